/*
 * One balance-change entry for a card, linked by card id and phone, with an amount, a type and a
 * pay type, on top of the BaseBody fields.
 */
package com.galtazo.model.entity.sync;

/**
 * 会员消费/充值记录同步实体
 */
public class MemberCardBalanceLogBody extends BaseBody {

    private String memberCardId;

    private String phone;

    /**
     * A float amount, so values such as 0.1 are not exact.
     */
    private float balance;

    /**
     * type and payType are free strings, so any code value is accepted without checks.
     */
    private String type;

    private String payType;

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
