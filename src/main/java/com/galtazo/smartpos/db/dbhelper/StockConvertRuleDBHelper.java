/*
 * Manages stock conversion rules for the currently selected shop, each linking a bale goods id to
 * a packet goods id, using the greenDAO session from BaseApplication. Several queries also skip
 * rules whose delete flag is "1". Writes go through insertOrReplace, which inserts when no row
 * with the id exists in the shop and otherwise writes the passed rule over that row. Local writes
 * stamp the id and audit fields, while server writes advance the conversion-rule time in the
 * shared sync table. needSync decides whether a server copy should replace the local one, and
 * deleteAllRules soft-deletes rules one by one.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.sync.StockConvertRuleBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.StockConvertRule;
import com.galtazo.smartpos.db.entity.StockConvertRuleDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 库存转换规则
 *
 */

public class StockConvertRuleDBHelper extends BaseDBHelper<StockConvertRule, Long> {

    public StockConvertRuleDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Live rules only: rows whose delete flag is "1" are excluded.
     */
    public List<StockConvertRule> queryAll() {
        return BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao()
                .queryBuilder().where(StockConvertRuleDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        StockConvertRuleDao.Properties.Del_flag.notEq("1"))
                .list();
    }

    @Override
    public StockConvertRule queryById(String id) {
        // Unlike queryAll, this also returns soft-deleted rules.
        return BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao()
                .queryBuilder().where(StockConvertRuleDao.Properties.Id.eq(id)
                        , StockConvertRuleDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .unique();
    }

    /**
     * Fetches all requested ids in one IN query and keys the results by id; ids with no row in the
     * current shop are simply absent, and a query error returns an empty map.
     */
    public Map<String, StockConvertRule> queryById(List<String> ids) {
        Map<String, StockConvertRule> data = new HashMap<>();
        try {
            List<StockConvertRule> list = new ArrayList<>();
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao()
                    .queryBuilder().where(StockConvertRuleDao.Properties.Id.in(ids)
                            , StockConvertRuleDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
            for (StockConvertRule stockConvertRule:list) {
                data.put(stockConvertRule.getId(), stockConvertRule);
            }

        } catch (Exception e) {
        }
        return data;
    }

    /**
     * True when another live rule of the current shop (ruleId excluded) uses baleGoodsId as its
     * bale goods or packetGoodsId as its packet goods, or has the two ids swapped.
     */
    public boolean queryRuleExist(String baleGoodsId, String packetGoodsId, String ruleId) {
        // The same builder instance is needed for and(), because greenDAO builds those combined
        // conditions from the builder they are added to; the whereOr group and the where
        // conditions are joined with AND, and the row whose id equals ruleId is never counted.
        QueryBuilder<StockConvertRule> queryBuilder = BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao().queryBuilder();
        return queryBuilder
                .whereOr(StockConvertRuleDao.Properties.Bale_goods_id.eq(baleGoodsId)
                        , StockConvertRuleDao.Properties.Packet_goods_id.eq(packetGoodsId)
                        , queryBuilder.and(StockConvertRuleDao.Properties.Bale_goods_id.eq(baleGoodsId)
                                , StockConvertRuleDao.Properties.Packet_goods_id.eq(packetGoodsId))
                        , queryBuilder.and(StockConvertRuleDao.Properties.Packet_goods_id.eq(baleGoodsId)
                                , StockConvertRuleDao.Properties.Bale_goods_id.eq(packetGoodsId)))
                .where(StockConvertRuleDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                        , StockConvertRuleDao.Properties.Id.notEq(ruleId)
                        , StockConvertRuleDao.Properties.Del_flag.notEq("1"))
                .count() > 0;
    }

    /**
     * Returns live rules of the current shop in which goodsId appears on either the bale or the
     * packet side.
     */
    public List<StockConvertRule> queryGoodsConvertRule (String goodsId) {
        List<StockConvertRule> list = new ArrayList<>();
        list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao()
                .queryBuilder().whereOr(StockConvertRuleDao.Properties.Bale_goods_id.eq(goodsId)
                , StockConvertRuleDao.Properties.Packet_goods_id.eq(goodsId))
                .where(StockConvertRuleDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        StockConvertRuleDao.Properties.Del_flag.notEq("1"))
                .list());
        return list;
    }

    public StockConvertRule queryPacketGoodsconvertRule (String packetGoodsId) {
        // unique() returns null when no live rule has this packet goods and throws when more than
        // one does.
        return BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao()
                .queryBuilder().where(StockConvertRuleDao.Properties.Packet_goods_id.eq(packetGoodsId),
                        StockConvertRuleDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        StockConvertRuleDao.Properties.Del_flag.notEq("1"))
                .unique();
    }

    /**
     * 数据是否需要更新到本地（true：需要更新；false：不需要更新）
     * 服务端修改时间晚于本地同步时间和本地修改时间
     * @param dbStockConvertRule
     * @param newItem
     * @return
     */
    public boolean needSync(StockConvertRule  dbStockConvertRule, StockConvertRuleBody newItem) {
        // A missing local row, or a server copy with no update time, always counts as needing
        // sync.
        if (null == dbStockConvertRule || null == newItem.getUpdateTime()) {
            return true;
        }
        return ((DateUtils.dateAgtDateB(newItem.getUpdateTime(), dbStockConvertRule.getSync_time())
                && DateUtils.dateAgtDateB(newItem.getUpdateTime(), dbStockConvertRule.getUpdate_time())) ? true : false);
    }

    /**
     * 获取未上传的列表
     * @return
     */
    public List<StockConvertRule> queryUnLoadList() {
        // A null sync time marks a rule that has never been uploaded; a query error gives an empty
        // list.
        List<StockConvertRule> list = new ArrayList<>();
        try {
            //数据库中独有的
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao()
                    .queryBuilder()
                    .where(StockConvertRuleDao.Properties.Sync_time.isNull()
                            , StockConvertRuleDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * 同步过的
     *
     * @return
     */
    public List<StockConvertRule> queryEditedList() {
        // Complement of queryUnLoadList: rules synced at least once, deleted ones included; a
        // query error gives an empty list.
        List<StockConvertRule> list = new ArrayList<>();
        try {
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao()
                    .queryBuilder()
                    .where(StockConvertRuleDao.Properties.Sync_time.isNotNull()
                            , StockConvertRuleDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }
        return list;
    }

    public void insertOrReplace(StockConvertRule item) {
        insertOrReplace(item, false);
    }

    /**
     * 插入或更新
     * @param item
     */
    @Override
    public void insertOrReplace(StockConvertRule item, boolean isFromService) {
        // A lookup error leaves dbCode null and sends the rule through insert, and for a local
        // call insert then replaces the id with a fresh one.
        StockConvertRule dbCode = null;
        try {
            dbCode = BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao()
                    .queryBuilder().where(StockConvertRuleDao.Properties.Id.eq(item.getId())
                    , StockConvertRuleDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .unique();
        } catch (Exception e) {
        }

        if (dbCode == null) {//插入
            DebugUtils.printLogE("插入一条数据库信息：库存转换");
            insert(item, isFromService);
        } else {//更新
            DebugUtils.printLogE("更新一条数据库信息 库存转换");
            // On update the passed rule is written to the stored row; a local edit also stamps
            // the audit fields.
            if (!isFromService) {
                item.setUpdate_time(new Date());
                item.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            }
            // Server copies are written without touching update time or operator, so the server's
            // values are stored as received.
            BaseApplication.getBaseApplication().getDaoInstant().getStockConvertRuleDao()
                    .update(item);
        }
    }

    public void insert(StockConvertRule item) {
        insert(item, false);
    }

    public void insert(StockConvertRule stockConvertRule, boolean isFromService) {
        if (!isFromService) {
            // Same stamping as a local stock change log: a dashless UUID id, the shop id, flag
            // "0", and matching create and update values. Unlike stock change logs, a server
            // insert sets no sync time here.
            stockConvertRule.setId(UUID.randomUUID().toString().replace("-", ""));
            stockConvertRule.setShop_id(BaseApplication.getBaseApplication().getShopId());
            stockConvertRule.setDel_flag("0");
            stockConvertRule.setCreate_time(new Date());
            stockConvertRule.setUpdate_time(stockConvertRule.getCreate_time());
            stockConvertRule.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            stockConvertRule.setUpdate_by(stockConvertRule.getCreate_by());
        }

        insertDB(stockConvertRule);

        //更新同步表
        if (isFromService) {
            // Records the current time, not the rule's own time, in the sync table.
            DbUtil.getSyncDataDBHelper().updateStockConvertRuleSyncTime(new Date());
        }
    }

    /**
     * Soft delete: each rule gets flag "1" and is saved through the local insertOrReplace path,
     * which stamps update time and operator; a null or empty list does nothing.
     */
    public void deleteAllRules (List<StockConvertRule> list) {
        if (list != null && list.size() > 0) {
            for (StockConvertRule stockConvertRule:list) {
                stockConvertRule.setDel_flag("1");
                insertOrReplace(stockConvertRule);
            }
        }
    }

}
