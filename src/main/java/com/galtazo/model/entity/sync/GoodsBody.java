/*
 * Goods record built on BaseBody that adds barcode, name, category id, three prices, unit, spec,
 * help code and a monthly sales count. Every field is read and written through a plain pair of
 * accessors, and nothing checks one price against another.
 */
package com.galtazo.model.entity.sync;

/**
 * 商品同步实体（修改商品时上传）
 */
public class GoodsBody extends BaseBody {

    private String barCode;

    private String name;

    private String categoryId;

    /**
     * Prices are float, so decimal amounts are approximate: 0.1f is actually 0.100000001490116...,
     * and sums can differ slightly from exact decimal totals.
     */
    private float sellPrice;

    private float costPrice;

    private float memberPrice;

    private String unit;

    private String spec;

    private String helpCode;

    /**
     * An int count; an unset value reads as 0, the same as a month with no sales.
     */
    private int monthlySaleAmount;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public float getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(float sellPrice) {
        this.sellPrice = sellPrice;
    }

    public float getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(float costPrice) {
        this.costPrice = costPrice;
    }

    public float getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(float memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public int getMonthlySaleAmount() {
        return monthlySaleAmount;
    }

    public void setMonthlySaleAmount(int monthlySaleAmount) {
        this.monthlySaleAmount = monthlySaleAmount;
    }
}
