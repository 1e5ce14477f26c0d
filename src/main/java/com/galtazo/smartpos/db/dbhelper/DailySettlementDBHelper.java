/*
 * Stores the shop's daily settlement records, meaning the totals per payment method together with
 * operator and audit fields, and exchanges them with the server sync process. Rows arrive through
 * insertOrReplace, which updates a row found by Id within the shop or passes the object to insert.
 * Local inserts stamp id, shop, audit and operator fields. Server inserts also record a
 * daily-settlement sync time through the sync-data helper from DbUtil.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.sync.HandoverSheetBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.DailySettlement;
import com.galtazo.smartpos.db.entity.DailySettlementDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class DailySettlementDBHelper extends BaseDBHelper<DailySettlement, Long> {
    public DailySettlementDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    @Override
    public DailySettlement queryById(String categoryId) {
        // Returns null when no row matches, and greenDAO's unique() throws when more than one row
        // matches.
        return BaseApplication.getBaseApplication().getDaoInstant().getDailySettlementDao().queryBuilder().where(DailySettlementDao.Properties.Id.eq(categoryId), DailySettlementDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
    }

    public Map<String, DailySettlement> queryById(List<String> itemIdList) {

        Map<String, DailySettlement> itemMap = new HashMap<>();

        try {
            List<DailySettlement> itemList = new ArrayList<>();
            // Uses one IN query for all ids and maps the results by id. Ids with no row are
            // absent, and an exception leaves the map empty or partly filled.
            itemList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getDailySettlementDao().queryBuilder()
                    .where(DailySettlementDao.Properties.Id.in(itemIdList),
                            DailySettlementDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());

            for (DailySettlement item : itemList) {
                itemMap.put(item.getId(), item);
            }
        } catch (Exception e) {
        }
        return itemMap;
    }

    public DailySettlement queryLastDailySettlement(){
        // Orders the shop's rows created on or after DateUtils.getTodayData() newest first and
        // keeps one, so the result is the latest such settlement, or null if there is none.
        return BaseApplication.getBaseApplication().getDaoInstant().getDailySettlementDao().queryBuilder()
                .where(DailySettlementDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        DailySettlementDao.Properties.Create_time.ge(DateUtils.getTodayData())).orderDesc(DailySettlementDao.Properties.Create_time)
                .limit(1)
                .unique();
    }

    public List<DailySettlement> queryUnLoadList() {
        List<DailySettlement> unloadList = new ArrayList<>();

        try {
            // Rows without a sync time are returned. A failing query gives an empty list.
            unloadList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getDailySettlementDao().queryBuilder()
                    .where(DailySettlementDao.Properties.Sync_time.isNull(),
                            DailySettlementDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }

        return unloadList;
    }

    public boolean needSync(DailySettlement dailySettlement, HandoverSheetBody serviceItem) {
        // Sync is needed when there is no local row or the server gives no update time. Otherwise
        // DateUtils.dateAgtDateB must hold for the server update time against both the local sync
        // time and the local update time.
        return dailySettlement == null
                    || serviceItem.getUpdateTime() == null
                    || (DateUtils.dateAgtDateB(serviceItem.getUpdateTime(), dailySettlement.getSync_time()) && DateUtils.dateAgtDateB(serviceItem.getUpdateTime(), dailySettlement.getUpdate_time()));
    }

    public void insertOrReplace(DailySettlement item) {
        insertOrReplace(item, false);
    }

    @Override
    public void insertOrReplace(DailySettlement newObj, boolean isFormService){

        DailySettlement oldDailySettlement = null;
        try {
            // A thrown exception leaves oldDailySettlement null, which routes the object to
            // insert.
            oldDailySettlement = BaseApplication.getBaseApplication().getDaoInstant().getDailySettlementDao().queryBuilder()
                    .where(DailySettlementDao.Properties.Id.eq(newObj.getId()), DailySettlementDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .unique();
        } catch (Exception e) {
        }

        if (oldDailySettlement == null) {
            DebugUtils.printLogE("插入一条数据库信息 DailySettlement");
            insert(newObj, isFormService);
        } else {
            DebugUtils.printLogE("更新一条数据库信息 DailySettlement");

            // The six amounts and the sync time are copied in every case. The stored update time
            // and operator change only for local edits.
            oldDailySettlement.setAmount(newObj.getAmount());
            oldDailySettlement.setCash_amount(newObj.getCash_amount());
            oldDailySettlement.setWechat_amount(newObj.getWechat_amount());
            oldDailySettlement.setAli_amount(newObj.getAli_amount());
            oldDailySettlement.setBank_amount(newObj.getBank_amount());
            oldDailySettlement.setMember_amount(newObj.getMember_amount());
            oldDailySettlement.setSync_time(newObj.getSync_time());

            // Local changes stamp the current time and operator. Server-sourced changes carry over
            // the server's sync time.
            if(!isFormService){
                oldDailySettlement.setUpdate_time(new Date());
                oldDailySettlement.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            } else {
                oldDailySettlement.setSync_time(newObj.getSync_time());
            }

            BaseApplication.getBaseApplication().getDaoInstant().getDailySettlementDao().update(oldDailySettlement);
        }
    }

    public void insert(DailySettlement item) {
        insert(item, false);
    }

    public void insert(DailySettlement item, boolean isFormService) {

        if(!isFormService){
            // Local rows get a 32-character hyphen-free UUID, shop id, delete flag "0" and
            // matching create and update stamps, plus the current operator's id and name. Server
            // rows are stored as received.
            item.setId(UUID.randomUUID().toString().replace("-",""));
            item.setShop_id(BaseApplication.getBaseApplication().getShopId());
            item.setDel_flag("0");
            item.setCreate_time(new Date());
            item.setUpdate_time(item.getCreate_time());
            item.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            item.setUpdate_by(item.getCreate_by());

            item.setOperator_id(BaseApplication.getBaseApplication().getOperatorId());
            item.setOperator_name(BaseApplication.getBaseApplication().getOperatorName());
        }

        insertDB(item);

        if(isFormService){
            // The daily-settlement sync time is recorded only after a server-sourced insert, not
            // on the update path.
            DbUtil.getSyncDataDBHelper().updateDailySettlementSyncTime(new Date());
        }
    }
}
