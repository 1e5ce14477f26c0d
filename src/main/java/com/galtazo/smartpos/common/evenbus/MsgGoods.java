/*
 * Goods-screen message that can carry one Goods, a barcode, a category id and a goods list. The
 * first three codes chain to 0, 1 and 2. MSG_REFRESH_GOODS_ADAPTER is 100, and
 * MSG_SHOW_QUERY_GOODS is 100 + 100 = 200.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;
import com.galtazo.smartpos.db.entity.Goods;

import java.util.ArrayList;
import java.util.List;

/**
 * @packname com.galtazo.smartpos.common.evenbus
 * @Description 商品设置
 */
public class MsgGoods extends BaseMsg {
    //刷新商品列表
    public static int MSG_REFRESH_GOODS_LIST = 0;
    //编辑商品
    public static int MSG_EDIT_GOODS = MSG_REFRESH_GOODS_LIST + 1;
    //添加商品
    public static int MSG_ADD_GOODS = MSG_EDIT_GOODS + 1;
    //将商品加载到列表
    public static int MSG_REFRESH_GOODS_ADAPTER = 100;

    //显示查询出来的商品
    public static int MSG_SHOW_QUERY_GOODS = MSG_REFRESH_GOODS_ADAPTER+100;

    /**
     * goods, barcode and categoryId start null; only goodsList starts as an empty list.
     */
    private Goods goods;
    private String barcode;
    private String categoryId;
    List<Goods> goodsList = new ArrayList<>();
    public MsgGoods(int action) {
        super(action);
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * The setter is spelled setBarCode while the getter is getBarcode, so callers must use each
     * name exactly as written.
     */
    public void setBarCode(String barcode) {
        this.barcode = barcode;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
