/*
 * Describes one membership level of a shop: a name, an amount and a discount kept as text, and an
 * integer point scale, alongside the shared audit fields. MemberCardLevelDao maps it to the
 * MEMBER_CARD_LEVEL table. The DAO builds new instances with the full constructor from cursor
 * columns in order and refreshes existing ones through the setters. MemberCard resolves its level
 * into this type by id.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

public class MemberCardLevel extends BaseEntity{

    private String id;
    private String      delFlag;
    private Date		createTime;
    private Date		updateTime;
    private Date		syncTime;
    private String		createBy;
    private String		updateBy;
    /**
     * Must be non-null before the DAO writes this level, because the DAO binds it unconditionally
     * into a NOT NULL column.
     */
    private String      shopId;
    private String      name;
    private String amount;
    private String discount;
    /**
     * Stored by the DAO in a NOT NULL INTEGER column; as a primitive it has no null state and is 0
     * in an empty instance.
     */
    private int         pointScale;

    /**
     * Parameter order must match the column order that MemberCardLevelDao.readEntity passes, with
     * id first and point_scale twelfth. Reordering the parameters without changing the DAO would
     * put values into the wrong fields.
     */
    public MemberCardLevel(String id, String del_flag, Date create_time,
            Date update_time, Date sync_time, String create_by, String update_by,
            String shop_id, String name, String amount, String discount,
            int point_scale) {
        this.id = id;
        this.delFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.name = name;
        this.amount = amount;
        this.discount = discount;
        this.pointScale = point_scale;
    }

    /**
     * Produces an empty level whose object fields stay null until setters fill them.
     */
    public MemberCardLevel() {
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

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return this.discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getPoint_scale() {
        return this.pointScale;
    }

    public void setPoint_scale(int point_scale) {
        this.pointScale = point_scale;
    }
}
