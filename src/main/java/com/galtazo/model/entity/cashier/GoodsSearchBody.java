/*
 * A mutable pair of strings with plain accessors and no validation; both stay null until their
 * setters run.
 */
package com.galtazo.model.entity.cashier;

/**
 * 商品搜索实体类
 * barCode 商品号或者条形码
 * shopId 商店id
 */
public class GoodsSearchBody {
    private String barCode;
    private String shopId;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
