/*
 * Opens the greenDAO database and handles schema upgrades. When the version changes, it drops
 * every index named in Constant.DB_INDEX. It then passes a fixed list of DAO classes to
 * MigrationHelper, which migrates their tables from the old version to the new one.
 */
package com.galtazo.smartpos.db.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.db.entity.AdvDao;
import com.galtazo.smartpos.db.entity.CategoryDao;
import com.galtazo.smartpos.db.entity.DailySettlementDao;
import com.galtazo.smartpos.db.entity.DaoMaster;
import com.galtazo.smartpos.db.entity.GoodsDao;
import com.galtazo.smartpos.db.entity.HandoverSheetDao;
import com.galtazo.smartpos.db.entity.MemberCardDao;
import com.galtazo.smartpos.db.entity.PromotionDao;
import com.galtazo.smartpos.db.entity.PromotionRemitDao;
import com.galtazo.smartpos.db.entity.PurchaseGoodsDetailDao;
import com.galtazo.smartpos.db.entity.PurchaseReturnGoodsDetailDao;
import com.galtazo.smartpos.db.entity.PurchaseReturnSheetDao;
import com.galtazo.smartpos.db.entity.PurchaseSheetDao;
import com.galtazo.smartpos.db.entity.SaleGoodsDetailDao;
import com.galtazo.smartpos.db.entity.SaleOrderDao;
import com.galtazo.smartpos.db.entity.SaleRetrunOrderDao;
import com.galtazo.smartpos.db.entity.SaleReturnGoodsDetailDao;
import com.galtazo.smartpos.db.entity.StaffDao;
import com.galtazo.smartpos.db.entity.StockChangeLogDao;
import com.galtazo.smartpos.db.entity.StockConvertRuleDao;
import com.galtazo.smartpos.db.entity.SyncDataDao;
import com.galtazo.smartpos.db.entity.SysConvertRuleDao;
import com.galtazo.smartpos.db.util.MigrationHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class MyOpenHelper<T extends AbstractDao<?, ?>> extends DaoMaster.OpenHelper {

    /**
     * Passes the context, database name and cursor factory straight to the greenDAO helper.
     */
    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DebugUtils.printLogE("更新数据库：from--" + oldVersion + "--to--" + newVersion);
        // When the versions are equal, the method returns before any SQL runs, so no index is
        // dropped and nothing is migrated.
        if (oldVersion == newVersion) return;
        // Each name is dropped with IF EXISTS, so a name missing from the schema is skipped
        // instead of raising an SQL error. All indexes are dropped before any table is handed to
        // migration.
        for (String sql : Constant.DB_INDEX) {
            db.execSQL("DROP INDEX IF EXISTS " + sql);
        }
        // Only the DAO classes listed here are passed to migrate, so a table whose DAO is not in
        // this list is not handed over on upgrade.
        MigrationHelper.getInstance().migrate(db, GoodsDao.class, SyncDataDao.class, PurchaseSheetDao.class,
                PurchaseGoodsDetailDao.class, PurchaseReturnSheetDao.class, PurchaseReturnGoodsDetailDao.class,
                StaffDao.class, CategoryDao.class, MemberCardDao.class,
                SaleOrderDao.class, SaleGoodsDetailDao.class, SaleRetrunOrderDao.class, SaleReturnGoodsDetailDao.class,
                StockConvertRuleDao.class, PromotionDao.class, PromotionRemitDao.class, DailySettlementDao.class, StockChangeLogDao.class, HandoverSheetDao.class, SysConvertRuleDao.class, AdvDao.class);
    }

}
