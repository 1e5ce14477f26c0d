/*
 * Holds one sale order as a greenDAO active entity. It carries the BaseEntity bookkeeping fields
 * plus payment type, several amounts kept as text, member card, operator, device, consumer and
 * delivery details, a remark, shop name, status and a transaction number. Its one relation, the
 * MemberCard named by memberCardId, is loaded lazily through the DaoSession and cached with the id
 * it was loaded for; setMemberCard keeps the object, id and cache key in step. delete, refresh and
 * update hand the whole object to SaleOrderDao, which, like the session, is installed only by
 * __setDaoSession. SaleGoodsDetail lines point back at an order through its id.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * 销售订单表
 */
public class SaleOrder extends BaseEntity {

    /**
     * Primary key. SaleGoodsDetail.getSaleOrder loads an order by this value.
     */
    private String id;
    private String delFlag;
    private Date createTime;
    private Date updateTime;
    private Date syncTime;
    private String createBy;
    private String updateBy;
    private String shopId;
    private String serial;
    private String payType;
    /**
     * The amount fields from here through payment are Strings, so this class does no arithmetic or
     * parsing on them.
     */
    private String orderPrice;
    private String wipingPrice;
    private String remitPrice;
    private String payment;
    /**
     * Foreign key for the member card relation. Setting it directly to another String object makes
     * the next getMemberCard reload.
     */
    private String memberCardId;
    private String memberCardSerial;
    private String memberCardName;
    private String operatorId;
    private String operatorName;
    private String deviceSerial;
    private String orderSource;
    private String consumerId;
    private String consumerName;
    private String consumerPhone;
    private String orderAddress;
    private String orderName;
    private String orderPhone;
    private String remark;
    private String shopName;
    private String status;
    private String redcodeTransNo;
    /**
     * Cached card, paired with memberCardKey. The key is transient, so a Java-deserialized order
     * starts with it null and reloads on first access.
     */
    private MemberCard memberCard;
    private transient String memberCardKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SaleOrderDao saleOrderDao;

    /**
     * Takes thirty-one parameters in the same order as the fields. The relation cache and session
     * are left unset, so an order built this way stays detached until __setDaoSession runs.
     */
    public SaleOrder(String id, String del_flag, Date create_time, Date update_time, Date sync_time,
            String create_by, String update_by, String shop_id, String serial, String pay_type,
            String order_price, String wiping_price, String remit_price, String payment,
            String member_card_id, String member_card_serial, String member_card_name,
            String operator_id, String operator_name, String device_serial, String order_source,
            String consumer_id, String consumer_name, String consumer_phone, String order_address,
            String order_name, String order_phone, String remark, String shop_name, String status,
            String redcode_trans_no) {
        this.id = id;
        delFlag = del_flag;
        createTime = create_time;
        updateTime = update_time;
        syncTime = sync_time;
        createBy = create_by;
        updateBy = update_by;
        shopId = shop_id;
        this.serial = serial;
        payType = pay_type;
        orderPrice = order_price;
        wipingPrice = wiping_price;
        remitPrice = remit_price;
        this.payment = payment;
        memberCardId = member_card_id;
        memberCardSerial = member_card_serial;
        memberCardName = member_card_name;
        operatorId = operator_id;
        operatorName = operator_name;
        deviceSerial = device_serial;
        orderSource = order_source;
        consumerId = consumer_id;
        consumerName = consumer_name;
        consumerPhone = consumer_phone;
        orderAddress = order_address;
        orderName = order_name;
        orderPhone = order_phone;
        this.remark = remark;
        shopName = shop_name;
        this.status = status;
        redcodeTransNo = redcode_trans_no;
    }

