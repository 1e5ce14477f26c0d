/*
 * Keeps one sync-bookkeeping row per shop that holds, for each synced table, the time it was last
 * synced, and offers a reader and a writer for each of those times. Every reader and writer first
 * finds the row through queryLastUpdate, which filters by the current shop id from
 * BaseApplication, so a row must exist for that shop before any of them is called. Readers return
 * either the raw Date or a string formatted by DateUtils.date2StrLong, with an empty string when
 * the time is unset. Writers set one field and save through updateData, which also stamps the
 * update time and operator. insertOrReplace inserts the row when none is found.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.SyncData;
import com.galtazo.smartpos.db.entity.SyncDataDao;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

/**
 * All queries and writes here go to the row whose Shop_id equals the current shop, so several
 * shops can share one table without touching each other's times.
 */
public class SyncDBHelper extends BaseDBHelper<SyncData,Long> {

    public SyncDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Reads through the DAO held by BaseApplication, not the one passed to the constructor, and
     * returns every row for the current shop, or an empty list when there are none.
     */
    public List<SyncData> queryAll(){
        SyncDataDao dao =    BaseApplication.getBaseApplication().getDaoInstant().getSyncDataDao();
        List<SyncData> list = dao.queryBuilder().where(SyncDataDao.Properties.Shop_id
                .eq(BaseApplication.getBaseApplication().getShopId())).list();
        return list;
    }
    /**
     * unique() yields null when the shop has no row and throws a greenDAO DaoException when it has
     * more than one; insertOrReplace catches exceptions around this call and treats them like a
     * missing row.
     */
    public SyncData queryLastUpdate(){
        SyncData syncData = queryBuilder().where(SyncDataDao.Properties.Shop_id
                .eq(BaseApplication.getBaseApplication().getShopId())).unique();
            return syncData;
    }

    /**
     * Returns the stored Date unchanged, possibly null, and needs the shop's row to exist because
     * the result of queryLastUpdate is dereferenced directly.
     */
    public Date queryStaffLastUpdateTime(){
        return queryLastUpdate().getStaff_sync_time();
    }

