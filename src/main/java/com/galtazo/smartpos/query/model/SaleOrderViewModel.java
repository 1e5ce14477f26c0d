/*
 * Holds one sale order's header, line items and totals as observable properties for data binding.
 * Each setter stores its value and then notifies its BR id. setOrderSource also derives the
 * offline flag, so the two properties stay in step for the codes "1" and "2". clearData resets
 * only the serial, and every other property keeps its value.
 */
package com.galtazo.smartpos.query.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galtazo.smartpos.BR;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import java.util.List;

public class SaleOrderViewModel extends BaseObservable {

    private String serial;
    private String date;
    private String cashier;
    private int count;
    /**
     * Stores the caller's list reference as given. Changing the list's contents later fires no
     * notification, and only a call to the setter does.
     */
    private List<SaleGoodsDetail> saleGoodsDetails;
    /**
     * The three prices are floats, so amounts carry binary floating-point rounding. No rounding or
     * formatting is done here.
     */
    private float sellPrice;
    private float orderPrice;
    private float finalPrice;
    private String payType;
    /**
     * The defaults agree with the "2" branch of setOrderSource, which sets offline to true. A new
     * instance is therefore consistent without that setter ever being called.
     */
    private String orderSource = "2";
    private boolean offline = true;
    private String orderName;
    private String orderPhone;
    private String orderAddress;
    private boolean refund = false;
    /**
     * Defaults to 0. No reset method here changes it.
     */
    private int selectedPosition;
    private String selectedStartDate;
    private String selectedEndDate;

    @Bindable
    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
        notifyPropertyChanged(BR.serial);
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    @Bindable
    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
        notifyPropertyChanged(BR.cashier);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public List<SaleGoodsDetail> getSaleGoodsDetails() {
        return saleGoodsDetails;
    }

    /**
     * A null list is accepted and stored as null.
     */
    public void setSaleGoodsDetails(List<SaleGoodsDetail> saleGoodsDetails) {
        this.saleGoodsDetails = saleGoodsDetails;
        notifyPropertyChanged(BR.saleGoodsDetails);
    }

    @Bindable
    public float getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(float sellPrice) {
        this.sellPrice = sellPrice;
        notifyPropertyChanged(BR.sellPrice);
    }

    @Bindable
    public float getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(float orderPrice) {
        this.orderPrice = orderPrice;
        notifyPropertyChanged(BR.orderPrice);
    }

    @Bindable
    public float getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(float finalPrice) {
        this.finalPrice = finalPrice;
        notifyPropertyChanged(BR.finalPrice);
    }

    @Bindable
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
        notifyPropertyChanged(BR.payType);
    }

    @Bindable
    public String getOrderSource() {
        return orderSource;
    }

    /**
     * The orderSource notification fires before the offline one. Observers of orderSource may see
     * the old offline value at that moment.
     */
    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
        notifyPropertyChanged(BR.orderSource);
        // A null orderSource throws NullPointerException here, because Java's switch on a String
        // calls hashCode. That happens after the field is already assigned and notified. For
        // example, setOrderSource("1") stores "1", notifies, then calls setOffline(false). Any
        // code other than "1" or "2" leaves offline as it was.
        switch (orderSource) {
            case "1":
                setOffline(false);
                break;
            case "2":
                setOffline(true);
                break;
        }
    }

    @Bindable
    public boolean isOffline() {
        return offline;
    }

    /**
     * Also called from setOrderSource. Calling it directly can make offline disagree with
     * orderSource until the next setOrderSource call.
     */
    public void setOffline(boolean offline) {
        this.offline = offline;
        notifyPropertyChanged(BR.offline);
    }

    @Bindable
    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
        notifyPropertyChanged(BR.orderName);
    }

    @Bindable
    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
        notifyPropertyChanged(BR.orderPhone);
    }

    @Bindable
    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
        notifyPropertyChanged(BR.orderAddress);
    }

    @Bindable
    public boolean isRefund() {
        return refund;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
        notifyPropertyChanged(BR.refund);
    }

    @Bindable
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyPropertyChanged(BR.selectedPosition);
    }

    @Bindable
    public String getSelectedStartDate() {
        return selectedStartDate;
    }

    public void setSelectedStartDate(String selectedStartDate) {
        this.selectedStartDate = selectedStartDate;
        notifyPropertyChanged(BR.selectedStartDate);
    }

    @Bindable
    public String getSelectedEndDate() {
        return selectedEndDate;
    }

    public void setSelectedEndDate(String selectedEndDate) {
        this.selectedEndDate = selectedEndDate;
        notifyPropertyChanged(BR.selectedEndDate);
    }

    /**
     * Only serial is set to null, with its notification. Dates, prices, line items, flags and
     * selection all keep their current values.
     */
    public void clearData(){
        setSerial(null);
    }

}
