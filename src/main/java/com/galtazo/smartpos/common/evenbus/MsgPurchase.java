/*
 * Purchase message with a single code, 0, carrying a goods list and a count.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;
import com.galtazo.smartpos.db.entity.Goods;

import java.util.ArrayList;
import java.util.List;

public class MsgPurchase extends BaseMsg {
    //显示查询的商品
    public static int MSG_SHOW_QUERY_GOODS = 0;
    /**
     * Starts as an empty list, so reads are non-null until a null is set. count defaults to 0.
     */
    List<Goods> goodsList = new ArrayList<>();
    int count;
    public MsgPurchase(int action) {
        super(action);
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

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
