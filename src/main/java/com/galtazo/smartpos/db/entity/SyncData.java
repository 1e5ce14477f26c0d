/*
 * Holds one record of timestamps for a shop: the usual row metadata (id, delete flag, creation and
 * update times and authors, shop id) plus one Date per data category, from staff and goods through
 * sales, member cards, stock, promotions and purchases. It has no behaviour beyond storage. The
 * 27-argument constructor and the setters put values straight into fields, and the getters hand
 * them back. The accessors use the same underscore naming as the StockConvertRule accessors that
 * StockConvertRuleDao calls, while the fields themselves are camelCase.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

public class SyncData {
    /**
     * Every field is a nullable reference that nothing here validates or defaults, so an object
     * built with the no-argument constructor starts with all 27 fields null.
     */
    private String    id;
    private String    delFlag;
    private Date    createTime;
    private Date    updateTime;
    private String    createBy;
    private String    updateBy;
    private String    shopId;
    /**
     * From here on, each Date field is named after one data category. This class treats them all
     * alike and holds each reference with no conversion.
     */
    private Date    staffSyncTime;
    private Date categorySyncTime;
    private Date goodsSyncTime;
    private Date saleOrderSyncTime;
    private Date saleDetailSyncTime;
    private Date saleReturnOrderSyncTime;
    private Date saleReturnDetailSyncTime;
    private Date memberCardSyncTime;
    private Date memberCardLevelSyncTime;
    private Date memberCardPointLogSyncTime;
    private Date memberCardBalanceLogSyncTime;
    private Date stockChangeLogSyncTime;
    private Date handoverSyncTime;
    private Date dailySettlementSyncTime;
    /**
     * This is separate from the SYNC_TIME column that StockConvertRuleDao stores on each rule row;
     * nothing in this class links the two.
     */
    private Date stockConvertRuleSyncTime;
    private Date promotionSyncTime;
    private Date promotionRemitSyncTime;
    private Date purchaseSheetSyncTime;
    private Date purchaseGoodsDetailSyncTime;
    private Date sysConvertRuleSyncTime;

    /**
     * Arguments are positional, and 22 of the 27 are Dates, so swapping two neighbouring
     * timestamps still compiles. The order is id, del_flag, create_time, update_time, create_by,
     * update_by, shop_id, then the 20 category times in field declaration order.
     */
    public SyncData(String id, String del_flag, Date create_time, Date update_time, String create_by, String update_by, String shop_id, Date staff_sync_time, Date category_sync_time, Date goods_sync_time, Date sale_order_sync_time, Date sale_detail_sync_time, Date sale_return_order_sync_time, Date sale_return_detail_sync_time, Date member_card_sync_time, Date member_card_level_sync_time, Date member_card_point_log_sync_time, Date member_card_balance_log_sync_time, Date stock_change_log_sync_time, Date handover_sync_time, Date daily_settlement_sync_time, Date stock_convert_rule_sync_time, Date promotion_sync_time, Date promotion_remit_sync_time, Date purchase_sheet_sync_time, Date purchase_goods_detail_sync_time, Date sys_convert_rule_sync_time) {
        // Each argument is stored as given, with no null check or copy. A Date that the caller
        // passes in and later changes also changes this object's value.
        this.id = id;
        this.delFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.staffSyncTime = staff_sync_time;
        this.categorySyncTime = category_sync_time;
        this.goodsSyncTime = goods_sync_time;
        this.saleOrderSyncTime = sale_order_sync_time;
        this.saleDetailSyncTime = sale_detail_sync_time;
        this.saleReturnOrderSyncTime = sale_return_order_sync_time;
        this.saleReturnDetailSyncTime = sale_return_detail_sync_time;
        this.memberCardSyncTime = member_card_sync_time;
        this.memberCardLevelSyncTime = member_card_level_sync_time;
        this.memberCardPointLogSyncTime = member_card_point_log_sync_time;
        this.memberCardBalanceLogSyncTime = member_card_balance_log_sync_time;
        this.stockChangeLogSyncTime = stock_change_log_sync_time;
        this.handoverSyncTime = handover_sync_time;
        this.dailySettlementSyncTime = daily_settlement_sync_time;
        this.stockConvertRuleSyncTime = stock_convert_rule_sync_time;
        this.promotionSyncTime = promotion_sync_time;
        this.promotionRemitSyncTime = promotion_remit_sync_time;
        this.purchaseSheetSyncTime = purchase_sheet_sync_time;
        this.purchaseGoodsDetailSyncTime = purchase_goods_detail_sync_time;
        this.sysConvertRuleSyncTime = sys_convert_rule_sync_time;
    }

	/**
	 * Leaves every field null; callers fill it in through the setters.
	 */
	public SyncData() {
	}

	/**
	 * The getters and setters below use the underscore names of the constructor parameters; for
	 * example, getDel_flag reads delFlag. Each one returns or stores the field reference directly,
	 * with no copy or check.
	 */
	public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDel_flag() {
        return this.delFlag;
    }

    public void setDel_flag(String del_flag) {
        this.delFlag = del_flag;
    }

    public Date getCreate_time() {
        return this.createTime;
    }

    public void setCreate_time(Date create_time) {
        this.createTime = create_time;
    }

    public Date getUpdate_time() {
        return this.updateTime;
    }

    public void setUpdate_time(Date update_time) {
        this.updateTime = update_time;
    }

    public String getCreate_by() {
        return this.createBy;
    }

    public void setCreate_by(String create_by) {
        this.createBy = create_by;
    }

    public String getUpdate_by() {
        return this.updateBy;
    }

    public void setUpdate_by(String update_by) {
        this.updateBy = update_by;
    }

    public String getShop_id() {
        return this.shopId;
    }

    public void setShop_id(String shop_id) {
        this.shopId = shop_id;
    }

    /**
     * The category accessors from here on all follow one pattern: a getter returns the Date
     * reference and a setter replaces it, null included.
     */
    public Date getStaff_sync_time() {
        return this.staffSyncTime;
    }

    public void setStaff_sync_time(Date staff_sync_time) {
        this.staffSyncTime = staff_sync_time;
    }

    public Date getCategory_sync_time() {
        return this.categorySyncTime;
    }

    public void setCategory_sync_time(Date category_sync_time) {
        this.categorySyncTime = category_sync_time;
    }

    public Date getGoods_sync_time() {
        return this.goodsSyncTime;
    }

    public void setGoods_sync_time(Date goods_sync_time) {
        this.goodsSyncTime = goods_sync_time;
    }

    public Date getSale_order_sync_time() {
        return this.saleOrderSyncTime;
    }

    public void setSale_order_sync_time(Date sale_order_sync_time) {
        this.saleOrderSyncTime = sale_order_sync_time;
    }

    public Date getSale_detail_sync_time() {
        return this.saleDetailSyncTime;
    }

    public void setSale_detail_sync_time(Date sale_detail_sync_time) {
        this.saleDetailSyncTime = sale_detail_sync_time;
    }

    public Date getSale_return_order_sync_time() {
        return this.saleReturnOrderSyncTime;
    }

    public void setSale_return_order_sync_time(Date sale_return_order_sync_time) {
        this.saleReturnOrderSyncTime = sale_return_order_sync_time;
    }

    public Date getSale_return_detail_sync_time() {
        return this.saleReturnDetailSyncTime;
    }

    public void setSale_return_detail_sync_time(Date sale_return_detail_sync_time) {
        this.saleReturnDetailSyncTime = sale_return_detail_sync_time;
    }

    public Date getMember_card_sync_time() {
        return this.memberCardSyncTime;
    }

    public void setMember_card_sync_time(Date member_card_sync_time) {
        this.memberCardSyncTime = member_card_sync_time;
    }

    public Date getMember_card_level_sync_time() {
        return this.memberCardLevelSyncTime;
    }

    public void setMember_card_level_sync_time(Date member_card_level_sync_time) {
        this.memberCardLevelSyncTime = member_card_level_sync_time;
    }

    public Date getMember_card_point_log_sync_time() {
        return this.memberCardPointLogSyncTime;
    }

    public void setMember_card_point_log_sync_time(Date member_card_point_log_sync_time) {
        this.memberCardPointLogSyncTime = member_card_point_log_sync_time;
    }

    public Date getMember_card_balance_log_sync_time() {
        return this.memberCardBalanceLogSyncTime;
    }

    public void setMember_card_balance_log_sync_time(Date member_card_balance_log_sync_time) {
        this.memberCardBalanceLogSyncTime = member_card_balance_log_sync_time;
    }

    public Date getStock_change_log_sync_time() {
        return this.stockChangeLogSyncTime;
    }

    public void setStock_change_log_sync_time(Date stock_change_log_sync_time) {
        this.stockChangeLogSyncTime = stock_change_log_sync_time;
    }

    public Date getHandover_sync_time() {
        return this.handoverSyncTime;
    }

    public void setHandover_sync_time(Date handover_sync_time) {
        this.handoverSyncTime = handover_sync_time;
    }

    public Date getDaily_settlement_sync_time() {
        return this.dailySettlementSyncTime;
    }

    public void setDaily_settlement_sync_time(Date daily_settlement_sync_time) {
        this.dailySettlementSyncTime = daily_settlement_sync_time;
    }

    public Date getStock_convert_rule_sync_time() {
        return this.stockConvertRuleSyncTime;
    }

    public void setStock_convert_rule_sync_time(Date stock_convert_rule_sync_time) {
        this.stockConvertRuleSyncTime = stock_convert_rule_sync_time;
    }

    public Date getPromotion_sync_time() {
        return this.promotionSyncTime;
    }

    public void setPromotion_sync_time(Date promotion_sync_time) {
        this.promotionSyncTime = promotion_sync_time;
    }

    public Date getPromotion_remit_sync_time() {
        return this.promotionRemitSyncTime;
    }

    public void setPromotion_remit_sync_time(Date promotion_remit_sync_time) {
        this.promotionRemitSyncTime = promotion_remit_sync_time;
    }

    public Date getPurchase_sheet_sync_time() {
        return this.purchaseSheetSyncTime;
    }

    public void setPurchase_sheet_sync_time(Date purchase_sheet_sync_time) {
        this.purchaseSheetSyncTime = purchase_sheet_sync_time;
    }

    public Date getPurchase_goods_detail_sync_time() {
        return this.purchaseGoodsDetailSyncTime;
    }

    public void setPurchase_goods_detail_sync_time(Date purchase_goods_detail_sync_time) {
        this.purchaseGoodsDetailSyncTime = purchase_goods_detail_sync_time;
    }

    /**
     * This is the last of the 27 fields and the last constructor argument. A new category needs a
     * field, a constructor parameter at the matching position and an accessor pair, or the
     * constructor order and the fields drift apart.
     */
    public Date getSys_convert_rule_sync_time() {
        return this.sysConvertRuleSyncTime;
    }

    public void setSys_convert_rule_sync_time(Date sys_convert_rule_sync_time) {
        this.sysConvertRuleSyncTime = sys_convert_rule_sync_time;
    }

}
