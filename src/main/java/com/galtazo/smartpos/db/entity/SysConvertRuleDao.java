/*
 * Maps SysConvertRule entities to the SYS_CONVERT_RULE SQLite table for greenDAO's AbstractDao,
 * keyed by the entity's string id. createTable and dropTable issue the DDL. On writes, bindValues
 * copies entity fields into statement parameters 1 to 10, and on reads readEntity builds or
 * refills an entity from cursor columns offset to offset+9. The ordinals in Properties, the column
 * order in CREATE TABLE, the bind indexes and the cursor offsets all describe one layout, so
 * changing one means changing all four. Dates are stored as epoch milliseconds in INTEGER columns,
 * and null reference fields become SQL NULL.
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

public class SysConvertRuleDao extends AbstractDao<SysConvertRule, String> {

    /**
     * Same name as the quoted table identifier used by createTable and dropTable.
     */
    public static final String TABLENAME = "SYS_CONVERT_RULE";

    /**
     * Properties of entity SysConvertRule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name;
         * ordinal n equals cursor offset n in readEntity and bind index n+1 in bindValues.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        public final static Property Create_time = new Property(2, Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Bale_goods_barcode = new Property(7, String.class, "bale_goods_barcode", false, "BALE_GOODS_BARCODE");
        public final static Property Packet_goods_barcode = new Property(8, String.class, "packet_goods_barcode", false, "PACKET_GOODS_BARCODE");
        /**
         * Only property with a primitive type, matching the NOT NULL INTEGER column and the int
         * field on the entity.
         */
        public final static Property Convert_amount = new Property(9, int.class, "convert_amount", false, "CONVERT_AMOUNT");
    }


    /**
     * Builds the DAO without a DaoSession; the second constructor passes the session to
     * AbstractDao as well.
     */
    public SysConvertRuleDao(DaoConfig config) {
        super(config);
    }

    public SysConvertRuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "SYS_CONVERT_RULE" (...), so running it against an existing table does nothing instead
        // of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_CONVERT_RULE\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"BALE_GOODS_BARCODE\" TEXT," + // 7: bale_goods_barcode
                "\"PACKET_GOODS_BARCODE\" TEXT," + // 8: packet_goods_barcode
                "\"CONVERT_AMOUNT\" INTEGER NOT NULL );"); // 9: convert_amount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; passing true
        // turns that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_CONVERT_RULE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysConvertRule entity) {
        // A reused statement keeps its previous bindings, and the null fields below are skipped
        // rather than bound. Clearing first makes a skipped field go in as NULL instead of
        // carrying over the last entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(2, del_flag);
        }

        Date create_time = entity.getCreate_time();
        if (create_time != null) {
            // Bound as getTime(): a Date 1000 ms after the epoch is stored as 1000, and readEntity
            // turns it back with new Date(1000).
            stmt.bindLong(3, create_time.getTime());
        }

        Date update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindLong(4, update_time.getTime());
        }

        Date sync_time = entity.getSync_time();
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

        String bale_goods_barcode = entity.getBale_goods_barcode();
        if (bale_goods_barcode != null) {
            stmt.bindString(8, bale_goods_barcode);
        }

        String packet_goods_barcode = entity.getPacket_goods_barcode();
        if (packet_goods_barcode != null) {
            stmt.bindString(9, packet_goods_barcode);
        }
        // Bound without a null check because an int has no null; 0 is stored when the field was
        // never set.
        stmt.bindLong(10, entity.getConvert_amount());
    }

    /**
     * Same binding logic as the DatabaseStatement overload, for Android's SQLiteStatement; the two
     * must stay in step with each other and with the column layout.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SysConvertRule entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String del_flag = entity.getDel_flag();
        if (del_flag != null) {
            stmt.bindString(2, del_flag);
        }

        Date create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(3, create_time.getTime());
        }

        Date update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindLong(4, update_time.getTime());
        }

        Date sync_time = entity.getSync_time();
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

        String bale_goods_barcode = entity.getBale_goods_barcode();
        if (bale_goods_barcode != null) {
            stmt.bindString(8, bale_goods_barcode);
        }

        String packet_goods_barcode = entity.getPacket_goods_barcode();
        if (packet_goods_barcode != null) {
            stmt.bindString(9, packet_goods_barcode);
        }
        stmt.bindLong(10, entity.getConvert_amount());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset 0 within the row is the ID column; a NULL there gives a null key rather than an
        // exception.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SysConvertRule readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset+n for the n-th constructor parameter. For offset 0,
        // column 2 holding 1000 becomes createTime = new Date(1000), and column 9 feeds
        // convertAmount through getInt without a null check.
        SysConvertRule entity = new SysConvertRule(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
                cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bale_goods_barcode
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // packet_goods_barcode
                cursor.getInt(offset + 9) // convert_amount
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SysConvertRule entity, int offset) {
        // Refills an existing instance in place through the setters, using the same offsets as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBale_goods_barcode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPacket_goods_barcode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // No isNull check here, matching the NOT NULL column and the primitive field.
        entity.setConvert_amount(cursor.getInt(offset + 9));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(SysConvertRule entity, long rowId) {
        // The key is the entity's own TEXT id, so the SQLite rowId passed in is not used; the
        // returned key is whatever id the entity held when it was inserted.
        return entity.getId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(SysConvertRule entity) {
        // Returns null for a null entity; otherwise returns the id, which may itself be null.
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
    public boolean hasKey(SysConvertRule entity) {
        // Calls getId directly, so the entity passed in must be non-null; it counts as keyed only
        // when its id is non-null.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations for this entity type as well as
        // inserts and deletes.
        return true;
    }

}
