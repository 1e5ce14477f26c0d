/*
 * Holds one goods record's fields as observable properties for data binding. Each bindable setter
 * stores its value and then notifies listeners through its BR id. The oldBarcode and
 * selectedCategoryId setters store their values without notifying. Stock and price fields are kept
 * as Strings, so no numeric parsing or checking happens here.
 */
package com.galtazo.smartpos.query.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.galtazo.smartpos.BR;

public class GoodsViewModel extends BaseObservable {

    private String goodsId;
    private String barcode;
    private String name;
    private String categoryName;
    private String categoryId;
    private String unit;
    /**
     * The stock and the three prices are held as raw text. Any string is stored as given,
     * including null or a non-numeric value.
     */
    private String stockCount;
    private String sellPrice;
    private String costPrice;
    private String memberPrice;
    /**
     * Barcode editing starts enabled. Only setCanEditBarCode changes it.
     */
    private boolean canEditBarCode = true;
    private String oldBarcode;
    private String selectedCategoryId;
    /**
     * Starts false and changes only through setEdit.
     */
    private boolean edit = false;

    /**
     * Reads the int field declared below. Java lets methods use a field declared later in the
     * class.
     */
    @Bindable
    public int getOldStockCount() {
        return oldStockCount;
    }

    public void setOldStockCount(int oldStockCount) {
        this.oldStockCount = oldStockCount;
        notifyPropertyChanged(BR.oldStockCount);
    }

    /**
     * Starts at 0 for every new instance, and setOldStockCount replaces it.
     */
    private int oldStockCount = 0;

    @Bindable
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        notifyPropertyChanged(BR.goodsId);
    }

    @Bindable
    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
        notifyPropertyChanged(BR.barcode);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        notifyPropertyChanged(BR.categoryName);
    }

    @Bindable
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        notifyPropertyChanged(BR.categoryId);
    }

    @Bindable
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        notifyPropertyChanged(BR.unit);
    }

    @Bindable
    public String getStockCount() {
        return stockCount;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
        notifyPropertyChanged(BR.stockCount);
    }

    @Bindable
    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
        notifyPropertyChanged(BR.sellPrice);
    }

    @Bindable
    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
        notifyPropertyChanged(BR.costPrice);
    }

    @Bindable
    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
        notifyPropertyChanged(BR.memberPrice);
    }

    @Bindable
    public boolean getCanEditBarCode() {
        return canEditBarCode;
    }

    public void setCanEditBarCode(boolean canEditBarCode) {
        this.canEditBarCode = canEditBarCode;
        notifyPropertyChanged(BR.canEditBarCode);
    }

    @Bindable
    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyPropertyChanged(BR.edit);
    }

    public String getOldBarcode() {
        return oldBarcode;
    }

    public void setOldBarcode(String oldBarcode) {
        this.oldBarcode = oldBarcode;
    }

    public String getSelectedCategoryId() {
        return selectedCategoryId;
    }

    /**
     * Like setOldBarcode, it assigns without notifyPropertyChanged.
     */
    public void setSelectedCategoryId(String selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }
}
