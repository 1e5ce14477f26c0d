/*
 * Reads and writes promotions for the current shop, and sorts them into going, paused, not-started
 * and ended groups by comparing their time window and status with the clock. needSync decides
 * whether a server copy should replace the local row. There are two write paths. The one-argument
 * insertOrReplace serves local edits: it creates a row with fresh id and audit fields, or
 * delegates to the two-argument form. The two-argument form stores server rows as received and,
 * for inserts, moves the promotion sync marker to now. Rows whose sync_time is null or set are
 * listed separately for upload.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.sync.PromotionBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.db.entity.PromotionDao;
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

public class PromotionDBHelper extends BaseDBHelper<Promotion, Long> {
    public PromotionDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * 查询所有数据
     */
    public List<Promotion> queryAll() {
        // Lists rows not flagged "1" in del_flag, newest creation first. notEq becomes SQL <>, so
        // a row with a NULL del_flag is also left out.
        return BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                .where(PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                        , PromotionDao.Properties.Del_flag.notEq("1"))
                .orderDesc(PromotionDao.Properties.Create_time).list();
    }

    @Override
    public Promotion queryById(String id) {
        return BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                .where(PromotionDao.Properties.Id.eq(id), PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
    }

    /**
     * Results are keyed by id, so ids with no matching row are simply absent and duplicate ids
     * give one entry. If the query throws, the map comes back empty.
     */
    public Map<String, Promotion> queryById(List<String> itemIdList) {
        Map<String, Promotion> map = new HashMap<>();
        try {
            List<Promotion> list = new ArrayList<>();
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                    .where(PromotionDao.Properties.Id.in(itemIdList), PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
            for (Promotion item : list) {
                map.put(item.getId(), item);
            }
        } catch (Exception e) {
        }
        return map;
    }

    public PromotionRemit queryRemit(String id) {
        // Finds the remit row by promotion id, not by its own id. unique() throws if one promotion
        // has more than one remit in this shop.
        return BaseApplication.getBaseApplication().getDaoInstant().getPromotionRemitDao().queryBuilder()
                .where(PromotionRemitDao.Properties.Promotion_id.eq(id), PromotionRemitDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
    }

    /**
     * 查询所有进行中的优惠活动
     */
    public List<Promotion> queryGoing() {
        // Both bounds are strict. With a start of 9:00 and an end of 18:00, a status "1" row is
        // going at 12:00. A row starting exactly now falls into none of the going, paused or
        // not-started lists.
        Date now = new Date();
        List<Promotion> list = new ArrayList<>();
        list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                .where(PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        PromotionDao.Properties.Start_time.lt(now), PromotionDao.Properties.End_time.gt(now),
                        PromotionDao.Properties.Status.eq("1"), PromotionDao.Properties.Del_flag.notEq("1"))
                .orderDesc(PromotionDao.Properties.Create_time).list());
        return list;
    }

    /**
     * 查询所有暂停中的优惠活动
     */
    public List<Promotion> queryPause() {
        // The window is the same as in queryGoing, but status must be "0"; rows with any other
        // status appear in neither list.
        Date now = new Date();
        List<Promotion> list = new ArrayList<>();
        list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                .where(PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        PromotionDao.Properties.Start_time.lt(now), PromotionDao.Properties.End_time.gt(now),
                        PromotionDao.Properties.Status.eq("0"), PromotionDao.Properties.Del_flag.notEq("1"))
                .orderDesc(PromotionDao.Properties.Create_time).list());
        return list;
    }

    /**
     * 查询未开始的优惠活动
     */
    public List<Promotion> queryUnStart() {
        // Selects on start time alone, so a future promotion is listed whatever its status.
        Date now = new Date();
        List<Promotion> list = new ArrayList<>();
        list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                .where(PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        PromotionDao.Properties.Start_time.gt(now), PromotionDao.Properties.Del_flag.notEq("1"))
                .orderDesc(PromotionDao.Properties.Create_time).list());
        return list;
    }

    /**
     * 查询所有已结束的优惠活动
     */
    public List<Promotion> queryStop() {
        // Selects on end time alone, so a promotion that has ended is listed whatever its status.
        Date now = new Date();
        List<Promotion> list = new ArrayList<>();
        list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                .where(PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        PromotionDao.Properties.End_time.lt(now), PromotionDao.Properties.Del_flag.notEq("1"))
                .orderDesc(PromotionDao.Properties.Create_time).list());
        return list;
    }

    /**
     * 判断是否需要同步该条数据
     * 1.本地无此数据，或服务器数据更新时间为null
     * 2.服务器数据更新时间晚于同步时间且晚于更新时间
     */
    public boolean needSync(Promotion dbItem, PromotionBody nowItem) {

        // nowItem must be non-null. Because || short-circuits, dbItem's sync and update times are
        // read only when dbItem exists and the server time is set, and then both dateAgtDateB
        // checks must pass.
        if (dbItem == null || nowItem.getUpdateTime() == null || (DateUtils.dateAgtDateB(nowItem.getUpdateTime(), dbItem.getSync_time())
                && DateUtils.dateAgtDateB(nowItem.getUpdateTime(), dbItem.getUpdate_time()))) {
            return true;
        }
        return false;
    }


    /**
     * 查询本地有但是云端没有的数据
     */
    public List<Promotion> queryUnLoadList() {
        List<Promotion> list = new ArrayList<>();
        try {
            // Rows with no sync time. Any query exception yields an empty list.
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                    .where(PromotionDao.Properties.Sync_time.isNull(),
                            PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());

        } catch (Exception e) {

        }
        return list;
    }

    /**
     * 查询已同步过的数据
     */
    public List<Promotion> queryEditedList() {
        List<Promotion> list = new ArrayList<>();
        try {
            // Rows that have a sync time. Any query exception yields an empty list.
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                    .where(PromotionDao.Properties.Sync_time.isNotNull(),
                            PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
        } catch (Exception e) {

        }
        return list;
    }


    /**
     * Used for local saves. A row is new when no row matches its id in this shop. It is then given
     * a fresh dashless UUID, replacing any id it carried, along with shop, del_flag "0", create
     * and update time now and the current operator. It is inserted directly, without touching the
     * sync marker, and the new id is returned.
     */
    public String insertOrReplace(Promotion bill) {
        Promotion tempBill = null;
        try {
            tempBill = BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                    .where(PromotionDao.Properties.Id.eq(bill.getId()),
                            PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        } catch (Exception e) {
        }
        if (tempBill == null) {
            DebugUtils.printLogE("插入一条数据库信息 Promotion");
            bill.setId(UUID.randomUUID().toString().replace("-", ""));
            bill.setShop_id(BaseApplication.getBaseApplication().getShopId());
            bill.setDel_flag("0");
            bill.setCreate_time(new Date());
            bill.setUpdate_time(bill.getCreate_time());
            bill.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            bill.setUpdate_by(bill.getCreate_by());
            BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().insert(bill);
        } else {
            // Otherwise the edit goes through the two-argument path as a local change, which
            // repeats the lookup. The matched row's id, equal to bill's, is returned.
            insertOrReplace(bill, false);
            bill = tempBill;
        }
        return bill.getId();
    }

    @Override
    public void insertOrReplace(Promotion bill, boolean isFormService) {


        // A lookup exception is swallowed and leaves tempBill null, so the promotion is then
        // inserted.
        Promotion tempBill = null;
        try {
            tempBill = BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().queryBuilder()
                    .where(PromotionDao.Properties.Id.eq(bill.getId()),
                            PromotionDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        } catch (Exception e) {
        }
        if (tempBill == null) {
            DebugUtils.printLogE("插入一条数据库信息 Promotion");
            insert(bill, isFormService);
        } else {
            DebugUtils.printLogE("更新一条数据库信息 Promotion");
            // Only these content fields and the update time are copied onto the stored row. Id,
            // shop and create fields keep their stored values.
            tempBill.setDel_flag(bill.getDel_flag());
            tempBill.setName(bill.getName());
            tempBill.setDetail(bill.getDetail());
            tempBill.setRemark(bill.getRemark());
            tempBill.setStart_time(bill.getStart_time());
            tempBill.setEnd_time(bill.getEnd_time());
            tempBill.setType(bill.getType());
            tempBill.setStatus(bill.getStatus());
            tempBill.setUser_scope(bill.getUser_scope());
            tempBill.setGoods_scope(bill.getGoods_scope());
            tempBill.setUpdate_time(bill.getUpdate_time());
            // A server copy brings its sync_time, while a local edit replaces the copied update
            // time with now and sets the current operator.
            if (isFormService) {
                tempBill.setSync_time(bill.getSync_time());
            } else {
                tempBill.setUpdate_time(new Date());
                tempBill.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            }
            BaseApplication.getBaseApplication().getDaoInstant().getPromotionDao().update(tempBill);
        }
    }

    public void insert(Promotion obj) {
        insert(obj, false);
    }


    public void insert(Promotion bill, boolean isFormService) {
        // Local inserts get a fresh id, shop, del_flag "0" and audit fields. Server rows are
        // stored exactly as received.
        if (!isFormService) {
            bill.setId(UUID.randomUUID().toString().replace("-", ""));
            bill.setShop_id(BaseApplication.getBaseApplication().getShopId());
            bill.setDel_flag("0");
            bill.setCreate_time(new Date());
            bill.setUpdate_time(bill.getCreate_time());
            bill.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            bill.setUpdate_by(bill.getCreate_by());
        }

        insertDB(bill);
        // Only server inserts move the promotion sync marker. A local insert leaves sync_time as
        // the caller set it, and a row with none is what queryUnLoadList returns.
        if (isFormService) {
            DbUtil.getSyncDataDBHelper().updatePromotionSyncTime(new Date());
        }
    }
}
