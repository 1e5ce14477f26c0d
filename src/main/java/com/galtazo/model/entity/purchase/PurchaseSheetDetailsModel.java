/*
 * One line of a purchase sheet, held as five strings: shop, goods id, name, unit and price. The
 * line has no quantity or total field of its own.
 */
package com.galtazo.model.entity.purchase;

/**
 * 第三方采购单中的一行商品
 * goodsId may hold a barcode when the goods is not known locally.
 */
public class PurchaseSheetDetailsModel {

    private String shopId;

    private String goodsId;

    private String goodsName;

    private String unit;

    /**
     * Unlike the float prices in GoodsBody, this price is a String, so it must be parsed before
     * any arithmetic.
     */
    private String sellPrice;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }
}
