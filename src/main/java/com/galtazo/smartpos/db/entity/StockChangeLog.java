/*
 * Records one change to a goods item's stock: the goods, the changed amount, a type string and an
 * operator. It also holds up to five ids of the document behind the change: sale order,
 * stocktaking sheet, purchase sheet, purchase return sheet and retail return order. Four of those
 * ids have lazy to-one getters that load the referenced entity through the attached DaoSession and
 * cache it together with the key it was loaded for; the stocktaking sheet id has no such getter.
 * __setDaoSession must be called with a non-null session before those getters or delete, refresh
 * and update are used, or they throw DaoException. Each relation setter keeps its cached object
 * and its foreign key in step.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * 商品库存变更日志表
 */
public class StockChangeLog extends BaseEntity {
    private String id;
    private String del_flag;
    private Date create_time;
    private Date update_time;
    private Date sync_time;
    private String create_by;
    private String update_by;
    private String shop_id;
    private String goods_id;  // 商品id
    private String goods_name;  // 商品名称
    /**
     * Primitive int, so an unset amount reads as 0; nothing here constrains its sign.
     */
    private int amount;  // 变更数量
    /**
     * Free text; this class does not check it against which of the source id fields is set.
     */
    private String type;  // 变更原因
    /**
     * Any combination of these source ids may be set or null; nothing in this class requires
     * exactly one of them.
     */
    private String sale_order_id;  // 正常售卖销售单id
    /**
     * Unlike the other four source ids, this one has no lazy getter below, so it stays a bare id.
     */
    private String stocktaking_sheet_id;  // 盘点单id
    private String purchase_sheet_id;  // 采购单id
    private String purchase_return_sheet_id;  // 采购退货单id
    private String sale_return_order_id;  // 零售退货单id
    private String operator_id;  // 操作人
    private String operator_name;  // 操作人


    /**
     * Only amount is an int; the other eighteen parameters are String or Date, so passing them in
     * the wrong order still compiles and fills the wrong columns.
     */
    public StockChangeLog(String id, String del_flag, Date create_time, Date update_time, Date sync_time,
                          String create_by, String update_by, String shop_id, String goods_id, String goods_name,
                          int amount, String type, String sale_order_id, String stocktaking_sheet_id,
                          String purchase_sheet_id, String purchase_return_sheet_id, String sale_return_order_id,
                          String operator_id, String operator_name) {
        this.id = id;
        this.del_flag = del_flag;
        this.create_time = create_time;
        this.update_time = update_time;
        this.sync_time = sync_time;
        this.create_by = create_by;
        this.update_by = update_by;
        this.shop_id = shop_id;
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.amount = amount;
        this.type = type;
        this.sale_order_id = sale_order_id;
        this.stocktaking_sheet_id = stocktaking_sheet_id;
        this.purchase_sheet_id = purchase_sheet_id;
        this.purchase_return_sheet_id = purchase_return_sheet_id;
        this.sale_return_order_id = sale_return_order_id;
        this.operator_id = operator_id;
        this.operator_name = operator_name;
    }

