/*
 * Holds the header of a purchase sheet for the purchaseSheet upload request. Its goods lines go
 * separately as detail bodies that carry this sheet's id.
 */
package com.galtazo.model.entity.sync;

/**
 * 采购单同步实体
 */
public class PurchaseSheetBody extends BaseBody {

    private String serial;

    private String supplierId;

    private String supplierName;

    /**
     * The sheet total is a String, like the price of the detail lines, and is not checked against
     * their sum.
     */
    private String sheetPrice;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSheetPrice() {
        return sheetPrice;
    }

    public void setSheetPrice(String sheetPrice) {
        this.sheetPrice = sheetPrice;
    }
}
