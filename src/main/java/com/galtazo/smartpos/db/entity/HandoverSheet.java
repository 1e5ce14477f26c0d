/*
 * Holds one shift handover record for a shop. It stores who operated the shift and a total amount
 * plus separate cash, wechat, ali, bank and member amount fields, alongside the shared audit
 * fields that it exposes through overrides of BaseEntity accessors. Every value is kept exactly as
 * given, with no parsing, validation or defaulting. Amounts are Strings, so any numeric handling
 * falls to callers. An instance is built either all at once by the full constructor or empty and
 * then filled through setters.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

public class HandoverSheet extends BaseEntity{

    private String id;
    private String      delFlag;
    private Date		createTime;
    private Date		updateTime;
    private Date		syncTime;
    private String		createBy;
    private String		updateBy;
    private String      shopId;
    /**
     * Amounts are stored as text, so no rounding or arithmetic happens here; callers that parse
     * them must handle null and non-numeric values, which the setters accept unchanged.
     */
    private String amount;
    private String cashAmount;
    private String wechatAmount;
    private String		aliAmount;
    private String bankAmount;
    private String memberAmount;
    private String		operatorName;
    private String operatorId;

    /**
     * Arguments are positional, and most are Strings, so the position at the call site decides
     * which field each value lands in; swapping two adjacent amounts still compiles.
     */
    public HandoverSheet(String id, String del_flag, Date create_time,
            Date update_time, Date sync_time, String create_by, String update_by,
            String shop_id, String amount, String cash_amount, String wechat_amount,
            String ali_amount, String bank_amount, String member_amount,
            String operator_name, String operator_id) {
        this.id = id;
        this.delFlag = del_flag;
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
     * Leaves every field null until a setter fills it.
     */
    public HandoverSheet() {
    }

    /**
     * The overridden accessors meet BaseEntity's contract with underscore-style names while the
     * fields use camel case; each only reads or writes its own field.
     */
    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getDel_flag() {
        return this.delFlag;
    }

    @Override
    public void setDel_flag(String del_flag) {
        this.delFlag = del_flag;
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
     * The amount accessors pass Strings straight through, so a null or blank value comes back
     * exactly as it was stored.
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
     * Operator id and name are set independently, so nothing here keeps them consistent with each
     * other.
     */
    public String getOperator_id() {
        return this.operatorId;
    }

    public void setOperator_id(String operator_id) {
        this.operatorId = operator_id;
    }
}
