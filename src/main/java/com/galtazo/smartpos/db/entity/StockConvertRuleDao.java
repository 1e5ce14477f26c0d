/*
 * Maps StockConvertRule objects to rows of the STOCK_CONVERT_RULE SQLite table through greenDAO's
 * AbstractDao, keyed by a string id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity's fields into statement parameters for insert or update,
 * and the two readEntity methods build or refill an entity from a cursor row. Column order is a
 * shared contract: the Properties ordinals, the CREATE TABLE column list, the 1-based bind indices
 * and the 0-based cursor offsets must line up, so adding or moving a column means changing all of
 * them together.
 */
package com.galtazo.smartpos.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STOCK_CONVERT_RULE".
*/
public class StockConvertRuleDao extends AbstractDao<StockConvertRule, String> {

    public static final String TABLENAME = "STOCK_CONVERT_RULE";

    /**
     * Properties of entity StockConvertRule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position, equal to the cursor offset and one less than
         * the bind index. The fourth argument is true only for Id, which marks it as the primary
         * key, and the last argument is the column name used in SQL.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        /**
         * Declared as java.util.Date, but the table stores it as an INTEGER count of milliseconds,
         * converted in bindValues and readEntity.
         */
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Bale_goods_id = new Property(8, String.class, "bale_goods_id", false, "BALE_GOODS_ID");
        public final static Property Packet_goods_id = new Property(9, String.class, "packet_goods_id", false, "PACKET_GOODS_ID");
        /**
         * A primitive int can never be null, and its column is NOT NULL, so readEntity reads it
         * without an isNull check.
         */
        public final static Property Convert_amount = new Property(10, int.class, "convert_amount", false, "CONVERT_AMOUNT");
    }


    /**
     * Builds a DAO from a config alone; the two-argument form also hands a DaoSession to
     * AbstractDao.
     */
    public StockConvertRuleDao(DaoConfig config) {
        super(config);
    }
    
    public StockConvertRuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // can run against an existing database without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID, SHOP_ID and CONVERT_AMOUNT are NOT NULL. Every other column accepts NULL, which
        // is how bindValues stores a null field: it leaves that parameter unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"STOCK_CONVERT_RULE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"BALE_GOODS_ID\" TEXT," + // 8: bale_goods_id
                "\"PACKET_GOODS_ID\" TEXT," + // 9: packet_goods_id
                "\"CONVERT_AMOUNT\" INTEGER NOT NULL );"); // 10: convert_amount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STOCK_CONVERT_RULE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StockConvertRule entity) {
        // A statement may be reused for several entities. Clearing first makes each parameter
        // skipped below for a null field bind as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // Bind indices are 1-based, one above the Property ordinal: id has ordinal 0 and binds at
        // 1, and shop_id has ordinal 7 and binds at 8.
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
            // Stored as milliseconds since the epoch through getTime; a Date 1500 ms after the
            // epoch is written as the integer 1500.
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
        // Bound with no null check, matching its NOT NULL column, so the entity must have a shop
        // id before it is inserted or updated.
        stmt.bindString(8, entity.getShop_id());
 
        String bale_goods_id = entity.getBale_goods_id();
        if (bale_goods_id != null) {
            stmt.bindString(9, bale_goods_id);
        }
 
        String packet_goods_id = entity.getPacket_goods_id();
        if (packet_goods_id != null) {
            stmt.bindString(10, packet_goods_id);
        }
        // The int is widened to long for binding, and every int fits, so there is no overflow.
        stmt.bindLong(11, entity.getConvert_amount());
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. Both must change together, or the two statement paths would write different
     * columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StockConvertRule entity) {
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
 
        String bale_goods_id = entity.getBale_goods_id();
        if (bale_goods_id != null) {
            stmt.bindString(9, bale_goods_id);
        }
 
        String packet_goods_id = entity.getPacket_goods_id();
        if (packet_goods_id != null) {
            stmt.bindString(10, packet_goods_id);
        }
        stmt.bindLong(11, entity.getConvert_amount());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id column. The offset marks where this table's columns start in the
        // cursor row, so the same code works on a wider row such as a join.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StockConvertRule readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so a NULL in the database becomes
        // null in the entity rather than a default string, number or epoch date. shop_id and
        // convert_amount are read without a check because their columns are NOT NULL.
        StockConvertRule entity = new StockConvertRule( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bale_goods_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // packet_goods_id
            cursor.getInt(offset + 10) // convert_amount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StockConvertRule entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the readEntity above
        // it. Keep the two in the same order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No isNull check here; it relies on the NOT NULL column.
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setBale_goods_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPacket_goods_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setConvert_amount(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(StockConvertRule entity, long rowId) {
        // The key is the string id the entity already carries, so the SQLite rowId is ignored and
        // the id must be set before insert.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(StockConvertRule entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(StockConvertRule entity) {
        // True only when an id is set. Unlike getKey, this reads from the entity directly, so it
        // expects a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
