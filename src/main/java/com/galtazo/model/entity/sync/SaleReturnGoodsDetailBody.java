/*
 * Holds one goods line of a sale return for the saleReturnGoodsDetail page download and upload
 * requests, linked to its return order by saleReturnOrderId. Unlike the sale goods line, it has no
 * goods mark and no promotion ids.
 */
package com.galtazo.model.entity.sync;

/**
 * 零售退货单商品明细同步实体
 */
public class SaleReturnGoodsDetailBody extends BaseBody {

    private String saleReturnOrderId;

    private String goodsId;

    private String goodsName;

    /**
     * num is an int that defaults to 0, and no sign is imposed, so the sign convention for
     * returned counts is left to the callers.
     */
    private int num;

    /**
     * The prices are floats, with no rounding here.
     */
    private float sellPrice;

    private float realSellPrice;

    private float costPrice;

    public String getSaleReturnOrderId() {
        return saleReturnOrderId;
    }

    public void setSaleReturnOrderId(String saleReturnOrderId) {
        this.saleReturnOrderId = saleReturnOrderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(float sellPrice) {
        this.sellPrice = sellPrice;
    }

    public float getRealSellPrice() {
        return realSellPrice;
    }

    public void setRealSellPrice(float realSellPrice) {
        this.realSellPrice = realSellPrice;
    }

    public float getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(float costPrice) {
        this.costPrice = costPrice;
    }
}
