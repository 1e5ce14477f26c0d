/*
 * Holds one purchase-sheet row as a plain data object for the greenDAO layer. It carries the
 * bookkeeping fields it overrides from BaseEntity (id, delete flag, create, update and sync times,
 * creator, updater, shop id), plus a serial, a supplier id and name, and a sheet price kept as
 * text. PurchaseSheetDao builds instances through the full constructor when it reads a cursor, and
 * it reads them back through the snake_case getters when it binds statements. Those accessor
 * names, not the camelCase field names, are the contract with that DAO.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

/**
 * 进货单表
 */
public class PurchaseSheet extends BaseEntity {

    /**
     * Primary key. PurchaseSheetDao takes it from the entity as the key and never generates one,
     * so it must be set before insert.
     */
    private String id;
    private String delFlag;
    private Date createTime;
    private Date updateTime;
    private String createBy;
    private String updateBy;
    private Date syncTime;
    /**
     * Maps to a NOT NULL column that the DAO binds with no null check, so it must hold a value
     * before the sheet is written.
     */
    private String shopId;
    private String serial;
    private String supplierId;
    private String supplierName;
    /**
     * Kept as a String, so this class does no numeric parsing or rounding on the price.
     */
    private String sheetPrice;

    /**
     * Parameter order matches the DAO's column order 0 to 11. The two-argument readEntity relies
     * on this when it passes cursor values by position.
     */
    public PurchaseSheet(String id, String del_flag, Date create_time, Date update_time,
            String create_by, String update_by, Date sync_time, String shop_id, String serial,
            String supplier_id, String supplier_name, String sheet_price) {
        this.id = id;
        delFlag = del_flag;
        createTime = create_time;
        updateTime = update_time;
        createBy = create_by;
        updateBy = update_by;
        syncTime = sync_time;
        shopId = shop_id;
        this.serial = serial;
        supplierId = supplier_id;
        supplierName = supplier_name;
        sheetPrice = sheet_price;
    }

    /**
     * Lets the DAO or callers fill the object through setters, as the three-argument readEntity
     * does.
     */
    public PurchaseSheet() {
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
    public Date getSync_time() {
        return this.syncTime;
    }

    @Override
    public void setSync_time(Date sync_time) {
        this.syncTime = sync_time;
    }

    @Override
    public String getShop_id() {
        return this.shopId;
    }

    @Override
    public void setShop_id(String shop_id) {
        this.shopId = shop_id;
    }

    public String getSerial() {
        return this.serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getSupplier_id() {
        return this.supplierId;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplierId = supplier_id;
    }

    public String getSupplier_name() {
        return this.supplierName;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplierName = supplier_name;
    }

    public String getSheet_price() {
        return this.sheetPrice;
    }

    public void setSheet_price(String sheet_price) {
        this.sheetPrice = sheet_price;
    }
}
