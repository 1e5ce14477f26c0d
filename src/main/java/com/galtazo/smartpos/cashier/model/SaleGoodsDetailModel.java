/*
 * Plain holder for one line of a stashed sale. StashModel copies each cart SaleGoodsDetail into
 * one of these, rounding the three prices, and later rebuilds SaleGoodsDetail objects from them.
 */
package com.galtazo.smartpos.cashier.model;

public class SaleGoodsDetailModel {
    private String shopId;

    private String goodsId;

    private String goodsName;

    private int num;

    /**
     * This is stored when the order is stashed but not used on restore:
     * StashModel.getSaleGoodsDetails takes sell and cost prices from the current goods record, and
     * takes only realSellPrice, num, goodsId and goodsMark from this object.
     */
    private float sellPrice;

    private float realSellPrice;

    private float costPrice;

    private String goodsMark;
    /**
     *   促销商品
     */
    private String promotionIds;

    /**
     * Accessors use underscore names such as getShop_id while the fields are camelCase, and
     * callers in this code go through the underscore forms.
     */
    public String getShop_id() {
        return shopId;
    }

    public void setShop_id(String shop_id) {
        this.shopId = shop_id;
    }

    public String getGoods_id() {
        return goodsId;
    }

    public void setGoods_id(String goods_id) {
        this.goodsId = goods_id;
    }

    public String getGoods_name() {
        return goodsName;
    }

    public void setGoods_name(String goods_name) {
        this.goodsName = goods_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getSell_price() {
        return sellPrice;
    }

    public void setSell_price(float sell_price) {
        this.sellPrice = sell_price;
    }

    public float getReal_sell_price() {
        return realSellPrice;
    }

    public void setReal_sell_price(float real_sell_price) {
        this.realSellPrice = real_sell_price;
    }

    public float getCost_price() {
        return costPrice;
    }

    public void setCost_price(float cost_price) {
        this.costPrice = cost_price;
    }

    public String getGoods_mark() {
        return goodsMark;
    }

    public void setGoods_mark(String goods_mark) {
        this.goodsMark = goods_mark;
    }

    public String getPromotion_ids() {
        return promotionIds;
    }

    public void setPromotion_ids(String promotion_ids) {
        this.promotionIds = promotion_ids;
    }
}