    /**
     * Formats the category time with DateUtils.date2StrLong, and an unset time gives an empty
     * string, so the result is never null. The other String readers below follow the same pattern,
     * each logging under its own tag.
     */
    public String queryCategoryLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getCategory_sync_time();
        DebugUtils.printLogE("同步===分类===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    public String queryGoodsLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getGoods_sync_time();
        DebugUtils.printLogE("同步===商品===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    public String querySaleOrderLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getSale_order_sync_time();
        DebugUtils.printLogE("同步===销售单===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    public String querySaleDetailLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getSale_detail_sync_time();
        DebugUtils.printLogE("同步===销售单详情===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    public String querySaleReturnOrderLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getSale_return_order_sync_time();
        DebugUtils.printLogE("同步===退货单===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    public String querySaleReturnDetailLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getSale_return_detail_sync_time();
        DebugUtils.printLogE("同步===退货单详情===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    /**
     * Unlike the String readers, returns the raw Date with no formatting or logging, and null
     * means the time was never set.
     */
    public Date queryMemberCardLevelLastUpdateTime(){
        return queryLastUpdate().getMember_card_level_sync_time();
    }

    public String queryMemberCardLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getMember_card_sync_time();
        DebugUtils.printLogE("同步===会员===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    public Date queryMemberCardPointLogLastUpdateTime(){
        return queryLastUpdate().getMember_card_point_log_sync_time();
    }

    public Date queryMemberCardBalanceLogLastUpdateTime(){
        return queryLastUpdate().getMember_card_balance_log_sync_time();
    }

    public Date queryStockChangeLogLastUpdateTime(){
        return queryLastUpdate().getStock_change_log_sync_time();
    }

    public String queryHandoverLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getHandover_sync_time();
        DebugUtils.printLogE("同步===交班===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    public String queryDailySettlementLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getDaily_settlement_sync_time();
        DebugUtils.printLogE("同步===日结===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }
    public String queryStockConvertRuleLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getStock_convert_rule_sync_time();
        DebugUtils.printLogE("同步===库存转换===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    public Date queryPromotionLastUpdateTime(){
        return queryLastUpdate().getPromotion_sync_time();
    }

    public Date queryPromotionRemitLastUpdateTime(){
        return queryLastUpdate().getPromotion_remit_sync_time();
    }

    public String queryPurchaseSheetLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getPurchase_sheet_sync_time();
        DebugUtils.printLogE("同步===采购单===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    public String queryPurchaseGoodsDetailLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getPurchase_goods_detail_sync_time();
        DebugUtils.printLogE("同步===采购单详情===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    public String querySysConvertRuleLastUpdateTime(){
        String result = "";
        Date date =queryLastUpdate().getSys_convert_rule_sync_time();
        DebugUtils.printLogE("同步===默认转换规则===","上次同步时间:"+date);
        if(date!=null){
            result = DateUtils.date2StrLong(date);
        }
        return result;
    }

    /**
     * Each update method reads the shop's row, changes only its own time field and saves the whole
     * row through updateData, so every call also refreshes the row's update time and operator. The
     * Date is stored as given, including null.
     */
    public void updateStaffSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setStaff_sync_time(data);
        updateData(syncData);
    }
    public void updateCategorySyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setCategory_sync_time(data);
        updateData(syncData);
    }
    public void updateGoodsSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setGoods_sync_time(data);
        updateData(syncData);
    }
    public void updateSaleOrderSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setSale_order_sync_time(data);
        updateData(syncData);
    }
    public void updateSaleDetailSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setSale_detail_sync_time(data);
        updateData(syncData);
    }
    public void updateSaleReturnOrderSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setSale_return_order_sync_time(data);
        updateData(syncData);
    }
    public void updateSaleReturnDetailSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setSale_return_detail_sync_time(data);
        updateData(syncData);
    }
    public void updateMemberCardLevelSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setMember_card_level_sync_time(data);
        updateData(syncData);
    }
    public void updateMemberCardSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setMember_card_sync_time(data);
        updateData(syncData);
    }
    public void updateMemberCardPointLogSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setMember_card_point_log_sync_time(data);
        updateData(syncData);
    }
    public void updateMemberCardBalanceLogSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setMember_card_balance_log_sync_time(data);
        updateData(syncData);
    }
    /**
     * Writes the field that queryStockChangeLogLastUpdateTime reads, even though this method name
     * is shorter.
     */
    public void updateStockLogSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setStock_change_log_sync_time(data);
        updateData(syncData);
    }
    public void updateHandoverSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setHandover_sync_time(data);
        updateData(syncData);
    }
    public void updateDailySettlementSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setDaily_settlement_sync_time(data);
        updateData(syncData);
    }

    public void updateStockConvertRuleSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setStock_convert_rule_sync_time(data);
        updateData(syncData);
    }

    public void updatePromotionSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setPromotion_sync_time(data);
        updateData(syncData);
    }

    public void updatePromotionRemitSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setPromotion_remit_sync_time(data);
        updateData(syncData);
    }

    public void updatePurchaseGoodsDetailSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setPurchase_goods_detail_sync_time(data);
        updateData(syncData);
    }

    public void updatePurchaseSheetSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setPurchase_sheet_sync_time(data);
        updateData(syncData);
    }

    /**
     * SysConvertRuleDBHelper.insert calls this with the current time after each rule that comes
     * from the server.
     */
    public void updateSysConvertRuleSyncTime(Date data){
        SyncData syncData = queryLastUpdate();
        syncData.setSys_convert_rule_sync_time(data);
        updateData(syncData);
    }




    /**
     * With no row for the shop, the argument is inserted with a fresh id, shop and audit fields.
     * With an existing row, only the category sync time is copied from the argument onto the
     * stored row, along with a new update time and operator, and the argument's other times are
     * not written.
     */
    public void insertOrReplace(SyncData syncData) {
        SyncData oldSyncData = null;
        // Any exception from the lookup, such as the shop having more than one row, leaves
        // oldSyncData null and so leads to an insert.
        try {
            oldSyncData = queryLastUpdate();
        }catch (Exception e){

        }
        if(oldSyncData==null) {
            DebugUtils.printLogE("插入一条数据库信息:更新");
            insert(syncData, false);
        }else{
            DebugUtils.printLogE("存在一条数据库信息：更新");
            oldSyncData.setCategory_sync_time(syncData.getCategory_sync_time());
            oldSyncData.setUpdate_time(new Date());
            oldSyncData.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            BaseApplication.getBaseApplication().getDaoInstant().getSyncDataDao().update(oldSyncData);
        }
    }

    /**
     * Overwrites id, shop, creator and both timestamps on the passed object before insertDB, so
     * the caller's values for these fields are replaced, and the update time and operator start
     * equal to the creation ones.
     */
    public void insert(SyncData syncData, boolean isFormService) {
        syncData.setId(UUID.randomUUID().toString().replace("-", ""));
        syncData.setShop_id(BaseApplication.getBaseApplication().getShopId());
        syncData.setCreate_time(new Date());
        syncData.setUpdate_time(syncData.getCreate_time());
        syncData.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
        syncData.setUpdate_by(syncData.getCreate_by());

        insertDB(syncData);
    }

    /**
     * Stamps the current time and operator on every save, so update_time shows the last write of
     * any sync field rather than of one particular table.
     */
    public void updateData(SyncData model) {
        model.setUpdate_time(new Date());
        model.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
        BaseApplication.getBaseApplication().getDaoInstant().getSyncDataDao().update(model);
    }
}
