/*
 * Bindable state for one purchase line: the goods, a quantity, and prices held as strings. Each
 * bindable setter stores its value and notifies data binding of that property, so bound views
 * refresh.
 */
package com.galtazo.smartpos.purchase.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galtazo.smartpos.BR;
import com.galtazo.smartpos.db.entity.Goods;

public class PurchaseModel extends BaseObservable {
    private Goods goods;
    /**
     * Starts at 1, so a new line counts one unit; the setter does no range check and stores zero
     * or negative values as given.
     */
    private int purchaseCount = 1;
    private String purchasePrice;
    private String sellPrice;

    @Bindable
    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
        // data binding field id of "goods"
        notifyPropertyChanged(BR.goods);
    }

    @Bindable
    public int getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
        // data binding field id of "purchaseCount"
        notifyPropertyChanged(BR.purchaseCount);
    }

    @Bindable
    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
        // data binding field id of "purchasePrice"
        notifyPropertyChanged(BR.purchasePrice);
    }

    @Bindable
    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
        // data binding field id of "sellPrice"
        notifyPropertyChanged(BR.sellPrice);
    }

    /**
     * This field is not marked bindable and its setter sends no notification, so views bound to it
     * don't refresh when it changes.
     */
    private String memberPrice;

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }
}
