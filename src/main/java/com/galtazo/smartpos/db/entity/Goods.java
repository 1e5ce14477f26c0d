/*
 * Holds one goods row: shared audit columns, name and codes, three prices kept as text, int stock
 * and monthly sale count, plus a cached link to its Category. Once __setDaoSession attaches a
 * session, the entity can load its Category through that session's CategoryDao and can delete,
 * refresh or update itself through GoodsDao. A detached instance throws DaoException from delete,
 * refresh and update, and from getCategory whenever that method must load.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

public class Goods extends BaseEntity {

    private String id;
    private String delFlag;
    private Date createTime;
    private Date updateTime;
    private Date syncTime;
    private String createBy;
    private String updateBy;
    private String shopId;
    private String name;
    private String barCode;
    private String categoryId;
    /**
     * An int, so an unset value reads as 0 rather than null.
     */
    private int stock;
    /**
     * The three prices are Strings, so comparing or summing them needs parsing first; a null or
     * non-numeric value is kept as given.
     */
    private String sellPrice;
    private String costPrice;
    private String memberPrice;
    private String unit;
    private String spec;
    private String helpCode;
    private int monthlySaleAmount;
    private String pinyin;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient GoodsDao goodsDao;

    /**
     * Cached Category, filled by getCategory or setCategory. setCategory_id does not clear it;
     * getCategory's key check is what notices the change.
     */
    private Category category;
    /**
     * Records which categoryId the cached category was loaded for, and getCategory compares it
     * with categoryId to decide whether to load again. transient keeps it, like the session and
     * DAO fields, out of Java serialization.
     */
    private transient String categoryKey;

    /**
     * Stores every column as given, with no checks. Callers must pass the columns in exactly this
     * order, since fifteen of them are Strings and a swapped pair still compiles. category and
     * categoryKey stay null, so the first getCategory call loads.
     */
    public Goods(String id, String del_flag, Date create_time, Date update_time, Date sync_time,String create_by, String update_by, String shop_id, String name, String bar_code, String category_id, int stock, String sell_price, String cost_price, String member_price, String unit, String spec, String help_code, int monthly_sale_amount, String pinyin) {
        this.id = id;
        this.delFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.name = name;
        this.barCode = bar_code;
        this.categoryId = category_id;
        this.stock = stock;
        this.sellPrice = sell_price;
        this.costPrice = cost_price;
        this.memberPrice = member_price;
        this.unit = unit;
        this.spec = spec;
        this.helpCode = help_code;
        this.monthlySaleAmount = monthly_sale_amount;
        this.pinyin = pinyin;
    }

    /**
     * Leaves every reference field null and stock and monthly sale count at 0.
     */
    public Goods() {
    }

    /**
     * These overrides expose the shared columns under BaseEntity's underscore names, so code typed
     * against BaseEntity reaches these fields.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getDel_flag() {
        return delFlag;
    }

    @Override
    public void setDel_flag(String del_flag) {
        this.delFlag = del_flag;
    }

    @Override
    public Date getCreate_time() {
        return createTime;
    }

    @Override
    public void setCreate_time(Date create_time) {
        this.createTime = create_time;
    }

    @Override
    public Date getUpdate_time() {
        return updateTime;
    }

    @Override
    public void setUpdate_time(Date update_time) {
        this.updateTime = update_time;
    }

    @Override
    public Date getSync_time() {
        return syncTime;
    }

    @Override
    public void setSync_time(Date sync_time) {
        this.syncTime = sync_time;
    }

    @Override
    public String getCreate_by() {
        return createBy;
    }

    @Override
    public void setCreate_by(String create_by) {
        this.createBy = create_by;
    }

    @Override
    public String getUpdate_by() {
        return updateBy;
    }

    @Override
    public void setUpdate_by(String update_by) {
        this.updateBy = update_by;
    }

    @Override
    public String getShop_id() {
        return shopId;
    }

    @Override
    public void setShop_id(String shop_id) {
        this.shopId = shop_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBar_code() {
        return barCode;
    }

    public void setBar_code(String bar_code) {
        this.barCode = bar_code;
    }

    public String getCategory_id() {
        return categoryId;
    }

    public void setCategory_id(String category_id) {
        this.categoryId = category_id;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSell_price() {
        return sellPrice;
    }

    public void setSell_price(String sell_price) {
        this.sellPrice = sell_price;
    }

    public String getCost_price() {
        return costPrice;
    }

    public void setCost_price(String cost_price) {
        this.costPrice = cost_price;
    }

    public String getMember_price() {
        return memberPrice;
    }

    public void setMember_price(String member_price) {
        this.memberPrice = member_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getHelp_code() {
        return helpCode;
    }

    public void setHelp_code(String help_code) {
        this.helpCode = help_code;
    }

    public int getMonthly_sale_amount() {
        return monthlySaleAmount;
    }

    public void setMonthly_sale_amount(int monthly_sale_amount) {
        this.monthlySaleAmount = monthly_sale_amount;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /** To-one relationship, loaded again whenever the category key has changed. */
    public Category getCategory() {
        // Reads categoryId once, so the load and the recorded key use the same value even if the
        // field changes during the call.
        String __key = this.categoryId;
        // Loads when no key has been recorded or the key differs from the recorded one. Example:
        // on an instance that cached category "c1", setCategory_id("c2") makes the next call load
        // "c2" through CategoryDao. When categoryId is null, categoryKey stays null after loading,
        // so every call goes back to the DAO.
        if (categoryKey == null || categoryKey != __key) {
            final DaoSession daoSession = this.daoSession;
            // The session is needed only for a load. A detached entity whose key still matches the
            // recorded one returns its cached category without throwing.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CategoryDao targetDao = daoSession.getCategoryDao();
            Category categoryNew = targetDao.load(__key);
            // The DAO load runs outside the lock. Only the pair category and categoryKey is
            // written under it, so setCategory, which takes the same lock, cannot interleave
            // between the two writes.
            synchronized (this) {
                category = categoryNew;
            	categoryKey = __key;
            }
        }
        return category;
    }

    public void setCategory(Category category) {
        synchronized (this) {
            this.category = category;
            // Keeps the three fields in step, so the next getCategory returns this object without
            // a database load. The exception is a null category: a null key makes getCategory load
            // again.
            categoryId = category == null ? null : category.getId();
            categoryKey = categoryId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // goodsDao is assigned only in __setDaoSession, so an instance built with new and never
        // attached fails here.
        if (goodsDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        goodsDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (goodsDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        // Overwrites this object's fields from the stored row with the same key.
        goodsDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (goodsDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        // Writes this object's columns to the stored row with its key.
        goodsDao.update(this);
    }

    /** Attaches this entity to a session, or detaches it when the session is null. */
    public void __setDaoSession(DaoSession daoSession) {
        // Only the session and DAO links change; category and categoryKey are kept. After
        // detaching, getCategory still returns the cached category while the key is unchanged, but
        // delete, refresh and update throw.
        this.daoSession = daoSession;
        goodsDao = daoSession != null ? daoSession.getGoodsDao() : null;
    }

}
