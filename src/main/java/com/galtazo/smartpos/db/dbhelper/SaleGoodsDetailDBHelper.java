/*
 * Reads and writes sale line-item rows through the greenDAO SaleGoodsDetailDao, and every query
 * here is limited to the shop id held by BaseApplication. Local writes stamp each row with a fresh
 * id, the shop, audit fields and del_flag "0" before storing it. Rows that come from the server
 * keep their own values, and inserting one also advances the sale-detail time in the sync table
 * through DbUtil. Rows whose sync_time is still null are the ones queryUnLoadList reports, and
 * needSync decides whether a cloud copy should replace a local one. Most reads catch query
 * exceptions and return null or an empty collection instead of failing.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.sync.SaleGoodsDetailBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.SaleGoodsDetailDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class SaleGoodsDetailDBHelper extends BaseDBHelper<SaleGoodsDetail, Long> {
    public SaleGoodsDetailDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Unlike the other reads, this has no try/catch, so a query failure reaches the caller,
     * including callers that go through getAllUnUploadeDatas.
     */
    public List<SaleGoodsDetail> queryAll() {
        return BaseApplication.getBaseApplication().getDaoInstant().getSaleGoodsDetailDao().queryBuilder().where(SaleGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list();
    }

    /**
     * 查询销售单商品详情
     *
     * @param orderId 销售单id
     */
    public List<SaleGoodsDetail> querySaleGoodsDetail(String orderId) {
        List<SaleGoodsDetail> saleGoodsDetailList;
        try {
            saleGoodsDetailList = BaseApplication.getBaseApplication().getDaoInstant().getSaleGoodsDetailDao().queryBuilder().
                    where(SaleGoodsDetailDao.Properties.Sale_order_id.eq(orderId),
                            SaleGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list();
        } catch (Exception e) {
            // A failed query yields an empty list rather than null, so callers can iterate the
            // result without a null check.
            saleGoodsDetailList = new ArrayList<>();
        }
        return saleGoodsDetailList;
    }

    @Override
    public SaleGoodsDetail queryById(String id) {
        // Stays null when no row matches, and also when the query throws, for example because
        // unique() found more than one row with this id in the shop.
        SaleGoodsDetail saleGoodsDetail = null;
        try {
            saleGoodsDetail = BaseApplication.getBaseApplication().getDaoInstant().getSaleGoodsDetailDao().queryBuilder().
                    where(SaleGoodsDetailDao.Properties.Id.eq(id),
                            SaleGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        } catch (Exception e) {

        }
        return saleGoodsDetail;
    }


    public Map<String, SaleGoodsDetail> queryById(List<String> ids) {
        // Keyed by each row's own id. Ids with no row in the current shop get no entry, and a
        // query failure leaves the map empty because puts only happen after the list is fetched.
        Map<String, SaleGoodsDetail> salAllGoodsDetailsMap = new HashMap<>();
        try {
            List<SaleGoodsDetail> saleGoodsDetails = new ArrayList<>();
            saleGoodsDetails.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleGoodsDetailDao().queryBuilder()
                    .where(SaleGoodsDetailDao.Properties.Id.in(ids),
                            SaleGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
            for (SaleGoodsDetail saleGoodsDetail : saleGoodsDetails) {
                salAllGoodsDetailsMap.put(saleGoodsDetail.getId(), saleGoodsDetail);
            }

        } catch (Exception e) {

        }
        return salAllGoodsDetailsMap;
    }

    /**
     * Sums num per goods id, e.g. rows of 2 and 3 for one goods give 5. Counts sales from the start
     * of the day six days ago up to now, i.e. today and the six days before it.
     */
    public Map<String, Integer> queryPassed7DaySaleCount(List<String> goodsIdList) {
        Map<String, Integer> salAllGoodsDetailsMap = new HashMap<>();
        try {
            List<SaleGoodsDetail> saleGoodsDetails = new ArrayList<>();
            saleGoodsDetails.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleGoodsDetailDao().queryBuilder()
                    .where(SaleGoodsDetailDao.Properties.Goods_id.in(goodsIdList),
                            SaleGoodsDetailDao.Properties.Create_time.le(new Date().getTime()),
                            SaleGoodsDetailDao.Properties.Create_time.ge(DateUtils.getDateStart(DateUtils.getLastWeekDate()).getTime()),
                            SaleGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
            for (SaleGoodsDetail saleGoodsDetail : saleGoodsDetails) {
                // Goods ids with no sale rows in the window never get an entry, so callers must
                // treat a missing key as zero.
                int num = salAllGoodsDetailsMap.get(saleGoodsDetail.getGoods_id()) == null ? 0 : salAllGoodsDetailsMap.get(saleGoodsDetail.getGoods_id());
                salAllGoodsDetailsMap.put(saleGoodsDetail.getGoods_id(), saleGoodsDetail.getNum() + num);
            }

        } catch (Exception e) {

        }
        return salAllGoodsDetailsMap;
    }

    public Map<String, Integer> queryGoodsSellCountList(List<String> itemIds) {
        Map<String, Integer> goodsSellCountListMap = new HashMap<>();
        try {
            List<SaleGoodsDetail> saleGoodsDetails = new ArrayList<>();
            saleGoodsDetails.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleGoodsDetailDao()
                    .queryBuilder()
                    .where(SaleGoodsDetailDao.Properties.Goods_id.in(itemIds),
                            SaleGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
            for (SaleGoodsDetail saleGoodsDetail : saleGoodsDetails) {
                // Keys are the detail row ids, not goods ids, and each put stores that single
                // row's num. Two rows for one goods therefore give two entries, not the per-goods
                // sum that queryPassed7DaySaleCount builds.
                goodsSellCountListMap.put(saleGoodsDetail.getId(), saleGoodsDetail.getNum());
            }
        } catch (Exception e) {

        }
        return goodsSellCountListMap;
    }

    public boolean needSync(SaleGoodsDetail local, SaleGoodsDetailBody network) {
        // A missing local row always takes the cloud copy. So does a cloud copy with no update
        // time, since there is nothing to compare it against.
        if (local == null) {
            return true;
        } else {
            if (network.getUpdateTime() == null) {
                return true;
            } else {
                //当云端的更新时间比本地的同步时间和更新时间都晚才进行更新
                if (DateUtils.dateAgtDateB(network.getUpdateTime(), local.getSync_time()) && DateUtils.dateAgtDateB(network.getUpdateTime(), local.getUpdate_time())) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Rows with a null sync_time have not been confirmed by the server. Local inserts here never
     * set it, while server-sourced updates in insertOrReplace copy it from the incoming item.
     */
    public List<SaleGoodsDetail> queryUnLoadList() {
        List<SaleGoodsDetail> saleGoodsDetailPos = new ArrayList<>();
        try {
            saleGoodsDetailPos.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleGoodsDetailDao().queryBuilder()
                    .where(SaleGoodsDetailDao.Properties.Sync_time.isNull(), SaleGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
        } catch (Exception e) {

        }
        return saleGoodsDetailPos;
    }

    public void insertOrReplace(SaleGoodsDetail item) {
        insertOrReplace(item, false);
    }

    @Override
    public void insertOrReplace(SaleGoodsDetail item, boolean isFromService) {
        // Looks up the row by id within the current shop. A failed lookup is treated like no match
        // and leads to an insert.
        SaleGoodsDetail saleGoodsDetail = null;
        try {
            saleGoodsDetail = BaseApplication.getBaseApplication().getDaoInstant().getSaleGoodsDetailDao().queryBuilder()
                    .where(SaleGoodsDetailDao.Properties.Id.eq(item.getId()),
                            SaleGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        } catch (Exception e) {

        }
        if (saleGoodsDetail == null) {
            DebugUtils.printLogE("插入一条数据库信息 SaleGoodsDetail");
            insert(item, isFromService);
        } else {
            DebugUtils.printLogE("存在一条数据库信息 SaleGoodsDetail");
            // Only the stored row's audit or sync fields change here; no other value from item is
            // copied onto it. A local change stamps the current time and operator, so needSync
            // later compares cloud copies against this edit time.
            if (!isFromService) {
                saleGoodsDetail.setUpdate_time(new Date());
                saleGoodsDetail.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            } else {
                saleGoodsDetail.setSync_time(item.getSync_time());
            }
            BaseApplication.getBaseApplication().getDaoInstant().getSaleGoodsDetailDao().update(saleGoodsDetail);
        }
    }

    /**
     * 添加商品详情信息,不来源于服务器
     */
    public void insert(SaleGoodsDetail item) {
        insert(item, false);
    }

    public void insert(List<SaleGoodsDetail> itemList) {
        for (SaleGoodsDetail item : itemList) {
            // Each item gets a new 32-character id: a random UUID's 36 characters minus its four
            // hyphens. Update time and update_by mirror the create values, so a new row starts out
            // unedited.
            item.setId(UUID.randomUUID().toString().replace("-", ""));
            item.setShop_id(BaseApplication.getBaseApplication().getShopId());
            item.setDel_flag("0");
            item.setCreate_time(new Date());
            item.setUpdate_time(item.getCreate_time());
            item.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            item.setUpdate_by(item.getCreate_by());
        }
        // Stored through the base class's list write. Unlike insert(item, true), this path does
        // not touch the sync table.
        insertOrReplaceList(itemList);
    }

    public void insert(SaleGoodsDetail item, boolean isFromService) {
        // Server rows keep their own id, shop and audit values; only local rows are stamped.
        if (!isFromService) {
            item.setId(UUID.randomUUID().toString().replace("-", ""));
            item.setShop_id(BaseApplication.getBaseApplication().getShopId());
            item.setDel_flag("0");
            item.setCreate_time(new Date());
            item.setUpdate_time(item.getCreate_time());
            item.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            item.setUpdate_by(item.getCreate_by());
        }

        insertDB(item);
        // The sync table's sale-detail time is recorded only after insertDB has stored the row.
        if (isFromService) {
            //更新同步表的时间
            DbUtil.getSyncDataDBHelper().updateSaleDetailSyncTime(new Date());
        }
    }

    /**
     * 构建所有将要上传的数据(表上所有的数据)
     */
    public List<SaleGoodsDetail> getAllUnUploadeDatas() {
        // Wraps queryAll in a new list, so the result holds every row of the shop, synced or not;
        // queryUnLoadList gives only the unsynced ones.
        List<SaleGoodsDetail> saleOrders = new ArrayList<>();
        saleOrders.addAll(queryAll());
        return saleOrders;
    }

}
