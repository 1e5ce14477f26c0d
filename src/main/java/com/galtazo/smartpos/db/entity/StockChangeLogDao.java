/*
 * Maps StockChangeLog entities to and from the STOCK_CHANGE_LOG table through greenDAO's
 * AbstractDao. Each row records a goods id, an integer amount, a type string, optional ids of
 * several kinds of source sheet or order, and the operator. bindValues writes each field at bind
 * index ordinal+1, and readEntity reads it from cursor position offset+ordinal, both in the column
 * order that createTable fixes. Loaded and inserted entities receive the DAO session in
 * attachEntity. The text id is the key and is kept as the caller set it.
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
 * DAO for table "STOCK_CHANGE_LOG".
 * Loaded entities are attached to the session so the source sheets resolve lazily.
*/
public class StockChangeLogDao extends AbstractDao<StockChangeLog, String> {

    /**
     * Must match the table name written in createTable and dropTable.
     */
    public static final String TABLENAME = "STOCK_CHANGE_LOG";

    /**
     * Properties of entity StockChangeLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0, primary key: bound at index 1 and read from offset+0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Goods_id = new Property(8, String.class, "goods_id", false, "GOODS_ID");
        public final static Property Goods_name = new Property(9, String.class, "goods_name", false, "GOODS_NAME");
        /**
         * A primitive int in a NOT NULL INTEGER column, so an unset amount stores 0 and a read
         * never yields null.
         */
        public final static Property Amount = new Property(10, int.class, "amount", false, "AMOUNT");
        public final static Property Type = new Property(11, String.class, "type", false, "TYPE");
        /**
         * Ordinals 12 to 16 are five separate nullable source-id columns. The write and read paths
         * treat each one alone, so any mix of them, including none, can be stored.
         */
        public final static Property Sale_order_id = new Property(12, String.class, "sale_order_id", false, "SALE_ORDER_ID");
        public final static Property Stocktaking_sheet_id = new Property(13, String.class, "stocktaking_sheet_id", false, "STOCKTAKING_SHEET_ID");
        public final static Property Purchase_sheet_id = new Property(14, String.class, "purchase_sheet_id", false, "PURCHASE_SHEET_ID");
        public final static Property Purchase_return_sheet_id = new Property(15, String.class, "purchase_return_sheet_id", false, "PURCHASE_RETURN_SHEET_ID");
        public final static Property Sale_return_order_id = new Property(16, String.class, "sale_return_order_id", false, "SALE_RETURN_ORDER_ID");
        /**
         * Ordinals 17 and 18 are the last two fields, so they take bind indices 18 and 19.
         */
        public final static Property Operator_id = new Property(17, String.class, "operator_id", false, "OPERATOR_ID");
        public final static Property Operator_name = new Property(18, String.class, "operator_name", false, "OPERATOR_NAME");
    }

    /**
     * Holds the session given to the two-argument constructor. attachEntity passes it on to each
     * entity.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so attachEntity would give every entity a null session.
     */
    public StockChangeLogDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session both in AbstractDao and locally, where attachEntity reads it.
     */
    public StockChangeLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional "IF NOT EXISTS " prefix makes creation a no-op on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nineteen columns in ordinal order. Only ID, SHOP_ID and AMOUNT are NOT NULL, and those
        // are the fields bindValues binds without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"STOCK_CHANGE_LOG\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"GOODS_ID\" TEXT," + // 8: goods_id
                "\"GOODS_NAME\" TEXT," + // 9: goods_name
                "\"AMOUNT\" INTEGER NOT NULL ," + // 10: amount
                "\"TYPE\" TEXT," + // 11: type
                "\"SALE_ORDER_ID\" TEXT," + // 12: sale_order_id
                "\"STOCKTAKING_SHEET_ID\" TEXT," + // 13: stocktaking_sheet_id
                "\"PURCHASE_SHEET_ID\" TEXT," + // 14: purchase_sheet_id
                "\"PURCHASE_RETURN_SHEET_ID\" TEXT," + // 15: purchase_return_sheet_id
                "\"SALE_RETURN_ORDER_ID\" TEXT," + // 16: sale_return_order_id
                "\"OPERATOR_ID\" TEXT," + // 17: operator_id
                "\"OPERATOR_NAME\" TEXT);"); // 18: operator_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without the IF EXISTS prefix, dropping an absent table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STOCK_CHANGE_LOG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StockChangeLog entity) {
        // Reset before binding because the statement is reused, so a field skipped as null becomes
        // SQL NULL rather than carrying over the previous entity's value.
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
            // Dates are stored as getTime() milliseconds. A create_time of 2000 ms binds 2000, and
            // readEntity turns it back into new Date(2000).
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
        // Bound with no null check to match the NOT NULL SHOP_ID column, so shop_id must be set
        // before writing.
        stmt.bindString(8, entity.getShop_id());
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(9, goods_id);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(10, goods_name);
        }
        // The int amount is widened to long. It is always bound, so a default 0 is written when it
        // was never set.
        stmt.bindLong(11, entity.getAmount());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        String sale_order_id = entity.getSale_order_id();
        if (sale_order_id != null) {
            // Ordinal 12 goes to index 13. From here to index 17, each source id is bound only
            // when present.
            stmt.bindString(13, sale_order_id);
        }
 
        String stocktaking_sheet_id = entity.getStocktaking_sheet_id();
        if (stocktaking_sheet_id != null) {
            stmt.bindString(14, stocktaking_sheet_id);
        }
 
        String purchase_sheet_id = entity.getPurchase_sheet_id();
        if (purchase_sheet_id != null) {
            stmt.bindString(15, purchase_sheet_id);
        }
 
        String purchase_return_sheet_id = entity.getPurchase_return_sheet_id();
        if (purchase_return_sheet_id != null) {
            stmt.bindString(16, purchase_return_sheet_id);
        }
 
        String sale_return_order_id = entity.getSale_return_order_id();
        if (sale_return_order_id != null) {
            stmt.bindString(17, sale_return_order_id);
        }
 
        String operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindString(18, operator_id);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            // Index 19 is the last one. A new column needs the same position in the other overload
            // and in both readEntity methods.
            stmt.bindString(19, operator_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StockChangeLog entity) {
        // The raw Android statement version of the overload above. Indices and null checks must
        // match it exactly, or the stored row would depend on which statement type AbstractDao
        // uses.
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
        stmt.bindString(8, entity.getShop_id());
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(9, goods_id);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(10, goods_name);
        }
        stmt.bindLong(11, entity.getAmount());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        String sale_order_id = entity.getSale_order_id();
        if (sale_order_id != null) {
            stmt.bindString(13, sale_order_id);
        }
 
        String stocktaking_sheet_id = entity.getStocktaking_sheet_id();
        if (stocktaking_sheet_id != null) {
            stmt.bindString(14, stocktaking_sheet_id);
        }
 
        String purchase_sheet_id = entity.getPurchase_sheet_id();
        if (purchase_sheet_id != null) {
            stmt.bindString(15, purchase_sheet_id);
        }
 
        String purchase_return_sheet_id = entity.getPurchase_return_sheet_id();
        if (purchase_return_sheet_id != null) {
            stmt.bindString(16, purchase_return_sheet_id);
        }
 
        String sale_return_order_id = entity.getSale_return_order_id();
        if (sale_return_order_id != null) {
            stmt.bindString(17, sale_return_order_id);
        }
 
        String operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindString(18, operator_id);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(19, operator_name);
        }
    }

    @Override
    protected final void attachEntity(StockChangeLog entity) {
        // The base attach runs before the session is set on the entity.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the ordinal-0 column, and it is null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StockChangeLog readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order. With offset 4, the id is read from column 4, the amount
        // from column 14 and the operator_name from column 22.
        StockChangeLog entity = new StockChangeLog( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // goods_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // goods_name
            cursor.getInt(offset + 10), // amount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sale_order_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // stocktaking_sheet_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // purchase_sheet_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // purchase_return_sheet_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sale_return_order_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // operator_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // operator_name
        );
        // Returns a new instance. The three-argument readEntity refreshes an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StockChangeLog entity, int offset) {
        // Rewrites every field of the given entity from the current row, with the same null
        // handling as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No isNull check here because SHOP_ID is NOT NULL.
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setGoods_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGoods_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // getInt gives a primitive, which matches the NOT NULL AMOUNT column.
        entity.setAmount(cursor.getInt(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSale_order_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStocktaking_sheet_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPurchase_sheet_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPurchase_return_sheet_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSale_return_order_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOperator_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOperator_name(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(StockChangeLog entity, long rowId) {
        // The key is the caller's text id, so the SQLite rowId returned by the insert is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(StockChangeLog entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StockChangeLog entity) {
        // Expects a non-null entity. It returns false until an id has been assigned.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True, so AbstractDao allows update and refresh for this entity type.
        return true;
    }
    
}
