/*
 * Maps Adv objects to the ADV table through the greenDAO AbstractDao base, keyed by the text ID
 * column. The Properties ordinals, the column order in createTable, the 1-based positions in both
 * bindValues overloads and the cursor offsets in readEntity all describe the same ten columns in
 * the same order, so a column added or moved must change all four together. Dates go in as epoch
 * milliseconds and come back as new Date objects. A null field is written as SQL NULL and read
 * back as null, except shop_id and play_times, which are written and read without any null test.
 */
package com.galtazo.smartpos.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AdvDao extends AbstractDao<Adv, String> {

    /**
     * Same name as the quoted literal in createTable and dropTable; nothing links them, so
     * renaming one means editing the others.
     */
    public static final String TABLENAME = "ADV";

    /**
     * Properties of entity Adv.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column index that readEntity adds to its offset; only Id is
         * flagged as primary key, and the last argument is the SQL column name as quoted in
         * createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        public final static Property AdvId = new Property(8, String.class, "advId", false, "ADV_ID");
        public final static Property Play_times = new Property(9, int.class, "play_times", false, "PLAY_TIMES");
    }


    public AdvDao(DaoConfig config) {
        super(config);
    }
    
    public AdvDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets the call run again on an existing table without error, e.g.
        // createTable(db, true) issues CREATE TABLE IF NOT EXISTS "ADV" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADV\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"ADV_ID\" TEXT," + // 8: advId
                "\"PLAY_TIMES\" INTEGER NOT NULL );"); // 9: play_times
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent; true makes that case a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADV\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Adv entity) {
        // Clearing first matters because the statement may be reused: a field skipped below for
        // being null would otherwise keep the previous entity's value instead of binding NULL.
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
            // Stored as epoch milliseconds in an INTEGER column: a Date whose getTime() is 1000
            // binds 1000 and is read back as new Date(1000).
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
        // Bound with no null check, matching the NOT NULL column; the caller must set shop_id
        // before insert or update.
        stmt.bindString(8, entity.getShop_id());
 
        String advId = entity.getAdvId();
        if (advId != null) {
            stmt.bindString(9, advId);
        }
        // The int widens to long; an Adv never given a count binds 0.
        stmt.bindLong(10, entity.getPlay_times());
    }

    /**
     * Same bindings as the overload above, for the raw Android statement type; the two bodies must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Adv entity) {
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
 
        String advId = entity.getAdvId();
        if (advId != null) {
            stmt.bindString(9, advId);
        }
        stmt.bindLong(10, entity.getPlay_times());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is the first
        // of them; a NULL ID yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Adv readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order; shop_id and play_times are read without an
        // isNull test, relying on their NOT NULL columns.
        Adv entity = new Adv( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // advId
            cursor.getInt(offset + 9) // play_times
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Adv entity, int offset) {
        // Refills an existing object in place with the same column mapping as the constructor path
        // above, so a change to one must be mirrored in the other.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setAdvId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPlay_times(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Adv entity, long rowId) {
        // The key is the entity's own text ID, so the SQLite rowId from the insert is ignored and
        // the caller must set the ID, since the column is NOT NULL.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Adv entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Adv entity) {
        // An Adv whose ID is null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write changes back to existing rows and refill
        // objects in place.
        return true;
    }
    
}
