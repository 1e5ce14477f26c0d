/*
 * Cashier message: passes an action code to BaseMsg and can carry a goods list and an integer
 * count. Each code is built from the one before it, so the six codes run 0 through 5 in
 * declaration order. Static initializers run top to bottom, so moving a line above the one it
 * reads would not compile.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;
import com.galtazo.smartpos.db.entity.Goods;

import java.util.ArrayList;
import java.util.List;

/**
 * @packname com.galtazo.smartpos.common.evenbus
 * @Description 收银
 */
public class MsgCashier extends BaseMsg {
    //显示查询的商品
    public static int MSG_SHOW_QUERY_GOODS = 0;
    //显示外卖订单数
    public static int MSG_SHOW_TAKE_OUT_ORDER_COUNT = MSG_SHOW_QUERY_GOODS + 1;
    //刷新商品列表
    public static int MSG_REFRESH_GOODS = MSG_SHOW_TAKE_OUT_ORDER_COUNT + 1;
    //刷新支付方式UI
    public static int MSG_REFRESH_PAY_TYPE = MSG_REFRESH_GOODS + 1;
    //重置折扣
    public static int MSG_RESET_DISCOUNT = MSG_REFRESH_PAY_TYPE + 1;
    //重启扫描
    public static int MSG_RESTART_SCANNER = MSG_RESET_DISCOUNT + 1;

    /**
     * Starts as an empty list, so getGoodsList returns a non-null list unless setGoodsList is
     * given null.
     */
    List<Goods> goodsList = new ArrayList<>();
    int count;
    public MsgCashier(int action) {
        super(action);
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    /**
     * Keeps the caller's list object itself, not a copy.
     */
    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
