/*
 * Maps MemberCard objects to rows of the MEMBER_CARD SQLite table for greenDAO's AbstractDao,
 * keyed by a text id, and gives each entity the base class attaches this DAO's DaoSession.
 * bindValues copies nineteen fields into 1-based statement parameters, and readEntity reads them
 * back from cursor columns starting at an offset. Both follow the order set by Properties and
 * createTable, so any column change must be made in all of those places together. Dates are stored
 * as epoch-millisecond integers and null fields become SQL NULL, except shop_id and the int point,
 * which are always bound.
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
 * DAO for table "MEMBER_CARD".
 * Loaded entities are attached to the session so the card level resolves lazily.
*/
public class MemberCardDao extends AbstractDao<MemberCard, String> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "MEMBER_CARD";

    /**
     * Properties of entity MemberCard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each first argument is a column ordinal: the cursor reads it at offset + ordinal and
         * bindValues binds it at ordinal + 1. Status, ordinal 18, is read at offset + 18 and bound
         * at 19. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Level_id = new Property(8, String.class, "level_id", false, "LEVEL_ID");
        public final static Property Level_name = new Property(9, String.class, "level_name", false, "LEVEL_NAME");
        public final static Property Phone = new Property(10, String.class, "phone", false, "PHONE");
        public final static Property Name = new Property(11, String.class, "name", false, "NAME");
        public final static Property Balance = new Property(12, String.class, "balance", false, "BALANCE");
        /**
         * Point is the only primitive property. As an int it cannot be null, which matches its
         * INTEGER NOT NULL column.
         */
        public final static Property Point = new Property(13, int.class, "point", false, "POINT");
        public final static Property Gender = new Property(14, String.class, "gender", false, "GENDER");
        public final static Property Serial = new Property(15, String.class, "serial", false, "SERIAL");
        public final static Property Birthday = new Property(16, java.util.Date.class, "birthday", false, "BIRTHDAY");
        public final static Property Identify_num = new Property(17, String.class, "identify_num", false, "IDENTIFY_NUM");
        public final static Property Status = new Property(18, String.class, "status", false, "STATUS");
    }

    /**
     * Set only by the two-argument constructor and handed to every entity in attachEntity; it
     * stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached through a DAO built this way receive a null
     * session.
     */
    public MemberCardDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes both to the base class and to the local field that attachEntity reads.
     */
    public MemberCardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS, so running it on an
        // existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is a TEXT primary key; besides it, only SHOP_ID and POINT are NOT NULL. The four date
        // columns are INTEGER because they hold epoch milliseconds, and BALANCE is TEXT, so the
        // balance is kept as a string.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_CARD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"LEVEL_ID\" TEXT," + // 8: level_id
                "\"LEVEL_NAME\" TEXT," + // 9: level_name
                "\"PHONE\" TEXT," + // 10: phone
                "\"NAME\" TEXT," + // 11: name
                "\"BALANCE\" TEXT," + // 12: balance
                "\"POINT\" INTEGER NOT NULL ," + // 13: point
                "\"GENDER\" TEXT," + // 14: gender
                "\"SERIAL\" TEXT," + // 15: serial
                "\"BIRTHDAY\" INTEGER," + // 16: birthday
                "\"IDENTIFY_NUM\" TEXT," + // 17: identify_num
                "\"STATUS\" TEXT);"); // 18: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping a missing table raises no SQL error; any
        // existing rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_CARD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberCard entity) {
        // The statement is reused across entities. Clearing it first makes every skipped null
        // field bind as SQL NULL rather than keep the previous entity's value at that index.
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
        // readEntity rebuilds it as new Date(1500).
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
        // shop_id is bound without a null check because its column is NOT NULL. Android's
        // bindString rejects null with an IllegalArgumentException, so a shop id must be set
        // before the card is written.
        stmt.bindString(8, entity.getShop_id());
 
        String level_id = entity.getLevel_id();
        if (level_id != null) {
            stmt.bindString(9, level_id);
        }
 
        String level_name = entity.getLevel_name();
        if (level_name != null) {
            stmt.bindString(10, level_name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
 
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(13, balance);
        }
        // point is always bound, widened from int to long. A point of 250 binds as 250, and an
        // unset point binds as 0 rather than NULL.
        stmt.bindLong(14, entity.getPoint());
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(15, gender);
        }
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(16, serial);
        }
 
        // birthday follows the same millisecond encoding as the audit dates; a null birthday
        // leaves parameter 17 as NULL.
        java.util.Date birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(17, birthday.getTime());
        }
 
        String identify_num = entity.getIdentify_num();
        if (identify_num != null) {
            stmt.bindString(18, identify_num);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }
    }

    /**
     * Same bindings on a raw Android SQLiteStatement. This overload and the DatabaseStatement one
     * must keep identical indexes and null handling, or the two write paths will store different
     * rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberCard entity) {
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
 
        String level_id = entity.getLevel_id();
        if (level_id != null) {
            stmt.bindString(9, level_id);
        }
 
        String level_name = entity.getLevel_name();
        if (level_name != null) {
            stmt.bindString(10, level_name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
 
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(13, balance);
        }
        stmt.bindLong(14, entity.getPoint());
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(15, gender);
        }
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(16, serial);
        }
 
        java.util.Date birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(17, birthday.getTime());
        }
 
        String identify_num = entity.getIdentify_num();
        if (identify_num != null) {
            stmt.bindString(18, identify_num);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }
    }

    /**
     * Keeps the base class's attach step, then stores this DAO's session on the entity through
     * __setDaoSession. With the one-argument constructor the session passed is null.
     */
    @Override
    protected final void attachEntity(MemberCard entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key from the first column of this entity's block in the cursor; a
        // NULL id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemberCard readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start, which allows reading from joined rows: with
        // offset 3, id comes from column 3 and status from column 21. shop_id and point are read
        // without isNull checks because their columns are NOT NULL.
        MemberCard entity = new MemberCard( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // level_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // level_name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // balance
            cursor.getInt(offset + 13), // point
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // gender
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // serial
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // birthday
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // identify_num
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberCard entity, int offset) {
        // Overwrites every field of an existing instance from the row. Nullable fields are reset
        // to null when their column is NULL, so no stale values survive.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setLevel_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLevel_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBalance(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // No null check: the NOT NULL POINT column always supplies a number for the primitive
        // setter.
        entity.setPoint(cursor.getInt(offset + 13));
        entity.setGender(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSerial(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBirthday(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        entity.setIdentify_num(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MemberCard entity, long rowId) {
        // The key is the card's own text id, so the SQLite rowId produced by the insert is
        // ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MemberCard entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MemberCard entity) {
        // Only a non-null id counts as a key; a null id would bind as SQL NULL into the NOT NULL
        // ID column.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares to AbstractDao that cards can be changed in place, as the setter-based
        // readEntity overload does.
        return true;
    }
    
}
