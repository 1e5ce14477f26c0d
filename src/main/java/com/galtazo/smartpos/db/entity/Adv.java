/*
 * Holds one row of the ADV table as a plain mutable object. It has ten fields, a full constructor
 * that AdvDao.readEntity calls with column values in table order, and a no-arg constructor used
 * with the setters. The overridden accessors expose the fields under the underscore-style names
 * declared by BaseEntity, so the key field recordId is read and written through getId and setId.
 * AdvDao builds every statement binding from these getters.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

public class Adv extends BaseEntity{
    /**
     * Text primary key; AdvDao.hasKey treats a null value here as an entity with no key.
     */
    private String recordId;
    private String deleteFlag;
    private Date createTime;
    private Date updateTime;
    private Date syncTime;
    private String createBy;
    private String updateBy;
    /**
     * Must be non-null before insert or update, because AdvDao binds it without a null check into
     * the NOT NULL SHOP_ID column.
     */
    private String shopId;
    private String advId;
    /**
     * Primitive, so it is never null; a record made with the no-arg constructor holds 0 until
     * setPlay_times is called.
     */
    private int playTimes;

    /**
     * Parameter order matches columns 0 to 9 in AdvDao, which passes cursor values straight
     * through in that order.
     */
    public Adv(String id, String del_flag, Date create_time, Date update_time,
            Date sync_time, String create_by, String update_by, String shop_id,
            String advId, int play_times) {
        this.recordId = id;
        this.deleteFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.advId = advId;
        this.playTimes = play_times;
    }

    public Adv() {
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

    public String getAdvId() {
        return this.advId;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public int getPlay_times() {
        return this.playTimes;
    }

    public void setPlay_times(int play_times) {
        this.playTimes = play_times;
    }
}