    /**
     * Empty constructor for filling an order through setters. An order built this way is also
     * detached.
     */
    public SaleOrder() {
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

    public String getSerial() {
        return this.serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getPay_type() {
        return this.payType;
    }

    public void setPay_type(String pay_type) {
        this.payType = pay_type;
    }

    public String getOrder_price() {
        return this.orderPrice;
    }

    public void setOrder_price(String order_price) {
        this.orderPrice = order_price;
    }

    public String getWiping_price() {
        return this.wipingPrice;
    }

    public void setWiping_price(String wiping_price) {
        this.wipingPrice = wiping_price;
    }

    public String getRemit_price() {
        return this.remitPrice;
    }

    public void setRemit_price(String remit_price) {
        this.remitPrice = remit_price;
    }

    public String getPayment() {
        return this.payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getMember_card_id() {
        return this.memberCardId;
    }

    public void setMember_card_id(String member_card_id) {
        this.memberCardId = member_card_id;
    }

    public String getMember_card_serial() {
        return this.memberCardSerial;
    }

    public void setMember_card_serial(String member_card_serial) {
        this.memberCardSerial = member_card_serial;
    }

    public String getMember_card_name() {
        return this.memberCardName;
    }

    public void setMember_card_name(String member_card_name) {
        this.memberCardName = member_card_name;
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

    public String getDevice_serial() {
        return this.deviceSerial;
    }

    public void setDevice_serial(String device_serial) {
        this.deviceSerial = device_serial;
    }

    public String getOrder_source() {
        return this.orderSource;
    }

    public void setOrder_source(String order_source) {
        this.orderSource = order_source;
    }

    public String getConsumer_id() {
        return this.consumerId;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumerId = consumer_id;
    }

    public String getConsumer_name() {
        return this.consumerName;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumerName = consumer_name;
    }

    public String getConsumer_phone() {
        return this.consumerPhone;
    }

    public void setConsumer_phone(String consumer_phone) {
        this.consumerPhone = consumer_phone;
    }

    public String getOrder_address() {
        return this.orderAddress;
    }

    public void setOrder_address(String order_address) {
        this.orderAddress = order_address;
    }

    public String getOrder_name() {
        return this.orderName;
    }

    public void setOrder_name(String order_name) {
        this.orderName = order_name;
    }

    public String getOrder_phone() {
        return this.orderPhone;
    }

    public void setOrder_phone(String order_phone) {
        this.orderPhone = order_phone;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShop_name() {
        return this.shopName;
    }

    public void setShop_name(String shop_name) {
        this.shopName = shop_name;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRedcode_trans_no() {
        return this.redcodeTransNo;
    }

    public void setRedcode_trans_no(String redcode_trans_no) {
        this.redcodeTransNo = redcode_trans_no;
    }

    /** To-one relationship, resolved on first access. */
    public MemberCard getMemberCard() {
        String __key = this.memberCardId;
        // Reuses the cached card only when memberCardKey is the same String reference as
        // memberCardId. A null key always leads to a load, so an order without a member card id
        // goes back to the session on every call.
        if (memberCardKey == null || memberCardKey != __key) {
            final DaoSession daoSession = this.daoSession;
            // Thrown for an order that was never attached or was detached by
            // __setDaoSession(null), even when the id is null and nothing would be found.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load happens outside the lock and only the paired assignment below is
            // synchronized, so the card and key are published together.
            MemberCard memberCardNew = daoSession.getMemberCardDao().load(__key);
            synchronized (this) {
                memberCard = memberCardNew;
                memberCardKey = __key;
            }
        }
        return memberCard;
    }

    public void setMemberCard(MemberCard memberCard) {
        synchronized (this) {
            this.memberCard = memberCard;
            // The card's id is stored as both memberCardId and memberCardKey, so the next
            // getMemberCard returns this card without a load. For example, setMemberCard(card)
            // with id "M1" leaves both fields holding that same "M1" string. Passing null clears
            // the id and the key.
            memberCardId = memberCard == null ? null : memberCard.getId();
            memberCardKey = memberCardId;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (saleOrderDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Runs only on an attached order, through the SaleOrderDao that __setDaoSession took from
        // the session.
        saleOrderDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (saleOrderDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this object's fields from its row through SaleOrderDao, so changes made through
        // setters and not yet saved are replaced.
        saleOrderDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (saleOrderDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes this order's current field values back through SaleOrderDao. The order must
        // already be attached.
        saleOrderDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Taking the DAO from the session ties both fields to one session. A null session clears
        // both and detaches the order.
        saleOrderDao = daoSession != null ? daoSession.getSaleOrderDao() : null;
    }

}
