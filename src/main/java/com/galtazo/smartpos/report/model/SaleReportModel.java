/*
 * Holds one day's sales summary row (date, order count, revenue, profit and profit rate), filled
 * through setters and read through getters with no checks.
 */
package com.galtazo.smartpos.report.model;

import java.util.Date;

public class SaleReportModel {
    private Date date;
    /**
     * Primitive, so it reads 0 until set, unlike the boxed Float fields below, which read null
     * until set.
     */
    private int orderCount;
    private Float business;
    private Float profit;
    /**
     * SaleReportFragment stores this as a percentage of business, e.g. profit 40 on business 100
     * is stored as 40.
     */
    private Float profitRate;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Float getBusiness() {
        return business;
    }

    public void setBusiness(Float business) {
        this.business = business;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public Float getProfit() {
        return profit;
    }

    public void setProfit(Float profit) {
        this.profit = profit;
    }

    public Float getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(Float profitRate) {
        this.profitRate = profitRate;
    }
}
