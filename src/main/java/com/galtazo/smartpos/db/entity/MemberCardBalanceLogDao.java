/*
 * Maps MemberCardBalanceLog objects to rows of the MEMBER_CARD_BALANCE_LOG SQLite table for
 * greenDAO's AbstractDao, keyed by a text id. Writes go through bindValues, which copies the
 * thirteen entity fields into 1-based statement parameters. Reads go through readEntity, which
 * pulls the same fields from cursor columns starting at a caller-given offset. The Properties
 * ordinals, the column order in createTable, the bind indexes and the cursor offsets all follow
 * one order, so adding or moving a column means changing each of them together. Dates are stored
 * as epoch-millisecond integers, and a null field becomes SQL NULL, except shop_id, which is
 * always bound.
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
 * DAO for table "MEMBER_CARD_BALANCE_LOG".
*/
public class MemberCardBalanceLogDao extends AbstractDao<MemberCardBalanceLog, String> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "MEMBER_CARD_BALANCE_LOG";

    /**
     * Properties of entity MemberCardBalanceLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It equals the cursor offset used
         * in readEntity and is one less than the parameter index in bindValues: Balace is ordinal
         * 10, so it is read at offset + 10 and bound at 11. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Member_card_id = new Property(8, String.class, "member_card_id", false, "MEMBER_CARD_ID");
        public final static Property Phone = new Property(9, String.class, "phone", false, "PHONE");
        public final static Property Balace = new Property(10, String.class, "balace", false, "BALACE");
        public final static Property Type = new Property(11, String.class, "type", false, "TYPE");
        public final static Property Pay_type = new Property(12, String.class, "pay_type", false, "PAY_TYPE");
    }


    /**
     * Builds the DAO without a session; nothing in this class reads a session, so both
     * constructors behave alike here.
     */
    public MemberCardBalanceLogDao(DaoConfig config) {
        super(config);
    }
    
    public MemberCardBalanceLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS, so running it on an
        // existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is a TEXT primary key, so keys are application-supplied strings rather than rowids.
        // SHOP_ID is the only other NOT NULL column, and the three time columns are INTEGER
        // because dates are stored as epoch milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_CARD_BALANCE_LOG\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"MEMBER_CARD_ID\" TEXT," + // 8: member_card_id
                "\"PHONE\" TEXT," + // 9: phone
                "\"BALACE\" TEXT," + // 10: balace
                "\"TYPE\" TEXT," + // 11: type
                "\"PAY_TYPE\" TEXT);"); // 12: pay_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping a missing table raises no SQL error; any
        // existing rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_CARD_BALANCE_LOG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberCardBalanceLog entity) {
        // The statement is reused across entities. Clearing it first makes every skipped null
        // field bind as SQL NULL instead of keeping the previous entity's value at that index.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(2, del_flag);
        }
 
        // Dates are stored as milliseconds: a Date whose getTime() is 1500 binds as 1500, and
        // readEntity turns that back into new Date(1500).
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
        // shop_id has no null check because its column is NOT NULL. Android's bindString rejects a
        // null value with an IllegalArgumentException, so the entity must carry a shop id before
        // it is written.
        stmt.bindString(8, entity.getShop_id());
 
        String member_card_id = entity.getMember_card_id();
        if (member_card_id != null) {
            stmt.bindString(9, member_card_id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
 
        String balace = entity.getBalace();
        if (balace != null) {
            stmt.bindString(11, balace);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        String pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindString(13, pay_type);
        }
    }

    /**
     * Same bindings on a raw Android SQLiteStatement. This overload and the DatabaseStatement one
     * must keep identical indexes and null handling, or rows written through the two paths will
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberCardBalanceLog entity) {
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
 
        String member_card_id = entity.getMember_card_id();
        if (member_card_id != null) {
            stmt.bindString(9, member_card_id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(10, phone);
        }
 
        String balace = entity.getBalace();
        if (balace != null) {
            stmt.bindString(11, balace);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        String pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindString(13, pay_type);
        }
    }

    /**
     * Reads only the primary key from the first column of this entity's block in the cursor; a
     * NULL id yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemberCardBalanceLog readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which lets the entity be read
        // from joined rows. With offset 5, id comes from column 5 and pay_type from column 17.
        // shop_id is read without an isNull check because its column is NOT NULL.
        MemberCardBalanceLog entity = new MemberCardBalanceLog( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // member_card_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // phone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // balace
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // pay_type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberCardBalanceLog entity, int offset) {
        // Overwrites every field of an existing instance from the row. Nullable fields are set
        // back to null when their column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setMember_card_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBalace(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPay_type(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MemberCardBalanceLog entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId produced by the insert is
        // ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MemberCardBalanceLog entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MemberCardBalanceLog entity) {
        // Only a non-null id counts as a key; a null id would bind as SQL NULL into the NOT NULL
        // ID column.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares to AbstractDao that entities of this type can be changed in place, as the
        // setter-based readEntity overload does.
        return true;
    }
    
}
