/*
 * Holds one row of the SYS_CONVERT_RULE table as a plain entity: seven common record fields plus
 * two barcode strings and an integer amount. The accessors for the common fields override methods
 * declared by BaseEntity. SysConvertRuleDao creates instances through the ten-argument constructor
 * when it reads rows, and it reads every field back through the getters when it binds insert or
 * update statements.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

public class SysConvertRule extends BaseEntity {

    /**
     * Primary key, exposed through getId; the DAO uses it as the row key, so it must be set before
     * the entity is inserted into the NOT NULL ID column.
     */
    private String recordId;
    private String deleteFlag;
    private Date createTime;
    private Date updateTime;
    private Date syncTime;
    private String createBy;
    private String updateBy;


    private String baleGoodsBarcode;
    private String packetGoodsBarcode;
    /**
     * Primitive int, so it can never be null: a fresh instance holds 0, and the DAO always writes
     * it to a NOT NULL column.
     */
    private int convertAmount;

    /**
     * Parameter order matches column offsets 0 to 9 in SysConvertRuleDao.readEntity; reordering
     * parameters here would put cursor values into the wrong fields.
     */
    public SysConvertRule(String id, String del_flag, Date create_time, Date update_time, Date sync_time, String create_by, String update_by, String bale_goods_barcode, String packet_goods_barcode, int convert_amount) {
        this.recordId = id;
        this.deleteFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.baleGoodsBarcode = bale_goods_barcode;
        this.packetGoodsBarcode = packet_goods_barcode;
        this.convertAmount = convert_amount;
    }

    /**
     * Leaves every reference field null and convertAmount at 0, so a caller or the in-place
     * readEntity variant must fill the fields through the setters.
     */
    public SysConvertRule() {
    }


    /**
     * Accessor names keep the snake_case property names listed in SysConvertRuleDao.Properties,
     * while the backing fields use camel case.
     */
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

    public String getBale_goods_barcode() {
        return this.baleGoodsBarcode;
    }

    public void setBale_goods_barcode(String bale_goods_barcode) {
        this.baleGoodsBarcode = bale_goods_barcode;
    }

    public String getPacket_goods_barcode() {
        return this.packetGoodsBarcode;
    }

    public void setPacket_goods_barcode(String packet_goods_barcode) {
        this.packetGoodsBarcode = packet_goods_barcode;
    }

    public int getConvert_amount() {
        return this.convertAmount;
    }

    public void setConvert_amount(int convert_amount) {
        this.convertAmount = convert_amount;
    }
}
