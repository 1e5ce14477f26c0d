/*
 * Groups the serial number of a sheet with its list of detail lines.
 */
package com.galtazo.model.entity.purchase;

import java.util.ArrayList;

/**
 * 第三方采购单：流水号与商品明细
 */
public class PurchaseSheetModel {

    private String serial;

    /**
     * Typed as ArrayList rather than List, so the setter needs that concrete class; the getter
     * returns the stored list itself, which is null until set.
     */
    private ArrayList<PurchaseSheetDetailsModel> purchaseGoodsDetailList;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public ArrayList<PurchaseSheetDetailsModel> getPurchaseGoodsDetailList() {
        return purchaseGoodsDetailList;
    }

    public void setPurchaseGoodsDetailList(ArrayList<PurchaseSheetDetailsModel> purchaseGoodsDetailList) {
        this.purchaseGoodsDetailList = purchaseGoodsDetailList;
    }
}
