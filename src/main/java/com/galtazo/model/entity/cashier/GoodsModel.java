/*
 * Holds one goods item's data and extends BaseBody: barcode, category id, help code, image, name,
 * spec and unit as strings, cost, member and sell prices as floats, and stock and monthly sales as
 * ints. Each field has a plain getter and setter with no checks, so any value, including null,
 * zero or negative, is stored and returned as given.
 */
package com.galtazo.model.entity.cashier;

import com.galtazo.model.entity.sync.BaseBody;

public class GoodsModel extends BaseBody {

    private String barCode;

    private String categoryId;

    /**
     * Prices are floats, so decimal amounts are held only approximately; e.g. 0.1 is stored as a
     * nearby binary value, and sums of many prices can drift by small fractions.
     */
    private float costPrice;

    private String helpCode;

    private String img;

    private float memberPrice;

    private String name;

    private float sellPrice;

    private String spec;

    /**
     * Until a setter runs, numeric fields are 0 and string fields null, so a newly created item
     * reports zero prices and zero stock.
     */
    private int stock;

    private String unit;

    /**
     * 近一月销量
     */
    private int monthlySaleAmount;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public float getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(float costPrice) {
        this.costPrice = costPrice;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public float getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(float memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(float sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getMonthlySaleAmount() {
        return monthlySaleAmount;
    }

    public void setMonthlySaleAmount(int monthlySaleAmount) {
        this.monthlySaleAmount = monthlySaleAmount;
    }
}
