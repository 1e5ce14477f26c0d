/*
 * Maps PromotionRemit entities to rows of the PROMOTION_REMIT table through greenDAO. createTable
 * and dropTable manage the schema, the two bindValues overloads copy an entity into an insert or
 * update statement, and readKey and both readEntity forms copy a cursor row back. All of them
 * share one column layout: the Property ordinal n is column n of the CREATE TABLE text, cursor
 * column offset + n, and statement parameter n + 1. Rows are keyed by a String id that the caller
 * assigns, and each attached entity receives the DaoSession this DAO was built with.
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
 * DAO for table "PROMOTION_REMIT".
 * Loaded entities are attached to the session so the promotion resolves lazily.
*/
public class PromotionRemitDao extends AbstractDao<PromotionRemit, String> {

    /**
     * Unquoted table name, while the SQL built below quotes it as "PROMOTION_REMIT".
     */
    public static final String TABLENAME = "PROMOTION_REMIT";

    /**
     * Properties of entity PromotionRemit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key. The first argument of each Property is
         * its column ordinal, which must match the CREATE TABLE order and the offsets read in
         * readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        /**
         * The date properties live in INTEGER columns that hold the millisecond value written by
         * bindValues.
         */
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Promotion_id = new Property(8, String.class, "promotion_id", false, "PROMOTION_ID");
        /**
         * Both prices are TEXT columns, so comparing them against string arguments in SQL is
         * lexical: "10" sorts before "9".
         */
        public final static Property Over_price = new Property(9, String.class, "over_price", false, "OVER_PRICE");
        public final static Property Remit_price = new Property(10, String.class, "remit_price", false, "REMIT_PRICE");
    }

    /**
     * Null when the one-argument constructor was used; attachEntity passes this value to every
     * entity it attaches.
     */
    private DaoSession daoSession;


    public PromotionRemitDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session so that attachEntity can hand it to loaded entities.
     */
    public PromotionRemitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table makes the statement do nothing; without it,
        // SQLite reports an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROMOTION_REMIT\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"PROMOTION_ID\" TEXT," + // 8: promotion_id
                "\"OVER_PRICE\" TEXT," + // 9: over_price
                "\"REMIT_PRICE\" TEXT);"); // 10: remit_price
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMOTION_REMIT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PromotionRemit entity) {
        // Old bindings are cleared first so that no value survives from a previous entity. A null
        // field is then simply left unbound, and SQLite stores NULL for it.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Parameter indexes start at 1, one above the Property ordinal: id is ordinal 0 and
            // parameter 1. A null id leaves ID as NULL, which its PRIMARY KEY NOT NULL column
            // rejects.
            stmt.bindString(1, id);
        }
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(2, del_flag);
        }
 
        java.util.Date create_time = entity.getCreate_time();
        if (create_time != null) {
            // Dates are written as milliseconds; a Date whose getTime() is 1500 is stored as the
            // integer 1500.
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
        // shop_id is bound without a null check to match its NOT NULL column, so the caller must
        // set it before any insert or update.
        stmt.bindString(8, entity.getShop_id());
 
        String promotion_id = entity.getPromotion_id();
        if (promotion_id != null) {
            stmt.bindString(9, promotion_id);
        }
 
        String over_price = entity.getOver_price();
        if (over_price != null) {
            stmt.bindString(10, over_price);
        }
 
        String remit_price = entity.getRemit_price();
        if (remit_price != null) {
            stmt.bindString(11, remit_price);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PromotionRemit entity) {
        // Same mapping as the DatabaseStatement overload, but for the Android SQLiteStatement
        // path. A column change has to be made in both overloads.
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
 
        String promotion_id = entity.getPromotion_id();
        if (promotion_id != null) {
            stmt.bindString(9, promotion_id);
        }
 
        String over_price = entity.getOver_price();
        if (over_price != null) {
            stmt.bindString(10, over_price);
        }
 
        String remit_price = entity.getRemit_price();
        if (remit_price != null) {
            stmt.bindString(11, remit_price);
        }
    }

    @Override
    protected final void attachEntity(PromotionRemit entity) {
        // The base class attaches the entity first, and then the entity receives this DAO's
        // session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0. The offset lets the base class read this entity
        // from a cursor whose columns start further along, as in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PromotionRemit readEntity(Cursor cursor, int offset) {
        // Builds a new entity, with the argument order matching both the PromotionRemit
        // constructor and the column ordinals. Nullable columns are tested with isNull first, so a
        // NULL date becomes a null Date instead of whatever getLong returns.
        PromotionRemit entity = new PromotionRemit( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // promotion_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // over_price
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // remit_price
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PromotionRemit entity, int offset) {
        // Overwrites an existing entity in place using the same mapping, so both readEntity forms
        // must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setPromotion_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOver_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRemit_price(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PromotionRemit entity, long rowId) {
        // The key is the caller-assigned id, so the SQLite rowId is ignored and the id has to be
        // present before the insert.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PromotionRemit entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PromotionRemit entity) {
        // Unlike getKey, this calls getId directly, so entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares entities of this type updateable to the base class, and every column has a
        // setter for the in-place readEntity.
        return true;
    }
    
}
