/*
 * Maps SyncData objects to rows of the SQLite table SYNC_DATA and back, as a greenDAO data access
 * object whose base class AbstractDao calls the hooks below during inserts, updates, loads and
 * queries. Each row is keyed by a text id and holds a required shop id, a delete flag, four audit
 * columns and twenty nullable timestamps. Column order is the contract these methods share. The
 * Properties ordinals, the CREATE TABLE column list, the 1-based bind indices in both bindValues
 * methods and the cursor offsets in both readEntity methods must all line up, so adding or moving
 * a column means editing all of them together. Dates are stored as INTEGER milliseconds since the
 * epoch and rebuilt as java.util.Date on read.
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
 * DAO for table "SYNC_DATA".
*/
public class SyncDataDao extends AbstractDao<SyncData, String> {

    /**
     * Matches the quoted table name written out in createTable and dropTable, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "SYNC_DATA";

    /**
     * Properties of entity SyncData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its column ordinal, Java type, field name, primary-key flag and
         * column name. The ordinal equals the cursor offset used in readEntity and is one less
         * than the bind index used in bindValues. Id is the only property flagged as primary key,
         * which is why getKey, hasKey and readKey all work on the id alone.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * A text column with no NOT NULL constraint, so a missing flag is stored as SQL NULL and
         * read back as null.
         */
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        /**
         * Stored as INTEGER milliseconds: a Date 1000 ms after the epoch is written by bindValues
         * as 1000 and read back by readEntity as new Date(1000).
         */
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Create_by = new Property(4, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(5, String.class, "update_by", false, "UPDATE_BY");
        /**
         * Shop_id is the only non-key column declared NOT NULL in createTable, and both bindValues
         * and readEntity handle it without a null check, so every saved entity must have it set.
         */
        public final static Property Shop_id = new Property(6, String.class, "shop_id", false, "SHOP_ID");
        /**
         * The twenty sync-time properties from ordinal 7 to 26 follow one pattern: a nullable
         * INTEGER column, bound only when the Date is non-null and read back as null when the
         * column is NULL.
         */
        public final static Property Staff_sync_time = new Property(7, java.util.Date.class, "staff_sync_time", false, "STAFF_SYNC_TIME");
        public final static Property Category_sync_time = new Property(8, java.util.Date.class, "category_sync_time", false, "CATEGORY_SYNC_TIME");
        public final static Property Goods_sync_time = new Property(9, java.util.Date.class, "goods_sync_time", false, "GOODS_SYNC_TIME");
        public final static Property Sale_order_sync_time = new Property(10, java.util.Date.class, "sale_order_sync_time", false, "SALE_ORDER_SYNC_TIME");
        public final static Property Sale_detail_sync_time = new Property(11, java.util.Date.class, "sale_detail_sync_time", false, "SALE_DETAIL_SYNC_TIME");
        public final static Property Sale_return_order_sync_time = new Property(12, java.util.Date.class, "sale_return_order_sync_time", false, "SALE_RETURN_ORDER_SYNC_TIME");
        public final static Property Sale_return_detail_sync_time = new Property(13, java.util.Date.class, "sale_return_detail_sync_time", false, "SALE_RETURN_DETAIL_SYNC_TIME");
        public final static Property Member_card_sync_time = new Property(14, java.util.Date.class, "member_card_sync_time", false, "MEMBER_CARD_SYNC_TIME");
        public final static Property Member_card_level_sync_time = new Property(15, java.util.Date.class, "member_card_level_sync_time", false, "MEMBER_CARD_LEVEL_SYNC_TIME");
        public final static Property Member_card_point_log_sync_time = new Property(16, java.util.Date.class, "member_card_point_log_sync_time", false, "MEMBER_CARD_POINT_LOG_SYNC_TIME");
        public final static Property Member_card_balance_log_sync_time = new Property(17, java.util.Date.class, "member_card_balance_log_sync_time", false, "MEMBER_CARD_BALANCE_LOG_SYNC_TIME");
        public final static Property Stock_change_log_sync_time = new Property(18, java.util.Date.class, "stock_change_log_sync_time", false, "STOCK_CHANGE_LOG_SYNC_TIME");
        public final static Property Handover_sync_time = new Property(19, java.util.Date.class, "handover_sync_time", false, "HANDOVER_SYNC_TIME");
        public final static Property Daily_settlement_sync_time = new Property(20, java.util.Date.class, "daily_settlement_sync_time", false, "DAILY_SETTLEMENT_SYNC_TIME");
        public final static Property Stock_convert_rule_sync_time = new Property(21, java.util.Date.class, "stock_convert_rule_sync_time", false, "STOCK_CONVERT_RULE_SYNC_TIME");
        public final static Property Promotion_sync_time = new Property(22, java.util.Date.class, "promotion_sync_time", false, "PROMOTION_SYNC_TIME");
        public final static Property Promotion_remit_sync_time = new Property(23, java.util.Date.class, "promotion_remit_sync_time", false, "PROMOTION_REMIT_SYNC_TIME");
        public final static Property Purchase_sheet_sync_time = new Property(24, java.util.Date.class, "purchase_sheet_sync_time", false, "PURCHASE_SHEET_SYNC_TIME");
        public final static Property Purchase_goods_detail_sync_time = new Property(25, java.util.Date.class, "purchase_goods_detail_sync_time", false, "PURCHASE_GOODS_DETAIL_SYNC_TIME");
        /**
         * The last ordinal is 26, so the table has 27 columns; a new column would take ordinal 27,
         * bind index 28 and cursor position offset + 27.
         */
        public final static Property Sys_convert_rule_sync_time = new Property(26, java.util.Date.class, "sys_convert_rule_sync_time", false, "SYS_CONVERT_RULE_SYNC_TIME");
    }


