/*
 * Keeps the local store of promotion remit rows for the current shop, with every lookup filtered
 * by the application's shop id. Local edits get a fresh id, creator and timestamps stamped here.
 * Rows that come from the server keep their own fields, and their arrival time is recorded through
 * the sync-data helper. The sync fields split rows into those never uploaded (null sync_time) and
 * those already synced. needSync decides whether a server copy should replace the stored row.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.sync.PromotionRemitBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.PromotionRemit;
import com.galtazo.smartpos.db.entity.PromotionRemitDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class PromotionRemitDBHelper extends BaseDBHelper<PromotionRemit, Long> {
    public PromotionRemitDBHelper(AbstractDao mDao) {
        super(mDao);
    }


    /**
     * Returns the current shop's rows whose del_flag is anything but "1", newest create_time
     * first; rows with del_flag "0" (set on local insert) are included.
     */
    public List<PromotionRemit> queryAll() {
        return BaseApplication.getBaseApplication().getDaoInstant().getPromotionRemitDao()
                .queryBuilder()
                .where(PromotionRemitDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication()
                                .getShopId()),
                        PromotionRemitDao.Properties.Del_flag.notEq("1"))
                .orderDesc(PromotionRemitDao.Properties.Create_time).list();
    }

    @Override
    public PromotionRemit queryById(String id) {
        // greenDAO's unique() returns null when no row matches and throws when more than one does,
        // so callers must handle a null result.
        return BaseApplication.getBaseApplication().getDaoInstant().getPromotionRemitDao()
                .queryBuilder()
                .where(PromotionRemitDao.Properties.Id.eq(id), PromotionRemitDao.Properties.Shop_id.eq
                        (BaseApplication.getBaseApplication()
                                .getShopId())).unique();
    }

    /**
     * Fetches many rows in one IN query and keys them by id. If the query throws, the exception is
     * swallowed and an empty map is returned, so a failure looks the same as "no matches".
     */
    public Map<String, PromotionRemit> queryById(List<String> itemIdList) {
        Map<String,PromotionRemit> itemMap=new HashMap<>();
        try {
            List<PromotionRemit> promotionRemitList=new ArrayList<>();
            promotionRemitList.addAll(BaseApplication.getBaseApplication().getDaoInstant()
                    .getPromotionRemitDao()
                    .queryBuilder()
                    .where(PromotionRemitDao.Properties.Id.in(itemIdList),PromotionRemitDao.Properties.Shop_id.eq
                            (BaseApplication.getBaseApplication().getShopId()))
                    .list());
            // The map is only filled after the whole list has loaded, so a failed query never
            // leaves a partly filled map.
            for (PromotionRemit item:promotionRemitList){
                itemMap.put(item.getId(),item);
            }
        } catch (Exception ignored) {

        }
        return itemMap;
    }

    /**
     * Looks up the single remit tied to a promotion in this shop; null if none exists, and
     * greenDAO throws if the promotion has more than one.
     */
    public PromotionRemit queryRemit(String promotionId) {
        return BaseApplication.getBaseApplication().getDaoInstant().getPromotionRemitDao()
                .queryBuilder()
                .where(PromotionRemitDao.Properties.Promotion_id.eq(promotionId),
                        PromotionRemitDao.Properties
                                .Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
    }



    /**
     * 是否需要同步
     */
    public boolean needSync(PromotionRemit dbPromotionRemit, PromotionRemitBody
            serviceSyncPromotionRemit) {
        // True when nothing is stored yet, when the server gives no update time, or when
        // dateAgtDateB holds for the server time against both the stored sync_time and the stored
        // update_time; if only one of the two comparisons holds, the result is false. A null
        // serviceSyncPromotionRemit throws here unless dbPromotionRemit is null.
        return null == dbPromotionRemit || null == serviceSyncPromotionRemit.getUpdateTime() ||
                (DateUtils.dateAgtDateB(serviceSyncPromotionRemit.getUpdateTime(),
                dbPromotionRemit.getSync_time()) && DateUtils.dateAgtDateB
                (serviceSyncPromotionRemit.getUpdateTime(), dbPromotionRemit.getUpdate_time()));
    }

    /**
     * 获取没有上传至服务器的数据
     */
    public List<PromotionRemit> queryUnLoadList() {
        // A null sync_time marks a row that was created locally and has not been uploaded; query
        // errors give an empty list.
        List<PromotionRemit> promotionRemitList = new ArrayList<>();
        try {
            promotionRemitList.addAll(
                    BaseApplication.getBaseApplication().getDaoInstant().getPromotionRemitDao()
                            .queryBuilder()
                            .where(PromotionRemitDao.Properties.Sync_time.isNull(),
                                    PromotionRemitDao.Properties.Shop_id.eq(BaseApplication
                                            .getBaseApplication().getShopId()))
                            .list());
        } catch (Exception ignored) {

        }
        return promotionRemitList;
    }


    /**
     * 获取同步时间不为空的数据
     */
    public List<PromotionRemit> queryEditedList() {
        // The opposite of queryUnLoadList: rows that already carry a sync_time. Errors are
        // swallowed into an empty list.
        List<PromotionRemit> promotionRemitList = new ArrayList<>();
        try {
            promotionRemitList.addAll(
                    BaseApplication.getBaseApplication().getDaoInstant().getPromotionRemitDao()
                            .queryBuilder()
                            .where(PromotionRemitDao.Properties.Sync_time.isNotNull(),
                                    PromotionRemitDao.Properties.Shop_id.eq(BaseApplication
                                            .getBaseApplication().getShopId()))
                            .list());
        } catch (Exception ignored) {

        }
        return promotionRemitList;
    }


    /**
     * Returns the id under which the row ends up stored. A new row always gets a fresh id, so any
     * id the caller supplied is replaced. An existing row is updated as a local edit.
     */
    public String insertOrReplace(PromotionRemit promotionRemit) {
        PromotionRemit dbPromotionRemit = null;
        try {
            dbPromotionRemit = BaseApplication.getBaseApplication().getDaoInstant()
                    .getPromotionRemitDao().queryBuilder().where(PromotionRemitDao.Properties
                                    .Id.eq(promotionRemit.getId()),
                            PromotionRemitDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication()
                                    .getShopId()))
                    .unique();
        } catch (Exception ignored) {

        }
        if (null == dbPromotionRemit) {
            DebugUtils.printLogE("插入一条数据库信息 PromotionRemit");
            // Random UUID with hyphens removed, giving a 32-character hex id.
            promotionRemit.setId(UUID.randomUUID().toString().replace("-", ""));
            promotionRemit.setShop_id(BaseApplication.getBaseApplication().getShopId());
            promotionRemit.setDel_flag("0");
            promotionRemit.setCreate_time(new Date());
            promotionRemit.setUpdate_time(promotionRemit.getCreate_time());
            promotionRemit.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            promotionRemit.setUpdate_by(promotionRemit.getCreate_by());
            BaseApplication.getBaseApplication().getDaoInstant().getPromotionRemitDao()
                    .insert(promotionRemit);
        } else {
            // The two-argument overload runs the same lookup again and updates the stored row in
            // place. The stored instance is then returned, since the caller's object is not the
            // one that was saved.
            insertOrReplace(promotionRemit, false);
            promotionRemit = dbPromotionRemit;
        }
        return promotionRemit.getId();
    }


    /**
     * 插入或替换数据
     */
    @Override
    public void insertOrReplace(PromotionRemit promotionRemit, boolean isFormService) {
        PromotionRemit dbPromotionRemit = null;
        try {
            dbPromotionRemit = BaseApplication.getBaseApplication().getDaoInstant()
                    .getPromotionRemitDao().queryBuilder().where(PromotionRemitDao.Properties
                                    .Id.eq(promotionRemit.getId()),
                            PromotionRemitDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication()
                                    .getShopId()))
                    .unique();
        } catch (Exception ignored) {
        }
        // No match by id and shop means an insert. From here on, the isFormService flag decides
        // whether local audit fields are stamped.
        if (null == dbPromotionRemit) {
            DebugUtils.printLogE("插入一条数据库信息 PromotionRemit");
            insert(promotionRemit, isFormService);
        } else {
            DebugUtils.printLogE("更新一条数据库信息 PromotionRemit");
            // Only del_flag, the two prices and update_time are copied onto the stored row; its
            // other columns stay as stored.
            dbPromotionRemit.setDel_flag(promotionRemit.getDel_flag());
            dbPromotionRemit.setOver_price(promotionRemit.getOver_price());
            dbPromotionRemit.setRemit_price(promotionRemit.getRemit_price());
            dbPromotionRemit.setUpdate_time(promotionRemit.getUpdate_time());
            if (!isFormService) {
                // For local edits, the copied update_time is overwritten with now and the current
                // operator is recorded.
                dbPromotionRemit.setUpdate_time(new Date());
                dbPromotionRemit.setUpdate_by(BaseApplication.getBaseApplication()
                        .getOperatorId());
            } else {
                // For server data, sync_time is taken from the incoming object so that the row no
                // longer appears in queryUnLoadList.
                dbPromotionRemit.setSync_time(promotionRemit.getSync_time());
            }
            BaseApplication.getBaseApplication().getDaoInstant().getPromotionRemitDao()
                    .update(dbPromotionRemit);
        }
    }


    /**
     * 插入数据
     */
    public void insert(PromotionRemit promotionRemit) {
        insert(promotionRemit, false);
    }

    /**
     * 插入数据
     *
     * @param isFormService  是否来自服务器
     */
    public void insert(PromotionRemit promotionRemit, boolean isFormService) {
        // Local inserts get a new id, the shop, del_flag "0", matching create/update times and the
        // operator as both creator and updater. Server rows are inserted exactly as received.
        if (!isFormService) {
            promotionRemit.setId(UUID.randomUUID().toString().replace("-", ""));
            promotionRemit.setShop_id(BaseApplication.getBaseApplication().getShopId());
            promotionRemit.setDel_flag("0");
            promotionRemit.setCreate_time(new Date());
            promotionRemit.setUpdate_time(promotionRemit.getCreate_time());
            promotionRemit.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            promotionRemit.setUpdate_by(promotionRemit.getCreate_by());

        }
        insertDB(promotionRemit);
        if (isFormService) {
            // Records when server data was last applied to this table.
            DbUtil.getSyncDataDBHelper().updatePromotionRemitSyncTime(new Date());
        }
    }


}
