/*
 * Holds one line of an outbound goods order as a plain data object and also acts as an active
 * greenDAO-style entity. Its fields are filled by the full constructor or by the setters. Once
 * __setDaoSession attaches a DaoSession, delete, refresh and update forward to that session's
 * OutboundGoodsDetailDao. getMOutboundOrder then lazily loads the parent OutboundOrder through the
 * session's OutboundOrderDao, using outboundOrderId as the key. Until a session is attached, each
 * of those four methods throws DaoException, and setMOutboundOrder and getMOutboundOrder keep the
 * cached order and its resolved key in step.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

public class OutboundGoodsDetail {
//商品出库订单明细表
    private String detailId; /* ID */
    private String delFlag; /* 删除标记 */
    private Date createTime; /* 创建时间 */
    private Date updateTime; /* 更新时间 */
    private Date syncTime; /* 同步时间 */
    private String createBy; /* 创建者 */
    private String updateBy; /* 更新者 */
    private String shopId; /* 店铺ID */
    private String outboundOrderId; /* 商品出库订单ID */
    /**
     * Cached parent order. It is filled only by getMOutboundOrder or setMOutboundOrder, never by
     * the constructor, so outboundOrderId alone decides what the first lookup loads.
     */
    private OutboundOrder outboundOrder;
    private String goodsId; /* 商品ID */
    private String goodsName; /* 商品名称 */
    private String reason; /* 报损原因 */
    /**
     * Primitive int, so it is 0 after the no-argument constructor rather than null.
     */
    private int num; /* 出库数量 */
    /**
     * Unit price kept as text, so any arithmetic on it needs parsing by the caller first.
     */
    private String price; /* 商品出库单价 */

    /**
     * Copies every column value in parameter order. The cached outboundOrder and its resolved key
     * stay null, so the first getMOutboundOrder call always goes to the database.
     */
    public OutboundGoodsDetail(String id, String del_flag, Date create_time,
            Date update_time, Date sync_time, String create_by, String update_by,
            String shop_id, String outbound_order_id, String goods_id,
            String goods_name, String reason, int num, String price) {
        this.detailId = id;
        this.delFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.outboundOrderId = outbound_order_id;
        this.goodsId = goods_id;
        this.goodsName = goods_name;
        this.reason = reason;
        this.num = num;
        this.price = price;
    }

    public OutboundGoodsDetail() {
    }

    public String getId() {
        return detailId;
    }

    public void setId(String id) {
        this.detailId = id;
    }

    public String getDel_flag() {
        return delFlag;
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

    public String getOutbound_order_id() {
        return this.outboundOrderId;
    }

    public void setOutbound_order_id(String outbound_order_id) {
        this.outboundOrderId = outbound_order_id;
    }

    public String getGoods_id() {
        return this.goodsId;
    }

    public void setGoods_id(String goods_id) {
        this.goodsId = goods_id;
    }

    public String getGoods_name() {
        return this.goodsName;
    }

    public void setGoods_name(String goods_name) {
        this.goodsName = goods_name;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Key that the cached outboundOrder was loaded for. It is transient so it is not serialized
     * with the entity, and null means nothing has been resolved yet.
     */
    private transient String outboundOrder__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public OutboundOrder getMOutboundOrder() {
        // Reads the foreign key on every call, so an id changed through setOutbound_order_id is
        // picked up by the check below.
        String __key = this.outboundOrderId;
        // Reloads when nothing is resolved yet, or when the current key is not the same String
        // reference as the one last resolved. After setMOutboundOrder both fields hold one
        // reference, so the next call returns the cache without a query.
        if (outboundOrder__resolvedKey == null
                || outboundOrder__resolvedKey != __key) {
            // Copied to a local so the null check and the DAO lookup use the same session object.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            OutboundOrderDao targetDao = daoSession.getOutboundOrderDao();
            OutboundOrder outboundOrderNew = targetDao.load(__key);
            // The database load runs outside the lock; only the two field writes are synchronized,
            // so the order and its key are published together.
            synchronized (this) {
                outboundOrder = outboundOrderNew;
                outboundOrder__resolvedKey = __key;
            }
        }
        return outboundOrder;
    }

    public void setMOutboundOrder(OutboundOrder mOutboundOrder) {
        synchronized (this) {
            this.outboundOrder = mOutboundOrder;
            // A null order also clears the foreign key, so the relation becomes empty instead of
            // keeping the old id.
            outboundOrderId = mOutboundOrder == null ? null
                    : mOutboundOrder.getId();
            // Marks the new key as already resolved, so getMOutboundOrder returns the object just
            // set without querying.
            outboundOrder__resolvedKey = outboundOrderId;
        }
    }

    /** Used for active entity operations. */
    private transient OutboundGoodsDetailDao myDao;

    private transient DaoSession daoSession;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Attaches this entity to a DAO session, or detaches it when null. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, refresh and update throw again after
        // detaching.
        myDao = daoSession != null ? daoSession.getOutboundGoodsDetailDao() : null;
    }
}
