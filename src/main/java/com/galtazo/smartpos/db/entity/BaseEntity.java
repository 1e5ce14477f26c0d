package com.galtazo.smartpos.db.entity;

import java.util.Date;

/**
 * Columns every synced table shares: the String key, the delete flag, the audit stamps, the last
 * sync time and the shop. Entities that keep their own fields override all of these accessors;
 * the others store them here.
 */
public class BaseEntity {
    /**
     * Primary key. The DAOs return this value from updateKeyAfterInsert and ignore the SQLite
     * rowId, so it must be set before insert.
     */
    private String id;
    private String del_flag;
    /**
     * The Date fields are stored as epoch milliseconds in INTEGER columns. A null Date leaves the
     * column NULL.
     */
    private Date create_time;
    private Date update_time;
    /**
     * Null while the row has not been uploaded to the server.
     */
    private Date sync_time;
    private String create_by;
    private String update_by;
    /**
     * This must be non-null before insert or update. The tables declare SHOP_ID NOT NULL, and the
     * DAOs bind it without a null check.
     */
    private String shop_id;

    public BaseEntity() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDel_flag() {
        return this.del_flag;
    }

    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    public Date getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(Date update_time) {
        this.update_time = update_time;
    }

    public Date getSync_time() {
        return this.sync_time;
    }

    public void setSync_time(Date sync_time) {
        this.sync_time = sync_time;
    }

    public String getCreate_by() {
        return this.create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getUpdate_by() {
        return this.update_by;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public String getShop_id() {
        return this.shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
