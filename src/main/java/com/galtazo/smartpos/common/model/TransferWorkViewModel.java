/*
 * Observable data-binding model that carries money totals, order, sale and refund counts, member
 * recharge figures, two dates, a cashier string and several display flags. Every setter stores its
 * argument and then calls notifyPropertyChanged with the BR id of the matching @Bindable getter,
 * so a bound view re-reads only that property. Nothing here is computed from anything else;
 * callers fill each field on its own.
 */
package com.galtazo.smartpos.common.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galtazo.smartpos.BR;

import java.util.Date;

public class TransferWorkViewModel extends BaseObservable {

    /**
     * Starts true while every other flag starts false, so a freshly built model reports
     * transferWork before any setter has run.
     */
    private boolean transferWork = true;
    private boolean exitAfterTransfer;
    /**
     * The three expand flags are independent, and no setter clears another. If only one section
     * may be open at a time, the caller must reset the others.
     */
    private boolean transferExpand;
    private boolean dailySettlementExpand;
    private boolean expand;
    /**
     * Each amount is stored exactly as given and none is summed from the others. Setting
     * cashAmount to 30 leaves businessAmount and noCashAmount unchanged.
     */
    private float businessAmount;
    private float cashAmount;
    private float wechatAmount;
    private float aliPayAmount;
    private float bankAmount;
    private float memberCardAmount;
    private float redCodeAmount;
    private float noCashAmount;

    /**
     * Counts are plain ints that change only through their setters; nothing in this class
     * increments them.
     */
    private int orderCount;

    private int saleCount;

    private int refundCount;
    private float memberRecharge;

    private int memberRechargeCount;

    /**
     * Both dates start as null, so any binding expression that formats them must cope with null
     * until a setter runs.
     */
    private Date date;
    private Date todayDate;
    private String cashier;


    @Bindable
    public boolean isTransferWork() {
        return transferWork;
    }

    public void setTransferWork(boolean transferWork) {
        this.transferWork = transferWork;
        notifyPropertyChanged(BR.transferWork);
    }

    @Bindable
    public boolean isExitAfterTransfer() {
        return exitAfterTransfer;
    }

    public void setExitAfterTransfer(boolean exitAfterTransfer) {
        this.exitAfterTransfer = exitAfterTransfer;
        notifyPropertyChanged(BR.exitAfterTransfer);
    }

    @Bindable
    public float getBusinessAmount() {
        return businessAmount;
    }

    public void setBusinessAmount(float businessAmount) {
        // The notification fires even when the new value equals the old one, so setting the same
        // value again still makes bound views refresh.
        this.businessAmount = businessAmount;
        notifyPropertyChanged(BR.businessAmount);
    }

    @Bindable
    public float getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(float cashAmount) {
        this.cashAmount = cashAmount;
        notifyPropertyChanged(BR.cashAmount);
    }

    @Bindable
    public float getWechatAmount() {
        return wechatAmount;
    }

    public void setWechatAmount(float wechatAmount) {
        this.wechatAmount = wechatAmount;
        notifyPropertyChanged(BR.wechatAmount);
    }

    @Bindable
    public float getAliPayAmount() {
        return aliPayAmount;
    }

    public void setAliPayAmount(float aliPayAmount) {
        this.aliPayAmount = aliPayAmount;
        notifyPropertyChanged(BR.aliPayAmount);
    }

    @Bindable
    public float getBankAmount() {
        return bankAmount;
    }

    public void setBankAmount(float bankAmount) {
        this.bankAmount = bankAmount;
        notifyPropertyChanged(BR.bankAmount);
    }

    @Bindable
    public float getMemberCardAmount() {
        return memberCardAmount;
    }

    public void setMemberCardAmount(float memberCardAmount) {
        this.memberCardAmount = memberCardAmount;
        notifyPropertyChanged(BR.memberCardAmount);
    }

    @Bindable
    public float getRedCodeAmount() {
        return redCodeAmount;
    }

    public void setRedCodeAmount(float redCodeAmount) {
        this.redCodeAmount = redCodeAmount;
        notifyPropertyChanged(BR.redCodeAmount);
    }

    @Bindable
    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
        notifyPropertyChanged(BR.orderCount);
    }

    @Bindable
    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
        notifyPropertyChanged(BR.saleCount);
    }

    @Bindable
    public int getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
        notifyPropertyChanged(BR.refundCount);
    }

    @Bindable
    public float getMemberRecharge() {
        return memberRecharge;
    }

    public void setMemberRecharge(float memberRecharge) {
        this.memberRecharge = memberRecharge;
        notifyPropertyChanged(BR.memberRecharge);
    }

    @Bindable
    public int getMemberRechargeCount() {
        return memberRechargeCount;
    }

    public void setMemberRechargeCount(int memberRechargeCount) {
        this.memberRechargeCount = memberRechargeCount;
        notifyPropertyChanged(BR.memberRechargeCount);
    }

    @Bindable
    public float getNoCashAmount() {
        return noCashAmount;
    }

    public void setNoCashAmount(float noCashAmount) {
        this.noCashAmount = noCashAmount;
        notifyPropertyChanged(BR.noCashAmount);
    }

    @Bindable
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        // The caller's Date object itself is kept, not a copy. Changing that object later alters
        // what getDate returns without raising a notification.
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    @Bindable
    public Date getTodayDate() {
        return todayDate;
    }

    public void setTodayDate(Date todayDate) {
        this.todayDate = todayDate;
        notifyPropertyChanged(BR.todayDate);
    }

    @Bindable
    public boolean isTransferExpand() {
        return transferExpand;
    }

    public void setTransferExpand(boolean transferExpand) {
        // Each expand setter notifies only its own BR id, so views bound to the other expand flags
        // are not refreshed by this call.
        this.transferExpand = transferExpand;
        notifyPropertyChanged(BR.transferExpand);
    }

    @Bindable
    public boolean isDailySettlementExpand() {
        return dailySettlementExpand;
    }

    public void setDailySettlementExpand(boolean dailySettlementExpand) {
        this.dailySettlementExpand = dailySettlementExpand;
        notifyPropertyChanged(BR.dailySettlementExpand);
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    @Bindable
    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        // Null is stored as given; no default or trimming is applied.
        this.cashier = cashier;
        notifyPropertyChanged(BR.cashier);
    }
}
