/*
 * Holds one line of a retail return order: which goods, how many, and three unit prices, linked to
 * its parent SaleRetrunOrder through sale_return_order_id. Besides the plain accessors it carries
 * greenDAO session plumbing. __setDaoSession stores a DaoSession and derives this entity's own DAO
 * from it. After that, getMSaleRetrunOrder lazily loads the parent by key, and delete, refresh and
 * update forward to the DAO. Those calls throw DaoException until a non-null session has been
 * attached, so a detail built with either constructor must be attached before any of them is used.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * 零售退单商品明细表
 */
public class SaleReturnGoodsDetail extends BaseEntity {
    private String id;
    private String del_flag;
    private Date create_time;
    private Date update_time;
    private Date sync_time;
    private String create_by;
    private String update_by;
    private String shop_id;
    /**
     * Foreign key to SaleRetrunOrder.id; getMSaleRetrunOrder loads by it and setMSaleRetrunOrder
     * overwrites it.
     */
    private String sale_return_order_id;  // 零售退单id
    private String goods_id;  // 商品id
    private String goods_name;  // 商品名称
    /**
     * Primitive int, so an unset quantity reads as 0 rather than null.
     */
    private int num;  // 数量
    /**
     * Prices are kept as Strings exactly as given, so comparing sell_price with real_sell_price,
     * for example to find a discount, requires parsing by the caller.
     */
    private String sell_price;  // 商品原始零售单价
    private String real_sell_price;  // 商品折扣后实际零售单价
    private String cost_price;  // 商品成本价格


    /**
     * Copies the arguments into fields in order. num is the only int and every other parameter is
     * a String or Date, so swapping neighbouring arguments of the same type causes no compile
     * error.
     */
    public SaleReturnGoodsDetail(String id, String del_flag, Date create_time, Date update_time, Date sync_time,
                                 String create_by, String update_by, String shop_id, String sale_return_order_id,
                                 String goods_id, String goods_name, int num, String sell_price, String real_sell_price,
                                 String cost_price) {
        this.id = id;
        this.del_flag = del_flag;
        this.create_time = create_time;
        this.update_time = update_time;
        this.sync_time = sync_time;
        this.create_by = create_by;
        this.update_by = update_by;
        this.shop_id = shop_id;
        this.sale_return_order_id = sale_return_order_id;
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.num = num;
        this.sell_price = sell_price;
        this.real_sell_price = real_sell_price;
        this.cost_price = cost_price;
    }

    public SaleReturnGoodsDetail() {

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

    public String getSale_return_order_id() {
        return this.sale_return_order_id;
    }

    public void setSale_return_order_id(String sale_return_order_id) {
        this.sale_return_order_id = sale_return_order_id;
    }

    public String getGoods_id() {
        return this.goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return this.goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSell_price() {
        return this.sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getReal_sell_price() {
        return this.real_sell_price;
    }

    public void setReal_sell_price(String real_sell_price) {
        this.real_sell_price = real_sell_price;
    }

    public String getCost_price() {
        return this.cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }
    /**
     * Cached parent order, filled by getMSaleRetrunOrder on a load or directly by
     * setMSaleRetrunOrder.
     */
    private SaleRetrunOrder mSaleRetrunOrder;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient SaleReturnGoodsDetailDao myDao;
    /**
     * Foreign key value for which mSaleRetrunOrder was last loaded or set; the getter compares it
     * with sale_return_order_id to decide whether the cache still applies.
     */
    private transient String mSaleRetrunOrder__resolvedKey;
    /** To-one relationship, resolved on first access. */
    public SaleRetrunOrder getMSaleRetrunOrder() {
        // Reads the current foreign key on every call, so after setSale_return_order_id is given a
        // different String the next call goes back to the DAO.
        String __key = this.sale_return_order_id;
        // Reloads when nothing has been resolved yet, or when the resolved key is not the same
        // String reference as the current key. The test uses != rather than equals, so an equal
        // but distinct String also causes a reload. A null resolved key, such as after setting a
        // null parent, makes every call reload.
        if (mSaleRetrunOrder__resolvedKey == null || mSaleRetrunOrder__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            // The session comes only from __setDaoSession; without it the relation cannot be
            // resolved and the call throws.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SaleRetrunOrderDao targetDao = daoSession.getSaleRetrunOrderDao();
            // The database load runs outside the lock; only the two cache fields are written
            // inside it, so the order and its key are replaced together.
            SaleRetrunOrder mSaleRetrunOrderNew = targetDao.load(__key);
            synchronized (this) {
                mSaleRetrunOrder = mSaleRetrunOrderNew;
                mSaleRetrunOrder__resolvedKey = __key;
            }
        }
        return mSaleRetrunOrder;
    }
    /** called by internal mechanisms, do not call yourself. */
    public void setMSaleRetrunOrder(SaleRetrunOrder mSaleRetrunOrder) {
        // Sets the cached object, the foreign key and the resolved key under the same lock the
        // getter uses. Because the resolved key becomes the same reference as the foreign key, the
        // next get returns this object without a load. Passing null also clears
        // sale_return_order_id.
        synchronized (this) {
            this.mSaleRetrunOrder = mSaleRetrunOrder;
            sale_return_order_id = mSaleRetrunOrder == null ? null : mSaleRetrunOrder.getId();
            mSaleRetrunOrder__resolvedKey = sale_return_order_id;
        }
    }
    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is non-null only after __setDaoSession was called with a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both fields become null, and every DAO-backed method
        // then throws DaoException.
        myDao = daoSession != null ? daoSession.getSaleReturnGoodsDetailDao() : null;
    }
}
