/*
 * Snapshot of a stashed order that can later be restored to the cart. The constructor copies each
 * cart line into a SaleGoodsDetailModel with rounded prices, stamps the current time, and stores
 * count, rounded total, member id and whole-order discount. getSaleGoodsDetails turns the snapshot
 * back into SaleGoodsDetail objects, refreshing most goods data from the local goods table. Only
 * the copies are kept, not the input list.
 */
package com.galtazo.smartpos.cashier.model;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;

/**
 * @Description: 挂单数据解析model
 */

public class StashModel {

    /**
     * 门店id
     */
    private String shopId;
    /**
     * 挂单时间
     */
    private String stashDate;
    /**
     * 单据总数量
     */
    private int count;
    /**
     * 总价格
     */
    private double money;
    /**
     * 整单打折
     */
    private double allDiscount=1.0;
    /**
     * 会员id
     */
    private String memberCardId;
    /**
     * 商品详情
     */
    private ArrayList<SaleGoodsDetailModel> saleGoodsDetails = new ArrayList<>();

    /**
     * @param shopId
     * @param shoppingCartModels 商品列表
     * @param count              商品数量
     * @param money              订单金额
     * @param memberCardId               会员id
     * @param allDiscount        整单打折
     */
    public StashModel(String shopId,
                      ArrayList<SaleGoodsDetail> shoppingCartModels,
                      int count,
                      double money,
                      String memberCardId,
                      double allDiscount) {
        // The constructor always replaces the 1.0 default with the argument.
        this.allDiscount = allDiscount;
        // Each cart line becomes a new model object, so later edits to the cart list do not change
        // the stash. A null list throws NullPointerException here, and an empty one gives a stash
        // with no lines.
        for (SaleGoodsDetail shoppingCartModel : shoppingCartModels) {
            SaleGoodsDetailModel saleGoodsDetail = new SaleGoodsDetailModel();
            saleGoodsDetail.setShop_id(shoppingCartModel.getShop_id());
            saleGoodsDetail.setGoods_id(shoppingCartModel.getGoods_id());
            saleGoodsDetail.setGoods_name(shoppingCartModel.getGoods_name());
            saleGoodsDetail.setGoods_mark(shoppingCartModel.getGoods_mark());
            saleGoodsDetail.setNum(shoppingCartModel.getNum());
            saleGoodsDetail.setSell_price(FormatUtil.doubleRound(shoppingCartModel.getSell_price()));
            saleGoodsDetail.setReal_sell_price(FormatUtil.doubleRound(shoppingCartModel.getReal_sell_price()));
            saleGoodsDetail.setCost_price(FormatUtil.doubleRound(shoppingCartModel.getCost_price()));
            saleGoodsDetails.add(saleGoodsDetail);
        }
        // The stash time is taken at construction, not passed in.
        setStashDate(DateUtils.getCurrentTime());
        setCount(count);
        setMoney(FormatUtil.doubleRound(money));
        setMemberCardId(memberCardId);
        setShopId(shopId);
    }



    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Builds a fresh list on every call, querying the goods table once per line. A line whose
     * goods id is no longer found is dropped, so the result can be shorter than the stash; for
     * example, three stashed lines with one goods deleted return two.
     */
    public ArrayList<SaleGoodsDetail> getSaleGoodsDetails() {
        ArrayList<SaleGoodsDetail> list=new ArrayList<>();
        for (SaleGoodsDetailModel detail:saleGoodsDetails){
            Goods goods = DbUtil.getGoodsDbHelper().queryById(detail.getGoods_id());
            if (goods!=null){
                SaleGoodsDetail saleGoodsDetail=new SaleGoodsDetail();
                // Shop id, name, sell price and cost price come from the current application and
                // goods record, not the stash; num, realSellPrice and goodsMark come from the
                // stash.
                saleGoodsDetail.setShop_id(BaseApplication.getBaseApplication().getShopId());
                saleGoodsDetail.setGoods_id(detail.getGoods_id());
                saleGoodsDetail.setGoods_name(goods.getName());
                saleGoodsDetail.setNum(detail.getNum());
                saleGoodsDetail.setSell_price(goods.getSell_price());
                saleGoodsDetail.setReal_sell_price(FormatUtil.doubleRoundStr(detail.getReal_sell_price()));
                saleGoodsDetail.setCost_price(FormatUtil.doubleRoundStr(goods.getCost_price()));
                saleGoodsDetail.setGoods_mark(detail.getGoods_mark());
                list.add(saleGoodsDetail);
            }
        }
        return list;
    }

    /**
     * This setter takes SaleGoodsDetailModel items while the getter returns SaleGoodsDetail, and
     * it stores the given list itself.
     */
    public void setSaleGoodsDetails(ArrayList<SaleGoodsDetailModel> saleGoodsDetails) {
        this.saleGoodsDetails = saleGoodsDetails;
    }


    public String getStashDate() {
        return stashDate;
    }

    public void setStashDate(String stashDate) {
        this.stashDate = stashDate;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public double getAllDiscount() {
        return allDiscount;
    }

    public void setAllDiscount(double allDiscount) {
        this.allDiscount = allDiscount;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
