/*
 * Maps Goods objects to rows of the GOODS table through greenDAO's AbstractDao. The two bindValues
 * overloads write the entity's twenty fields into statement parameters 1 to 20, and readKey and
 * the readEntity pair read them from cursor columns offset+0 to offset+19. Properties ordinals,
 * CREATE TABLE order, bind indices and cursor offsets must agree, with each bind index one above
 * its ordinal. ID, SHOP_ID, STOCK and MONTHLY_SALE_AMOUNT are NOT NULL; the two counters are Java
 * ints, bound and read with no null handling at all. The session given to the two-argument
 * constructor is kept and handed to each entity the base class attaches.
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
 * DAO for table "GOODS".
 * Keyed by the caller-assigned String id; BAR_CODE carries the index IDX_GOODS_BAR_CODE,
 * which MyOpenHelper drops before migrating (see Constant.DB_INDEX) and createTable makes again.
 * Loaded entities are attached to the session so getCategory can resolve lazily.
*/
public class GoodsDao extends AbstractDao<Goods, String> {

    /**
     * Must stay equal to the identifier quoted in the CREATE TABLE, CREATE INDEX and DROP TABLE
     * strings, which spell the name out again.
     */
    public static final String TABLENAME = "GOODS";

    /**
     * Properties of entity Goods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0, the primary key: cursor column offset+0 and statement parameter 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Del_flag = new Property(1, String.class, "del_flag", false, "DEL_FLAG");
        public final static Property Create_time = new Property(2, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(3, java.util.Date.class, "update_time", false, "UPDATE_TIME");
        public final static Property Sync_time = new Property(4, java.util.Date.class, "sync_time", false, "SYNC_TIME");
        public final static Property Create_by = new Property(5, String.class, "create_by", false, "CREATE_BY");
        public final static Property Update_by = new Property(6, String.class, "update_by", false, "UPDATE_BY");
        public final static Property Shop_id = new Property(7, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        /**
         * Conditions on this property can use the BAR_CODE index instead of scanning the table;
         * the index is not UNIQUE, so two goods may share a bar code and a lookup by it can return
         * several rows.
         */
        public final static Property Bar_code = new Property(9, String.class, "bar_code", false, "BAR_CODE");
        public final static Property Category_id = new Property(10, String.class, "category_id", false, "CATEGORY_ID");
        /**
         * A primitive int mapped to an INTEGER NOT NULL column: bindValues writes it with bindLong
         * unconditionally and readEntity reads it with getInt and no isNull check, so a Goods row
         * never has a missing stock.
         */
        public final static Property Stock = new Property(11, int.class, "stock", false, "STOCK");
        /**
         * Prices are TEXT, so SQL ordering or comparison on them is by characters, not by value:
         * "12.00" sorts before "9.00".
         */
        public final static Property Sell_price = new Property(12, String.class, "sell_price", false, "SELL_PRICE");
        public final static Property Cost_price = new Property(13, String.class, "cost_price", false, "COST_PRICE");
        public final static Property Member_price = new Property(14, String.class, "member_price", false, "MEMBER_PRICE");
        public final static Property Unit = new Property(15, String.class, "unit", false, "UNIT");
        public final static Property Spec = new Property(16, String.class, "spec", false, "SPEC");
        public final static Property Help_code = new Property(17, String.class, "help_code", false, "HELP_CODE");
        /**
         * Handled like Stock: a primitive int in a NOT NULL column, at ordinal 18 and bind index
         * 19.
         */
        public final static Property Monthly_sale_amount = new Property(18, int.class, "monthly_sale_amount", false, "MONTHLY_SALE_AMOUNT");
        /**
         * Last column: ordinal 19, cursor offset+19, bind index 20.
         */
        public final static Property Pinyin = new Property(19, String.class, "pinyin", false, "PINYIN");
    }

    /**
     * Set only by the two-argument constructor and read only by attachEntity; it stays null when
     * the one-argument constructor is used, and attached entities then receive a null session.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached by this DAO get no session.
     */
    public GoodsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed to the base class and also kept here, because attachEntity needs it
     * each time an entity is attached after construction.
     */
    public GoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the table and for the index, so with true a rerun on an
        // existing schema creates nothing and raises no error; with false, either statement fails
        // if its object already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the positions used by Properties, bindValues and readEntity; the
        // index statement that follows must run after the table exists, which is why it comes
        // second.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DEL_FLAG\" TEXT," + // 1: del_flag
                "\"CREATE_TIME\" INTEGER," + // 2: create_time
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"SYNC_TIME\" INTEGER," + // 4: sync_time
                "\"CREATE_BY\" TEXT," + // 5: create_by
                "\"UPDATE_BY\" TEXT," + // 6: update_by
                "\"SHOP_ID\" TEXT NOT NULL ," + // 7: shop_id
                "\"NAME\" TEXT," + // 8: name
                "\"BAR_CODE\" TEXT," + // 9: bar_code
                "\"CATEGORY_ID\" TEXT," + // 10: category_id
                "\"STOCK\" INTEGER NOT NULL ," + // 11: stock
                "\"SELL_PRICE\" TEXT," + // 12: sell_price
                "\"COST_PRICE\" TEXT," + // 13: cost_price
                "\"MEMBER_PRICE\" TEXT," + // 14: member_price
                "\"UNIT\" TEXT," + // 15: unit
                "\"SPEC\" TEXT," + // 16: spec
                "\"HELP_CODE\" TEXT," + // 17: help_code
                "\"MONTHLY_SALE_AMOUNT\" INTEGER NOT NULL ," + // 18: monthly_sale_amount
                "\"PINYIN\" TEXT);"); // 19: pinyin
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_GOODS_BAR_CODE ON \"GOODS\"" +
                " (\"BAR_CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping a table also drops its indexes, so IDX_GOODS_BAR_CODE goes with it
        // and is made again only by createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity: nullable fields only when non-null, the
     * NOT NULL text and int fields always. The index layout must match the SQLiteStatement
     * overload below exactly.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Goods entity) {
        // Statements are reused across entities; clearing resets every parameter to NULL, so a
        // null field below is stored as NULL instead of the previous entity's value.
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
 
        // Stored as Date.getTime() milliseconds: a Date of 1500 ms becomes INTEGER 1500 and reads
        // back as new Date(1500).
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
        // Bound without a null check because SHOP_ID is NOT NULL; every Goods needs a shop id
        // before it is written.
        stmt.bindString(8, entity.getShop_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        // A null bar code is stored as NULL, and such rows never match an equality condition on
        // BAR_CODE, since NULL equals nothing in SQL.
        String bar_code = entity.getBar_code();
        if (bar_code != null) {
            stmt.bindString(10, bar_code);
        }
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(11, category_id);
        }
        // The int is widened to long for binding, so a stock of 25 is stored as INTEGER 25;
        // negative values pass through unchanged, as nothing here checks the range.
        stmt.bindLong(12, entity.getStock());
 
        String sell_price = entity.getSell_price();
        if (sell_price != null) {
            stmt.bindString(13, sell_price);
        }
 
        String cost_price = entity.getCost_price();
        if (cost_price != null) {
            stmt.bindString(14, cost_price);
        }
 
        String member_price = entity.getMember_price();
        if (member_price != null) {
            stmt.bindString(15, member_price);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(16, unit);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(17, spec);
        }
 
        String help_code = entity.getHelp_code();
        if (help_code != null) {
            stmt.bindString(18, help_code);
        }
        // Same unconditional int binding as stock, at parameter 19.
        stmt.bindLong(19, entity.getMonthly_sale_amount());
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(20, pinyin);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, on the platform SQLiteStatement that
     * greenDAO uses with standard Android SQLite; any change to one overload must be copied to the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Goods entity) {
        // Same reset to NULL as in the other overload, needed because this raw statement is reused
        // too.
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
        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so goods
        // with no shop id fail here before SQLite runs the statement.
        stmt.bindString(8, entity.getShop_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String bar_code = entity.getBar_code();
        if (bar_code != null) {
            stmt.bindString(10, bar_code);
        }
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(11, category_id);
        }
        // Primitive int, so there is no null case to skip; it is always bound.
        stmt.bindLong(12, entity.getStock());
 
        String sell_price = entity.getSell_price();
        if (sell_price != null) {
            stmt.bindString(13, sell_price);
        }
 
        String cost_price = entity.getCost_price();
        if (cost_price != null) {
            stmt.bindString(14, cost_price);
        }
 
        String member_price = entity.getMember_price();
        if (member_price != null) {
            stmt.bindString(15, member_price);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(16, unit);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(17, spec);
        }
 
        String help_code = entity.getHelp_code();
        if (help_code != null) {
            stmt.bindString(18, help_code);
        }
        stmt.bindLong(19, entity.getMonthly_sale_amount());
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(20, pinyin);
        }
    }

    /**
     * Runs when the base class attaches an entity it has loaded or inserted. The base class
     * registers the entity first, and only then is the session stored on it, so the entity can
     * reach the session afterwards.
     */
    @Override
    protected final void attachEntity(Goods entity) {
        super.attachEntity(entity);
        // Uses the field, not the base class's session, so a DAO built with the one-argument
        // constructor passes null here.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column so the base class can find an already-loaded instance by key
        // before building a new one.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Goods readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the column order. offset is where this table's columns start in the row: 0 for a plain
        // query, larger when they follow other columns.
        Goods entity = new Goods( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // del_flag
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // create_time
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // update_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // sync_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_by
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // update_by
            cursor.getString(offset + 7), // shop_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // bar_code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // category_id
            cursor.getInt(offset + 11), // stock
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sell_price
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cost_price
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // member_price
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // unit
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // spec
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // help_code
            cursor.getInt(offset + 18), // monthly_sale_amount
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // pinyin
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Goods entity, int offset) {
        // Overwrites every field of an existing instance from the row; NULL text or date columns
        // set the field to null rather than keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel_flag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL column yields null, not a Date of 0 ms.
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSync_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setCreate_by(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_by(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No isNull check, since the schema forbids NULL in SHOP_ID.
        entity.setShop_id(cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBar_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCategory_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // getInt reads back what bindLong wrote from an int, so the value always fits; the column
        // cannot be NULL, so no null case exists.
        entity.setStock(cursor.getInt(offset + 11));
        entity.setSell_price(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCost_price(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMember_price(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUnit(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSpec(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHelp_code(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMonthly_sale_amount(cursor.getInt(offset + 18));
        entity.setPinyin(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Goods entity, long rowId) {
        // The insert's rowId is ignored: the key is the String id already on the entity, returned
        // unchanged with nothing written back.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Goods entity) {
        // Null-safe, so a null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Goods entity) {
        // Unlike getKey, this calls entity.getId() directly and so needs a non-null entity; false
        // means no id is set, and inserting such an entity would break the NOT NULL primary key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that Goods entities are updatable rather than read-only.
        return true;
    }
    
}