    public StockChangeLog() {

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

    public int getAmount() {
        return this.amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSale_order_id() {
        return this.sale_order_id;
    }

    public void setSale_order_id(String sale_order_id) {
        this.sale_order_id = sale_order_id;
    }

    public String getStocktaking_sheet_id() {
        return this.stocktaking_sheet_id;
    }

    public void setStocktaking_sheet_id(String stocktaking_sheet_id) {
        this.stocktaking_sheet_id = stocktaking_sheet_id;
    }

    public String getPurchase_sheet_id() {
        return this.purchase_sheet_id;
    }

    public void setPurchase_sheet_id(String purchase_sheet_id) {
        this.purchase_sheet_id = purchase_sheet_id;
    }

    public String getPurchase_return_sheet_id() {
        return this.purchase_return_sheet_id;
    }

    public void setPurchase_return_sheet_id(String purchase_return_sheet_id) {
        this.purchase_return_sheet_id = purchase_return_sheet_id;
    }

    public String getSale_return_order_id() {
        return this.sale_return_order_id;
    }

    public void setSale_return_order_id(String sale_return_order_id) {
        this.sale_return_order_id = sale_return_order_id;
    }

    public String getOperator_id() {
        return this.operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getOperator_name() {
        return this.operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }
    /**
     * Cached sale order for getMSaleOrder. It is reused only while mSaleOrder__resolvedKey is the
     * same reference as sale_order_id.
     */
    private SaleOrder mSaleOrder;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient StockChangeLogDao myDao;
    /**
     * Key the cached sale order belongs to; null means nothing has been resolved yet, or the
     * relation was set to null.
     */
    private transient String mSaleOrder__resolvedKey;
    /** To-one relationship, resolved on first access. */
    public SaleOrder getMSaleOrder() {
        // Takes the foreign key fresh on each call, so changing sale_order_id through its setter
        // invalidates the cache by reference.
        String __key = this.sale_order_id;
        // Reloads when nothing has been resolved, or when the resolved key is a different String
        // reference than sale_order_id; the test uses != rather than equals.
        if (mSaleOrder__resolvedKey == null || mSaleOrder__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SaleOrderDao targetDao = daoSession.getSaleOrderDao();
            // The load runs outside the lock; the lock only makes the cached order and its key
            // change together.
            SaleOrder mSaleOrderNew = targetDao.load(__key);
            synchronized (this) {
                mSaleOrder = mSaleOrderNew;
                mSaleOrder__resolvedKey = __key;
            }
        }
        return mSaleOrder;
    }
    /** called by internal mechanisms, do not call yourself. */
    public void setMSaleOrder(SaleOrder mSaleOrder) {
        // Writes the object, the foreign key and the resolved key as one unit. For example,
        // passing an order whose id is X sets both sale_order_id and the resolved key to X, so the
        // next getMSaleOrder returns this order without a load.
        synchronized (this) {
            this.mSaleOrder = mSaleOrder;
            sale_order_id = mSaleOrder == null ? null : mSaleOrder.getId();
            mSaleOrder__resolvedKey = sale_order_id;
        }
    }
    /**
     * The cache field drops the m prefix used by mSaleOrder, while its getter and setter keep it.
     */
    private PurchaseSheet purchaseSheet;
    private transient String purchaseSheet__resolvedKey;
    /** To-one relationship, resolved on first access. */
    public PurchaseSheet getMPurchaseSheet() {
        // Same lazy pattern as getMSaleOrder, keyed on purchase_sheet_id and loaded through
        // PurchaseSheetDao.
        String __key = this.purchase_sheet_id;
        if (purchaseSheet__resolvedKey == null
                || purchaseSheet__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PurchaseSheetDao targetDao = daoSession.getPurchaseSheetDao();
            PurchaseSheet purchaseSheetNew = targetDao.load(__key);
            synchronized (this) {
                purchaseSheet = purchaseSheetNew;
                purchaseSheet__resolvedKey = __key;
            }
        }
        return purchaseSheet;
    }
    /** called by internal mechanisms, do not call yourself. */
    public void setMPurchaseSheet(PurchaseSheet mPurchaseSheet) {
        synchronized (this) {
            this.purchaseSheet = mPurchaseSheet;
            // A null sheet also clears purchase_sheet_id. With the resolved key then null, the
            // next get goes back to the DAO.
            purchase_sheet_id = mPurchaseSheet == null ? null : mPurchaseSheet.getId();
            purchaseSheet__resolvedKey = purchase_sheet_id;
        }
    }
    private PurchaseReturnSheet purchaseReturnSheet;
    private transient String purchaseReturnSheet__resolvedKey;
    /** To-one relationship, resolved on first access. */
    public PurchaseReturnSheet getMPurchaseReturnSheet() {
        // Same lazy pattern, keyed on purchase_return_sheet_id and loaded through
        // PurchaseReturnSheetDao.
        String __key = this.purchase_return_sheet_id;
        if (purchaseReturnSheet__resolvedKey == null
                || purchaseReturnSheet__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PurchaseReturnSheetDao targetDao = daoSession.getPurchaseReturnSheetDao();
            PurchaseReturnSheet purchaseReturnSheetNew = targetDao.load(__key);
            synchronized (this) {
                purchaseReturnSheet = purchaseReturnSheetNew;
                purchaseReturnSheet__resolvedKey = __key;
            }
        }
        return purchaseReturnSheet;
    }
    /** called by internal mechanisms, do not call yourself. */
    public void setMPurchaseReturnSheet(PurchaseReturnSheet mPurchaseReturnSheet) {
        synchronized (this) {
            this.purchaseReturnSheet = mPurchaseReturnSheet;
            // Keeps the foreign key equal to the given sheet's id, or null when no sheet is given.
            purchase_return_sheet_id = mPurchaseReturnSheet == null ? null : mPurchaseReturnSheet.getId();
            purchaseReturnSheet__resolvedKey = purchase_return_sheet_id;
        }
    }
    /**
     * The same parent relation that SaleReturnGoodsDetail holds, here cached under a field without
     * the m prefix.
     */
    private SaleRetrunOrder saleRetrunOrder;
    private transient String saleRetrunOrder__resolvedKey;
    /** To-one relationship, resolved on first access. */
    public SaleRetrunOrder getMSaleRetrunOrder() {
        // Keyed on sale_return_order_id and loaded through SaleRetrunOrderDao; the caching rules
        // match the other relation getters.
        String __key = this.sale_return_order_id;
        if (saleRetrunOrder__resolvedKey == null
                || saleRetrunOrder__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SaleRetrunOrderDao targetDao = daoSession.getSaleRetrunOrderDao();
            SaleRetrunOrder saleRetrunOrderNew = targetDao.load(__key);
            synchronized (this) {
                saleRetrunOrder = saleRetrunOrderNew;
                saleRetrunOrder__resolvedKey = __key;
            }
        }
        return saleRetrunOrder;
    }
    /** called by internal mechanisms, do not call yourself. */
    public void setMSaleRetrunOrder(SaleRetrunOrder mSaleRetrunOrder) {
        synchronized (this) {
            this.saleRetrunOrder = mSaleRetrunOrder;
            sale_return_order_id = mSaleRetrunOrder == null ? null : mSaleRetrunOrder.getId();
            saleRetrunOrder__resolvedKey = sale_return_order_id;
        }
    }
    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Throws until __setDaoSession has supplied a non-null session.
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
        // One call supplies both the session used by the four relation getters and this entity's
        // own DAO; null clears both.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getStockChangeLogDao() : null;
    }

    /**
     * The sync-time accessors override BaseEntity like the other shared columns, despite their
     * place at the end of the class.
     */
    @Override
    public Date getSync_time() {
        return this.sync_time;
    }

    @Override
    public void setSync_time(Date sync_time) {
        this.sync_time = sync_time;
    }
}