    /**
     * Builds the DAO from the table metadata in the DaoConfig alone, without a DaoSession.
     */
    public SyncDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both the config and the owning DaoSession to the base class.
     */
    public SyncDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has SYNC_DATA does nothing. With false, an existing table makes
        // execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The physical column order here fixes the ordinals noted in the trailing comments. ID is
        // TEXT PRIMARY KEY NOT NULL and SHOP_ID is NOT NULL, so an insert that leaves either
        // unbound fails on the constraint. Every date column is INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"SYNC_DATA\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"CREATE_BY\" TEXT," + // 4: create_by
                "\"UPDATE_BY\" TEXT," + // 5: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 6: shop_id
                "\"STAFF_SYNC_TIME\" INTEGER," + // 7: staff_sync_time
                "\"CATEGORY_SYNC_TIME\" INTEGER," + // 8: category_sync_time
                "\"GOODS_SYNC_TIME\" INTEGER," + // 9: goods_sync_time
                "\"SALE_ORDER_SYNC_TIME\" INTEGER," + // 10: sale_order_sync_time
                "\"SALE_DETAIL_SYNC_TIME\" INTEGER," + // 11: sale_detail_sync_time
                "\"SALE_RETURN_ORDER_SYNC_TIME\" INTEGER," + // 12: sale_return_order_sync_time
                "\"SALE_RETURN_DETAIL_SYNC_TIME\" INTEGER," + // 13: sale_return_detail_sync_time
                "\"MEMBER_CARD_SYNC_TIME\" INTEGER," + // 14: member_card_sync_time
                "\"MEMBER_CARD_LEVEL_SYNC_TIME\" INTEGER," + // 15: member_card_level_sync_time
                "\"MEMBER_CARD_POINT_LOG_SYNC_TIME\" INTEGER," + // 16: member_card_point_log_sync_time
                "\"MEMBER_CARD_BALANCE_LOG_SYNC_TIME\" INTEGER," + // 17: member_card_balance_log_sync_time
                "\"STOCK_CHANGE_LOG_SYNC_TIME\" INTEGER," + // 18: stock_change_log_sync_time
                "\"HANDOVER_SYNC_TIME\" INTEGER," + // 19: handover_sync_time
                "\"DAILY_SETTLEMENT_SYNC_TIME\" INTEGER," + // 20: daily_settlement_sync_time
                "\"STOCK_CONVERT_RULE_SYNC_TIME\" INTEGER," + // 21: stock_convert_rule_sync_time
                "\"PROMOTION_SYNC_TIME\" INTEGER," + // 22: promotion_sync_time
                "\"PROMOTION_REMIT_SYNC_TIME\" INTEGER," + // 23: promotion_remit_sync_time
                "\"PURCHASE_SHEET_SYNC_TIME\" INTEGER," + // 24: purchase_sheet_sync_time
                "\"PURCHASE_GOODS_DETAIL_SYNC_TIME\" INTEGER," + // 25: purchase_goods_detail_sync_time
                "\"SYS_CONVERT_RULE_SYNC_TIME\" INTEGER);"); // 26: sys_convert_rule_sync_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there succeeds quietly; without
        // it SQLite reports an error for the missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYNC_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database abstraction. Parameter n
     * carries the column with ordinal n - 1, for example id at 1 and shop_id at 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SyncData entity) {
        // The statement object may be reused across entities, so old bindings are cleared first. A
        // null field then stays unbound and is written as NULL instead of repeating the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, which the NOT NULL primary key turns into a failed insert.
        // The id must be set before saving, because updateKeyAfterInsert takes no generated key.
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
            // getTime() gives milliseconds since the epoch, so a Date 1000 ms after the epoch is
            // bound as 1000.
            stmt.bindLong(3, create_time.getTime());
        }
 
        java.util.Date update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindLong(4, update_time.getTime());
        }
 
        String create_by = entity.getCreate_by();
        if (create_by != null) {
            stmt.bindString(5, create_by);
        }
 
        String update_by = entity.getUpdate_by();
        if (update_by != null) {
            stmt.bindString(6, update_by);
        }
        // Bound with no null check because shop_id is required; a null here is not turned into SQL
        // NULL the way the optional fields are.
        stmt.bindString(7, entity.getShop_id());
 
        // Every sync timestamp from here on uses the same pattern at bind indices 8 to 27. Each is
        // bound as milliseconds when set and otherwise left NULL by the earlier clearBindings.
        java.util.Date staff_sync_time = entity.getStaff_sync_time();
        if (staff_sync_time != null) {
            stmt.bindLong(8, staff_sync_time.getTime());
        }
 
        java.util.Date category_sync_time = entity.getCategory_sync_time();
        if (category_sync_time != null) {
            stmt.bindLong(9, category_sync_time.getTime());
        }
 
        java.util.Date goods_sync_time = entity.getGoods_sync_time();
        if (goods_sync_time != null) {
            stmt.bindLong(10, goods_sync_time.getTime());
        }
 
        java.util.Date sale_order_sync_time = entity.getSale_order_sync_time();
        if (sale_order_sync_time != null) {
            stmt.bindLong(11, sale_order_sync_time.getTime());
        }
 
        java.util.Date sale_detail_sync_time = entity.getSale_detail_sync_time();
        if (sale_detail_sync_time != null) {
            stmt.bindLong(12, sale_detail_sync_time.getTime());
        }
 
        java.util.Date sale_return_order_sync_time = entity.getSale_return_order_sync_time();
        if (sale_return_order_sync_time != null) {
            stmt.bindLong(13, sale_return_order_sync_time.getTime());
        }
 
        java.util.Date sale_return_detail_sync_time = entity.getSale_return_detail_sync_time();
        if (sale_return_detail_sync_time != null) {
            stmt.bindLong(14, sale_return_detail_sync_time.getTime());
        }
 
        java.util.Date member_card_sync_time = entity.getMember_card_sync_time();
        if (member_card_sync_time != null) {
            stmt.bindLong(15, member_card_sync_time.getTime());
        }
 
        java.util.Date member_card_level_sync_time = entity.getMember_card_level_sync_time();
        if (member_card_level_sync_time != null) {
            stmt.bindLong(16, member_card_level_sync_time.getTime());
        }
 
        java.util.Date member_card_point_log_sync_time = entity.getMember_card_point_log_sync_time();
        if (member_card_point_log_sync_time != null) {
            stmt.bindLong(17, member_card_point_log_sync_time.getTime());
        }
 
        java.util.Date member_card_balance_log_sync_time = entity.getMember_card_balance_log_sync_time();
        if (member_card_balance_log_sync_time != null) {
            stmt.bindLong(18, member_card_balance_log_sync_time.getTime());
        }
 
        java.util.Date stock_change_log_sync_time = entity.getStock_change_log_sync_time();
        if (stock_change_log_sync_time != null) {
            stmt.bindLong(19, stock_change_log_sync_time.getTime());
        }
 
        java.util.Date handover_sync_time = entity.getHandover_sync_time();
        if (handover_sync_time != null) {
            stmt.bindLong(20, handover_sync_time.getTime());
        }
 
        java.util.Date daily_settlement_sync_time = entity.getDaily_settlement_sync_time();
        if (daily_settlement_sync_time != null) {
            stmt.bindLong(21, daily_settlement_sync_time.getTime());
        }
 
        java.util.Date stock_convert_rule_sync_time = entity.getStock_convert_rule_sync_time();
        if (stock_convert_rule_sync_time != null) {
            stmt.bindLong(22, stock_convert_rule_sync_time.getTime());
        }
 
        java.util.Date promotion_sync_time = entity.getPromotion_sync_time();
        if (promotion_sync_time != null) {
            stmt.bindLong(23, promotion_sync_time.getTime());
        }
 
        java.util.Date promotion_remit_sync_time = entity.getPromotion_remit_sync_time();
        if (promotion_remit_sync_time != null) {
            stmt.bindLong(24, promotion_remit_sync_time.getTime());
        }
 
        java.util.Date purchase_sheet_sync_time = entity.getPurchase_sheet_sync_time();
        if (purchase_sheet_sync_time != null) {
            stmt.bindLong(25, purchase_sheet_sync_time.getTime());
        }
 
        java.util.Date purchase_goods_detail_sync_time = entity.getPurchase_goods_detail_sync_time();
        if (purchase_goods_detail_sync_time != null) {
            stmt.bindLong(26, purchase_goods_detail_sync_time.getTime());
        }
 
        java.util.Date sys_convert_rule_sync_time = entity.getSys_convert_rule_sync_time();
        if (sys_convert_rule_sync_time != null) {
            // Index 27 is the last parameter and must match the 27th column in the CREATE TABLE
            // list.
            stmt.bindLong(27, sys_convert_rule_sync_time.getTime());
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but against a raw Android
     * SQLiteStatement. Both must be changed together, or rows written through the two paths would
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SyncData entity) {
        // Cleared here for the same reason as above: bindings left from a previous entity would
        // otherwise fill this entity's null columns.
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
 
        String create_by = entity.getCreate_by();
        if (create_by != null) {
            stmt.bindString(5, create_by);
        }
 
        String update_by = entity.getUpdate_by();
        if (update_by != null) {
            stmt.bindString(6, update_by);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so an entity without shop_id fails here before any SQL runs.
        stmt.bindString(7, entity.getShop_id());
 
        java.util.Date staff_sync_time = entity.getStaff_sync_time();
        if (staff_sync_time != null) {
            stmt.bindLong(8, staff_sync_time.getTime());
        }
 
        java.util.Date category_sync_time = entity.getCategory_sync_time();
        if (category_sync_time != null) {
            stmt.bindLong(9, category_sync_time.getTime());
        }
 
        java.util.Date goods_sync_time = entity.getGoods_sync_time();
        if (goods_sync_time != null) {
            stmt.bindLong(10, goods_sync_time.getTime());
        }
 
        java.util.Date sale_order_sync_time = entity.getSale_order_sync_time();
        if (sale_order_sync_time != null) {
            stmt.bindLong(11, sale_order_sync_time.getTime());
        }
 
        java.util.Date sale_detail_sync_time = entity.getSale_detail_sync_time();
        if (sale_detail_sync_time != null) {
            stmt.bindLong(12, sale_detail_sync_time.getTime());
        }
 
        java.util.Date sale_return_order_sync_time = entity.getSale_return_order_sync_time();
        if (sale_return_order_sync_time != null) {
            stmt.bindLong(13, sale_return_order_sync_time.getTime());
        }
 
        java.util.Date sale_return_detail_sync_time = entity.getSale_return_detail_sync_time();
        if (sale_return_detail_sync_time != null) {
            stmt.bindLong(14, sale_return_detail_sync_time.getTime());
        }
 
        java.util.Date member_card_sync_time = entity.getMember_card_sync_time();
        if (member_card_sync_time != null) {
            stmt.bindLong(15, member_card_sync_time.getTime());
        }
 
        java.util.Date member_card_level_sync_time = entity.getMember_card_level_sync_time();
        if (member_card_level_sync_time != null) {
            stmt.bindLong(16, member_card_level_sync_time.getTime());
        }
 
        java.util.Date member_card_point_log_sync_time = entity.getMember_card_point_log_sync_time();
        if (member_card_point_log_sync_time != null) {
            stmt.bindLong(17, member_card_point_log_sync_time.getTime());
        }
 
        java.util.Date member_card_balance_log_sync_time = entity.getMember_card_balance_log_sync_time();
        if (member_card_balance_log_sync_time != null) {
            stmt.bindLong(18, member_card_balance_log_sync_time.getTime());
        }
 
        java.util.Date stock_change_log_sync_time = entity.getStock_change_log_sync_time();
        if (stock_change_log_sync_time != null) {
            stmt.bindLong(19, stock_change_log_sync_time.getTime());
        }
 
        java.util.Date handover_sync_time = entity.getHandover_sync_time();
        if (handover_sync_time != null) {
            stmt.bindLong(20, handover_sync_time.getTime());
        }
 
        java.util.Date daily_settlement_sync_time = entity.getDaily_settlement_sync_time();
        if (daily_settlement_sync_time != null) {
            stmt.bindLong(21, daily_settlement_sync_time.getTime());
        }
 
        java.util.Date stock_convert_rule_sync_time = entity.getStock_convert_rule_sync_time();
        if (stock_convert_rule_sync_time != null) {
            stmt.bindLong(22, stock_convert_rule_sync_time.getTime());
        }
 
        java.util.Date promotion_sync_time = entity.getPromotion_sync_time();
        if (promotion_sync_time != null) {
            stmt.bindLong(23, promotion_sync_time.getTime());
        }
 
        java.util.Date promotion_remit_sync_time = entity.getPromotion_remit_sync_time();
        if (promotion_remit_sync_time != null) {
            stmt.bindLong(24, promotion_remit_sync_time.getTime());
        }
 
        java.util.Date purchase_sheet_sync_time = entity.getPurchase_sheet_sync_time();
        if (purchase_sheet_sync_time != null) {
            stmt.bindLong(25, purchase_sheet_sync_time.getTime());
        }
 
        java.util.Date purchase_goods_detail_sync_time = entity.getPurchase_goods_detail_sync_time();
        if (purchase_goods_detail_sync_time != null) {
            stmt.bindLong(26, purchase_goods_detail_sync_time.getTime());
        }
 
        java.util.Date sys_convert_rule_sync_time = entity.getSys_convert_rule_sync_time();
        if (sys_convert_rule_sync_time != null) {
            stmt.bindLong(27, sys_convert_rule_sync_time.getTime());
        }
    }

    /**
     * Keys are strings assigned by the application, so the SQLite rowId from the insert is ignored
     * and the entity's own id is returned as its key. Nothing is written back to the entity.
     */
    @Override
    protected final String updateKeyAfterInsert(SyncData entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Tolerates null: a null entity yields a null key instead of an exception.
     */
    @Override
    public String getKey(SyncData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId on the entity directly, so callers must pass a non-null
     * entity. The result is true only when an id has been assigned.
     */
    @Override
    public boolean hasKey(SyncData entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that SyncData instances may be updated in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new SyncData from the row's columns starting at offset, so the entity can be read
     * from a cursor where other columns come first. With offset 0, shop_id is cursor column 6;
     * with offset 5, it is cursor column 11.
     */
    @Override
    public SyncData readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first, because getLong on a NULL column could
        // give 0 and turn a missing time into a Date at the epoch instead of null. shop_id skips
        // the test because its column is NOT NULL.
        SyncData entity = new SyncData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // create_by
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // update_by
            cursor.getString(offset + 6), // shop_id
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // staff_sync_time
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // category_sync_time
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // goods_sync_time
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // sale_order_sync_time
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // sale_detail_sync_time
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // sale_return_order_sync_time
            cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)), // sale_return_detail_sync_time
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // member_card_sync_time
            cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)), // member_card_level_sync_time
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // member_card_point_log_sync_time
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // member_card_balance_log_sync_time
            cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)), // stock_change_log_sync_time
            cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)), // handover_sync_time
            cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)), // daily_settlement_sync_time
            cursor.isNull(offset + 21) ? null : new java.util.Date(cursor.getLong(offset + 21)), // stock_convert_rule_sync_time
            cursor.isNull(offset + 22) ? null : new java.util.Date(cursor.getLong(offset + 22)), // promotion_sync_time
            cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)), // promotion_remit_sync_time
            cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)), // purchase_sheet_sync_time
            cursor.isNull(offset + 25) ? null : new java.util.Date(cursor.getLong(offset + 25)), // purchase_goods_detail_sync_time
            cursor.isNull(offset + 26) ? null : new java.util.Date(cursor.getLong(offset + 26)) // sys_convert_rule_sync_time
        );
        // The argument order in the constructor call must match SyncData's parameter order. Every
        // value after shop_id is a Date, so two swapped timestamps would compile without
        // complaint.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, including the id, so the object
     * mirrors the row after the call. The offsets are the same as in the other readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, SyncData entity, int offset) {
        // Each setter receives null for a NULL column, so a field cleared in the database is also
        // cleared on the object instead of keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setCreate_by(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Read without isNull, relying on the NOT NULL constraint on SHOP_ID.
        entity.setShop_id(cursor.getString(offset + 6));
        entity.setStaff_sync_time(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setCategory_sync_time(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setGoods_sync_time(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setSale_order_sync_time(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setSale_detail_sync_time(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setSale_return_order_sync_time(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setSale_return_detail_sync_time(cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)));
        entity.setMember_card_sync_time(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setMember_card_level_sync_time(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setMember_card_point_log_sync_time(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        entity.setMember_card_balance_log_sync_time(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setStock_change_log_sync_time(cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)));
        entity.setHandover_sync_time(cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)));
        entity.setDaily_settlement_sync_time(cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)));
        entity.setStock_convert_rule_sync_time(cursor.isNull(offset + 21) ? null : new java.util.Date(cursor.getLong(offset + 21)));
        entity.setPromotion_sync_time(cursor.isNull(offset + 22) ? null : new java.util.Date(cursor.getLong(offset + 22)));
        entity.setPromotion_remit_sync_time(cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)));
        entity.setPurchase_sheet_sync_time(cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)));
        entity.setPurchase_goods_detail_sync_time(cursor.isNull(offset + 25) ? null : new java.util.Date(cursor.getLong(offset + 25)));
        // offset + 26 is the last column. Adding a column means adding a setter call here as well
        // as an argument in the other readEntity.
        entity.setSys_convert_rule_sync_time(cursor.isNull(offset + 26) ? null : new java.util.Date(cursor.getLong(offset + 26)));
     }
    

    /**
     * Reads only the key column at offset + 0, giving the base class the id without reading the
     * row's other 26 columns.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL in the key column yields null rather than a string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    
}
