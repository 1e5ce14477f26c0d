/*
 * Maps Promotion objects to the PROMOTION table through greenDAO's AbstractDao, keyed by the
 * String id, across seventeen columns. The Properties ordinals, the createTable column list, the
 * bindValues indexes (ordinal plus one) and the readEntity cursor columns (offset plus ordinal)
 * all follow one order, so adding or moving a field means changing each of them. Writes go through
 * bindValues, reads through readKey and the two readEntity overloads. Five fields are dates,
 * stored as epoch milliseconds in INTEGER columns, and shop_id is the only non-key column declared
 * NOT NULL, so every other field can round-trip as null.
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
 * DAO for table "PROMOTION".
*/
public class PromotionDao extends AbstractDao<Promotion, String> {

    /**
     * Kept equal to the quoted name in createTable and dropTable, which do not read this constant.
     */
    public static final String TABLENAME = "PROMOTION";

    /**
     * Properties of entity Promotion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal shared by all methods: Status has ordinal 14, so
         * bindValues binds it at 15 and readEntity reads it from offset + 14. Id is the one
         * property flagged as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property Detail = new Property(9, String.class, "detail", false, "DETAIL");
        public final static Property Remark = new Property(10, String.class, "remark", false, "REMARK");
        /**
         * Start and end times are nullable Dates stored as INTEGER milliseconds; a missing
         * start_time is stored as NULL and read back as null, not as new Date(0).
         */
        public final static Property Start_time = new Property(11, java.util.Date.class, "start_time", false, "START_TIME");
        public final static Property End_time = new Property(12, java.util.Date.class, "end_time", false, "END_TIME");
        /**
         * Type, status and both scope fields are free text at this layer; the DAO stores whatever
         * strings the entity holds without checking them.
         */
        public final static Property Type = new Property(13, String.class, "type", false, "TYPE");
        public final static Property Status = new Property(14, String.class, "status", false, "STATUS");
        public final static Property User_scope = new Property(15, String.class, "user_scope", false, "USER_SCOPE");
        public final static Property Goods_scope = new Property(16, String.class, "goods_scope", false, "GOODS_SCOPE");
    }


    /**
     * Creates the DAO without a session; nothing in this class reads one, so behaviour matches the
     * two-argument constructor.
     */
    public PromotionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session only to the base class; Promotion entities are not given a session when
     * loaded.
     */
    public PromotionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True adds IF NOT EXISTS, so setup can run against a database that already has the table;
        // false makes that an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Five INTEGER columns hold the five dates as milliseconds; only ID and SHOP_ID are NOT
        // NULL, and all other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PROMOTION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"NAME\" TEXT," + // 8: name
                "\"DETAIL\" TEXT," + // 9: detail
                "\"REMARK\" TEXT," + // 10: remark
                "\"START_TIME\" INTEGER," + // 11: start_time
                "\"END_TIME\" INTEGER," + // 12: end_time
                "\"TYPE\" TEXT," + // 13: type
                "\"STATUS\" TEXT," + // 14: status
                "\"USER_SCOPE\" TEXT," + // 15: user_scope
                "\"GOODS_SCOPE\" TEXT);"); // 16: goods_scope
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; false makes execSQL fail when the table
        // is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMOTION\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared INSERT or UPDATE at indexes 1 to 17, one per Properties ordinal plus one;
     * the SQLiteStatement overload below must use the same indexes and null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Promotion entity) {
        // Null fields are skipped below rather than bound, so this reset is what makes them NULL
        // on a reused statement instead of keeping the previous promotion's values.
        stmt.clearBindings();
 
        String id = entity.getId();
        // An unset id is written as NULL and rejected by the PRIMARY KEY NOT NULL column, so a
        // promotion needs an id before insert.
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
            // Milliseconds since the epoch: a Date with getTime() of 3000 is stored as 3000.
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
        // The one non-key field bound without a null check, so shop_id must be non-null before any
        // insert or update, matching its NOT NULL column.
        stmt.bindString(8, entity.getShop_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(10, detail);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
 
        java.util.Date start_time = entity.getStart_time();
        if (start_time != null) {
            // Stored in milliseconds, so a query comparing START_TIME or END_TIME against a moment
            // must pass that moment in milliseconds too.
            stmt.bindLong(12, start_time.getTime());
        }
 
        java.util.Date end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindLong(13, end_time.getTime());
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(15, status);
        }
 
        String user_scope = entity.getUser_scope();
        if (user_scope != null) {
            stmt.bindString(16, user_scope);
        }
 
        String goods_scope = entity.getGoods_scope();
        if (goods_scope != null) {
            // Last column at index 17, one past ordinal 16; a new field added after goods_scope
            // would take index 18 here and ordinal 17 in Properties.
            stmt.bindString(17, goods_scope);
        }
    }

    /**
     * Platform SQLiteStatement version of the binding above, with identical indexes, conversions
     * and null skipping.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Promotion entity) {
        // Same reset as the other overload; without it, a null name or date would keep the value
        // bound for the previous promotion.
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
        // Unconditional bind: shop_id must be set, as in the other overload.
        stmt.bindString(8, entity.getShop_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(10, detail);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
 
        java.util.Date start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindLong(12, start_time.getTime());
        }
 
        java.util.Date end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindLong(13, end_time.getTime());
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(15, status);
        }
 
        String user_scope = entity.getUser_scope();
        if (user_scope != null) {
            stmt.bindString(16, user_scope);
        }
 
        String goods_scope = entity.getGoods_scope();
        if (goods_scope != null) {
            stmt.bindString(17, goods_scope);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads just the id from the first column of this entity's block; offset marks where that
        // block starts, 0 for a query on PROMOTION alone.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Promotion readEntity(Cursor cursor, int offset) {
        // Arguments go to the Promotion constructor in column order, so its parameter order must
        // match the table; shop_id is the only non-key column read without an isNull check, and
        // every NULL date column becomes null rather than a Date.
        Promotion entity = new Promotion( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // detail
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // remark
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // start_time
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // end_time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // type
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // status
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // user_scope
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // goods_scope
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Promotion entity, int offset) {
        // Refreshes an existing promotion from the row at offset, overwriting all seventeen fields
        // including id; columns that are NULL set the field to null rather than leaving the old
        // value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDetail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStart_time(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setEnd_time(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStatus(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUser_scope(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGoods_scope(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Promotion entity, long rowId) {
        // The key is the String id already on the entity; the SQLite rowId is ignored, so id "C"
        // inserted as row 4 still returns "C".
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Promotion entity) {
        // Null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Promotion entity) {
        // Requires a non-null entity, since it reads the id without checking; returns true once an
        // id is present.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true, telling the base class that Promotion entities may be changed and written
        // back.
        return true;
    }
    
}
