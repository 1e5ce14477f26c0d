/*
 * Holds one retail return order row as a plain data object. It has the shared bookkeeping columns
 * (id, deletion flag, three timestamps, creator, editor, shop), whose accessors override those
 * declared by BaseEntity. It adds the return's serial, total, payment type, member card, operator,
 * device, shop name, consumer and source fields. The full constructor copies each argument
 * straight into its field in declaration order, and the no-argument constructor leaves every field
 * null. Other entities in this package reach a return order by its id: SaleReturnGoodsDetail and
 * StockChangeLog each keep a sale_return_order_id and load this type by that key.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

/**
 * 零售退单表
 */
public class SaleRetrunOrder extends BaseEntity {
    /**
     * Primary key. SaleReturnGoodsDetail and StockChangeLog store this value in their
     * sale_return_order_id and pass it to SaleRetrunOrderDao.load to get this object back.
     */
    private String id;
    /**
     * Deletion marker kept as text; nothing in this class checks or interprets its value.
     */
    private String del_flag;
    private Date create_time;
    private Date update_time;
    /**
     * Sync timestamp stored next to the create and update times; this class only holds it and
     * never fills it in itself.
     */
    private Date sync_time;
    private String create_by;
    private String update_by;
    private String shop_id;
    private String serial;//退单流水号
    /**
     * The total return amount is kept as a String rather than a number, so any sum or comparison
     * needs parsing by the caller; no validation or formatting happens here.
     */
    private String order_price;//退单总金额
    /**
     * Payment type is free text; this class does not restrict it to any set of values.
     */
    private String pay_type;//支付类型
    private String member_card_id;//会员卡id
    private String member_card_name;//会员卡名称
    private String member_card_serial;//会员卡流水号
    private String operator_name;//操作人
    private String operator_id;
    private String device_serial;//pos机器id
    private String shop_name;//门店名称
    private String consumer_id;//消费者id
    private String consumer_name;//消费者名称
    private String consumer_phone;//消费者手机号码
    private String order_source;//零售订单来源

    /**
     * Arguments must follow the field order exactly. Every parameter is a String or Date, and
     * neighbours often share a type, so swapping two (for example shop_id and serial) compiles
     * without error and stores values in the wrong columns.
     */
    public SaleRetrunOrder(String id, String del_flag, Date create_time, Date update_time, Date sync_time, String create_by,
                          String update_by, String shop_id, String serial, String order_price, String pay_type,
                          String member_card_id, String member_card_name, String member_card_serial, String operator_name,
                          String operator_id, String device_serial, String shop_name, String consumer_id,
                          String consumer_name, String consumer_phone, String order_source) {
        this.id = id;
        this.del_flag = del_flag;
        this.create_time = create_time;
        this.update_time = update_time;
        this.sync_time = sync_time;
        this.create_by = create_by;
        this.update_by = update_by;
        this.shop_id = shop_id;
        this.serial = serial;
        this.order_price = order_price;
        this.pay_type = pay_type;
        this.member_card_id = member_card_id;
        this.member_card_name = member_card_name;
        this.member_card_serial = member_card_serial;
        this.operator_name = operator_name;
        this.operator_id = operator_id;
        this.device_serial = device_serial;
        this.shop_name = shop_name;
        this.consumer_id = consumer_id;
        this.consumer_name = consumer_name;
        this.consumer_phone = consumer_phone;
        this.order_source = order_source;
    }

    /**
     * Leaves every field null; callers fill the object through the setters.
     */
    public SaleRetrunOrder() {

    }

    /**
     * Overrides BaseEntity's accessor, so code holding the base type reads this subclass's own id
     * field.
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

    public String getSerial() {
        return this.serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    /**
     * Returns the stored text unchanged; null, empty or non-numeric values pass through as they
     * are.
     */
    public String getOrder_price() {
        return this.order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getPay_type() {
        return this.pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getMember_card_id() {
        return this.member_card_id;
    }

    public void setMember_card_id(String member_card_id) {
        this.member_card_id = member_card_id;
    }

    public String getMember_card_name() {
        return this.member_card_name;
    }

    public void setMember_card_name(String member_card_name) {
        this.member_card_name = member_card_name;
    }

    public String getMember_card_serial() {
        return this.member_card_serial;
    }

    public void setMember_card_serial(String member_card_serial) {
        this.member_card_serial = member_card_serial;
    }

    public String getOperator_name() {
        return this.operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOperator_id() {
        return this.operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getDevice_serial() {
        return this.device_serial;
    }

    public void setDevice_serial(String device_serial) {
        this.device_serial = device_serial;
    }

    public String getShop_name() {
        return this.shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getConsumer_id() {
        return this.consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getConsumer_name() {
        return this.consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getConsumer_phone() {
        return this.consumer_phone;
    }

    public void setConsumer_phone(String consumer_phone) {
        this.consumer_phone = consumer_phone;
    }

    public String getOrder_source() {
        return this.order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }
}
