/*
 * Stores one packaging rule that ties a bale goods id to a packet goods id with an integer
 * conversion amount. It also has the shared bookkeeping columns, whose accessors override
 * BaseEntity's. It is a plain data holder: both goods ids stay bare strings with no lazy relation
 * getters, and no conversion arithmetic happens here.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

/**
 * 包装规则表
 */
public class StockConvertRule extends BaseEntity {
    private String id;
    private String del_flag;
    private Date create_time;
    private Date update_time;
    private Date sync_time;
    private String create_by;
    private String update_by;
    private String shop_id;
    /**
     * Goods ids for the two sides of the rule, stored as plain strings and never resolved to goods
     * objects in this class.
     */
    private String bale_goods_id;
    private String packet_goods_id;
    /**
     * Primitive int, so an unset rule reads as 0. Nothing here rejects zero or negative amounts,
     * so a caller that divides by it must handle those cases.
     */
    private int convert_amount;

    /**
     * The two goods ids are adjacent String parameters, so swapping bale and packet compiles and
     * silently reverses the rule.
     */
    public StockConvertRule(String id, String del_flag, Date create_time, Date update_time,
                            Date sync_time, String create_by, String update_by, String shop_id,
                            String bale_goods_id, String packet_goods_id, int convert_amount) {
        this.id = id;
        this.del_flag = del_flag;
        this.create_time = create_time;
        this.update_time = update_time;
        this.sync_time = sync_time;
        this.create_by = create_by;
        this.update_by = update_by;
        this.shop_id = shop_id;
        this.bale_goods_id = bale_goods_id;
        this.packet_goods_id = packet_goods_id;
        this.convert_amount = convert_amount;
    }

    /**
     * Leaves every object field null and convert_amount at 0.
     */
    public StockConvertRule() {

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
        return this.del_flag;
    }

    @Override
    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    @Override
    public Date getCreate_time() {
        return this.create_time;
    }

    @Override
    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    @Override
    public Date getUpdate_time() {
        return this.update_time;
    }

    @Override
    public void setUpdate_time(Date update_time) {
        this.update_time = update_time;
    }

    @Override
    public Date getSync_time() {
        return this.sync_time;
    }

    @Override
    public void setSync_time(Date sync_time) {
        this.sync_time = sync_time;
    }

    @Override
    public String getCreate_by() {
        return this.create_by;
    }

    @Override
    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    @Override
    public String getUpdate_by() {
        return this.update_by;
    }

    @Override
    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    @Override
    public String getShop_id() {
        return this.shop_id;
    }

    @Override
    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getBale_goods_id() {
        return this.bale_goods_id;
    }

    public void setBale_goods_id(String bale_goods_id) {
        this.bale_goods_id = bale_goods_id;
    }

    public String getPacket_goods_id() {
        return this.packet_goods_id;
    }

    public void setPacket_goods_id(String packet_goods_id) {
        this.packet_goods_id = packet_goods_id;
    }

    public int getConvert_amount() {
        return this.convert_amount;
    }

    public void setConvert_amount(int convert_amount) {
        this.convert_amount = convert_amount;
    }
}
