/*
 * Holds one goods line of a sale order, used for the paged download and for the upload of sale
 * goods details, and linked to its order by saleOrderId. The class only stores values and computes
 * nothing, so any relation between num and the three prices is kept by the code that fills it.
 */
package com.galtazo.model.entity.sync;

/**
 * 销售单商品明细同步实体
 */
public class SaleGoodsDetailBody extends BaseBody {

    private String saleOrderId;

    private String goodsId;

    private String goodsName;

    private int num;

    /**
     * The three prices are floats that read 0 when unset, and no rounding is applied here.
     */
    private float sellPrice;

    private float realSellPrice;

    private float costPrice;

    private String goodsMark;

    /**
     * Any number of promotion ids share this one String, and this class defines no separator and
     * does no splitting.
     */
    private String promotionIds;

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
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

    public String getGoodsMark() {
        return goodsMark;
    }

    public void setGoodsMark(String goodsMark) {
        this.goodsMark = goodsMark;
    }

    public String getPromotionIds() {
        return promotionIds;
    }

    public void setPromotionIds(String promotionIds) {
        this.promotionIds = promotionIds;
    }
}
