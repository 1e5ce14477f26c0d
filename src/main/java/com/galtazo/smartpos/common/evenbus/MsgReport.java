/*
 * Report message: codes 1 and 2 with today's business and profit figures, the order and promotion
 * counts, and a list of report models. No code here is 0, so an action of 0 matches neither.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;
import com.galtazo.smartpos.report.model.SaleReportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 报表
 */
public class MsgReport extends BaseMsg {
    //刷新报表
    public static int MSG_REFRESH_SALE_REPORT = 1;
    //刷新过去7天销售报表
    public static int MSG_REFRESH_PASSED_7DAYS_SALE_REPORT = 2;
    /**
     * The amounts are floats and the counts are ints. All default to 0 until set, so an unset
     * figure reads as zero rather than as missing.
     */
    private float todayBusiness;
    private float todayProfit;
    private int orderCount;
    private int promotionCount;
    List<SaleReportModel> saleReportModels = new ArrayList<>();
    public MsgReport(int action) {
        super(action);
    }

    public float getTodayBusiness() {
        return todayBusiness;
    }

    public void setTodayBusiness(float todayBusiness) {
        this.todayBusiness = todayBusiness;
    }

    public float getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(float todayProfit) {
        this.todayProfit = todayProfit;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getPromotionCount() {
        return promotionCount;
    }

    public void setPromotionCount(int promotionCount) {
        this.promotionCount = promotionCount;
    }

    public List<SaleReportModel> getSaleReportModels() {
        return saleReportModels;
    }

    /**
     * Keeps the caller's list reference rather than copying it, replacing the empty list made at
     * construction.
     */
    public void setSaleReportModels(List<SaleReportModel> saleReportModels) {
        this.saleReportModels = saleReportModels;
    }
}
