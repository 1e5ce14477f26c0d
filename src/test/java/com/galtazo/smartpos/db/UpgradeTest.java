/*
 * Builds a version 7 SQLite file by hand, with data in GOODS and MEMBER_CARD_LEVEL, then opens it
 * through MyOpenHelper. The checks: GOODS rows keep their values, new columns get defaults, absent
 * tables are created, the barcode index survives, no temporary tables remain and the file reaches
 * DaoMaster.SCHEMA_VERSION.
 */
package com.galtazo.smartpos.db;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galtazo.smartpos.db.dbhelper.MyOpenHelper;
import com.galtazo.smartpos.db.entity.DaoMaster;
import com.galtazo.smartpos.db.entity.DaoSession;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.MemberCardLevelDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Opens a version 7 database whose GOODS table lacks two of today's columns and has one dropped
 * since; MyOpenHelper must migrate it to the current schema without losing rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeTest {

    @Test
    public void upgradeKeepsRowsAndBringsTablesToTheCurrentSchema() {
        Application context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("upgrade.db"), null);
        // The table has no monthly sale amount or pinyin column, and the assertions below expect 0
        // and null for them after the upgrade.
        old.execSQL("CREATE TABLE \"GOODS\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"DEL_FLAG\" TEXT,"
                + "\"CREATE_TIME\" INTEGER,\"UPDATE_TIME\" INTEGER,\"SYNC_TIME\" INTEGER,\"CREATE_BY\" TEXT,"
                + "\"UPDATE_BY\" TEXT,\"SHOP_ID\" TEXT NOT NULL ,\"NAME\" TEXT,\"BAR_CODE\" TEXT,"
                + "\"CATEGORY_ID\" TEXT,\"STOCK\" INTEGER NOT NULL ,\"SELL_PRICE\" TEXT,\"OLD_COLUMN\" TEXT);");
        old.execSQL("CREATE INDEX IDX_GOODS_BAR_CODE ON \"GOODS\" (\"BAR_CODE\" ASC);");
        old.execSQL("INSERT INTO GOODS (ID, DEL_FLAG, SYNC_TIME, SHOP_ID, NAME, BAR_CODE, STOCK, SELL_PRICE, OLD_COLUMN)"
                + " VALUES ('g1', '0', 1000, 'S1', 'Tea', '690', 7, '3.50', 'x')");
        // Uses the current DAO layout, and its row must still be readable after the upgrade.
        MemberCardLevelDao.createTable(new StandardDatabase(old), false);   // a table not migrated
        old.execSQL("INSERT INTO MEMBER_CARD_LEVEL (ID, SHOP_ID, NAME, POINT_SCALE) VALUES ('L1', 'S1', 'Gold', 2)");
        // Stamping version 7 and closing the file makes MyOpenHelper find an older version on open
        // and run its upgrade.
        old.setVersion(7);
        old.close();

        MyOpenHelper<?> helper = new MyOpenHelper<>(context, "upgrade.db", null);
        Database db = helper.getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();

        Goods goods = session.getGoodsDao().load("g1");
        assertEquals("Tea", goods.getName());
        assertEquals("690", goods.getBar_code());
        assertEquals(7, goods.getStock());
        assertEquals("3.50", goods.getSell_price());
        // SYNC_TIME was stored as the integer 1000 and reads back as a Date 1000 ms after the
        // epoch.
        assertEquals(1000L, goods.getSync_time().getTime());
        assertEquals(0, goods.getMonthly_sale_amount());
        assertNull(goods.getPinyin());
        assertEquals("Gold", session.getMemberCardLevelDao().load("L1").getName());
        // count() fails unless the table exists.
        session.getOutboundOrderDao().count();                              // created although absent before
        assertEquals(1, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE name = 'IDX_GOODS_BAR_CODE'"));
        // Any migration temp tables, whose names end in _TEMP, must be gone.
        assertEquals(0, count(db, "SELECT COUNT(*) FROM sqlite_temp_master WHERE name LIKE '%_TEMP'"));
        // Reads the version from the raw SQLiteDatabase; -1 makes the assertion fail if the
        // wrapper holds something else.
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getRawDatabase() instanceof SQLiteDatabase
                ? ((SQLiteDatabase) db.getRawDatabase()).getVersion() : -1);
        helper.close();
    }

    /**
     * Returns the first column of the first row, and the cursor is closed even if reading fails.
     */
    private static int count(Database db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        try {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }
}
