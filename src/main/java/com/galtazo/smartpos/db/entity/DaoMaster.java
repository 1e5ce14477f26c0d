/*
 * Defines the database schema at version 8 and the fixed set of 26 table DAOs, and builds sessions
 * over that database. createAllTables and dropAllTables call each DAO's static create or drop
 * helper in the same order. The constructor registers the same DAO classes with the base class,
 * which keeps one config per DAO in daoConfigMap, and newSession hands that map to a DaoSession.
 * OpenHelper creates every table when the database file is first made. DevOpenHelper answers any
 * version change by dropping every table and recreating it, which discards all stored rows.
 */
package com.galtazo.smartpos.db.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 8): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the base class and to both OpenHelper constructors. The Android open helper
     * compares it with the version stored in the file and calls onUpgrade when the stored one is
     * lower. Raising it to 9 sends a version 8 file through onUpgrade, which with DevOpenHelper
     * means every table is dropped.
     */
    public static final int SCHEMA_VERSION = 8;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true this can run against a database that already holds some of the
        // tables. onCreate passes false, so there an existing table makes CREATE TABLE fail.
        MemberCardBalanceLogDao.createTable(db, ifNotExists);
        SaleRetrunOrderDao.createTable(db, ifNotExists);
        AdvDao.createTable(db, ifNotExists);
        StockConvertRuleDao.createTable(db, ifNotExists);
        SaleGoodsDetailDao.createTable(db, ifNotExists);
        GoodsDao.createTable(db, ifNotExists);
        OutboundGoodsDetailDao.createTable(db, ifNotExists);
        SyncDataDao.createTable(db, ifNotExists);
        PromotionDao.createTable(db, ifNotExists);
        PromotionRemitDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        MemberCardPointLogDao.createTable(db, ifNotExists);
        PurchaseGoodsDetailDao.createTable(db, ifNotExists);
        SysConvertRuleDao.createTable(db, ifNotExists);
        DailySettlementDao.createTable(db, ifNotExists);
        HandoverSheetDao.createTable(db, ifNotExists);
        StockChangeLogDao.createTable(db, ifNotExists);
        OutboundOrderDao.createTable(db, ifNotExists);
        StaffDao.createTable(db, ifNotExists);
        PurchaseReturnGoodsDetailDao.createTable(db, ifNotExists);
        SaleOrderDao.createTable(db, ifNotExists);
        MemberCardDao.createTable(db, ifNotExists);
        PurchaseSheetDao.createTable(db, ifNotExists);
        SaleReturnGoodsDetailDao.createTable(db, ifNotExists);
        MemberCardLevelDao.createTable(db, ifNotExists);
        PurchaseReturnSheetDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, as DevOpenHelper passes, absent tables are skipped, so a partly
        // built database can still be reset. With false, a missing table makes the drop fail.
        MemberCardBalanceLogDao.dropTable(db, ifExists);
        SaleRetrunOrderDao.dropTable(db, ifExists);
        AdvDao.dropTable(db, ifExists);
        StockConvertRuleDao.dropTable(db, ifExists);
        SaleGoodsDetailDao.dropTable(db, ifExists);
        GoodsDao.dropTable(db, ifExists);
        OutboundGoodsDetailDao.dropTable(db, ifExists);
        SyncDataDao.dropTable(db, ifExists);
        PromotionDao.dropTable(db, ifExists);
        PromotionRemitDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        MemberCardPointLogDao.dropTable(db, ifExists);
        PurchaseGoodsDetailDao.dropTable(db, ifExists);
        SysConvertRuleDao.dropTable(db, ifExists);
        DailySettlementDao.dropTable(db, ifExists);
        HandoverSheetDao.dropTable(db, ifExists);
        StockChangeLogDao.dropTable(db, ifExists);
        OutboundOrderDao.dropTable(db, ifExists);
        StaffDao.dropTable(db, ifExists);
        PurchaseReturnGoodsDetailDao.dropTable(db, ifExists);
        SaleOrderDao.dropTable(db, ifExists);
        MemberCardDao.dropTable(db, ifExists);
        PurchaseSheetDao.dropTable(db, ifExists);
        SaleReturnGoodsDetailDao.dropTable(db, ifExists);
        MemberCardLevelDao.dropTable(db, ifExists);
        PurchaseReturnSheetDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all tables on upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file before the session exists. That runs onCreate
        // for a new file, or DevOpenHelper's drop-and-recreate onUpgrade when the stored version
        // is lower.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform SQLiteDatabase in greenDAO's Database interface so both entry points
     * share the constructor below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // super stores db and the version. Each registerDaoClass then puts a DaoConfig for that
        // DAO class into daoConfigMap, which DaoSession clones. A DAO left out here has no entry,
        // so the session constructor fails on its lookup.
        super(db, SCHEMA_VERSION);
        registerDaoClass(MemberCardBalanceLogDao.class);
        registerDaoClass(SaleRetrunOrderDao.class);
        registerDaoClass(AdvDao.class);
        registerDaoClass(StockConvertRuleDao.class);
        registerDaoClass(SaleGoodsDetailDao.class);
        registerDaoClass(GoodsDao.class);
        registerDaoClass(OutboundGoodsDetailDao.class);
        registerDaoClass(SyncDataDao.class);
        registerDaoClass(PromotionDao.class);
        registerDaoClass(PromotionRemitDao.class);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(MemberCardPointLogDao.class);
        registerDaoClass(PurchaseGoodsDetailDao.class);
        registerDaoClass(SysConvertRuleDao.class);
        registerDaoClass(DailySettlementDao.class);
        registerDaoClass(HandoverSheetDao.class);
        registerDaoClass(StockChangeLogDao.class);
        registerDaoClass(OutboundOrderDao.class);
        registerDaoClass(StaffDao.class);
        registerDaoClass(PurchaseReturnGoodsDetailDao.class);
        registerDaoClass(SaleOrderDao.class);
        registerDaoClass(MemberCardDao.class);
        registerDaoClass(PurchaseSheetDao.class);
        registerDaoClass(SaleReturnGoodsDetailDao.class);
        registerDaoClass(MemberCardLevelDao.class);
        registerDaoClass(PurchaseReturnSheetDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope, so within the returned session two loads of the same
        // key give the same object until DaoSession.clear() is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the cache policy, for example IdentityScopeType.None, where each
        // load builds a new object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * The factory is passed through unchanged and decides which Cursor class queries return.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because a freshly created file holds no tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // oldVersion is only logged. Going from 7 to 8 or from 1 to 8 has the same effect:
            // every row in every table is lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Must come after the drop, because onCreate creates without IF NOT EXISTS and would
            // fail on tables that still exist.
            onCreate(db);
        }
    }

}
