/*
 * Stores handover sheets per shop through the application-wide DAO session. It offers the newest
 * sheet, the not-yet-synced sheets, single and batch lookups by id, and a needSync rule matching
 * the goods helper. insertOrReplace either inserts a sheet or copies the payment amounts onto the
 * stored one. The isFormService flag separates local writes, which get a fresh id and operator
 * stamps, from rows delivered by the service, which keep their own fields and record a sync time.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.sync.HandoverSheetBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.HandoverSheet;
import com.galtazo.smartpos.db.entity.HandoverSheetDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class HandoverDBHelper extends BaseDBHelper<HandoverSheet,Long> {

    public HandoverDBHelper(AbstractDao pDao) {
        super(pDao);

    }


    /**
     * 获取最近的一条交接班记录
     */
    public HandoverSheet queryLastHandoverSheet() {
        // All of the shop's sheets are loaded newest first by Create_time and only the first is
        // used; the result is null when the shop has none.
        List<HandoverSheet> list=BaseApplication.getBaseApplication().getDaoInstant().getHandoverSheetDao().queryBuilder()
                .where( HandoverSheetDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .orderDesc(HandoverSheetDao.Properties.Create_time)
                .list();
        return list!=null&&list.size()>0?list.get(0):null;
    }

    /**
     * Sheets of this shop with a null Sync_time; any failure yields an empty list.
     */
    public List<HandoverSheet> queryUnLoadList() {
        List<HandoverSheet> list = new ArrayList<>();
        try {
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getHandoverSheetDao()
                    .queryBuilder()
                    .where(HandoverSheetDao.Properties.Sync_time.isNull(),
                            HandoverSheetDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Nothing is caught here: unique() throws to the caller if several rows match, and the result
     * is null when none do.
     */
    @Override
    public HandoverSheet queryById(String s) {
        return BaseApplication.getBaseApplication().getDaoInstant().getHandoverSheetDao()
                .queryBuilder()
                .where(HandoverSheetDao.Properties.Id.eq(s),
                        HandoverSheetDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .unique();
    }
    /**
     * Map from sheet id to sheet for the current shop; missing ids are absent, and a failing query
     * returns an empty map.
     */
    public Map<String,HandoverSheet> queryById(List<String> itemIdList) {
        Map<String, HandoverSheet> stringGoodsMap = new HashMap<>();

        try {
            List<HandoverSheet> handoverSheetList = new ArrayList<>();
            handoverSheetList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getHandoverSheetDao()
                    .queryBuilder().where(HandoverSheetDao.Properties.Id.in(itemIdList),
                            HandoverSheetDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
            for (HandoverSheet shopSubject:handoverSheetList
                    ) {
                stringGoodsMap.put(shopSubject.getId(),shopSubject);
            }
        } catch (Exception e) {
        }

        return stringGoodsMap;
    }


    /**
     * Same rule as for goods: sync when there is no local sheet, when the incoming sheet has no
     * update time, or when dateAgtDateB holds for its update time against both the local Sync_time
     * and the local Update_time.
     */
    public boolean needSync(HandoverSheet dbItem, HandoverSheetBody newItem) {
        return dbItem == null
                || newItem.getUpdateTime() == null
                || (DateUtils.dateAgtDateB(newItem.getUpdateTime(), dbItem.getSync_time()) && DateUtils.dateAgtDateB(newItem.getUpdateTime(), dbItem.getUpdate_time()));
    }

    public void insertOrReplace(HandoverSheet item) {
        insertOrReplace(item,false);
    }



    @Override
    public void insertOrReplace(HandoverSheet item, boolean isFormService) {
        HandoverSheet dbItem = null;
        try {
            // A lookup failure leaves dbItem null, so the sheet is inserted instead.
            dbItem = BaseApplication.getBaseApplication().getDaoInstant().getHandoverSheetDao()
                    .queryBuilder().where(HandoverSheetDao.Properties.Id.eq(item.getId()),
                            HandoverSheetDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .unique();
        } catch (Exception e) {
        }
        if (dbItem == null) {
            DebugUtils.printLogE("插入一条数据库信息 HandoverSheet");
            insert(item,isFormService);
        }
        else {
            DebugUtils.printLogE("更新一条数据库信息 HandoverSheet");
            // Only the total and per-channel amounts are copied; operator, creation fields and id
            // keep their stored values.
            dbItem.setAmount(item.getAmount());
            dbItem.setCash_amount(item.getCash_amount());
            dbItem.setWechat_amount(item.getWechat_amount());
            dbItem.setAli_amount(item.getAli_amount());
            dbItem.setBank_amount(item.getBank_amount());
            dbItem.setMember_amount(item.getMember_amount());

            // Local edits stamp now and the current operator and leave Sync_time unchanged;
            // service rows copy the incoming sync time.
            if(!isFormService)
            {
                dbItem.setUpdate_time(new Date());
                dbItem.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            }
            else
            {
                dbItem.setSync_time(item.getSync_time());
            }

            BaseApplication.getBaseApplication().getDaoInstant().getHandoverSheetDao().update(dbItem);
        }
    }

    public void insert(HandoverSheet item) {
        insert(item,false);
    }

    /**
     * 插入新的数据
     */
    public void insert(HandoverSheet item,boolean isFormService)
    {

        // Local inserts also record the current operator's id and name as the sheet's operator,
        // alongside a new 32-character id and equal create and update times.
        if(!isFormService)
        {
            item.setId(UUID.randomUUID().toString().replace("-", ""));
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

        // Each sheet inserted from the service moves the handover sync time in the sync-data
        // helper to now.
        if(isFormService)
        {
            DbUtil.getSyncDataDBHelper().updateHandoverSyncTime(new Date());
        }
    }


}
