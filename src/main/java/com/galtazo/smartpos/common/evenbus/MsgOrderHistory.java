/*
 * Order-history message: codes 0 through 3 plus a list of sale orders. The three refresh codes all
 * fill the same saleOrders field, so only the action value marks whether the list holds refunded,
 * online or other orders.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;
import com.galtazo.smartpos.db.entity.SaleOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 历史订单Msg
 */
public class MsgOrderHistory extends BaseMsg {
    //显示查询的订单
    public static int MSG_SHOW_QUERY_GOODS = 0;
    //刷新订单数据
    public static int MSG_REFRESH_ADAPTER = 1;
    //刷新订单数据（退货的订单）
    public static int MSG_REFRESH_REFUND_ADAPTER = 2;
    //刷新订单数据(网络订单)
    public static int MSG_REFRESH_ONLINE_ADAPTER = 3;
    List<SaleOrder> saleOrders = new ArrayList<>();
    public MsgOrderHistory(int action) {
        super(action);
    }

    public List<SaleOrder> getSaleOrders() {
        return saleOrders;
    }

    public void setSaleOrders(List<SaleOrder> saleOrders) {
        this.saleOrders = saleOrders;
    }
}
