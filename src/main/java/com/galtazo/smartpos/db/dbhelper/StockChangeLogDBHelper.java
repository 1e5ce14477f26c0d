/*
 * Reads and writes stock change log rows for the shop the application currently has selected,
 * through the greenDAO session held by BaseApplication. Most queries filter on that shop id, while
 * queryGoodsIdNullList filters only on goods id and delete flag. Local writes go through insert,
 * which fills id, shop, audit fields and delete flag. Rows coming from the server keep their own
 * fields, get a sync time and advance the stock log time in the shared sync table.
 * createStockChangeLog fills the same fields but returns the row without saving it.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.StockChangeLog;
import com.galtazo.smartpos.db.entity.StockChangeLogDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

/**
 * 库存变动记录
 *
 */

public class StockChangeLogDBHelper extends BaseDBHelper<StockChangeLog, Long> {

    public StockChangeLogDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Returns every row of the current shop, including rows whose delete flag is "1".
     */
    public List<StockChangeLog> queryAll() {
        return BaseApplication.getBaseApplication().getDaoInstant().getStockChangeLogDao()
                .queryBuilder().where(StockChangeLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .list();
    }

    @Override
    public StockChangeLog queryById(String id) {
        return BaseApplication.getBaseApplication().getDaoInstant().getStockChangeLogDao()
                .queryBuilder().where(StockChangeLogDao.Properties.Id.eq(id)
                        , StockChangeLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .unique();
    }


    /**
     * Loads all rows of the current shop sorted by create time, newest first, and returns the
     * head, or null when the shop has none.
     */
    public StockChangeLog queryLastStockChangeLog () {
        List<StockChangeLog> list = BaseApplication.getBaseApplication().getDaoInstant().getStockChangeLogDao()
                .queryBuilder().where(StockChangeLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .orderDesc(StockChangeLogDao.Properties.Create_time).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }



    /**
     * 获取未上传的列表
     * @return
     */
    public List<StockChangeLog> queryUnLoadList() {
        // A failing query is swallowed and leaves the list empty rather than throwing.
        List<StockChangeLog> list = new ArrayList<>();
        try {
            //数据库中独有的
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getStockChangeLogDao()
                    .queryBuilder()
                    .where(StockChangeLogDao.Properties.Sync_time.isNull()
                            , StockChangeLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Not restricted to the current shop: returns rows of any shop whose goods id is null and
     * whose delete flag is not "1"; a query error gives an empty list.
     */
    public List<StockChangeLog> queryGoodsIdNullList() {
        List<StockChangeLog> list = new ArrayList<>();
        try {
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getStockChangeLogDao()
                    .queryBuilder()
                    .where(StockChangeLogDao.Properties.Goods_id.isNull()
                            , StockChangeLogDao.Properties.Del_flag.notEq("1"))
                    .list());
        } catch (Exception e) {
        }
        return list;
    }

    public void insertOrReplace(StockChangeLog stockChangeLog) {
        insertOrReplace(stockChangeLog, false);
    }

    /**
     * 插入或更新
     * @param stockChangeLog
     */
    @Override
    public void insertOrReplace(StockChangeLog stockChangeLog, boolean isFromService) {
        // The lookup matches the id within the current shop, so a row with the same id under
        // another shop counts as absent and is inserted; a lookup error also falls through to
        // insert.
        StockChangeLog dbStockChangeLog = null;
        try {
            dbStockChangeLog = BaseApplication.getBaseApplication().getDaoInstant().getStockChangeLogDao()
                    .queryBuilder().where(StockChangeLogDao.Properties.Id.eq(stockChangeLog.getId())
                    , StockChangeLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .unique();
        } catch (Exception e) {
        }

        if (dbStockChangeLog == null) {//插入
            DebugUtils.printLogE("插入一条数据库信息：库存变动");
            insert(stockChangeLog, isFromService);
        } else {//更新
            DebugUtils.printLogE("更新一条数据库信息 库存变动");
            // Only the stored row is written back. A local call refreshes its update time and
            // operator, a server call copies just the sync time, and no other field of the passed
            // log is saved.
            if (!isFromService) {
                dbStockChangeLog.setUpdate_time(new Date());
                dbStockChangeLog.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            } else {
                dbStockChangeLog.setSync_time(stockChangeLog.getSync_time());
            }
            BaseApplication.getBaseApplication().getDaoInstant().getStockChangeLogDao()
                    .update(dbStockChangeLog);
        }
    }

    public void insert(StockChangeLog item) {
        insert(item, false);
    }

    public void insert(StockChangeLog stockChangeLog, boolean isFromService) {
        if (!isFromService) {
            // A local insert always gets a fresh 32-character hex id (a UUID without dashes), so
            // any id already on the object is replaced; update time and operator start equal to
            // the create values.
            stockChangeLog.setId(UUID.randomUUID().toString().replace("-", ""));
            stockChangeLog.setShop_id(BaseApplication.getBaseApplication().getShopId());
            stockChangeLog.setDel_flag("0");
            stockChangeLog.setCreate_time(new Date());
            stockChangeLog.setUpdate_time(stockChangeLog.getCreate_time());
            stockChangeLog.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            stockChangeLog.setUpdate_by(stockChangeLog.getCreate_by());
        }

        if (isFromService) {
            // Server rows reuse their create time as sync time, so a non-null create time keeps
            // them out of queryUnLoadList.
            stockChangeLog.setSync_time(stockChangeLog.getCreate_time());
        }
        insertDB(stockChangeLog);

        //更新同步表
        if (isFromService) {
            // Stamps the sync table with the current time, not with the row's own time.
            DbUtil.getSyncDataDBHelper().updateStockLogSyncTime(new Date());
        }
    }


    /**
     * 按变动类型关联来源单据并保存
     *
     */
    public void insertStockChangeLog(String goodsid, String goodsName, int amount, String type, String sourceId) {
        StockChangeLog log = new StockChangeLog();
        log.setGoods_id(goodsid);
        log.setGoods_name(goodsName);
        log.setAmount(amount);
        log.setType(type);

        // Switching on a null type throws NullPointerException; types "2", "5" and any unlisted
        // value leave every source id empty. For example, type "4" stores sourceId as the
        // stocktaking sheet id.
        switch (type) {
            case "1":
                log.setPurchase_sheet_id(sourceId);
                break;
            case "3":
            case "4":
                log.setStocktaking_sheet_id(sourceId);
                break;
            case "6":
                log.setSale_order_id(sourceId);
                break;
            case "7":
                log.setPurchase_return_sheet_id(sourceId);
                break;
            case "8":
                log.setSale_return_order_id(sourceId);
                break;
            case "2":
            case "5":
                break;
        }
        // Goes through the local insert path, so id, shop, delete flag and audit fields are filled
        // there.
        insert(log);
    }

    /**
     * 按变动类型关联来源单据并生成记录（不保存）
     *
     */
    public StockChangeLog createStockChangeLog(String goodsid, String goodsName, int amount, String type, String sourceId) {
        StockChangeLog log = new StockChangeLog();
        log.setGoods_id(goodsid);
        log.setGoods_name(goodsName);
        log.setAmount(amount);
        log.setType(type);

        switch (type) {
            case "1":
                log.setPurchase_sheet_id(sourceId);
                break;
            case "3":
            case "4":
                log.setStocktaking_sheet_id(sourceId);
                break;
            case "6":
                log.setSale_order_id(sourceId);
                break;
            case "7":
                log.setPurchase_return_sheet_id(sourceId);
                break;
            case "8":
                log.setSale_return_order_id(sourceId);
                break;
            case "2":
            case "5":
                break;
        }
        // Fills the same fields as a local insert but touches neither the database nor the sync
        // table; saving the result later through insert(item) would replace this id and these
        // times again.
        log.setId(UUID.randomUUID().toString().replace("-", ""));
        log.setShop_id(BaseApplication.getBaseApplication().getShopId());
        log.setDel_flag("0");
        log.setCreate_time(new Date());
        log.setUpdate_time(log.getCreate_time());
        log.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
        log.setUpdate_by(log.getCreate_by());
        return log;
    }


}
