/*
 * Maps DailySettlement objects to rows of the DAILY_SETTLEMENT table through greenDAO's
 * AbstractDao, keyed by a caller-supplied String id rather than the SQLite rowid. createTable and
 * dropTable manage the schema. The two bindValues overloads write the entity's sixteen fields into
 * statement parameters 1 to 16 for inserts and updates, and readKey and the readEntity pair read
 * them back from cursor columns offset+0 to offset+15. Properties ordinals, CREATE TABLE order,
 * bind indices and cursor offsets must all agree, with each bind index one above its ordinal
 * because SQLite parameters count from 1. Dates are stored as epoch milliseconds and amounts as
 * text.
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
 * DAO for table "DAILY_SETTLEMENT".
*/
public class DailySettlementDao extends AbstractDao<DailySettlement, String> {

    /**
     * Must stay equal to the identifier quoted in the CREATE TABLE and DROP TABLE strings below,
     * which spell the name out again instead of using this constant.
     */
    public static final String TABLENAME = "DAILY_SETTLEMENT";

    /**
     * Properties of entity DailySettlement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set: it is cursor column offset+0 in readEntity and
         * statement parameter 1 in bindValues, so ordinal n always pairs with bind index n+1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        /**
         * Typed as Date, but the column is INTEGER holding Date.getTime() milliseconds, so
         * conditions on this property in a query compare millisecond counts.
         */
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        /**
         * Apart from ID, this is the only column declared NOT NULL, which is why bindValues binds
         * it (index 8) with no null check and readEntity reads it (offset+7) without isNull.
         */
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        /**
         * The amount columns are TEXT, so SQL comparison or ORDER BY on them is by characters, not
         * by value: "9.50" sorts after "10.00" because '9' follows '1'.
         */
        public final static Property Amount = new Property(8, String.class, "amount", false, "AMOUNT");
        public final static Property Cash_amount = new Property(9, String.class, "cash_amount", false, "CASH_AMOUNT");
        public final static Property Wechat_amount = new Property(10, String.class, "wechat_amount", false, "WECHAT_AMOUNT");
        public final static Property Ali_amount = new Property(11, String.class, "ali_amount", false, "ALI_AMOUNT");
        public final static Property Bank_amount = new Property(12, String.class, "bank_amount", false, "BANK_AMOUNT");
        public final static Property Member_amount = new Property(13, String.class, "member_amount", false, "MEMBER_AMOUNT");
        public final static Property Operator_name = new Property(14, String.class, "operator_name", false, "OPERATOR_NAME");
        public final static Property Operator_id = new Property(15, String.class, "operator_id", false, "OPERATOR_ID");
    }


    /**
     * Builds the DAO without a session; this class keeps no session field, so the two constructors
     * differ only in what reaches the base class.
     */
    public DailySettlementDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; attachEntity is not overridden here, so loaded
     * settlements are never handed the session themselves.
     */
    public DailySettlementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes a no-op on an existing table; with false,
        // running it when the table exists fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the positions used by Properties, bindValues and readEntity;
        // inserting or moving a column means renumbering all of them together.
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_SETTLEMENT\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"AMOUNT\" TEXT," + // 8: amount
                "\"CASH_AMOUNT\" TEXT," + // 9: cash_amount
                "\"WECHAT_AMOUNT\" TEXT," + // 10: wechat_amount
                "\"ALI_AMOUNT\" TEXT," + // 11: ali_amount
                "\"BANK_AMOUNT\" TEXT," + // 12: bank_amount
                "\"MEMBER_AMOUNT\" TEXT," + // 13: member_amount
                "\"OPERATOR_NAME\" TEXT," + // 14: operator_name
                "\"OPERATOR_ID\" TEXT);"); // 15: operator_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping a missing table a no-op, false makes it an error; in both
        // cases every stored row is removed with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_SETTLEMENT\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Nullable fields are bound only when
     * non-null and otherwise left as NULL by the clearBindings call; the layout must match the
     * SQLiteStatement overload below exactly, since the base class may use either.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DailySettlement entity) {
        // Statements are compiled once and reused across entities; clearing first resets every
        // parameter to NULL, so a field skipped below because it is null is stored as NULL instead
        // of inheriting the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(2, del_flag);
        }
 
        // Written as milliseconds since the epoch: a Date of 1500 ms becomes INTEGER 1500, and
        // readEntity turns it back into new Date(1500), so the value round-trips exactly.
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
        // Bound unconditionally because SHOP_ID is NOT NULL; the entity must carry a shop id
        // before it is inserted or updated.
        stmt.bindString(8, entity.getShop_id());
 
        // Amounts pass through as the exact strings the entity holds, with no parsing or
        // formatting, so the table keeps whatever text form the caller used.
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(9, amount);
        }
 
        String cash_amount = entity.getCash_amount();
        if (cash_amount != null) {
            stmt.bindString(10, cash_amount);
        }
 
        String wechat_amount = entity.getWechat_amount();
        if (wechat_amount != null) {
            stmt.bindString(11, wechat_amount);
        }
 
        String ali_amount = entity.getAli_amount();
        if (ali_amount != null) {
            stmt.bindString(12, ali_amount);
        }
 
        String bank_amount = entity.getBank_amount();
        if (bank_amount != null) {
            stmt.bindString(13, bank_amount);
        }
 
        String member_amount = entity.getMember_amount();
        if (member_amount != null) {
            stmt.bindString(14, member_amount);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(15, operator_name);
        }
 
        String operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindString(16, operator_id);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on the platform SQLiteStatement, which
     * greenDAO uses when the database wraps standard Android SQLite; any change to one overload
     * has to be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DailySettlement entity) {
        // Same reset to NULL as in the other overload, needed for the same reason: this raw
        // statement is reused between entities too.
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
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so a settlement with no shop id fails here before SQLite sees it.
        stmt.bindString(8, entity.getShop_id());
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(9, amount);
        }
 
        String cash_amount = entity.getCash_amount();
        if (cash_amount != null) {
            stmt.bindString(10, cash_amount);
        }
 
        String wechat_amount = entity.getWechat_amount();
        if (wechat_amount != null) {
            stmt.bindString(11, wechat_amount);
        }
 
        String ali_amount = entity.getAli_amount();
        if (ali_amount != null) {
            stmt.bindString(12, ali_amount);
        }
 
        String bank_amount = entity.getBank_amount();
        if (bank_amount != null) {
            stmt.bindString(13, bank_amount);
        }
 
        String member_amount = entity.getMember_amount();
        if (member_amount != null) {
            stmt.bindString(14, member_amount);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(15, operator_name);
        }
 
        String operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindString(16, operator_id);
        }
    }

    /**
     * Reads only the first of this entity's columns, the ID, so the base class can look up an
     * already-loaded instance by key before building a new one; it yields null only when that
     * column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DailySettlement readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the column order. offset is where this table's columns begin in the row: 0 for a plain
        // query, larger when they follow other columns in a wider row.
        DailySettlement entity = new DailySettlement( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // amount
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cash_amount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // wechat_amount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ali_amount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // bank_amount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // member_amount
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // operator_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // operator_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DailySettlement entity, int offset) {
        // Overwrites every field of an existing instance from the row; a NULL column sets the
        // field to null rather than leaving the old value in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL column yields null, not a Date of 0 ms; only a stored number is turned into a new
        // Date.
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without an isNull check because the schema forbids NULL in SHOP_ID.
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setAmount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCash_amount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWechat_amount(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAli_amount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBank_amount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMember_amount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOperator_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOperator_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DailySettlement entity, long rowId) {
        // The SQLite rowId of the insert is ignored: the key is the String id the entity already
        // carries, so it is returned unchanged and nothing is written back into the entity.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DailySettlement entity) {
        // Null-safe, so a null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DailySettlement entity) {
        // Unlike getKey, this calls entity.getId() directly and so needs a non-null entity; false
        // means no id is set, and inserting such an entity would break the NOT NULL primary key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this table are updatable rather than read-only.
        return true;
    }
    
}
