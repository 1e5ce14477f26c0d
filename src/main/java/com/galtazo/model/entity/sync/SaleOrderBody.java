/*
 * Holds the header of a sale order for the saleOrder page download, upload and edit requests. Its
 * goods lines travel separately as detail bodies that carry this order's id. Besides the amounts,
 * it records the payment type, member card, operator, device, source, consumer, order contact and
 * status, all as plain fields with getters and setters. No field is derived from another, so
 * whoever fills the object must keep orderPrice, wipingPrice, remitPrice and payment consistent.
 */
package com.galtazo.model.entity.sync;

/**
 * 销售单同步实体
 */
public class SaleOrderBody extends BaseBody {

    /**
     * Plain text with no format or uniqueness check here.
     */
    private String serial;

    private String payType;

    /**
     * All four amounts are floats that read 0 when unset, and this class does no rounding and no
     * sum check.
     */
    private float orderPrice;

    private float wipingPrice;

    private float remitPrice;

    private float payment;

    /**
     * The three member card fields are independent, so setting the id fills neither the serial nor
     * the name, and a sender must set each one it needs.
     */
    private String memberCardId;

    private String memberCardSerial;

    private String memberCardName;

    /**
     * Operator id and name are stored side by side, with no lookup between them.
     */
    private String operatorId;

    private String operatorName;

    private String deviceSerial;

    /**
     * orderSource is a free-form String, and its allowed values are not defined here.
     */
    private String orderSource;

    /**
     * The consumer fields are separate from orderName, orderPhone and orderAddress below, and
     * nothing here copies one set into the other.
     */
    private String consumerId;

    private String consumerName;

    private String consumerPhone;

    private String orderAddress;

    private String orderName;

    private String orderPhone;

    private String remark;

    private String shopName;

    /**
     * status is a String whose values are not defined here. editSaleOrderList in HttpApi posts
     * this whole object, so fields the caller did not mean to change travel too.
     */
    private String status;

    /**
     * Stays null until set, and nothing in this class ties it to the serial.
     */
    private String redcodeTransNo;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public float getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(float orderPrice) {
        this.orderPrice = orderPrice;
    }

    public float getWipingPrice() {
        return wipingPrice;
    }

    public void setWipingPrice(float wipingPrice) {
        this.wipingPrice = wipingPrice;
    }

    public float getRemitPrice() {
        return remitPrice;
    }

    public void setRemitPrice(float remitPrice) {
        this.remitPrice = remitPrice;
    }

    public float getPayment() {
        return payment;
    }

    public void setPayment(float payment) {
        this.payment = payment;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public String getMemberCardSerial() {
        return memberCardSerial;
    }

    public void setMemberCardSerial(String memberCardSerial) {
        this.memberCardSerial = memberCardSerial;
    }

    public String getMemberCardName() {
        return memberCardName;
    }

    public void setMemberCardName(String memberCardName) {
        this.memberCardName = memberCardName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getConsumerPhone() {
        return consumerPhone;
    }

    public void setConsumerPhone(String consumerPhone) {
        this.consumerPhone = consumerPhone;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRedcodeTransNo() {
        return redcodeTransNo;
    }

    public void setRedcodeTransNo(String redcodeTransNo) {
        this.redcodeTransNo = redcodeTransNo;
    }
}
