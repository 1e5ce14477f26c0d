/*
 * Holds one line of a sale order as a greenDAO active entity. It carries the BaseEntity
 * bookkeeping fields, the ids of its sale order and goods, a name, an int quantity, and price,
 * mark and promotion-id strings. It also resolves two to-one relations lazily: getSaleOrder and
 * getGoods load the referenced entity through the DaoSession on first use and cache it with the id
 * it was loaded for, while the matching setters keep the object, id and cache key in step. The
 * session and this entity's DAO come from __setDaoSession. Without them, the relation getters and
 * delete, refresh and update throw DaoException.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * 销售单关联表，商品详情
 */
public class SaleGoodsDetail extends BaseEntity {

    private String id;
    private String delFlag;
    private Date createTime;
    private Date updateTime;
    private Date syncTime;
    private String createBy;
    private String updateBy;
    private String shopId;
    private String saleOrderId;
    private String goodsId;
    private String goodsName;
    /**
     * A primitive int, so an unset quantity is 0 rather than null.
     */
    private int num;
    private String sellPrice;
    private String realSellPrice;
    private String costPrice;
    private String goodsMark;
    private String promotionIds;
    /**
     * Cached order, valid only while saleOrderKey matches saleOrderId. saleOrderKey is transient,
     * so after Java deserialization it is null and the first getSaleOrder call reloads.
     */
    private SaleOrder saleOrder;
    private transient String saleOrderKey;
    private Goods goods;
    private transient String goodsKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SaleGoodsDetailDao saleGoodsDetailDao;

    /**
     * The relation caches and session are not set here, so an instance built this way stays
     * detached until __setDaoSession runs.
     */
    public SaleGoodsDetail(String id, String del_flag, Date create_time, Date update_time,
            Date sync_time, String create_by, String update_by, String shop_id,
            String sale_order_id, String goods_id, String goods_name, int num, String sell_price,
            String real_sell_price, String cost_price, String goods_mark, String promotion_ids) {
        this.id = id;
        delFlag = del_flag;
        createTime = create_time;
        updateTime = update_time;
        syncTime = sync_time;
        createBy = create_by;
        updateBy = update_by;
        shopId = shop_id;
        saleOrderId = sale_order_id;
        goodsId = goods_id;
        goodsName = goods_name;
        this.num = num;
        sellPrice = sell_price;
        realSellPrice = real_sell_price;
        costPrice = cost_price;
        goodsMark = goods_mark;
        promotionIds = promotion_ids;
    }

    public SaleGoodsDetail() {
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

    public String getSale_order_id() {
        return this.saleOrderId;
    }

    public void setSale_order_id(String sale_order_id) {
        this.saleOrderId = sale_order_id;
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

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSell_price() {
        return this.sellPrice;
    }

    public void setSell_price(String sell_price) {
        this.sellPrice = sell_price;
    }

    public String getReal_sell_price() {
        return this.realSellPrice;
    }

    public void setReal_sell_price(String real_sell_price) {
        this.realSellPrice = real_sell_price;
    }

    public String getCost_price() {
        return this.costPrice;
    }

    public void setCost_price(String cost_price) {
        this.costPrice = cost_price;
    }

    public String getGoods_mark() {
        return this.goodsMark;
    }

    public void setGoods_mark(String goods_mark) {
        this.goodsMark = goods_mark;
    }

    public String getPromotion_ids() {
        return this.promotionIds;
    }

    public void setPromotion_ids(String promotion_ids) {
        this.promotionIds = promotion_ids;
    }

    /** To-one relationship, resolved on first access. */
    public SaleOrder getSaleOrder() {
        String __key = this.saleOrderId;
        // The cache is reused only when the stored key is the same String reference as the current
        // id. A null key, or an id replaced by another String object through setSale_order_id,
        // triggers a load. With a null id the key stays null, so every call goes back to the
        // session.
        if (saleOrderKey == null || saleOrderKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock and only the paired assignment is synchronized, so
            // other code synchronized on this object never sees the new order without its key.
            SaleOrder saleOrderNew = daoSession.getSaleOrderDao().load(__key);
            synchronized (this) {
                saleOrder = saleOrderNew;
                saleOrderKey = __key;
            }
        }
        return saleOrder;
    }

    public void setSaleOrder(SaleOrder saleOrder) {
        synchronized (this) {
            this.saleOrder = saleOrder;
            // The key is set to the same String reference as the new id, so the next getSaleOrder
            // returns this object without a load. For example, after setSaleOrder(order) with id
            // "A", both fields hold that "A" object. Passing null clears the id and the key.
            saleOrderId = saleOrder == null ? null : saleOrder.getId();
            saleOrderKey = saleOrderId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Goods getGoods() {
        String __key = this.goodsId;
        // Follows the same cache rule as getSaleOrder, keyed by goodsId and loaded through the
        // session's Goods DAO.
        if (goodsKey == null || goodsKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Goods goodsNew = daoSession.getGoodsDao().load(__key);
            synchronized (this) {
                goods = goodsNew;
                goodsKey = __key;
            }
        }
        return goods;
    }

    public void setGoods(Goods goods) {
        synchronized (this) {
            this.goods = goods;
            goodsId = goods == null ? null : goods.getId();
            goodsKey = goodsId;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // saleGoodsDetailDao is set only by __setDaoSession, so an object created with new and
        // never attached fails here.
        if (saleGoodsDetailDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        saleGoodsDetailDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (saleGoodsDetailDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        saleGoodsDetailDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (saleGoodsDetailDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        saleGoodsDetailDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears the DAO. This detaches the entity, so the relation getters
        // and delete, refresh and update throw until it is attached again.
        saleGoodsDetailDao = daoSession != null ? daoSession.getSaleGoodsDetailDao() : null;
    }

}
