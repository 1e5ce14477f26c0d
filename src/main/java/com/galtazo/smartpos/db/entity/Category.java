/*
 * Holds one row of the CATEGORY table as a plain mutable object: the same eight common fields as
 * Adv, plus name and parent_id. CategoryDao.readEntity fills the full constructor in column order,
 * and the no-arg constructor pairs with the setters. The overridden accessors expose the fields
 * under BaseEntity's underscore-style names, with recordId read and written through getId and
 * setId.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

public class Category extends BaseEntity{
    private String recordId;
    private String deleteFlag;
    private Date createTime;
    private Date updateTime;
    private Date syncTime;
    private String createBy;
    private String updateBy;
    /**
     * Must be set before insert or update, because CategoryDao binds it unconditionally into a NOT
     * NULL column.
     */
    private String shopId;
    /**
     * Same rule as shopId: it is bound without a null check into the NOT NULL NAME column.
     */
    private String name;
    /**
     * May be null; CategoryDao then binds NULL and reads it back as null.
     */
    private String parentId;
    /**
     * Parameter order matches columns 0 to 9 in CategoryDao, which passes cursor values straight
     * through.
     */
    public Category(String id, String del_flag, Date create_time,
            Date update_time, Date sync_time, String create_by, String update_by,
            String shop_id, String name, String parent_id) {
        this.recordId = id;
        this.deleteFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.name = name;
        this.parentId = parent_id;
    }
    public Category() {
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
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getParent_id() {
        return this.parentId;
    }
    public void setParent_id(String parent_id) {
        this.parentId = parent_id;
    }
}
