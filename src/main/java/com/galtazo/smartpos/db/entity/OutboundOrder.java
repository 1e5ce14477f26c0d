/*
 * Plain data object for the header of an outbound goods order. It holds the shared audit columns,
 * the shop, a serial number, the total price and the operator. It has no session or DAO wiring of
 * its own: OutboundOrderDao builds it from cursor rows through the full constructor or fills an
 * existing instance through the setters, and reads it through the getters when binding statements.
 * getId and setId expose orderId as the primary key.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

public class OutboundOrder {
    //商品出库订单主表
    private String orderId; /* ID */
    private String delFlag; /* 删除标记 */
    private Date createTime; /* 创建时间 */
    private Date updateTime; /* 更新时间 */
    private Date syncTime; /* 同步时间 */
    private String createBy; /* 创建者 */
    private String updateBy; /* 更新者 */
    private String shopId; /* 店铺ID */
    private String serial; /* 商品出库单流水号 */
    /**
     * The total is stored as given; nothing in this class sums detail lines into it.
     */
    private String orderPrice; /*商品出库单总价*/
    private String operatorId; /*操作员ID */
    private String operatorName; /*操作员名称*/

    /**
     * Parameter order matches the column order OutboundOrderDao.readEntity passes, so adding a
     * column means changing both together.
     */
    public OutboundOrder(String id, String del_flag, Date create_time,
            Date update_time, Date sync_time, String create_by, String update_by,
            String shop_id, String serial, String order_price,
            String operator_id, String operator_name) {
        this.orderId = id;
        this.delFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.serial = serial;
        this.orderPrice = order_price;
        this.operatorId = operator_id;
        this.operatorName = operator_name;
    }

    /**
     * Leaves every field null, including shopId, which OutboundOrderDao binds without a null
     * check, so it must be set before saving.
     */
    public OutboundOrder() {
    }

    public String getId() {
        return orderId;
    }

    public void setId(String id) {
        this.orderId = id;
    }

    public String getDel_flag() {
        return this.delFlag;
    }

    public void setDel_flag(String del_flag) {
        this.delFlag = del_flag;
    }

    public Date getCreate_time() {
        return this.createTime;
    }

    public void setCreate_time(Date create_time) {
        this.createTime = create_time;
    }

    public Date getUpdate_time() {
        return this.updateTime;
    }

    public void setUpdate_time(Date update_time) {
        this.updateTime = update_time;
    }

    public Date getSync_time() {
        return this.syncTime;
    }

    public void setSync_time(Date sync_time) {
        this.syncTime = sync_time;
    }

    public String getCreate_by() {
        return this.createBy;
    }

    public void setCreate_by(String create_by) {
        this.createBy = create_by;
    }

    public String getUpdate_by() {
        return this.updateBy;
    }

    public void setUpdate_by(String update_by) {
        this.updateBy = update_by;
    }

    public String getShop_id() {
        return this.shopId;
    }

    public void setShop_id(String shop_id) {
        this.shopId = shop_id;
    }

    public String getSerial() {
        return this.serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getOrder_price() {
        return this.orderPrice;
    }

    public void setOrder_price(String order_price) {
        this.orderPrice = order_price;
    }

    public String getOperator_id() {
        return this.operatorId;
    }

    public void setOperator_id(String operator_id) {
        this.operatorId = operator_id;
    }

    public String getOperator_name() {
        return this.operatorName;
    }

    public void setOperator_name(String operator_name) {
        this.operatorName = operator_name;
    }


}
