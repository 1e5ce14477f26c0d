/*
 * Stores SaleGoodsDetail objects in a seventeen-column SQLite table through greenDAO, keyed by the
 * text ID column. Column order is fixed by the Properties ordinals and repeated in createTable. It
 * is repeated again in the two bindValues overloads at ordinal + 1, and in the two readEntity
 * overloads at offset + ordinal. Dates are stored as INTEGER milliseconds, prices as TEXT, and num
 * as a NOT NULL integer. The DaoSession given to the two-argument constructor is passed to every
 * entity attachEntity receives, so a DAO built with the one-argument constructor hands entities a
 * null session.
 */
package com.galtazo.smartpos.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SALE_GOODS_DETAIL".
 * Loaded entities are attached to the session so the sale order and goods resolve lazily.
*/
public class SaleGoodsDetailDao extends AbstractDao<SaleGoodsDetail, String> {

    /**
     * createTable and dropTable hard-code the same quoted name, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "SALE_GOODS_DETAIL";

    /**
     * Properties of entity SaleGoodsDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 are the same shared columns that every table here begins with. Ordinals
         * must follow the createTable column order, because reads use offset + ordinal and writes
         * use ordinal + 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        /**
         * Date properties are INTEGER columns holding getTime() milliseconds. For example, new
         * Date(1500) is stored as 1500.
         */
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        /**
         * Apart from the primary key, shop_id is one of only two NOT NULL columns in this table.
         * It is bound and read without a null check.
         */
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        /**
         * sale_order_id and goods_id are plain TEXT columns. createTable declares no foreign key
         * on them, so SQLite does not check that the referenced rows exist.
         */
        public final static Property Sale_order_id = new Property(8, String.class, "sale_order_id", false, "SALE_ORDER_ID");
        public final static Property Goods_id = new Property(9, String.class, "goods_id", false, "GOODS_ID");
        public final static Property Goods_name = new Property(10, String.class, "goods_name", false, "GOODS_NAME");
        /**
         * num is the only primitive property. Its column is INTEGER NOT NULL, so it is bound on
         * every write and read back with getInt without an isNull check.
         */
        public final static Property Num = new Property(11, int.class, "num", false, "NUM");
        /**
         * The three price properties are Strings in TEXT columns and are stored exactly as given.
         * SQL ordering on them compares text, so "10.00" sorts before "9.00".
         */
        public final static Property Sell_price = new Property(12, String.class, "sell_price", false, "SELL_PRICE");
        public final static Property Real_sell_price = new Property(13, String.class, "real_sell_price", false, "REAL_SELL_PRICE");
        public final static Property Cost_price = new Property(14, String.class, "cost_price", false, "COST_PRICE");
        public final static Property Goods_mark = new Property(15, String.class, "goods_mark", false, "GOODS_MARK");
        /**
         * promotion_ids is a single TEXT column, and this DAO stores whatever string the entity
         * holds.
         */
        public final static Property Promotion_ids = new Property(16, String.class, "promotion_ids", false, "PROMOTION_IDS");
    }

    /**
     * Set only by the two-argument constructor and null otherwise. attachEntity passes it to each
     * attached entity.
     */
    private DaoSession daoSession;


    /**
     * With this constructor daoSession stays null, so entities attached through this DAO receive a
     * null session.
     */
    public SaleGoodsDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The same session goes to AbstractDao and to the field that attachEntity reads.
     */
    public SaleGoodsDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, so running this against an existing
        // table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SALE_GOODS_DETAIL\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"SALE_ORDER_ID\" TEXT," + // 8: sale_order_id
                "\"GOODS_ID\" TEXT," + // 9: goods_id
                "\"GOODS_NAME\" TEXT," + // 10: goods_name
                "\"NUM\" INTEGER NOT NULL ," + // 11: num
                "\"SELL_PRICE\" TEXT," + // 12: sell_price
                "\"REAL_SELL_PRICE\" TEXT," + // 13: real_sell_price
                "\"COST_PRICE\" TEXT," + // 14: cost_price
                "\"GOODS_MARK\" TEXT," + // 15: goods_mark
                "\"PROMOTION_IDS\" TEXT);"); // 16: promotion_ids
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added, so dropping an absent table does nothing
        // instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALE_GOODS_DETAIL\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings sets every parameter to NULL first. A null field is skipped and stored as
     * NULL, instead of keeping a value left on this reused statement by the previous entity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleGoodsDetail entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(2, del_flag);
        }
 
        java.util.Date create_time = entity.getCreate_time();
        if (create_time != null) {
            // Dates are bound as epoch milliseconds, which readEntity turns back into a Date with
            // getLong.
            stmt.bindLong(3, create_time.getTime());
        }
 
        java.util.Date update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindLong(4, update_time.getTime());
        }
 
        java.util.Date sync_time = entity.getSync_time();
        if (sync_time != null) {
            stmt.bindLong(5, sync_time.getTime());
        }
 
        String create_by = entity.getCreate_by();
        if (create_by != null) {
            stmt.bindString(6, create_by);
        }
 
        String update_by = entity.getUpdate_by();
        if (update_by != null) {
            stmt.bindString(7, update_by);
        }
        // shop_id is bound without a null check, to match its NOT NULL column, so callers must set
        // it before inserting or updating.
        stmt.bindString(8, entity.getShop_id());
 
        String sale_order_id = entity.getSale_order_id();
        if (sale_order_id != null) {
            stmt.bindString(9, sale_order_id);
        }
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(10, goods_id);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(11, goods_name);
        }
        // An int can never be null, so num is always bound; bindLong widens it, and a quantity of
        // 3 is stored as 3.
        stmt.bindLong(12, entity.getNum());
 
        String sell_price = entity.getSell_price();
        if (sell_price != null) {
            // Prices are bound as strings with no parsing, so whatever text the entity holds is
            // stored as is.
            stmt.bindString(13, sell_price);
        }
 
        String real_sell_price = entity.getReal_sell_price();
        if (real_sell_price != null) {
            stmt.bindString(14, real_sell_price);
        }
 
        String cost_price = entity.getCost_price();
        if (cost_price != null) {
            stmt.bindString(15, cost_price);
        }
 
        String goods_mark = entity.getGoods_mark();
        if (goods_mark != null) {
            stmt.bindString(16, goods_mark);
        }
 
        String promotion_ids = entity.getPromotion_ids();
        if (promotion_ids != null) {
            // promotion_ids is the last column, at ordinal 16, so it is bound at 17. A new column
            // would take ordinal 17, parameter 18 and cursor column offset + 17.
            stmt.bindString(17, promotion_ids);
        }
    }

    /**
     * This overload binds the same values for Android's own statement type. Its indexes and null
     * handling must stay identical to the DatabaseStatement overload above, or the two write paths
     * will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleGoodsDetail entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(2, del_flag);
        }
 
        java.util.Date create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(3, create_time.getTime());
        }
 
        java.util.Date update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindLong(4, update_time.getTime());
        }
 
        java.util.Date sync_time = entity.getSync_time();
        if (sync_time != null) {
            stmt.bindLong(5, sync_time.getTime());
        }
 
        String create_by = entity.getCreate_by();
        if (create_by != null) {
            stmt.bindString(6, create_by);
        }
 
        String update_by = entity.getUpdate_by();
        if (update_by != null) {
            stmt.bindString(7, update_by);
        }
        // Android's SQLiteStatement.bindString rejects null with IllegalArgumentException, so a
        // missing shop_id fails here, before SQLite sees the row.
        stmt.bindString(8, entity.getShop_id());
 
        String sale_order_id = entity.getSale_order_id();
        if (sale_order_id != null) {
            stmt.bindString(9, sale_order_id);
        }
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(10, goods_id);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(11, goods_name);
        }
        // num is bound unconditionally here as well, so both overloads write the same value.
        stmt.bindLong(12, entity.getNum());
 
        String sell_price = entity.getSell_price();
        if (sell_price != null) {
            stmt.bindString(13, sell_price);
        }
 
        String real_sell_price = entity.getReal_sell_price();
        if (real_sell_price != null) {
            stmt.bindString(14, real_sell_price);
        }
 
        String cost_price = entity.getCost_price();
        if (cost_price != null) {
            stmt.bindString(15, cost_price);
        }
 
        String goods_mark = entity.getGoods_mark();
        if (goods_mark != null) {
            stmt.bindString(16, goods_mark);
        }
 
        String promotion_ids = entity.getPromotion_ids();
        if (promotion_ids != null) {
            stmt.bindString(17, promotion_ids);
        }
    }

    /**
     * greenDAO calls this hook for entities that this DAO loads or inserts. The base hook runs
     * first, and then the entity receives this DAO's daoSession, which is null if the one-argument
     * constructor built the DAO.
     */
    @Override
    protected final void attachEntity(SaleGoodsDetail entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, and the NOT NULL
        // primary key means it is non-null for stored rows.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaleGoodsDetail readEntity(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin, so a joined row can be
        // read; at offset 17, num comes from column 28. shop_id and num skip isNull because their
        // columns are NOT NULL. The constructor's arguments follow ordinals 0 to 16.
        SaleGoodsDetail entity = new SaleGoodsDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sale_order_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // goods_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // goods_name
            cursor.getInt(offset + 11), // num
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sell_price
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // real_sell_price
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // cost_price
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // goods_mark
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // promotion_ids
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaleGoodsDetail entity, int offset) {
        // This overload refills an existing instance in place with the same mapping. Every field
        // is overwritten, and a NULL column sets that field back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // shop_id is read without isNull because the column cannot be NULL.
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setSale_order_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGoods_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGoods_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // num is read with getInt and no isNull check because the column is NOT NULL and the field
        // is a primitive int.
        entity.setNum(cursor.getInt(offset + 11));
        entity.setSell_price(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReal_sell_price(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCost_price(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGoods_mark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // This must stay the last column read, matching ordinal 16 in Properties and in
        // createTable.
        entity.setPromotion_ids(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SaleGoodsDetail entity, long rowId) {
        // rowId is ignored because the key is the entity's own string id and nothing generates it
        // on insert. An entity with a null id therefore fails the NOT NULL primary key.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SaleGoodsDetail entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SaleGoodsDetail entity) {
        // Unlike getKey, this reads entity without a null check, so it needs a non-null argument.
        // greenDAO's save() uses it to choose update over insert once an id is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that instances are mutable, which fits the setter-based
        // readEntity overload above.
        return true;
    }
    
}
