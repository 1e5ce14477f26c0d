/*
 * Holds one DAO for each of the 26 entity types over one database. Each DAO works from this
 * session's own copy of the master's config, so its cache of loaded entities is separate from
 * other sessions'. The constructor runs in three passes over all types: clone each config and give
 * it an identity scope of the requested type, build each DAO from its config with this session as
 * owner, then register each DAO under its entity class. The base class uses those registrations to
 * route generic insert, load and query calls. clear() empties every cache at once, and the getters
 * return the same DAO instances for the life of the session.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs. Each carries the table's column metadata and,
     * after initIdentityScope, this session's cache of loaded entities keyed by primary key.
     */
    private final DaoConfig memberCardBalanceLogConfig;
    private final DaoConfig saleRetrunOrderConfig;
    private final DaoConfig advConfig;
    private final DaoConfig stockConvertRuleConfig;
    private final DaoConfig saleGoodsDetailConfig;
    private final DaoConfig goodsConfig;
    private final DaoConfig outboundGoodsDetailConfig;
    private final DaoConfig syncDataConfig;
    private final DaoConfig promotionConfig;
    private final DaoConfig promotionRemitConfig;
    private final DaoConfig categoryConfig;
    private final DaoConfig memberCardPointLogConfig;
    private final DaoConfig purchaseGoodsDetailConfig;
    private final DaoConfig sysConvertRuleConfig;
    private final DaoConfig dailySettlementConfig;
    private final DaoConfig handoverSheetConfig;
    private final DaoConfig stockChangeLogConfig;
    private final DaoConfig outboundOrderConfig;
    private final DaoConfig staffConfig;
    private final DaoConfig purchaseReturnGoodsDetailConfig;
    private final DaoConfig saleOrderConfig;
    private final DaoConfig memberCardConfig;
    private final DaoConfig purchaseSheetConfig;
    private final DaoConfig saleReturnGoodsDetailConfig;
    private final DaoConfig memberCardLevelConfig;
    private final DaoConfig purchaseReturnSheetConfig;

    /**
     * One DAO per entity, created once in the constructor and returned unchanged by the getters.
     */
    private final MemberCardBalanceLogDao memberCardBalanceLogDao;
    private final SaleRetrunOrderDao saleRetrunOrderDao;
    private final AdvDao advDao;
    private final StockConvertRuleDao stockConvertRuleDao;
    private final SaleGoodsDetailDao saleGoodsDetailDao;
    private final GoodsDao goodsDao;
    private final OutboundGoodsDetailDao outboundGoodsDetailDao;
    private final SyncDataDao syncDataDao;
    private final PromotionDao promotionDao;
    private final PromotionRemitDao promotionRemitDao;
    private final CategoryDao categoryDao;
    private final MemberCardPointLogDao memberCardPointLogDao;
    private final PurchaseGoodsDetailDao purchaseGoodsDetailDao;
    private final SysConvertRuleDao sysConvertRuleDao;
    private final DailySettlementDao dailySettlementDao;
    private final HandoverSheetDao handoverSheetDao;
    private final StockChangeLogDao stockChangeLogDao;
    private final OutboundOrderDao outboundOrderDao;
    private final StaffDao staffDao;
    private final PurchaseReturnGoodsDetailDao purchaseReturnGoodsDetailDao;
    private final SaleOrderDao saleOrderDao;
    private final MemberCardDao memberCardDao;
    private final PurchaseSheetDao purchaseSheetDao;
    private final SaleReturnGoodsDetailDao saleReturnGoodsDetailDao;
    private final MemberCardLevelDao memberCardLevelDao;
    private final PurchaseReturnSheetDao purchaseReturnSheetDao;

    /**
     * daoConfigMap must hold an entry for each of the 26 DAO classes. A missing one makes get
     * return null, and the clone call then throws NullPointerException before any DAO exists.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores db in the base class, which uses it for the session's transaction helpers.
        super(db);

        // clone gives this session its own config object, and initIdentityScope sets a new cache
        // on that copy only. Two sessions built from the same master therefore never share cached
        // entities, and clear() here cannot empty another session's cache.
        memberCardBalanceLogConfig = daoConfigMap.get(MemberCardBalanceLogDao.class).clone();
        // With IdentityScopeType.Session this creates a fresh cache. The cache is keyed by long
        // for a numeric key, and by object otherwise. With None no cache is set, and clear() has
        // nothing to empty for this table.
        memberCardBalanceLogConfig.initIdentityScope(type);

        saleRetrunOrderConfig = daoConfigMap.get(SaleRetrunOrderDao.class).clone();
        saleRetrunOrderConfig.initIdentityScope(type);

        advConfig = daoConfigMap.get(AdvDao.class).clone();
        advConfig.initIdentityScope(type);

        // This is the StockConvertRuleDao config, while sysConvertRuleConfig further down belongs
        // to SysConvertRuleDao; swapping them would make each DAO run with the other table's
        // config.
        stockConvertRuleConfig = daoConfigMap.get(StockConvertRuleDao.class).clone();
        stockConvertRuleConfig.initIdentityScope(type);

        saleGoodsDetailConfig = daoConfigMap.get(SaleGoodsDetailDao.class).clone();
        saleGoodsDetailConfig.initIdentityScope(type);

        goodsConfig = daoConfigMap.get(GoodsDao.class).clone();
        goodsConfig.initIdentityScope(type);

        outboundGoodsDetailConfig = daoConfigMap.get(OutboundGoodsDetailDao.class).clone();
        outboundGoodsDetailConfig.initIdentityScope(type);

        syncDataConfig = daoConfigMap.get(SyncDataDao.class).clone();
        syncDataConfig.initIdentityScope(type);

        promotionConfig = daoConfigMap.get(PromotionDao.class).clone();
        promotionConfig.initIdentityScope(type);

        promotionRemitConfig = daoConfigMap.get(PromotionRemitDao.class).clone();
        promotionRemitConfig.initIdentityScope(type);

        categoryConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryConfig.initIdentityScope(type);

        memberCardPointLogConfig = daoConfigMap.get(MemberCardPointLogDao.class).clone();
        memberCardPointLogConfig.initIdentityScope(type);

        purchaseGoodsDetailConfig = daoConfigMap.get(PurchaseGoodsDetailDao.class).clone();
        purchaseGoodsDetailConfig.initIdentityScope(type);

        sysConvertRuleConfig = daoConfigMap.get(SysConvertRuleDao.class).clone();
        sysConvertRuleConfig.initIdentityScope(type);

        dailySettlementConfig = daoConfigMap.get(DailySettlementDao.class).clone();
        dailySettlementConfig.initIdentityScope(type);

        handoverSheetConfig = daoConfigMap.get(HandoverSheetDao.class).clone();
        handoverSheetConfig.initIdentityScope(type);

        stockChangeLogConfig = daoConfigMap.get(StockChangeLogDao.class).clone();
        stockChangeLogConfig.initIdentityScope(type);

        outboundOrderConfig = daoConfigMap.get(OutboundOrderDao.class).clone();
        outboundOrderConfig.initIdentityScope(type);

        staffConfig = daoConfigMap.get(StaffDao.class).clone();
        staffConfig.initIdentityScope(type);

        purchaseReturnGoodsDetailConfig = daoConfigMap.get(PurchaseReturnGoodsDetailDao.class).clone();
        purchaseReturnGoodsDetailConfig.initIdentityScope(type);

        saleOrderConfig = daoConfigMap.get(SaleOrderDao.class).clone();
        saleOrderConfig.initIdentityScope(type);

        memberCardConfig = daoConfigMap.get(MemberCardDao.class).clone();
        memberCardConfig.initIdentityScope(type);

        purchaseSheetConfig = daoConfigMap.get(PurchaseSheetDao.class).clone();
        purchaseSheetConfig.initIdentityScope(type);

        saleReturnGoodsDetailConfig = daoConfigMap.get(SaleReturnGoodsDetailDao.class).clone();
        saleReturnGoodsDetailConfig.initIdentityScope(type);

        memberCardLevelConfig = daoConfigMap.get(MemberCardLevelDao.class).clone();
        memberCardLevelConfig.initIdentityScope(type);

        purchaseReturnSheetConfig = daoConfigMap.get(PurchaseReturnSheetDao.class).clone();
        purchaseReturnSheetConfig.initIdentityScope(type);

        // Every config is scoped before any DAO is built, because each DAO reads its config's
        // identity scope when it is constructed. Building a DAO above its initIdentityScope call
        // would leave that DAO without this session's cache. this is passed as the owning session
        // of each DAO.
        memberCardBalanceLogDao = new MemberCardBalanceLogDao(memberCardBalanceLogConfig, this);
        saleRetrunOrderDao = new SaleRetrunOrderDao(saleRetrunOrderConfig, this);
        // Built from advConfig, the config cloned from the AdvDao entry.
        advDao = new AdvDao(advConfig, this);
        stockConvertRuleDao = new StockConvertRuleDao(stockConvertRuleConfig, this);
        saleGoodsDetailDao = new SaleGoodsDetailDao(saleGoodsDetailConfig, this);
        goodsDao = new GoodsDao(goodsConfig, this);
        outboundGoodsDetailDao = new OutboundGoodsDetailDao(outboundGoodsDetailConfig, this);
        syncDataDao = new SyncDataDao(syncDataConfig, this);
        promotionDao = new PromotionDao(promotionConfig, this);
        promotionRemitDao = new PromotionRemitDao(promotionRemitConfig, this);
        categoryDao = new CategoryDao(categoryConfig, this);
        memberCardPointLogDao = new MemberCardPointLogDao(memberCardPointLogConfig, this);
        purchaseGoodsDetailDao = new PurchaseGoodsDetailDao(purchaseGoodsDetailConfig, this);
        sysConvertRuleDao = new SysConvertRuleDao(sysConvertRuleConfig, this);
        dailySettlementDao = new DailySettlementDao(dailySettlementConfig, this);
        handoverSheetDao = new HandoverSheetDao(handoverSheetConfig, this);
        stockChangeLogDao = new StockChangeLogDao(stockChangeLogConfig, this);
        outboundOrderDao = new OutboundOrderDao(outboundOrderConfig, this);
        staffDao = new StaffDao(staffConfig, this);
        purchaseReturnGoodsDetailDao = new PurchaseReturnGoodsDetailDao(purchaseReturnGoodsDetailConfig, this);
        saleOrderDao = new SaleOrderDao(saleOrderConfig, this);
        memberCardDao = new MemberCardDao(memberCardConfig, this);
        purchaseSheetDao = new PurchaseSheetDao(purchaseSheetConfig, this);
        saleReturnGoodsDetailDao = new SaleReturnGoodsDetailDao(saleReturnGoodsDetailConfig, this);
        memberCardLevelDao = new MemberCardLevelDao(memberCardLevelConfig, this);
        purchaseReturnSheetDao = new PurchaseReturnSheetDao(purchaseReturnSheetConfig, this);

        // Keys are entity classes, not DAO classes. Generic calls such as insert(entity) or
        // load(Goods.class, key) find the DAO by the entity's class, so for a type left out here
        // those calls throw DaoException and only its getter still works.
        registerDao(MemberCardBalanceLog.class, memberCardBalanceLogDao);
        registerDao(SaleRetrunOrder.class, saleRetrunOrderDao);
        registerDao(Adv.class, advDao);
        registerDao(StockConvertRule.class, stockConvertRuleDao);
        registerDao(SaleGoodsDetail.class, saleGoodsDetailDao);
        registerDao(Goods.class, goodsDao);
        registerDao(OutboundGoodsDetail.class, outboundGoodsDetailDao);
        registerDao(SyncData.class, syncDataDao);
        registerDao(Promotion.class, promotionDao);
        registerDao(PromotionRemit.class, promotionRemitDao);
        registerDao(Category.class, categoryDao);
        registerDao(MemberCardPointLog.class, memberCardPointLogDao);
        registerDao(PurchaseGoodsDetail.class, purchaseGoodsDetailDao);
        registerDao(SysConvertRule.class, sysConvertRuleDao);
        registerDao(DailySettlement.class, dailySettlementDao);
        registerDao(HandoverSheet.class, handoverSheetDao);
        registerDao(StockChangeLog.class, stockChangeLogDao);
        registerDao(OutboundOrder.class, outboundOrderDao);
        registerDao(Staff.class, staffDao);
        registerDao(PurchaseReturnGoodsDetail.class, purchaseReturnGoodsDetailDao);
        registerDao(SaleOrder.class, saleOrderDao);
        registerDao(MemberCard.class, memberCardDao);
        registerDao(PurchaseSheet.class, purchaseSheetDao);
        registerDao(SaleReturnGoodsDetail.class, saleReturnGoodsDetailDao);
        registerDao(MemberCardLevel.class, memberCardLevelDao);
        registerDao(PurchaseReturnSheet.class, purchaseReturnSheetDao);
    }
    
    /**
     * Empties every session cache, so later loads read the database again and return new objects.
     * Entities already returned keep their values and their session link. Example: load Goods "A",
     * call clear(), then load "A" again. The two results are different objects, and unsaved
     * changes to the first are not seen through the second.
     */
    public void clear() {
        memberCardBalanceLogConfig.clearIdentityScope();
        saleRetrunOrderConfig.clearIdentityScope();
        advConfig.clearIdentityScope();
        stockConvertRuleConfig.clearIdentityScope();
        saleGoodsDetailConfig.clearIdentityScope();
        goodsConfig.clearIdentityScope();
        outboundGoodsDetailConfig.clearIdentityScope();
        syncDataConfig.clearIdentityScope();
        promotionConfig.clearIdentityScope();
        promotionRemitConfig.clearIdentityScope();
        categoryConfig.clearIdentityScope();
        memberCardPointLogConfig.clearIdentityScope();
        purchaseGoodsDetailConfig.clearIdentityScope();
        sysConvertRuleConfig.clearIdentityScope();
        dailySettlementConfig.clearIdentityScope();
        handoverSheetConfig.clearIdentityScope();
        stockChangeLogConfig.clearIdentityScope();
        outboundOrderConfig.clearIdentityScope();
        staffConfig.clearIdentityScope();
        purchaseReturnGoodsDetailConfig.clearIdentityScope();
        saleOrderConfig.clearIdentityScope();
        memberCardConfig.clearIdentityScope();
        purchaseSheetConfig.clearIdentityScope();
        saleReturnGoodsDetailConfig.clearIdentityScope();
        memberCardLevelConfig.clearIdentityScope();
        purchaseReturnSheetConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor. Repeated calls give the same
     * instance, bound to this session's config and cache.
     */
    public MemberCardBalanceLogDao getMemberCardBalanceLogDao() {
        return memberCardBalanceLogDao;
    }

    public SaleRetrunOrderDao getSaleRetrunOrderDao() {
        return saleRetrunOrderDao;
    }

    public AdvDao getAdvDao() {
        return advDao;
    }

    public StockConvertRuleDao getStockConvertRuleDao() {
        return stockConvertRuleDao;
    }

    public SaleGoodsDetailDao getSaleGoodsDetailDao() {
        return saleGoodsDetailDao;
    }

    /**
     * Goods.__setDaoSession stores this DAO in the entity, so delete, refresh and update on a
     * Goods go through this session's GoodsDao.
     */
    public GoodsDao getGoodsDao() {
        return goodsDao;
    }

    public OutboundGoodsDetailDao getOutboundGoodsDetailDao() {
        return outboundGoodsDetailDao;
    }

    public SyncDataDao getSyncDataDao() {
        return syncDataDao;
    }

    public PromotionDao getPromotionDao() {
        return promotionDao;
    }

    public PromotionRemitDao getPromotionRemitDao() {
        return promotionRemitDao;
    }

    /**
     * Goods.getCategory calls this to load a goods item's Category by its categoryId.
     */
    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public MemberCardPointLogDao getMemberCardPointLogDao() {
        return memberCardPointLogDao;
    }

    public PurchaseGoodsDetailDao getPurchaseGoodsDetailDao() {
        return purchaseGoodsDetailDao;
    }

    public SysConvertRuleDao getSysConvertRuleDao() {
        return sysConvertRuleDao;
    }

    public DailySettlementDao getDailySettlementDao() {
        return dailySettlementDao;
    }

    public HandoverSheetDao getHandoverSheetDao() {
        return handoverSheetDao;
    }

    public StockChangeLogDao getStockChangeLogDao() {
        return stockChangeLogDao;
    }

    public OutboundOrderDao getOutboundOrderDao() {
        return outboundOrderDao;
    }

    public StaffDao getStaffDao() {
        return staffDao;
    }

    public PurchaseReturnGoodsDetailDao getPurchaseReturnGoodsDetailDao() {
        return purchaseReturnGoodsDetailDao;
    }

    public SaleOrderDao getSaleOrderDao() {
        return saleOrderDao;
    }

    public MemberCardDao getMemberCardDao() {
        return memberCardDao;
    }

    public PurchaseSheetDao getPurchaseSheetDao() {
        return purchaseSheetDao;
    }

    public SaleReturnGoodsDetailDao getSaleReturnGoodsDetailDao() {
        return saleReturnGoodsDetailDao;
    }

    public MemberCardLevelDao getMemberCardLevelDao() {
        return memberCardLevelDao;
    }

    public PurchaseReturnSheetDao getPurchaseReturnSheetDao() {
        return purchaseReturnSheetDao;
    }

}
