/*
 * Gives the rest of the app one shared, lazily built helper per table. On its first call, each
 * static getter finds its field null, builds the helper around the matching DAO from
 * BaseApplication.getBaseApplication().getDaoInstant(), stores it and returns it. Later calls skip
 * construction and return the stored instance, so all callers of a given getter share one object.
 * The application object and its DAO source must be ready before the first call to any getter,
 * because construction goes through them. The getters do not depend on one another, so they can be
 * called in any order.
 */
package com.galtazo.smartpos.db.util;

import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.dbhelper.AdvDBHelper;
import com.galtazo.smartpos.db.dbhelper.CategoryDBHelper;
import com.galtazo.smartpos.db.dbhelper.DailySettlementDBHelper;
import com.galtazo.smartpos.db.dbhelper.GoodsDBHelper;
import com.galtazo.smartpos.db.dbhelper.HandoverDBHelper;
import com.galtazo.smartpos.db.dbhelper.MemberCardBalanceLogDBHelper;
import com.galtazo.smartpos.db.dbhelper.MemberCardDBHelper;
import com.galtazo.smartpos.db.dbhelper.MemberCardLevelDBHelper;
import com.galtazo.smartpos.db.dbhelper.MemberCardPointLogDBHelper;
import com.galtazo.smartpos.db.dbhelper.PromotionDBHelper;
import com.galtazo.smartpos.db.dbhelper.PromotionRemitDBHelper;
import com.galtazo.smartpos.db.dbhelper.PurchaseGoodsDetailDbHelper;
import com.galtazo.smartpos.db.dbhelper.PurchaseSheetDBHelper;
import com.galtazo.smartpos.db.dbhelper.SaleGoodsDetailDBHelper;
import com.galtazo.smartpos.db.dbhelper.SaleOrderDBHelper;
import com.galtazo.smartpos.db.dbhelper.SaleReturnGoodsDetailDBHelper;
import com.galtazo.smartpos.db.dbhelper.SaleReturnOrderDBHelper;
import com.galtazo.smartpos.db.dbhelper.StaffDBHelper;
import com.galtazo.smartpos.db.dbhelper.StockChangeLogDBHelper;
import com.galtazo.smartpos.db.dbhelper.StockConvertRuleDBHelper;
import com.galtazo.smartpos.db.dbhelper.SyncDBHelper;
import com.galtazo.smartpos.db.dbhelper.SysConvertRuleDBHelper;

public class DbUtil {

    /**
     * Every field starts null and is assigned only inside its own getter; nothing here resets a
     * field, so a helper keeps the DAO it was built with for as long as the class stays loaded.
     */
    private static GoodsDBHelper goodsDbHelper;
    private static CategoryDBHelper categoryDbHelper;
    private static SaleOrderDBHelper saleOrderDbHelper;
    private static SaleGoodsDetailDBHelper saleGoodsDetailDbHelper;
    private static PurchaseSheetDBHelper purchaseSheetDbHelper;
    private static PurchaseGoodsDetailDbHelper purchaseGoodsDetailDbHelper;
    private static MemberCardDBHelper memberCardDbHelper;
    private static MemberCardLevelDBHelper memberCardLevelDbHelper;
    private static MemberCardPointLogDBHelper memberCardPointLogDbHelper;
    private static MemberCardBalanceLogDBHelper memberCardBalanceLogDbHelper;
    private static HandoverDBHelper handoverDbHelper;
    private static DailySettlementDBHelper dailySettlementDbHelper;
    private static StaffDBHelper staffDbHelper;
    private static SyncDBHelper syncDbHelper;
    private static SaleReturnOrderDBHelper saleReturnOrderDbHelper;
    private static SaleReturnGoodsDetailDBHelper saleReturnGoodsDetailDbHelper;
    private static StockChangeLogDBHelper stockChangeLogDbHelper;
    private static StockConvertRuleDBHelper stockConvertRuleDbHelper;
    private static PromotionDBHelper promotionDbHelper;
    private static PromotionRemitDBHelper promotionRemitDbHelper;
    private static SysConvertRuleDBHelper sysConvertRuleDbHelper;
    private static AdvDBHelper advDbHelper;

