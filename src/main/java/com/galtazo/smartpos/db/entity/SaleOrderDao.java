/*
 * Stores SaleOrder objects in a thirty-one-column SQLite table through greenDAO, keyed by the text
 * ID column, not by SQLite's row id. Properties fixes each field's ordinal, and createTable
 * declares the columns in the same order. The bindValues overloads write the entity to statement
 * parameter ordinal + 1, and the readEntity overloads read cursor column offset + ordinal, so all
 * five must change together. The session given to the two-argument constructor is passed to every
 * entity that attachEntity receives.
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
 * DAO for table "SALE_ORDER".
 * Loaded entities are attached to the session so getMMemberCard can resolve lazily.
*/
public class SaleOrderDao extends AbstractDao<SaleOrder, String> {

    /**
     * createTable and dropTable hard-code the same quoted name, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "SALE_ORDER";

    /**
     * Properties of entity SaleOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag is the primary key. Ordinals must follow the createTable
         * column order; for example, Serial is ordinal 8, so it is bound at parameter 9 and read
         * from offset + 8.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        /**
         * Date properties are INTEGER columns holding getTime() milliseconds. For example, new
         * Date(1500) is stored as 1500 and read back as new Date(1500).
         */
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        /**
         * Apart from the primary key, shop_id is the only NOT NULL column in this table, so it
         * alone is bound and read without a null check.
         */
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        /**
         * Every property from ordinal 8 to 30 is a nullable String in a TEXT column. Each is bound
         * only when it is non-null and read back as null when its column is NULL.
         */
        public final static Property Serial = new Property(8, String.class, "serial", false, "SERIAL");
        public final static Property Pay_type = new Property(9, String.class, "pay_type", false, "PAY_TYPE");
        /**
         * order_price, wiping_price, remit_price and payment are TEXT columns stored exactly as
         * given. SQL ordering on them compares text, so "10.00" sorts before "9.00".
         */
        public final static Property Order_price = new Property(10, String.class, "order_price", false, "ORDER_PRICE");
        public final static Property Wiping_price = new Property(11, String.class, "wiping_price", false, "WIPING_PRICE");
        public final static Property Remit_price = new Property(12, String.class, "remit_price", false, "REMIT_PRICE");
        public final static Property Payment = new Property(13, String.class, "payment", false, "PAYMENT");
        /**
         * member_card_id is plain TEXT with no foreign key in createTable, so SQLite does not
         * check that it refers to an existing row. The member card serial and name sit in their
         * own columns beside it.
         */
        public final static Property Member_card_id = new Property(14, String.class, "member_card_id", false, "MEMBER_CARD_ID");
        public final static Property Member_card_serial = new Property(15, String.class, "member_card_serial", false, "MEMBER_CARD_SERIAL");
        public final static Property Member_card_name = new Property(16, String.class, "member_card_name", false, "MEMBER_CARD_NAME");
        public final static Property Operator_id = new Property(17, String.class, "operator_id", false, "OPERATOR_ID");
        public final static Property Operator_name = new Property(18, String.class, "operator_name", false, "OPERATOR_NAME");
        /**
         * device_serial and order_source are stored as free text, and this DAO does not restrict
         * their values.
         */
        public final static Property Device_serial = new Property(19, String.class, "device_serial", false, "DEVICE_SERIAL");
        public final static Property Order_source = new Property(20, String.class, "order_source", false, "ORDER_SOURCE");
        public final static Property Consumer_id = new Property(21, String.class, "consumer_id", false, "CONSUMER_ID");
        public final static Property Consumer_name = new Property(22, String.class, "consumer_name", false, "CONSUMER_NAME");
        /**
         * Consumer and order contact fields (ordinals 21 to 26) are separate nullable TEXT
         * columns, so each can be set or left null on its own.
         */
        public final static Property Consumer_phone = new Property(23, String.class, "consumer_phone", false, "CONSUMER_PHONE");
        public final static Property Order_address = new Property(24, String.class, "order_address", false, "ORDER_ADDRESS");
        public final static Property Order_name = new Property(25, String.class, "order_name", false, "ORDER_NAME");
        public final static Property Order_phone = new Property(26, String.class, "order_phone", false, "ORDER_PHONE");
        public final static Property Remark = new Property(27, String.class, "remark", false, "REMARK");
        public final static Property Shop_name = new Property(28, String.class, "shop_name", false, "SHOP_NAME");
        /**
         * status is free TEXT with no CHECK constraint, so any string the entity holds is stored.
         */
        public final static Property Status = new Property(29, String.class, "status", false, "STATUS");
        /**
         * redcode_trans_no is the last column, at ordinal 30, so it is bound at 31. A new column
         * would take ordinal 31, parameter 32 and cursor column offset + 31 in every mapping
         * method.
         */
        public final static Property Redcode_trans_no = new Property(30, String.class, "redcode_trans_no", false, "REDCODE_TRANS_NO");
    }

    /**
     * Set only by the two-argument constructor and null otherwise. attachEntity passes it to each
     * attached entity.
     */
    private DaoSession daoSession;


    /**
     * With this constructor daoSession stays null, so entities attached through this DAO receive a
     * null session.
     */
    public SaleOrderDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The same session goes to AbstractDao and to the field that attachEntity reads.
     */
    public SaleOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, so running this against an existing
        // table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order 0 to 30. Only ID and SHOP_ID are NOT NULL, and the
        // three timestamps are INTEGER while everything else is TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SALE_ORDER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"SERIAL\" TEXT," + // 8: serial
                "\"PAY_TYPE\" TEXT," + // 9: pay_type
                "\"ORDER_PRICE\" TEXT," + // 10: order_price
                "\"WIPING_PRICE\" TEXT," + // 11: wiping_price
                "\"REMIT_PRICE\" TEXT," + // 12: remit_price
                "\"PAYMENT\" TEXT," + // 13: payment
                "\"MEMBER_CARD_ID\" TEXT," + // 14: member_card_id
                "\"MEMBER_CARD_SERIAL\" TEXT," + // 15: member_card_serial
                "\"MEMBER_CARD_NAME\" TEXT," + // 16: member_card_name
                "\"OPERATOR_ID\" TEXT," + // 17: operator_id
                "\"OPERATOR_NAME\" TEXT," + // 18: operator_name
                "\"DEVICE_SERIAL\" TEXT," + // 19: device_serial
                "\"ORDER_SOURCE\" TEXT," + // 20: order_source
                "\"CONSUMER_ID\" TEXT," + // 21: consumer_id
                "\"CONSUMER_NAME\" TEXT," + // 22: consumer_name
                "\"CONSUMER_PHONE\" TEXT," + // 23: consumer_phone
                "\"ORDER_ADDRESS\" TEXT," + // 24: order_address
                "\"ORDER_NAME\" TEXT," + // 25: order_name
                "\"ORDER_PHONE\" TEXT," + // 26: order_phone
                "\"REMARK\" TEXT," + // 27: remark
                "\"SHOP_NAME\" TEXT," + // 28: shop_name
                "\"STATUS\" TEXT," + // 29: status
                "\"REDCODE_TRANS_NO\" TEXT);"); // 30: redcode_trans_no
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added, so dropping an absent table does nothing
        // instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALE_ORDER\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings sets all 31 parameters to NULL first. A null field is skipped and stored as
     * NULL, instead of keeping a value left on this reused statement by the previous order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleOrder entity) {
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
            // Dates are bound as epoch milliseconds, which readEntity turns back into a Date with
            // getLong.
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
        // shop_id is bound without a null check, to match its NOT NULL column, so callers must set
        // it before any insert or update.
        stmt.bindString(8, entity.getShop_id());
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(9, serial);
        }
 
        String pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindString(10, pay_type);
        }
 
        // Prices are bound as strings with no parsing, so values such as "12.50" are stored as
        // that exact text.
        String order_price = entity.getOrder_price();
        if (order_price != null) {
            stmt.bindString(11, order_price);
        }
 
        String wiping_price = entity.getWiping_price();
        if (wiping_price != null) {
            stmt.bindString(12, wiping_price);
        }
 
        String remit_price = entity.getRemit_price();
        if (remit_price != null) {
            stmt.bindString(13, remit_price);
        }
 
        String payment = entity.getPayment();
        if (payment != null) {
            stmt.bindString(14, payment);
        }
 
        // Only the card id is bound here; the serial and name below are bound separately, so they
        // can differ from one another or be null on their own.
        String member_card_id = entity.getMember_card_id();
        if (member_card_id != null) {
            stmt.bindString(15, member_card_id);
        }
 
        String member_card_serial = entity.getMember_card_serial();
        if (member_card_serial != null) {
            stmt.bindString(16, member_card_serial);
        }
 
        String member_card_name = entity.getMember_card_name();
        if (member_card_name != null) {
            stmt.bindString(17, member_card_name);
        }
 
        String operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindString(18, operator_id);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(19, operator_name);
        }
 
        String device_serial = entity.getDevice_serial();
        if (device_serial != null) {
            stmt.bindString(20, device_serial);
        }
 
        String order_source = entity.getOrder_source();
        if (order_source != null) {
            stmt.bindString(21, order_source);
        }
 
        String consumer_id = entity.getConsumer_id();
        if (consumer_id != null) {
            stmt.bindString(22, consumer_id);
        }
 
        String consumer_name = entity.getConsumer_name();
        if (consumer_name != null) {
            stmt.bindString(23, consumer_name);
        }
 
        String consumer_phone = entity.getConsumer_phone();
        if (consumer_phone != null) {
            stmt.bindString(24, consumer_phone);
        }
 
        String order_address = entity.getOrder_address();
        if (order_address != null) {
            stmt.bindString(25, order_address);
        }
 
        String order_name = entity.getOrder_name();
        if (order_name != null) {
            stmt.bindString(26, order_name);
        }
 
        String order_phone = entity.getOrder_phone();
        if (order_phone != null) {
            stmt.bindString(27, order_phone);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(28, remark);
        }
 
        String shop_name = entity.getShop_name();
        if (shop_name != null) {
            stmt.bindString(29, shop_name);
        }
 
        // status is stored at parameter 30, so it is read from offset + 29.
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(30, status);
        }
 
        String redcode_trans_no = entity.getRedcode_trans_no();
        if (redcode_trans_no != null) {
            // This is the last parameter, 31, for ordinal 30. Any new column must come after it,
            // here and in the other overload.
            stmt.bindString(31, redcode_trans_no);
        }
    }

    /**
     * This overload binds the same values for Android's own statement type. Its 31 indexes and
     * null handling must stay identical to the DatabaseStatement overload above, or the two write
     * paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleOrder entity) {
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
            // Dates are bound as milliseconds here too, so both write paths produce the same
            // INTEGER values.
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
        // Android's SQLiteStatement.bindString rejects null with IllegalArgumentException, so a
        // missing shop_id fails here, before SQLite sees the row.
        stmt.bindString(8, entity.getShop_id());
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(9, serial);
        }
 
        String pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindString(10, pay_type);
        }
 
        // Each optional string field from here on is bound only when non-null, and clearBindings
        // has already set it to NULL otherwise.
        String order_price = entity.getOrder_price();
        if (order_price != null) {
            stmt.bindString(11, order_price);
        }
 
        String wiping_price = entity.getWiping_price();
        if (wiping_price != null) {
            stmt.bindString(12, wiping_price);
        }
 
        String remit_price = entity.getRemit_price();
        if (remit_price != null) {
            stmt.bindString(13, remit_price);
        }
 
        String payment = entity.getPayment();
        if (payment != null) {
            stmt.bindString(14, payment);
        }
 
        String member_card_id = entity.getMember_card_id();
        if (member_card_id != null) {
            stmt.bindString(15, member_card_id);
        }
 
        String member_card_serial = entity.getMember_card_serial();
        if (member_card_serial != null) {
            stmt.bindString(16, member_card_serial);
        }
 
        String member_card_name = entity.getMember_card_name();
        if (member_card_name != null) {
            stmt.bindString(17, member_card_name);
        }
 
        String operator_id = entity.getOperator_id();
        if (operator_id != null) {
            stmt.bindString(18, operator_id);
        }
 
        String operator_name = entity.getOperator_name();
        if (operator_name != null) {
            stmt.bindString(19, operator_name);
        }
 
        String device_serial = entity.getDevice_serial();
        if (device_serial != null) {
            stmt.bindString(20, device_serial);
        }
 
        String order_source = entity.getOrder_source();
        if (order_source != null) {
            stmt.bindString(21, order_source);
        }
 
        String consumer_id = entity.getConsumer_id();
        if (consumer_id != null) {
            stmt.bindString(22, consumer_id);
        }
 
        String consumer_name = entity.getConsumer_name();
        if (consumer_name != null) {
            stmt.bindString(23, consumer_name);
        }
 
        String consumer_phone = entity.getConsumer_phone();
        if (consumer_phone != null) {
            stmt.bindString(24, consumer_phone);
        }
 
        String order_address = entity.getOrder_address();
        if (order_address != null) {
            stmt.bindString(25, order_address);
        }
 
        String order_name = entity.getOrder_name();
        if (order_name != null) {
            stmt.bindString(26, order_name);
        }
 
        String order_phone = entity.getOrder_phone();
        if (order_phone != null) {
            stmt.bindString(27, order_phone);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(28, remark);
        }
 
        String shop_name = entity.getShop_name();
        if (shop_name != null) {
            stmt.bindString(29, shop_name);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(30, status);
        }
 
        String redcode_trans_no = entity.getRedcode_trans_no();
        if (redcode_trans_no != null) {
            // Parameter 31 must stay the last index and match the DatabaseStatement overload.
            stmt.bindString(31, redcode_trans_no);
        }
    }

    /**
     * greenDAO calls this hook for orders that this DAO loads or inserts. The base hook runs
     * first, and then the entity receives this DAO's daoSession, which is null if the one-argument
     * constructor built the DAO.
     */
    @Override
    protected final void attachEntity(SaleOrder entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, and the NOT NULL
        // primary key means it is non-null for stored rows.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaleOrder readEntity(Cursor cursor, int offset) {
        // offset is the cursor index where this order's columns begin, so a row where they start
        // later can be read; at offset 5, status comes from column 34. The constructor's 31
        // arguments follow ordinals 0 to 30, and only shop_id skips isNull, because of its NOT
        // NULL column.
        SaleOrder entity = new SaleOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // serial
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pay_type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // order_price
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // wiping_price
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remit_price
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // payment
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // member_card_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // member_card_serial
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // member_card_name
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // operator_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // operator_name
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // device_serial
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // order_source
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // consumer_id
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // consumer_name
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // consumer_phone
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // order_address
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // order_name
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // order_phone
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // remark
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // shop_name
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // status
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // redcode_trans_no
        );
        // Each call builds a new instance, and attaching it to a session is left to AbstractDao.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaleOrder entity, int offset) {
        // This overload refills an existing order in place with the same mapping. Every field is
        // overwritten, and a NULL column sets that field back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Timestamps come back as new Date objects built from the stored milliseconds.
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // shop_id is read without isNull because the column cannot be NULL.
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setSerial(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPay_type(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOrder_price(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWiping_price(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemit_price(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPayment(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // The member card id, serial and name are restored from three separate columns, so one can
        // be null while the others are set.
        entity.setMember_card_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMember_card_serial(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMember_card_name(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOperator_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOperator_name(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDevice_serial(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOrder_source(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setConsumer_id(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setConsumer_name(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setConsumer_phone(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOrder_address(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setOrder_name(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOrder_phone(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRemark(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setShop_name(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setStatus(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // This must stay the last column read, matching ordinal 30 in Properties and the last
        // column in createTable.
        entity.setRedcode_trans_no(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SaleOrder entity, long rowId) {
        // rowId is ignored because the key is the order's own string id and nothing generates it
        // on insert. An order with a null id therefore fails the NOT NULL primary key.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SaleOrder entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SaleOrder entity) {
        // Unlike getKey, this reads entity without a null check, so it needs a non-null argument.
        // greenDAO's save() uses it to choose update over insert once an id is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that orders are mutable, which fits the setter-based readEntity
        // overload above.
        return true;
    }
    
}
