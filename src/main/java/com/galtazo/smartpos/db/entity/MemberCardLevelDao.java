/*
 * Maps MemberCardLevel objects to the MEMBER_CARD_LEVEL SQLite table for greenDAO, keyed by the
 * level's text id. Properties fixes each field's column ordinal and name, and createTable and
 * dropTable manage the schema. The bindValues pair writes an entity into a prepared statement, and
 * the readEntity pair builds or refreshes one from a cursor row; all of them use the same column
 * order. Dates travel as millisecond longs, and the key comes from the entity rather than being
 * generated by SQLite.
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
 * DAO for table "MEMBER_CARD_LEVEL".
*/
@SuppressWarnings("unused")
public class MemberCardLevelDao extends AbstractDao<MemberCardLevel, String> {

    /**
     * Matches the quoted table name used in the DDL below.
     */
    public static final String TABLENAME = "MEMBER_CARD_LEVEL";

    /** Properties of entity MemberCardLevel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: binds use ordinal + 1 and cursor reads use
         * offset + ordinal, so this list must stay in the table's column order. Only Id is flagged
         * as the primary key.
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
        public final static Property Amount = new Property(9, String.class, "amount", false, "AMOUNT");
        public final static Property Discount = new Property(10, String.class, "discount", false, "DISCOUNT");
        public final static Property Point_scale = new Property(11, int.class, "point_scale", false, "POINT_SCALE");
    }


    public MemberCardLevelDao(DaoConfig config) {
        super(config);
    }
    
    public MemberCardLevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: createTable(db, true) issues CREATE TABLE IF NOT EXISTS "MEMBER_CARD_LEVEL"
        // (...). With false, the statement is a plain CREATE TABLE, which SQLite rejects if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Date columns are INTEGER because bindValues stores Date.getTime() milliseconds. SHOP_ID
        // and POINT_SCALE are the only non-key columns declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_CARD_LEVEL\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"NAME\" TEXT," + // 8: name
                "\"AMOUNT\" TEXT," + // 9: amount
                "\"DISCOUNT\" TEXT," + // 10: discount
                "\"POINT_SCALE\" INTEGER NOT NULL );"); // 11: point_scale
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_CARD_LEVEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberCardLevel entity) {
        // Bindings are cleared first because a null field is skipped rather than bound. Without
        // the clear, a reused statement could carry the previous entity's value into that column
        // instead of NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Statement indexes are 1-based, one more than the Properties ordinal, so id goes to
            // index 1.
            stmt.bindString(1, id);
        }
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(2, del_flag);
        }
 
        java.util.Date create_time = entity.getCreate_time();
        if (create_time != null) {
            // Example: a Date whose getTime() is 1000 is bound as 1000, and readEntity turns it
            // back into new Date(1000).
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
        // Bound without a null check, matching the NOT NULL column, so the entity must have a shop
        // id before it is written.
        stmt.bindString(8, entity.getShop_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(10, amount);
        }
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(11, discount);
        }
        // The int is widened to long; with no null state, a level whose scale was never set stores
        // 0.
        stmt.bindLong(12, entity.getPoint_scale());
    }

    /**
     * Writes the same binding for Android's SQLiteStatement. The two overloads must change
     * together, or the two statement paths would write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberCardLevel entity) {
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
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(10, amount);
        }
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(11, discount);
        }
        stmt.bindLong(12, entity.getPoint_scale());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row; a NULL column yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemberCardLevel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; with offset 12,
        // point_scale is read from column 23. Arguments follow the constructor's parameter order.
        MemberCardLevel entity = new MemberCardLevel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // amount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // discount
            cursor.getInt(offset + 11) // point_scale
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberCardLevel entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructor
        // path, overwriting the id as well.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No null check, because the column is NOT NULL; shop_id and point_scale are the only
        // columns read this way.
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAmount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDiscount(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPoint_scale(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MemberCardLevel entity, long rowId) {
        // rowId is ignored because the key is the caller-supplied text id. The entity needs its id
        // set before insert, since the column is NOT NULL and nothing here generates one.
        return entity.getId();
    }
    
    @Override
    public String getKey(MemberCardLevel entity) {
        // Null-safe: a null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MemberCardLevel entity) {
        // Unlike getKey, this dereferences entity, so entity must not be null; an entity with a
        // null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that stored rows of this table may be updated.
        return true;
    }
    
}
