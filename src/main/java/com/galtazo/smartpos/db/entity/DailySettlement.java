/*
 * Holds one settlement record as a plain mutable object: the eight common fields shared with the
 * other entities, an overall amount, per-channel amounts for cash, wechat, ali, bank and member,
 * and the operator's name and id. Every amount is kept as a String exactly as given. The class
 * does no parsing or arithmetic, and it does not check that the channel amounts add up to amount.
 * Accessors use underscore-style names; those for the common fields override BaseEntity, with
 * recordId behind getId and setId.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

public class DailySettlement extends BaseEntity{
    /**
     * Key field, reached only through getId and setId.
     */
    private String recordId;
    private String deleteFlag;
    private Date createTime;
    private Date updateTime;
    private Date syncTime;
    private String createBy;
    private String updateBy;
    private String shopId;
    /**
     * Text rather than a number: callers must parse it before doing sums, and no format or scale
     * is enforced here.
     */
    private String amount;
    /**
     * Each channel amount is stored independently of amount; nothing in this class keeps their
     * total equal to it.
     */
    private String cashAmount;
    private String wechatAmount;
    private String aliAmount;
    private String bankAmount;
    private String memberAmount;
    /**
     * Kept beside operatorId with no link between them; setting one leaves the other unchanged.
     */
    private String operatorName;
    private String operatorId;

    /**
     * Sixteen parameters, the eight common fields first and then the eight settlement fields; all
     * are reference types, so any of them may be null.
     */
    public DailySettlement(String id, String del_flag, Date create_time,
            Date update_time, Date sync_time, String create_by, String update_by,
            String shop_id, String amount, String cash_amount, String wechat_amount,
            String ali_amount, String bank_amount, String member_amount,
            String operator_name, String operator_id) {
        this.recordId = id;
        this.deleteFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.amount = amount;
        this.cashAmount = cash_amount;
        this.wechatAmount = wechat_amount;
        this.aliAmount = ali_amount;
        this.bankAmount = bank_amount;
        this.memberAmount = member_amount;
        this.operatorName = operator_name;
        this.operatorId = operator_id;
    }

    /**
     * Leaves every field null until its setter runs, since none is a primitive.
     */
    public DailySettlement() {
    }

    @Override
    public String getId() {
        return this.recordId;
    }

    @Override
    public void setId(String id) {
        this.recordId = id;
    }

    @Override
    public String getDel_flag() {
        return this.deleteFlag;
    }

    @Override
    public void setDel_flag(String del_flag) {
        this.deleteFlag = del_flag;
    }

    @Override
    public Date getCreate_time() {
        return this.createTime;
    }

    @Override
    public void setCreate_time(Date create_time) {
        this.createTime = create_time;
    }

    @Override
    public Date getUpdate_time() {
        return this.updateTime;
    }

    @Override
    public void setUpdate_time(Date update_time) {
        this.updateTime = update_time;
    }

    @Override
    public Date getSync_time() {
        return this.syncTime;
    }

    @Override
    public void setSync_time(Date sync_time) {
        this.syncTime = sync_time;
    }

    @Override
    public String getCreate_by() {
        return this.createBy;
    }

    @Override
    public void setCreate_by(String create_by) {
        this.createBy = create_by;
    }

    @Override
    public String getUpdate_by() {
        return this.updateBy;
    }

    @Override
    public void setUpdate_by(String update_by) {
        this.updateBy = update_by;
    }

    @Override
    public String getShop_id() {
        return this.shopId;
    }

    @Override
    public void setShop_id(String shop_id) {
        this.shopId = shop_id;
    }

    /**
     * Returns the stored text as is, including null or an unparsed value.
     */
    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCash_amount() {
        return this.cashAmount;
    }

    public void setCash_amount(String cash_amount) {
        this.cashAmount = cash_amount;
    }

    public String getWechat_amount() {
        return this.wechatAmount;
    }

    public void setWechat_amount(String wechat_amount) {
        this.wechatAmount = wechat_amount;
    }

    public String getAli_amount() {
        return this.aliAmount;
    }

    public void setAli_amount(String ali_amount) {
        this.aliAmount = ali_amount;
    }

    public String getBank_amount() {
        return this.bankAmount;
    }

    public void setBank_amount(String bank_amount) {
        this.bankAmount = bank_amount;
    }

    public String getMember_amount() {
        return this.memberAmount;
    }

    public void setMember_amount(String member_amount) {
        this.memberAmount = member_amount;
    }

    public String getOperator_name() {
        return this.operatorName;
    }

    public void setOperator_name(String operator_name) {
        this.operatorName = operator_name;
    }

    /**
     * Returns whatever id was stored, with no check against operatorName.
     */
    public String getOperator_id() {
        return this.operatorId;
    }

    public void setOperator_id(String operator_id) {
        this.operatorId = operator_id;
    }


}
