/*
 * Maps OutboundOrder objects to the OUTBOUND_ORDER SQLite table for greenDAO, keyed by the order's
 * String id. Properties lists each column with its position, and createTable and dropTable manage
 * the schema. The two bindValues overloads copy an entity into statement parameters, and the
 * readEntity overloads turn a cursor row back into an entity starting at a given column offset.
 * Dates travel as epoch milliseconds in INTEGER columns and all other fields as TEXT. Column
 * positions must agree across Properties, the CREATE statement, the bind indices (position plus
 * one) and the cursor offsets.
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

public class OutboundOrderDao extends AbstractDao<OutboundOrder, String> {

    /**
     * The same name is written out again, quoted, inside createTable and dropTable, so a rename
     * has to touch all three places.
     */
    public static final String TABLENAME = "OUTBOUND_ORDER";

    /**
     * Properties of entity OutboundOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position that readEntity uses as an offset; the boolean
         * marks the primary key and is true only for Id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        public final static Property Create_time = new Property(2, Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Serial = new Property(8, String.class, "serial", false, "SERIAL");
        public final static Property Order_price = new Property(9, String.class, "order_price", false, "ORDER_PRICE");
        public final static Property Operator_id = new Property(10, String.class, "operator_id", false, "OPERATOR_ID");
        public final static Property Operator_name = new Property(11, String.class, "operator_name", false, "OPERATOR_NAME");
    }


    public OutboundOrderDao(DaoConfig config) {
        super(config);
    }
    
    public OutboundOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS the statement does nothing on an existing table, so columns added
        // here later are not added to it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID and SHOP_ID are the only NOT NULL columns. The three time columns are INTEGER because
        // bindValues stores Date.getTime() in them.
        db.execSQL("CREATE TABLE " + constraint + "\"OUTBOUND_ORDER\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"SERIAL\" TEXT," + // 8: serial
                "\"ORDER_PRICE\" TEXT," + // 9: order_price
                "\"OPERATOR_ID\" TEXT," + // 10: operator_id
                "\"OPERATOR_NAME\" TEXT);"); // 11: operator_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With IF EXISTS, dropping a table that is absent is not an error; without it, SQLite
        // reports one.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUTBOUND_ORDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OutboundOrder entity) {
        // Cleared first because null fields are skipped below. Without this, a reused statement
        // would keep the previous entity's value in those slots instead of NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Parameter indices are one-based, so each one is the Properties position plus one (id
            // is position 0, bound at 1).
            stmt.bindString(1, id);
        }
 
        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(2, del_flag);
        }
 
        java.util.Date create_time = entity.getCreate_time();
        if (create_time != null) {
            // Stored as milliseconds since the epoch; for example, a Date one second after the
            // epoch is written as 1000.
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
        // Bound without a null check to match the NOT NULL SHOP_ID column, so the shop id must be
        // set before an insert or update.
        stmt.bindString(8, entity.getShop_id());
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(9, serial);
        }
 
        String order_price = entity.getOrder_price();
        if (order_price != null) {
            stmt.bindString(10, order_price);
        }
 
        String operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindString(11, operator_id);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(12, operator_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OutboundOrder entity) {
        // Same bindings as the DatabaseStatement overload, but for the raw Android statement type;
        // any column change must be made in both.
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
        // As in the other overload, the shop id must be non-null here.
        stmt.bindString(8, entity.getShop_id());
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(9, serial);
        }
 
        String order_price = entity.getOrder_price();
        if (order_price != null) {
            stmt.bindString(10, order_price);
        }
 
        String operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindString(11, operator_id);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(12, operator_name);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 counted from offset, which lets this read rows where the
        // OUTBOUND_ORDER columns do not start at the first cursor column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OutboundOrder readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order. Each nullable column is checked with isNull
        // first, so a NULL becomes a null field rather than whatever getString or getLong returns
        // for it; shop_id, a NOT NULL column, is read directly.
        OutboundOrder entity = new OutboundOrder(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // serial
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // order_price
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // operator_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // operator_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OutboundOrder entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without an isNull check because SHOP_ID is declared NOT NULL.
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setSerial(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrder_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOperator_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOperator_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(OutboundOrder entity, long rowId) {
        // The SQLite row id is ignored because the key is the caller-supplied String id, not a
        // generated number.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OutboundOrder entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OutboundOrder entity) {
        // Expects a non-null entity, and returns false only when no id has been assigned yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh to be used for this entity type.
        return true;
    }
    
}
