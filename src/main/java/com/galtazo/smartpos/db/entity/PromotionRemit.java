/*
 * Pairs a promotion id with two price strings, overPrice and remitPrice, alongside the shared
 * audit columns whose accessors BaseEntity declares. It also acts as an active greenDAO-style
 * entity. Once __setDaoSession attaches a DaoSession, delete, refresh and update forward to the
 * session's PromotionRemitDao, and getPromotion lazily loads the owning Promotion by promotionId
 * through the PromotionDao. Without a session, each of those four methods throws DaoException.
 * Unlike the optional parent link in OutboundGoodsDetail, setPromotion refuses a null promotion.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

public class PromotionRemit extends BaseEntity{
    //money     {over_price,remit_price}
    //promotion id ---》Promotion

    private String remitId; /* ID */
    private String delFlag; /* 删除标记 */
    private Date createTime; /* 创建时间 */
    private Date updateTime; /* 更新时间 */
    private Date syncTime; /* 同步时间 */
    private String createBy; /* 创建者 */
    private String updateBy; /* 更新者 */
    private String shopId; /* 店铺ID */
    /**
     * Foreign key that getPromotion loads by. setPromotion rejects null, so that path never clears
     * it.
     */
    private String promotionId; /* 参与活动 */
    /**
     * Cached owning promotion, filled only by getPromotion or setPromotion.
     */
    private Promotion promotion;
    /**
     * Both prices are strings; this class never compares or subtracts them.
     */
    private String overPrice; /* 满足 */
    private String remitPrice; /* 减免 */

    /**
     * Sets only the stored columns; the promotion cache and its resolved key start null, so the
     * first getPromotion call queries the database.
     */
    public PromotionRemit(String id, String del_flag, Date create_time,
            Date update_time, Date sync_time, String create_by, String update_by,
            String shop_id, String promotion_id, String over_price,
            String remit_price) {
        this.remitId = id;
        this.delFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.promotionId = promotion_id;
        this.overPrice = over_price;
        this.remitPrice = remit_price;
    }

    public PromotionRemit() {
    }

    @Override
    public String getId() {
        return remitId;
    }

    @Override
    public void setId(String id) {
        this.remitId = id;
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

    public String getPromotion_id() {
        return this.promotionId;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotionId = promotion_id;
    }

    public String getOver_price() {
        return this.overPrice;
    }

    public void setOver_price(String over_price) {
        this.overPrice = over_price;
    }

    public String getRemit_price() {
        return this.remitPrice;
    }

    public void setRemit_price(String remit_price) {
        this.remitPrice = remit_price;
    }

    /**
     * Key that the cached promotion was loaded for. It is transient, and null means nothing has
     * been resolved yet.
     */
    private transient String promotion__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public Promotion getPromotion() {
        // Read on every call, so an id changed through setPromotion_id is picked up by the check
        // below.
        String __key = this.promotionId;
        // Reloads when nothing is resolved yet, or when the current key is not the same String
        // reference as the one last resolved. After setPromotion both fields hold one reference,
        // so the next call uses the cache.
        if (promotion__resolvedKey == null
                || promotion__resolvedKey != __key) {
            // Copied to a local so the null check and the DAO lookup use the same session object.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            PromotionDao targetDao = daoSession.getPromotionDao();
            Promotion promotionNew = targetDao.load(__key);
            // The load runs outside the lock; only the two field writes are synchronized, so the
            // promotion and its key are published together.
            synchronized (this) {
                promotion = promotionNew;
                promotion__resolvedKey = __key;
            }
        }
        return promotion;
    }

    public void setPromotion(Promotion promotion) {
        // Rejects null before touching any field, so a failed call leaves the cached promotion and
        // promotionId as they were.
        if (promotion == null) {
            throw new DaoException(
                    "To-one property 'promotion_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.promotion = promotion;
            promotionId = promotion.getId();
            // Marks the new key as already resolved, so getPromotion returns the object just set
            // without a query.
            promotion__resolvedKey = promotionId;
        }
    }

    /** Used for active entity operations. */
    private transient PromotionRemitDao myDao;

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
        myDao = daoSession != null ? daoSession.getPromotionRemitDao() : null;
    }
}
