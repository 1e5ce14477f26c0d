/*
 * Maps SaleRetrunOrder objects to rows of the SALE_RETRUN_ORDER SQLite table, which has 22 columns
 * and a text primary key. The Properties ordinals, the column order in createTable, the one-based
 * bind indexes in both bindValues overloads and the cursor offsets in readKey and readEntity all
 * follow one shared order, so a column added or moved must change in every one of these places.
 * Writes go from entity to statement through bindValues, and reads go from cursor to entity
 * through readEntity. Dates are stored as INTEGER milliseconds and every other field as TEXT.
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
 * DAO for table "SALE_RETRUN_ORDER".
*/
public class SaleRetrunOrderDao extends AbstractDao<SaleRetrunOrder, String> {

    /**
     * Must match the quoted table name in createTable and dropTable, because those SQL strings
     * spell the name out instead of reading this constant.
     */
    public static final String TABLENAME = "SALE_RETRUN_ORDER";

    /**
     * Properties of entity SaleRetrunOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's zero-based position in the table. It equals the cursor
         * offset used when reading and is one less than the bind index used when writing, so
         * Shop_id at ordinal 7 is read from offset + 7 and bound at index 8. Id is the only
         * property flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        /**
         * The three Date properties map to INTEGER columns that hold milliseconds since the epoch,
         * not formatted text, so queries that compare them must use millisecond values.
         */
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        /**
         * Shop_id is the only non-key column declared NOT NULL in createTable, and it is the only
         * field that bindValues and readEntity handle without a null check.
         */
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Serial = new Property(8, String.class, "serial", false, "SERIAL");
        /**
         * Order_price is stored as TEXT, so ordering or comparing on this column in SQL compares
         * strings, not numbers.
         */
        public final static Property Order_price = new Property(9, String.class, "order_price", false, "ORDER_PRICE");
        public final static Property Pay_type = new Property(10, String.class, "pay_type", false, "PAY_TYPE");
        public final static Property Member_card_id = new Property(11, String.class, "member_card_id", false, "MEMBER_CARD_ID");
        public final static Property Member_card_name = new Property(12, String.class, "member_card_name", false, "MEMBER_CARD_NAME");
        public final static Property Member_card_serial = new Property(13, String.class, "member_card_serial", false, "MEMBER_CARD_SERIAL");
        public final static Property Operator_name = new Property(14, String.class, "operator_name", false, "OPERATOR_NAME");
        public final static Property Operator_id = new Property(15, String.class, "operator_id", false, "OPERATOR_ID");
        public final static Property Device_serial = new Property(16, String.class, "device_serial", false, "DEVICE_SERIAL");
        public final static Property Shop_name = new Property(17, String.class, "shop_name", false, "SHOP_NAME");
        public final static Property Consumer_id = new Property(18, String.class, "consumer_id", false, "CONSUMER_ID");
        public final static Property Consumer_name = new Property(19, String.class, "consumer_name", false, "CONSUMER_NAME");
        public final static Property Consumer_phone = new Property(20, String.class, "consumer_phone", false, "CONSUMER_PHONE");
        public final static Property Order_source = new Property(21, String.class, "order_source", false, "ORDER_SOURCE");
    }


    /**
     * Builds the DAO without a session, so the base class gets no DaoSession to use.
     */
    public SaleRetrunOrderDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class together with the table configuration.
     */
    public SaleRetrunOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes a no-op on a database that already has the
        // table. With false, a second create fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals shown in the trailing comments,
        // because readEntity reads each column by its position.
        db.execSQL("CREATE TABLE " + constraint + "\"SALE_RETRUN_ORDER\" (" + //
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
                "\"PAY_TYPE\" TEXT," + // 10: pay_type
                "\"MEMBER_CARD_ID\" TEXT," + // 11: member_card_id
                "\"MEMBER_CARD_NAME\" TEXT," + // 12: member_card_name
                "\"MEMBER_CARD_SERIAL\" TEXT," + // 13: member_card_serial
                "\"OPERATOR_NAME\" TEXT," + // 14: operator_name
                "\"OPERATOR_ID\" TEXT," + // 15: operator_id
                "\"DEVICE_SERIAL\" TEXT," + // 16: device_serial
                "\"SHOP_NAME\" TEXT," + // 17: shop_name
                "\"CONSUMER_ID\" TEXT," + // 18: consumer_id
                "\"CONSUMER_NAME\" TEXT," + // 19: consumer_name
                "\"CONSUMER_PHONE\" TEXT," + // 20: consumer_phone
                "\"ORDER_SOURCE\" TEXT);"); // 21: order_source
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALE_RETRUN_ORDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleRetrunOrder entity) {
        // The statement can be reused across entities, and null fields are skipped instead of
        // bound. Clearing first makes each skipped parameter NULL rather than leaving the previous
        // entity's value in place.
        stmt.clearBindings();
 
        // Index 1 is Id's ordinal 0 plus one. A null id leaves the parameter NULL, and the primary
        // key column is declared NOT NULL.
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
            // getTime yields milliseconds since the epoch. For example, a date one second after
            // the epoch is stored as 1000, and readEntity rebuilds it as new Date(1000).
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
        // Bound with no null check, so the caller must set shop_id before any insert or update
        // goes through this method.
        stmt.bindString(8, entity.getShop_id());
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(9, serial);
        }
 
        // Any string is stored as given. Nothing here checks that the price text is a number.
        String order_price = entity.getOrder_price();
        if (order_price != null) {
            stmt.bindString(10, order_price);
        }
 
        String pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindString(11, pay_type);
        }
 
        String member_card_id = entity.getMember_card_id();
        if (member_card_id != null) {
            stmt.bindString(12, member_card_id);
        }
 
        String member_card_name = entity.getMember_card_name();
        if (member_card_name != null) {
            stmt.bindString(13, member_card_name);
        }
 
        String member_card_serial = entity.getMember_card_serial();
        if (member_card_serial != null) {
            stmt.bindString(14, member_card_serial);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(15, operator_name);
        }
 
        String operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindString(16, operator_id);
        }
 
        String device_serial = entity.getDevice_serial();
        if (device_serial != null) {
            stmt.bindString(17, device_serial);
        }
 
        String shop_name = entity.getShop_name();
        if (shop_name != null) {
            stmt.bindString(18, shop_name);
        }
 
        String consumer_id = entity.getConsumer_id();
        if (consumer_id != null) {
            stmt.bindString(19, consumer_id);
        }
 
        String consumer_name = entity.getConsumer_name();
        if (consumer_name != null) {
            stmt.bindString(20, consumer_name);
        }
 
        String consumer_phone = entity.getConsumer_phone();
        if (consumer_phone != null) {
            stmt.bindString(21, consumer_phone);
        }
 
        String order_source = entity.getOrder_source();
        if (order_source != null) {
            // Index 22 is the last parameter and matches ORDER_SOURCE, the final column in
            // createTable.
            stmt.bindString(22, order_source);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on Android's SQLiteStatement.
     * Any change to indexes or null handling must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleRetrunOrder entity) {
        // Clearing here matters for the same reason as in the other overload: a skipped null field
        // must not inherit the value bound for an earlier entity.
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
            // Dates are stored as epoch milliseconds, the same encoding the other overload writes
            // and readEntity expects.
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
        // Unlike every other field here, shop_id is bound without a null check, which keeps it in
        // line with its NOT NULL column.
        stmt.bindString(8, entity.getShop_id());
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(9, serial);
        }
 
        String order_price = entity.getOrder_price();
        if (order_price != null) {
            stmt.bindString(10, order_price);
        }
 
        String pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindString(11, pay_type);
        }
 
        String member_card_id = entity.getMember_card_id();
        if (member_card_id != null) {
            stmt.bindString(12, member_card_id);
        }
 
        String member_card_name = entity.getMember_card_name();
        if (member_card_name != null) {
            stmt.bindString(13, member_card_name);
        }
 
        String member_card_serial = entity.getMember_card_serial();
        if (member_card_serial != null) {
            stmt.bindString(14, member_card_serial);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(15, operator_name);
        }
 
        String operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindString(16, operator_id);
        }
 
        String device_serial = entity.getDevice_serial();
        if (device_serial != null) {
            stmt.bindString(17, device_serial);
        }
 
        String shop_name = entity.getShop_name();
        if (shop_name != null) {
            stmt.bindString(18, shop_name);
        }
 
        String consumer_id = entity.getConsumer_id();
        if (consumer_id != null) {
            stmt.bindString(19, consumer_id);
        }
 
        String consumer_name = entity.getConsumer_name();
        if (consumer_name != null) {
            stmt.bindString(20, consumer_name);
        }
 
        String consumer_phone = entity.getConsumer_phone();
        if (consumer_phone != null) {
            stmt.bindString(21, consumer_phone);
        }
 
        String order_source = entity.getOrder_source();
        if (order_source != null) {
            stmt.bindString(22, order_source);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first entity column. The offset lets the entity's columns start after
        // other columns in a wider cursor, and a plain query on this table uses offset 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaleRetrunOrder readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, so the SaleRetrunOrder constructor's parameter
        // order must match the table's column order. A NULL column becomes a null field, and
        // INTEGER date columns become new Date objects built from their stored milliseconds.
        SaleRetrunOrder entity = new SaleRetrunOrder( //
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
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pay_type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // member_card_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // member_card_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // member_card_serial
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // operator_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // operator_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // device_serial
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // shop_name
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // consumer_id
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // consumer_name
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // consumer_phone
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // order_source
        );
        // The new object holds every column of the row. No field is left at a default value.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaleRetrunOrder entity, int offset) {
        // Overwrites each field of an existing object, the id included, so a NULL in the row
        // clears the matching field instead of keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL date column gives a null field. Otherwise the stored milliseconds become a new
        // Date.
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without an isNull check because SHOP_ID is NOT NULL. This mirrors the unconditional
        // bind in bindValues.
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setSerial(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrder_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPay_type(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMember_card_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMember_card_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMember_card_serial(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOperator_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOperator_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDevice_serial(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShop_name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setConsumer_id(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setConsumer_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setConsumer_phone(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // Offset + 21 is the last entity column. Any column added later must follow it here, in
        // createTable and in both bindValues overloads.
        entity.setOrder_source(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SaleRetrunOrder entity, long rowId) {
        // The SQLite rowId is ignored because the key is the text id already set on the entity,
        // not a number assigned by the database. The entity's own id is returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SaleRetrunOrder entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SaleRetrunOrder entity) {
        // Reports whether the entity already carries an id. It reads the id straight from the
        // entity, so it expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as changeable after they are stored, so the
        // DAO's update operations apply to them.
        return true;
    }
    
}
