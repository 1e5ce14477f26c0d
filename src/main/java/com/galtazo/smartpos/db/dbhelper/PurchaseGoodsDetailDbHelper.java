/*
 * Stores purchase goods detail rows for the current shop, with every lookup filtered by the
 * application's shop id. Locally created rows are stamped with a fresh id and audit fields. Rows
 * that arrive from the server are inserted as given, and the sync-data helper records when that
 * happened. A row with a null sync_time has not been uploaded yet. queryGoodsPurchaseCountList
 * turns the rows for a set of goods into a map of quantities.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.PurchaseGoodsDetail;
import com.galtazo.smartpos.db.entity.PurchaseGoodsDetailDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class PurchaseGoodsDetailDbHelper extends BaseDBHelper<PurchaseGoodsDetail, Long> {
    public PurchaseGoodsDetailDbHelper(AbstractDao mDao) {
        super(mDao);
    }

    @Override
    public PurchaseGoodsDetail queryById(String categoryId) {
        // The argument is compared with the row id, not a category column. unique() returns null
        // on no match and throws on several.
        return BaseApplication.getBaseApplication().getDaoInstant().getPurchaseGoodsDetailDao()
                .queryBuilder()
                .where(
                        PurchaseGoodsDetailDao.Properties.Id.eq(categoryId),
                        PurchaseGoodsDetailDao.Properties.Shop_id.eq
                                (BaseApplication.getBaseApplication()
                                        .getShopId()))
                .unique();
    }

    /**
     * Loads the rows whose goods_id is in the given list and maps each row's own id, not its
     * goods_id, to its num. Any query error is swallowed and returns an empty map.
     */
    public Map<String, Integer> queryGoodsPurchaseCountList(List<String> cartGoodsMap ) {
        Map<String,Integer> resList = new HashMap<>();
        try {
            List<PurchaseGoodsDetail> ruleList=new ArrayList<>();

            ruleList.addAll(
                    BaseApplication.getBaseApplication().getDaoInstant().getPurchaseGoodsDetailDao()
                            .queryBuilder()
                            .where(PurchaseGoodsDetailDao.Properties.Goods_id.in(cartGoodsMap),
                                    PurchaseGoodsDetailDao.Properties.Shop_id.eq(BaseApplication
                                            .getBaseApplication().getShopId()))
                            .list());
            for (PurchaseGoodsDetail item:ruleList){
                resList.put(item.getId(),item.getNum());
            }
        } catch (Exception ignored) {

        }
        return resList;
    }

    /**
     * 获取没有上传至服务器的数据
     */
    public List<PurchaseGoodsDetail> queryUnLoadList() {
        // Rows with a null sync_time are the ones still waiting for upload. Errors give an empty
        // list.
        List<PurchaseGoodsDetail> result = new ArrayList<>();
        try {
            result.addAll(
                    BaseApplication.getBaseApplication().getDaoInstant().getPurchaseGoodsDetailDao()
                            .queryBuilder()
                            .where(PurchaseGoodsDetailDao.Properties.Sync_time.isNull(),
                                    PurchaseGoodsDetailDao.Properties.Shop_id.eq(BaseApplication
                                            .getBaseApplication().getShopId()))
                            .list());
        } catch (Exception ignored) {

        }
        return result;
    }

    public void insertOrReplace(PurchaseGoodsDetail goods) {
        insertOrReplace(goods, false);
    }

    @Override
    public void insertOrReplace(PurchaseGoodsDetail detailServer, boolean isFormService) {
        PurchaseGoodsDetail dbDetail = null;
        try {
            dbDetail = BaseApplication.getBaseApplication().getDaoInstant()
                    .getPurchaseGoodsDetailDao()
                    .queryBuilder()
                    .where(PurchaseGoodsDetailDao.Properties.Id.eq(detailServer.getId()),
                            PurchaseGoodsDetailDao.Properties.Shop_id.eq
                                    (BaseApplication.getBaseApplication()
                                            .getShopId()))
                    .unique();
        } catch (Exception ignored) {
        }
        // A match is found by id within the shop.
        if (null == dbDetail) {
            DebugUtils.printLogE("插入一条数据库信息 PurchaseGoodsDetail");
            insert(detailServer, isFormService);
        } else {
            DebugUtils.printLogE("存在一条数据库信息 PurchaseGoodsDetail");
            // On an update, only audit fields (local) or sync_time (server) change; none of
            // detailServer's other values are copied onto the stored row.
            if (!isFormService) {
                dbDetail.setUpdate_time(new Date());
                dbDetail.setUpdate_by(BaseApplication.getBaseApplication()
                        .getOperatorId());
            } else {
                dbDetail.setSync_time(detailServer.getSync_time());
            }
            BaseApplication.getBaseApplication().getDaoInstant().getPurchaseGoodsDetailDao()
                    .update(dbDetail);
        }
    }

    public void insert(PurchaseGoodsDetail goods) {
        insert(goods, false);
    }

    /**
     * Every element gets a fresh id and audit stamp, even if it already had an id. The whole list
     * is then written in one insertOrReplaceList call, and no sync time is recorded.
     */
    public void insert(List<PurchaseGoodsDetail> goodsList){
        for(PurchaseGoodsDetail purchaseGoodsDetail : goodsList){
            purchaseGoodsDetail.setId(UUID.randomUUID().toString().replace("-", ""));
            purchaseGoodsDetail.setShop_id(BaseApplication.getBaseApplication().getShopId());
            purchaseGoodsDetail.setDel_flag("0");
            purchaseGoodsDetail.setCreate_time(new Date());
            purchaseGoodsDetail.setUpdate_time(purchaseGoodsDetail.getCreate_time());
            purchaseGoodsDetail.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            purchaseGoodsDetail.setUpdate_by(purchaseGoodsDetail.getCreate_by());

        }
        insertOrReplaceList(goodsList);
    }

    public void insert(PurchaseGoodsDetail detailServer, boolean isFormService) {
        // Same stamping as the list overload, but only for local rows; server rows keep their own
        // id and fields.
        if (!isFormService) {
            detailServer.setId(UUID.randomUUID().toString().replace("-", ""));
            detailServer.setShop_id(BaseApplication.getBaseApplication().getShopId());
            detailServer.setDel_flag("0");
            detailServer.setCreate_time(new Date());
            detailServer.setUpdate_time(detailServer.getCreate_time());
            detailServer.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            detailServer.setUpdate_by(detailServer.getCreate_by());
        }
        insertDB(detailServer);
        if (isFormService) {
            // Marks when server data was last written to this table.
            DbUtil.getSyncDataDBHelper().updatePurchaseGoodsDetailSyncTime(new Date());
        }
    }
}