    /**
     * On the first call the null check builds GoodsDBHelper around getGoodsDao(); without that
     * check every call would return a new, separate helper.
     */
    public static GoodsDBHelper getGoodsDbHelper() {
        if (goodsDbHelper == null) {
            goodsDbHelper = new GoodsDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao());
        }
        return goodsDbHelper;
    }

    public static CategoryDBHelper getCategoryDBHelper() {
        if (categoryDbHelper == null) {
            categoryDbHelper = new CategoryDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao());
        }
        return categoryDbHelper;
    }

    /**
     * Sale orders and, in the next getter, sale goods details are wrapped by separate helpers over
     * separate DAOs, and each is cached on its own.
     */
    public static SaleOrderDBHelper getSaleOrderDBHelper() {
        if (saleOrderDbHelper == null) {
            saleOrderDbHelper = new SaleOrderDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao());
        }
        return saleOrderDbHelper;
    }

    public static SaleGoodsDetailDBHelper getSaleGoodsDetailDBHelper() {
        if (saleGoodsDetailDbHelper == null) {
            saleGoodsDetailDbHelper = new SaleGoodsDetailDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getSaleGoodsDetailDao());
        }
        return saleGoodsDetailDbHelper;
    }

    public static PurchaseSheetDBHelper getPurchaseSheetDBHelper() {
        if (purchaseSheetDbHelper == null) {
            purchaseSheetDbHelper = new PurchaseSheetDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getPurchaseSheetDao());
        }
        return purchaseSheetDbHelper;
    }

    /**
     * This helper type is spelled DbHelper rather than DBHelper, in both the class name and the
     * getter name, so callers must use that exact casing.
     */
    public static PurchaseGoodsDetailDbHelper getPurchaseGoodsDetailDbHelper() {
        if (purchaseGoodsDetailDbHelper == null) {
            purchaseGoodsDetailDbHelper = new PurchaseGoodsDetailDbHelper(BaseApplication.getBaseApplication().getDaoInstant().getPurchaseGoodsDetailDao());
        }
        return purchaseGoodsDetailDbHelper;
    }

    /**
     * The member card helpers (card, level, point log and balance log) each wrap their own DAO, so
     * building one leaves the others null until their getters are called.
     */
    public static MemberCardDBHelper getMemberCardDBHelper() {
        if (memberCardDbHelper == null) {
            memberCardDbHelper = new MemberCardDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao());
        }
        return memberCardDbHelper;
    }

    public static MemberCardLevelDBHelper getMemberCardLevelDBHelper() {
        if (memberCardLevelDbHelper == null) {
            memberCardLevelDbHelper = new MemberCardLevelDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardLevelDao());
        }
        return memberCardLevelDbHelper;
    }

    /**
     * Built from getHandoverSheetDao(); the DAO accessor name differs from the helper's, so
     * renaming either side means updating this call.
     */
    public static HandoverDBHelper getHandoverDBHelper() {
        if (handoverDbHelper == null) {
            handoverDbHelper = new HandoverDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getHandoverSheetDao());
        }
        return handoverDbHelper;
    }

    /**
     * The pattern is the same as the other getters: the helper is built once from
     * getDailySettlementDao() and the stored instance is returned from then on.
     */
    public static DailySettlementDBHelper getDailySettlementDBHelper() {
        if (dailySettlementDbHelper == null) {
            dailySettlementDbHelper = new DailySettlementDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getDailySettlementDao());

        }
        return dailySettlementDbHelper;
    }

    public static StaffDBHelper getStaffDBHelper() {
        if (staffDbHelper == null) {
            staffDbHelper = new StaffDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getStaffDao());
        }
        return staffDbHelper;
    }

    /**
     * The public name is getSyncDataDBHelper, while the field is syncDbHelper and the DAO comes
     * from getSyncDataDao(); callers must use the getter name as written.
     */
    public static SyncDBHelper getSyncDataDBHelper() {
        if (syncDbHelper == null) {
            syncDbHelper = new SyncDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getSyncDataDao());
        }
        return syncDbHelper;
    }

    public static MemberCardPointLogDBHelper getMemberCardPointLogDBHelper() {
        if (memberCardPointLogDbHelper == null) {
            memberCardPointLogDbHelper = new MemberCardPointLogDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardPointLogDao());
        }
        return memberCardPointLogDbHelper;
    }

    public static MemberCardBalanceLogDBHelper getMemberCardBalanceLogDBHelper() {
        if (memberCardBalanceLogDbHelper == null) {
            memberCardBalanceLogDbHelper = new MemberCardBalanceLogDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao());
        }
        return memberCardBalanceLogDbHelper;
    }

    public static SaleReturnOrderDBHelper getSaleReturnOrderDBHelper() {
        if (saleReturnOrderDbHelper == null) {
            saleReturnOrderDbHelper = new SaleReturnOrderDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao());
        }
        return saleReturnOrderDbHelper;
    }

    public static SaleReturnGoodsDetailDBHelper getSaleReturnGoodsDetailDBHelper() {
        if (saleReturnGoodsDetailDbHelper == null) {
            saleReturnGoodsDetailDbHelper = new SaleReturnGoodsDetailDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getSaleReturnGoodsDetailDao());
        }
        return saleReturnGoodsDetailDbHelper;
    }

    /**
     * The stock change log helper is cached separately from the stock convert rule helper below,
     * even though both deal with stock data.
     */
    public static StockChangeLogDBHelper getStockChangeLogDBHelper() {
        if (stockChangeLogDbHelper == null) {
            stockChangeLogDbHelper = new StockChangeLogDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getStockChangeLogDao());
        }
        return stockChangeLogDbHelper;
    }

    /**
     * StockConvertRuleDBHelper and SysConvertRuleDBHelper wrap different DAOs,
     * getStockConvertRuleDao() and getSysConvertRuleDao(), so their data lives in separate tables.
     */
    public static StockConvertRuleDBHelper getStockConvertRuleDBHelper() {
        if (stockConvertRuleDbHelper == null) {
            stockConvertRuleDbHelper = new StockConvertRuleDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao());
        }
        return stockConvertRuleDbHelper;
    }

    public static PromotionDBHelper getPromotionDBHelper() {
        if (promotionDbHelper == null) {
            promotionDbHelper = new PromotionDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao());
        }
        return promotionDbHelper;
    }

    public static PromotionRemitDBHelper getPromotionRemitDBHelper() {
        if (promotionRemitDbHelper == null) {
            promotionRemitDbHelper = new PromotionRemitDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getPromotionRemitDao());
        }
        return promotionRemitDbHelper;
    }

    /**
     * Wraps the SysConvertRuleDao that reads and writes SYS_CONVERT_RULE rows, so everything the
     * helper does with convert rules goes through that DAO's bind and read mapping.
     */
    public static SysConvertRuleDBHelper getSysConvertRuleDBHelper() {
        if (sysConvertRuleDbHelper == null) {
            sysConvertRuleDbHelper = new SysConvertRuleDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getSysConvertRuleDao());
        }
        return sysConvertRuleDbHelper;
    }

    /**
     * Adding another table follows this same shape: a static field starting null, and a getter
     * that builds the helper from the DAO source once and then returns the stored instance.
     */
    public static AdvDBHelper getAdvDBHelper() {
        if (advDbHelper == null) {
            advDbHelper = new AdvDBHelper(BaseApplication.getBaseApplication().getDaoInstant().getAdvDao());
        }
        return advDbHelper;
    }

}
