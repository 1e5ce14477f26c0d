package com.galtazo.smartpos.db.entity;

import java.util.Date;

/**
 * 退货单表 (purchase return sheet): only the shared columns of BaseEntity are kept.
 */
public class PurchaseReturnSheet extends BaseEntity {

    /**
     * Argument order matches the column indexes 0 to 7 used by PurchaseReturnSheetDao.readEntity.
     */
    public PurchaseReturnSheet(String id, String del_flag, Date create_time, Date update_time,
            Date sync_time, String create_by, String update_by, String shop_id) {
        // Fields are set through the BaseEntity setters. The argument order matches the DAO's
        // column indexes.
        setId(id);
        setDel_flag(del_flag);
        setCreate_time(create_time);
        setUpdate_time(update_time);
        setSync_time(sync_time);
        setCreate_by(create_by);
        setUpdate_by(update_by);
        setShop_id(shop_id);
    }

    /**
     * Leaves every field null. shop_id still has to be set before the DAO writes the sheet.
     */
    public PurchaseReturnSheet() {
    }
}
