/*
 * Maps PurchaseSheet objects to and from the PURCHASE_SHEET SQLite table for greenDAO's
 * AbstractDao, keyed by the String id. Properties fixes each field's index and column name, and
 * createTable lays the columns out in that same order. The two bindValues overloads write an
 * entity into a statement at position index plus one, and the readEntity overloads read a cursor
 * row back from a caller-given offset. Dates travel as INTEGER milliseconds through Date.getTime
 * and new Date(long); every other field travels as TEXT. A column change must be made in all of
 * these places at once, since only their shared order ties the positions together.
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
 * DAO for table "PURCHASE_SHEET".
 */
public class PurchaseSheetDao extends AbstractDao<PurchaseSheet, String> {

    /**
     * The same table name is also written literally inside the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "PURCHASE_SHEET";

    /**
     * Properties of entity PurchaseSheet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index: readEntity reads property n at cursor offset
         * plus n, and bindValues binds it at position n plus one. For example, Supplier_name (10)
         * is read at offset plus 10 and bound at position 11. The boolean marks the primary key
         * and is true only for Id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false,
                "DEL_FLAG");
        public final static Property Create_time = new Property(2, Date.class, "create_time", false,
                "CREATE_TIME");
        public final static Property Update_time = new Property(3, Date.class, "update_time", false,
                "UPDATE_TIME");
        public final static Property Create_by = new Property(4, String.class, "create_by", false,
                "CREATE_BY");
        public final static Property Update_by = new Property(5, String.class, "update_by", false,
                "UPDATE_BY");
        public final static Property Sync_time = new Property(6, Date.class, "sync_time", false,
                "SYNC_TIME");
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false,
                "SHOP_ID");
        public final static Property Serial = new Property(8, String.class, "serial", false,
                "SERIAL");
        public final static Property Supplier_id = new Property(9, String.class, "supplier_id",
                false, "SUPPLIER_ID");
        public final static Property Supplier_name = new Property(10, String.class,
                "supplier_name", false, "SUPPLIER_NAME");
        public final static Property Sheet_price = new Property(11, String.class, "sheet_price",
                false, "SHEET_PRICE");
    }


    /**
     * Both constructors only hand configuration to AbstractDao; the second also supplies the
     * session.
     */
    public PurchaseSheetDao(DaoConfig config) {
        super(config);
    }

    public PurchaseSheetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "PURCHASE_SHEET" (...),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only ID and SHOP_ID are NOT NULL. The three time columns are INTEGER because bindValues
        // stores them as epoch milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"PURCHASE_SHEET\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"CREATE_BY\" TEXT," + // 4: create_by
                "\"UPDATE_BY\" TEXT," + // 5: update_by
                "\"SYNC_TIME\" INTEGER," + // 6: sync_time
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"SERIAL\" TEXT," + // 8: serial
                "\"SUPPLIER_ID\" TEXT," + // 9: supplier_id
                "\"SUPPLIER_NAME\" TEXT," + // 10: supplier_name
                "\"SHEET_PRICE\" TEXT);"); // 11: sheet_price
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Uses the same prefix approach as createTable: with ifExists true, dropping a table that
        // is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PURCHASE_SHEET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PurchaseSheet entity) {
        // Statements may be reused across entities. Clearing first resets every parameter to NULL,
        // so a field skipped below because it is null is written as NULL instead of keeping an
        // earlier entity's value.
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
            // A Date becomes its milliseconds since the epoch. For example, a Date 1500 ms after
            // the epoch is stored as 1500, and readEntity rebuilds it with new Date(1500).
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

        java.util.Date sync_time = entity.getSync_time();
        if (sync_time != null) {
            stmt.bindLong(7, sync_time.getTime());
        }
        // Bound with no null check because SHOP_ID is NOT NULL, so the shop id must be set before
        // insert or update.
        stmt.bindString(8, entity.getShop_id());

        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(9, serial);
        }

        String supplier_id = entity.getSupplier_id();
        if (supplier_id != null) {
            stmt.bindString(10, supplier_id);
        }

        String supplier_name = entity.getSupplier_name();
        if (supplier_name != null) {
            stmt.bindString(11, supplier_name);
        }

        String sheet_price = entity.getSheet_price();
        if (sheet_price != null) {
            stmt.bindString(12, sheet_price);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but for the Android
     * SQLiteStatement path. Both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PurchaseSheet entity) {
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

        java.util.Date sync_time = entity.getSync_time();
        if (sync_time != null) {
            stmt.bindLong(7, sync_time.getTime());
        }
        stmt.bindString(8, entity.getShop_id());

        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(9, serial);
        }

        String supplier_id = entity.getSupplier_id();
        if (supplier_id != null) {
            stmt.bindString(10, supplier_id);
        }

        String supplier_name = entity.getSupplier_name();
        if (supplier_name != null) {
            stmt.bindString(11, supplier_name);
        }

        String sheet_price = entity.getSheet_price();
        if (sheet_price != null) {
            stmt.bindString(12, sheet_price);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's columns, read relative to offset, the position
        // where those columns begin in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PurchaseSheet readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which equals the column order. A NULL cell
        // becomes a null field, except shop_id at offset plus 7, which is read directly because
        // its column cannot hold NULL.
        PurchaseSheet entity = new PurchaseSheet(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // create_by
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // update_by
                cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // sync_time
                cursor.getString(offset + 7), // shop_id
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // serial
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // supplier_id
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // supplier_name
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // sheet_price
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PurchaseSheet entity, int offset) {
        // Fills an existing instance instead of creating one, with the same column mapping and
        // null handling as the two-argument readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setCreate_by(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSync_time(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setSerial(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSupplier_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSupplier_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSheet_price(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(PurchaseSheet entity, long rowId) {
        // The String key is taken from the entity as it is and the SQLite rowId is ignored, so the
        // caller must set the id before inserting.
        return entity.getId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(PurchaseSheet entity) {
        // Returns null for a null entity, so callers can ask for the key without checking first.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(PurchaseSheet entity) {
        // Unlike getKey, this calls a method on the entity, so it needs a non-null argument. An
        // entity whose id is null reports that it has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
