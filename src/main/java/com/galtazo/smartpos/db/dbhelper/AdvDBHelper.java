/*
 * Keeps per-shop advert play counts in the greenDAO Adv table and supplies the row lists that
 * syncing reads. Every query is limited to the shop id from BaseApplication. addCount feeds
 * insertOrReplace, which either updates the stored row with the same Id or hands off to insert.
 * insert fills in id, shop and audit fields only for rows created locally. setCounZero clears
 * every positive count in one batch.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.Adv;
import com.galtazo.smartpos.db.entity.AdvDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class AdvDBHelper extends BaseDBHelper<Adv, Long> {
    public AdvDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Returns the shop's non-deleted adverts that have a play count above zero, so setCounZero
     * touches only rows that actually hold a count.
     */
    public List<Adv> queryAll() {
        return BaseApplication.getBaseApplication().getDaoInstant().getAdvDao().queryBuilder()
                .where(AdvDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        AdvDao.Properties.Play_times.gt(0),
                        AdvDao.Properties.Del_flag.notEq("1"))
                .list();
    }

    @Override
    public Adv queryById(String AdvId) {
        // Matches the Id column, not AdvId. greenDAO's unique() gives null when nothing matches
        // and throws if more than one row matches.
        return BaseApplication.getBaseApplication().getDaoInstant().getAdvDao().queryBuilder().where(AdvDao.Properties.Id.eq(AdvId), AdvDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
    }

    public Adv queryByAdvId(String AdvId) {
        // Looks up by the advert's own AdvId, which is how addCount and queryPlayedCount find a
        // counter row.
        return BaseApplication.getBaseApplication().getDaoInstant().getAdvDao().queryBuilder().where(AdvDao.Properties.AdvId.eq(AdvId), AdvDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
    }

    /*
    * 查询广告播放次数
    * */
    public int queryPlayedCount(String AdvId) {
        // Looks up by AdvId within the shop; an advert never counted yields 0.
        Adv adv = this.queryByAdvId(AdvId);
         if(adv == null){
            return 0;
         } else {
            return adv.getPlay_times();
         }
    }

    /*
    * 添加播放次数
    * */
    public void addCount(String AdvId) {
        // Example: a stored count of 3 becomes 4. An AdvId with no row gets a new Adv with count 1
        // and no Id, so the Id lookup in insertOrReplace finds nothing (any exception there is
        // caught) and insert gives it a fresh id and audit fields.
        Adv adv = queryByAdvId(AdvId);
        if(adv != null){
            adv.setPlay_times(adv.getPlay_times() + 1);
        } else {
            adv = new Adv();
            adv.setAdvId(AdvId);
            adv.setPlay_times(1);
        }
        insertOrReplace(adv);
    }

    public void setCounZero(){
        // This goes through the base insertOrReplaceList (insertOrReplaceInTx), so all rows are
        // written in one transaction and the audit stamping in insertOrReplace is skipped.
        List<Adv> advs = queryAll();
        for (Adv adv : advs) {
            adv.setPlay_times(0);
        }
        insertOrReplaceList(advs);
    }

    /**
     * 查询未同步的广告
     */
    public List<Adv> queryUnLoadList() {
        List<Adv> unloadList = new ArrayList<>();

        try {
            // Rows with no sync time are collected. If the query throws, the exception is
            // swallowed and the list comes back empty rather than null.
            unloadList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getAdvDao().queryBuilder()
                    .where(AdvDao.Properties.Sync_time.isNull(),
                            AdvDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }

        return unloadList;
    }

    public List<Adv> queryEditedList(){
        List<Adv> unloadList = new ArrayList<>();

        try {
            // This is the counterpart of queryUnLoadList: it returns every shop row that already
            // carries a sync time, and an empty list on error.
            unloadList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getAdvDao().queryBuilder()
                    .where(AdvDao.Properties.Sync_time.isNotNull(),
                            AdvDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }

        return unloadList;
    }

    public void insertOrReplace(Adv item) {
        insertOrReplace(item, false);
    }

    @Override
    public void insertOrReplace(Adv newObj, boolean isFormService){

        Adv oldAdv = null;
        try {
            // The existing row is found by Id within the current shop. A thrown exception leaves
            // oldAdv null, which sends the object down the insert path.
            oldAdv = BaseApplication.getBaseApplication().getDaoInstant().getAdvDao().queryBuilder().where(AdvDao.Properties.Id.eq(newObj.getId()), AdvDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        } catch (Exception e) {
        }

        if (oldAdv == null) {
            insert(newObj, isFormService);
        } else {
            // Only the delete flag, play count and audit fields are copied onto the stored row.
            // The other stored columns keep their values.
            oldAdv.setDel_flag(newObj.getDel_flag());
            oldAdv.setPlay_times(newObj.getPlay_times());
            oldAdv.setUpdate_time(newObj.getUpdate_time());
            oldAdv.setUpdate_by(newObj.getUpdate_by());

            // Local changes overwrite the copied audit fields with now and the current operator.
            // Server-sourced data keeps its own audit values and also brings its sync time.
            if(!isFormService){
                oldAdv.setUpdate_time(new Date());
                oldAdv.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            } else {
                oldAdv.setSync_time(newObj.getSync_time());
            }

            BaseApplication.getBaseApplication().getDaoInstant().getAdvDao().update(oldAdv);
        }
    }

    public void insert(Adv item) {
        insert(item, false);
    }

    public void insert(Adv item, boolean isFormService) {

        if(!isFormService){
            // Local rows get a 32-character id, a random UUID with its four hyphens removed, and
            // matching create and update stamps. Rows from the server are stored exactly as given.
            item.setId(UUID.randomUUID().toString().replace("-",""));
            item.setShop_id(BaseApplication.getBaseApplication().getShopId());
            item.setDel_flag("0");
            item.setCreate_time(new Date());
            item.setUpdate_time(item.getCreate_time());
            item.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            item.setUpdate_by(item.getCreate_by());
        }

        insertDB(item);
    }
}
