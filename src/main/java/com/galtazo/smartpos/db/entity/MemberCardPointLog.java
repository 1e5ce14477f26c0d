/*
 * Records one change to a member card's points: the card id, the phone, an integer point value and
 * a type, plus the shared audit fields exposed through BaseEntity overrides. It only holds values.
 * Nothing here applies the points to a card or checks that the card id and phone belong together,
 * and the audit timestamps are whatever the caller supplies.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

public class MemberCardPointLog extends BaseEntity{

    private String id;
    private String      delFlag;
    private Date		createTime;
    private Date		updateTime;
    private Date		syncTime;
    private String		createBy;
    private String		updateBy;
    private String      shopId;
    private String memberCardId;
    private String phone;
    /**
     * Primitive, so an empty log has 0 points rather than null; its sign and meaning are left
     * entirely to the code that writes the log.
     */
    private int         point;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String type;

    /**
     * Arguments are positional. point is an int between phone and type, so unlike the String
     * neighbours it cannot be swapped with them without a compile error.
     */
    public MemberCardPointLog(String id, String del_flag, Date create_time,
            Date update_time, Date sync_time, String create_by, String update_by,
            String shop_id, String member_card_id, String phone, int point,
            String type) {
        this.id = id;
        this.delFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.memberCardId = member_card_id;
        this.phone = phone;
        this.point = point;
        this.type = type;
    }

    /**
     * Leaves object fields null and point at 0 until setters fill them.
     */
    public MemberCardPointLog() {
    }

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

    public String getMember_card_id() {
        return this.memberCardId;
    }

    public void setMember_card_id(String member_card_id) {
        this.memberCardId = member_card_id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPoint() {
        return this.point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The sync-time accessors come after the log fields but behave like the other BaseEntity
     * overrides, reading or writing only syncTime.
     */
    @Override
    public Date getSync_time() {
        return this.syncTime;
    }

    @Override
    public void setSync_time(Date sync_time) {
        this.syncTime = sync_time;
    }
}
