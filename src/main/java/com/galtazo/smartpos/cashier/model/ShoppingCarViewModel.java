/*
 * Observable cart state for the cashier screen, bound to views through Android data binding. Each
 * @Bindable getter has a setter that stores the value and fires notifyPropertyChanged with its BR
 * id, so bound views refresh. Besides plain fields it derives two values: change due, computed
 * from the typed amount against the amount payable, and the stash count text, computed from the
 * stash count. clear and clearExceptMember return the per-order fields to their starting values
 * between sales.
 */
package com.galtazo.smartpos.cashier.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.BR;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.db.entity.Staff;

import java.util.ArrayList;
import java.util.List;

/**
 * @PackageName:com.galtazo.smartpos.cashier.model
 * @Description: 购物车相关信息
 */
public class ShoppingCarViewModel extends BaseObservable {
    /**
     * 支付方式
     */
    private String payType="1";
    /**
     * 应付
     */
    private float payment;
    /**
     * 实付
     */
    private float payPrice;
    /**
     * 实付str
     */
    private String payPriceStr;
    /**
     * 找零
     */
    private float cashOut;
    /**
     * 商品唯一识别码
     */
    private String barCode;
    /**
     * 商品名称
     */
    private String name;
    /**
     * 商品数量
     */
    private int count;
    /**
     * 原价
     */
    private float originalPrice;

    /**
     * 最终价格
     */
    private float finalPrice;

    /**
     * 是否退货
     */
    private boolean isRefund;
    /**
     * 挂单数
     */
    private int stashCount;
    /**
     * 挂单数
     */
    private String stashCountStr;
    /**
     * 会员卡
     */
    private MemberCard memberCard;
    /**
     * 营业员
     */
    private Staff staff;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 打折
     */
    private int discount=-1;
    /**
     * 立减
     */
    private float reduce=-1;
    /**
     * 无变化
     */
    private boolean noCountChange=false;
    /**
     * 可促销信息
     */
    private List<Promotion> promotionList=new ArrayList<>();


    /**
     * 订单减免
     */
    float remitPrice=0;
    /**
     * 选择的满减
     */
    int promotionPosition=-1;
    /**
     * 选择的满减名字
     */
    private String promotionName;
    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 查询订单状态次数
     */
    private int queryOrderCount=0;


    /**
     * Writing a field directly skips notifyPropertyChanged and leaves bound views stale;
     * same-package code can do this for remitPrice and promotionPosition because they are not
     * private, so go through the setters.
     */
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
        notifyPropertyChanged(BR.barCode);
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
    public float getPayPrice() {
        return payPrice;
    }

    /**
     * This does not touch payPriceStr or cashOut; setPayPriceStr is the path that keeps all three
     * consistent.
     */
    public void setPayPrice(float payPrice) {
        this.payPrice = payPrice;
        notifyPropertyChanged(BR.payPrice);
    }

    @Bindable
    public String getPayPriceStr() {
        return payPriceStr;
    }

    public void setPayPriceStr(String payPriceStr) {
        this.payPriceStr = payPriceStr;
        // Parses the typed amount and recomputes change as payPrice minus payment, rounded by
        // FormatUtil.doubleRound; for example, payment 35.5 and input "50" give payPrice 50 and
        // cashOut 14.5. payment must already be set, because it is read here and setPayment does
        // not recompute cashOut.
        try {
            setPayPrice(Float.valueOf(payPriceStr));
            setCashOut(FormatUtil.doubleRound(getPayPrice()-getPayment()));
        }catch (Exception e){
            setPayPrice(0);
            setCashOut(0);
        }
        // This fires last, after payPrice and cashOut have already been notified.
        notifyPropertyChanged(BR.payPriceStr);
    }

    @Bindable
    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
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
    public float getPayment() {
        return payment;
    }

    /**
     * Changing payment alone leaves cashOut as computed from the old payment until setPayPriceStr
     * runs again.
     */
    public void setPayment(float payment) {
        this.payment = payment;
        notifyPropertyChanged(BR.payment);
    }

    @Bindable
    public boolean getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(boolean refund) {
        isRefund = refund;
        notifyPropertyChanged(BR.isRefund);
    }

