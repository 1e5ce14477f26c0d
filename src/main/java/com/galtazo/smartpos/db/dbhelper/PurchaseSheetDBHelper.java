/*
 * Stores purchase sheets for the current shop. Rows are found by id or by serial, and writes are
 * keyed on serial rather than id. Local inserts are stamped with an id and audit fields. Server
 * rows get a sync_time equal to their update time, and the sync-data helper records the time they
 * arrived. Unsynced sheets are those with a null sync_time.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.PurchaseSheet;
import com.galtazo.smartpos.db.entity.PurchaseSheetDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class PurchaseSheetDBHelper extends BaseDBHelper<PurchaseSheet, Long> {
    public PurchaseSheetDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    @Override
    public PurchaseSheet queryById(String categoryId) {
        return BaseApplication.getBaseApplication().getDaoInstant().getPurchaseSheetDao()
                .queryBuilder()
                .where(PurchaseSheetDao.Properties.Id.eq(categoryId), PurchaseSheetDao.Properties
                        .Shop_id.eq(BaseApplication.getBaseApplication()
                        .getShopId()))
                .unique();
    }
    /**
     * Finds the sheet with this serial in the shop; null if none, and greenDAO throws if several
     * share the serial.
     */
    public PurchaseSheet queryPurchaseSheet(String serial) {
        return BaseApplication.getBaseApplication().getDaoInstant().getPurchaseSheetDao()
                .queryBuilder()
                .where(PurchaseSheetDao.Properties.Serial.eq(serial), PurchaseSheetDao.Properties
                        .Shop_id.eq(BaseApplication.getBaseApplication()
                        .getShopId()))
                .unique();
    }
    /**
     * 获取没有上传至服务器的数据
     */
    public List<PurchaseSheet> queryUnLoadList(){
        List<PurchaseSheet> result = new ArrayList<>();
        try {
            result.addAll(
                    BaseApplication.getBaseApplication().getDaoInstant().getPurchaseSheetDao()
                            .queryBuilder()
                            .where(PurchaseSheetDao.Properties.Sync_time.isNull(),
                                    PurchaseSheetDao.Properties.Shop_id.eq(BaseApplication
                                            .getBaseApplication().getShopId()))
                            .list());
        } catch (Exception ignored) {

        }
        return result;
    }

    public void insertOrReplace(PurchaseSheet sheet) {
        insertOrReplace(sheet,false);
    }
    @Override
    public void insertOrReplace(PurchaseSheet sheet, boolean isFormService) {
        PurchaseSheet dbPurchaseSheet = null;
        try {
            // The existing row is matched by serial, so a sheet with a new id but a known serial
            // updates the stored sheet instead of adding one.
            dbPurchaseSheet = BaseApplication.getBaseApplication().getDaoInstant()
                    .getPurchaseSheetDao().queryBuilder().where(
                            PurchaseSheetDao.Properties.Serial.eq(sheet.getSerial()),
                            PurchaseSheetDao.Properties.Shop_id.eq(
                                    BaseApplication.getBaseApplication()
                            .getShopId()))
                    .unique();
        } catch (Exception ignored) {

        }
        if (null == dbPurchaseSheet) {
            DebugUtils.printLogE("插入一条数据库信息:purchaseSheet");
            insert(sheet, isFormService);
        } else {
            DebugUtils.printLogE("存在一条数据库信息:purchaseSheet");
            // Copies the supplier fields, serial, price and updater. The local branch below then
            // replaces update time and updater with now and the current operator.
            dbPurchaseSheet.setSupplier_name(sheet.getSupplier_name());
            dbPurchaseSheet.setSupplier_id(sheet.getSupplier_id());
            dbPurchaseSheet.setSerial(sheet.getSerial());
            dbPurchaseSheet.setSheet_price(sheet.getSheet_price());
            dbPurchaseSheet.setUpdate_time(sheet.getUpdate_time());
            dbPurchaseSheet.setUpdate_by(sheet.getUpdate_by());
            if (!isFormService) {
                dbPurchaseSheet.setUpdate_time(new Date());
                dbPurchaseSheet.setUpdate_by(BaseApplication.getBaseApplication()
                        .getOperatorId());
            } else {
                dbPurchaseSheet.setSync_time(sheet.getSync_time());
            }
            BaseApplication.getBaseApplication().getDaoInstant().getPurchaseSheetDao()
                    .update(dbPurchaseSheet);
        }
    }
    public void insert(PurchaseSheet suppliers) {
        insert(suppliers,false);
    }
    public void insert(PurchaseSheet suppliers, boolean isFormService) {
        if (!isFormService) {
            suppliers.setId(UUID.randomUUID().toString().replace("-", ""));
            suppliers.setShop_id(BaseApplication.getBaseApplication().getShopId());
            suppliers.setDel_flag("0");
            suppliers.setCreate_time(new Date());
            suppliers.setUpdate_time(suppliers.getCreate_time());
            suppliers.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            suppliers.setUpdate_by(suppliers.getCreate_by());
        }
        if(isFormService){
            // A server sheet is treated as synced as of its own update time, so it does not appear
            // in queryUnLoadList. A null update_time leaves sync_time null.
            suppliers.setSync_time(suppliers.getUpdate_time());
        }
        insertDB(suppliers);
        if (isFormService) {
            DbUtil.getSyncDataDBHelper().updateSaleOrderSyncTime(new Date());
        }
    }
}
