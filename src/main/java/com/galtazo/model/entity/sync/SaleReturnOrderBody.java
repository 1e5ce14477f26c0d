/*
 * Holds the header of a sale return for the saleReturnOrder page download and upload requests. Its
 * goods lines are sent separately and point back to it by id. It keeps a single total plus payment
 * type, member card, operator, shop, consumer and source fields. Unlike the sale order, it has no
 * wiping, remit, payment, device or status fields, and HttpApi offers no edit call for it.
 */
package com.galtazo.model.entity.sync;

/**
 * 零售退货单同步实体
 */
public class SaleReturnOrderBody extends BaseBody {

    private String serial;

    /**
     * orderPrice is the only amount, reads 0 when unset as a float, and is not checked here
     * against the sum of the return lines.
     */
    private float orderPrice;

    private String payType;

    /**
     * Member card id, name and serial are each set on their own, and none is derived from the
     * others.
     */
    private String memberCardId;

    private String memberCardName;

    private String memberCardSerial;

    private String operatorName;

    private String operatorId;

    private String shopName;

    /**
     * The consumer fields stay null unless set, and no fallback value is applied.
     */
    private String consumerId;

    private String consumerName;

    private String consumerPhone;

    /**
     * orderSource is free text, and this class defines no allowed values for it.
     */
    private String orderSource;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public float getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(float orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public String getMemberCardName() {
        return memberCardName;
    }

    public void setMemberCardName(String memberCardName) {
        this.memberCardName = memberCardName;
    }

    public String getMemberCardSerial() {
        return memberCardSerial;
    }

    public void setMemberCardSerial(String memberCardSerial) {
        this.memberCardSerial = memberCardSerial;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }
}