    @Bindable
    public int getStashCount() {
        return stashCount;
    }

    public void setStashCount(int stashCount) {
        this.stashCount = stashCount;
        // Keeps the text form in step so views bound to either property agree; for example, 3
        // becomes "3". stashCountStr is notified before stashCount.
        setStashCountStr(stashCount+"");
        notifyPropertyChanged(BR.stashCount);
    }

    @Bindable
    public String getStashCountStr() {
        return stashCountStr;
    }

    public void setStashCountStr(String stashCountStr) {
        this.stashCountStr = stashCountStr;
        notifyPropertyChanged(BR.stashCountStr);
    }

    @Bindable
    public MemberCard getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(MemberCard memberCard) {
        this.memberCard = memberCard;
        notifyPropertyChanged(BR.memberCard);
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
    public float getCashOut() {
        return cashOut;
    }

    public void setCashOut(float cashOut) {
        this.cashOut = cashOut;
        notifyPropertyChanged(BR.cashOut);
    }

    @Bindable
    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
        notifyPropertyChanged(BR.staff);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public int getDiscount() {
        return discount;
    }

    /**
     * -1 is both the initial value and the value clear restores, so it is the cleared state;
     * reduce follows the same rule.
     */
    public void setDiscount(int discount) {
        this.discount = discount;
        notifyPropertyChanged(BR.discount);
    }

    @Bindable
    public float getReduce() {
        return reduce;
    }

    public void setReduce(float reduce) {
        this.reduce = reduce;
        notifyPropertyChanged(BR.reduce);
    }
    @Bindable
    public boolean isNoCountChange() {
        return noCountChange;
    }

    public void setNoCountChange(boolean noCountChange) {
        this.noCountChange = noCountChange;
        notifyPropertyChanged(BR.noCountChange);
    }

    @Bindable
    public List<Promotion> getPromotionList() {
        return promotionList;
    }

    /**
     * Replaces the list reference and notifies; changing the returned list in place does not fire
     * a notification.
     */
    public void setPromotionList(List<Promotion> promotionList) {
        this.promotionList = promotionList;
        notifyPropertyChanged(BR.promotionList);
    }

    @Bindable
    public float getRemitPrice() {
        return remitPrice;
    }

    public void setRemitPrice(float remitPrice) {
        this.remitPrice = remitPrice;
        notifyPropertyChanged(BR.remitPrice);
    }

    @Bindable
    public int getPromotionPosition() {
        return promotionPosition;
    }

    /**
     * -1 is the initial value and the one both clear methods restore.
     */
    public void setPromotionPosition(int promotionPosition) {
        this.promotionPosition = promotionPosition;
        notifyPropertyChanged(BR.promotionPosition);
    }
    @Bindable

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
        notifyPropertyChanged(BR.promotionName);

    }
    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public int getQueryOrderCount() {
        return queryOrderCount;
    }

    /**
     * Both clear methods reset this to 0, so counting starts over for each order.
     */
    public void setQueryOrderCount(int queryOrderCount) {
        this.queryOrderCount = queryOrderCount;
        notifyPropertyChanged(BR.queryOrderCount);
    }

    /**
     * 清除购物车
     */
    public void clear() {
        // Resets the per-order state, including the member. setPayPriceStr("0") zeroes payPrice
        // and recomputes cashOut from the current payment, which this method does not reset.
        // payType, staff, promotionList, promotionName, orderId, payment, the prices and the item
        // fields keep their values.
        setMemberCard(null);
        setDiscount(-1);
        setReduce(-1);
        setNoCountChange(false);
        setRemitPrice(0);
        setPromotionPosition(-1);
        setPayPriceStr("0");
        setOrderNo(null);
        setQueryOrderCount(0);
    }
    /**
     * Makes the same resets as clear except memberCard, so a selected member stays on the next
     * order; when adding a per-order field, keep the two methods in step.
     */
    public void clearExceptMember() {
        setDiscount(-1);
        setReduce(-1);
        setNoCountChange(false);
        setRemitPrice(0);
        setPromotionPosition(-1);
        setPayPriceStr("0");
        setOrderNo(null);
        setQueryOrderCount(0);
    }

}
