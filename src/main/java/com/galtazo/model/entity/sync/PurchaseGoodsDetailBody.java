/*
 * Holds one goods line of a purchase sheet for the purchaseGoodsDetail upload request, linked to
 * its sheet by purchaseSheetId.
 */
package com.galtazo.model.entity.sync;

/**
 * 采购单详情同步实体
 */
public class PurchaseGoodsDetailBody extends BaseBody {

    private String purchaseSheetId;

    private String goodsId;

    private String goodsName;

    /**
     * num is a primitive int and stays 0 if never set.
     */
    private int num;

    /**
     * The price is kept as a String, unlike the float prices of the sale entities, so callers
     * format and parse it themselves.
     */
    private String price;

    public String getPurchaseSheetId() {
        return purchaseSheetId;
    }

    public void setPurchaseSheetId(String purchaseSheetId) {
        this.purchaseSheetId = purchaseSheetId;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
