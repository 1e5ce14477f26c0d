package com.galtazo.smartpos.db.entity;

import java.util.Date;

/**
 * 进货单详情表: one goods line of a purchase sheet. The shared columns live in BaseEntity.
 */
public class PurchaseGoodsDetail extends BaseEntity {
    private String purchaseSheetId;
    private String goodsId;
    private String goodsName;
    /**
     * Primitive int, so an unset count is stored as 0; the NUM column is NOT NULL.
     */
    private int num;
    /**
     * Purchase price kept as text, like the other prices.
     */
    private String price;

    /**
     * Argument order matches the column indexes 0 to 12 used by PurchaseGoodsDetailDao.readEntity.
     */
    public PurchaseGoodsDetail(String id, String del_flag, Date create_time, Date update_time,
            Date sync_time, String create_by, String update_by, String shop_id,
            String purchase_sheet_id, String goods_id, String goods_name, int num, String price) {
        setId(id);
        setDel_flag(del_flag);
        setCreate_time(create_time);
        setUpdate_time(update_time);
        setSync_time(sync_time);
        setCreate_by(create_by);
        setUpdate_by(update_by);
        setShop_id(shop_id);
        // The shared columns go through the BaseEntity setters. The fields declared here are
        // assigned directly and exposed through the snake_case accessors that
        // PurchaseGoodsDetailDao calls.
        this.purchaseSheetId = purchase_sheet_id;
        this.goodsId = goods_id;
        this.goodsName = goods_name;
        this.num = num;
        this.price = price;
    }

    /**
     * This leaves num at 0 and the other fields declared here null. The DAO binds SHOP_ID without
     * a null check, so shop_id must be set before the entity is stored.
     */
    public PurchaseGoodsDetail() {
    }

    public String getPurchase_sheet_id() {
        return this.purchaseSheetId;
    }

    public void setPurchase_sheet_id(String purchase_sheet_id) {
        this.purchaseSheetId = purchase_sheet_id;
    }

    public String getGoods_id() {
        return this.goodsId;
    }

    public void setGoods_id(String goods_id) {
        this.goodsId = goods_id;
    }

    public String getGoods_name() {
        return this.goodsName;
    }

    public void setGoods_name(String goods_name) {
        this.goodsName = goods_name;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
