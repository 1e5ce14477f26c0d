/*
 * Stock message: codes chained 0 through 3, with cost totals, a goods list, conversion rules, a
 * baleGoods flag and an EditText. Nothing here ties a field to an action, so each sender fills
 * only the fields its receiver reads.
 */
package com.galtazo.smartpos.common.evenbus;

import android.widget.EditText;

import com.melvetix.base.BaseMsg;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.StockConvertRule;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 库存
 */
public class MsgStock extends BaseMsg {
    //查询库存概览
    public static int MSG_REFRESH_STOCK_OVERALL = 0;
    //刷新预警数据
    public static int MSG_REFRESH_STOCK_WARNNING = MSG_REFRESH_STOCK_OVERALL + 1;
    //刷新转换数据
    public static int MSG_REFRESH_STOCK_CONVERT = MSG_REFRESH_STOCK_WARNNING + 1;
    //查询转换记录
    public static int MSG_QUERY_STOCK_CONVERT = MSG_REFRESH_STOCK_CONVERT + 1;
    List<Goods> goodsList = new ArrayList<>();
    /**
     * 该商品库存的总成本
     */
    private float allCost;
    /**
     * 该商品库存的总销售价
     */
    private float allSellCost;
    /**
     * Unlike goodsList, this starts null, so getStockConvertRules returns null until
     * setStockConvertRules is called.
     */
    private List<StockConvertRule> stockConvertRules;
    /**
     * Defaults to false when never set.
     */
    boolean baleGoods;
    /**
     * Holds a live Android view reference, so the view stays reachable for as long as this message
     * is held.
     */
    EditText editText;
    public MsgStock(int action) {
        super(action);
    }

    public float getAllCost() {
        return allCost;
    }

    public void setAllCost(float allCost) {
        this.allCost = allCost;
    }

    public float getAllSellCost() {
        return allSellCost;
    }

    public void setAllSellCost(float allSellCost) {
        this.allSellCost = allSellCost;
    }

    public List<StockConvertRule> getStockConvertRules() {
        return stockConvertRules;
    }

    public void setStockConvertRules(List<StockConvertRule> stockConvertRules) {
        this.stockConvertRules = stockConvertRules;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isBaleGoods() {
        return baleGoods;
    }

    public void setBaleGoods(boolean baleGoods) {
        this.baleGoods = baleGoods;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * The receiver gets the same EditText instance, so it can read or change that input directly.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

}
