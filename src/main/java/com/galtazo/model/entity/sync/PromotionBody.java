/*
 * Holds a promotion record sent to and received from the server through the promotion page, upload
 * and edit requests. Every field is a plain value with a getter and setter and no validation, so
 * checks on dates, type or status belong to the callers.
 */
package com.galtazo.model.entity.sync;

import java.util.Date;

/**
 * 促销活动同步实体
 */
public class PromotionBody extends BaseBody {

    private String name;

    private String detail;

    private String remark;

    /**
     * The getters and setters for startTime and endTime pass the same Date object in and out, so
     * changing a returned Date also changes this record.
     */
    private Date startTime;

    private Date endTime;

    private String type;

    private String status;

    /**
     * userScope and goodsScope are free-form strings, and nothing in this class defines their
     * format.
     */
    private String userScope;

    private String goodsScope;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserScope() {
        return userScope;
    }

    public void setUserScope(String userScope) {
        this.userScope = userScope;
    }

    public String getGoodsScope() {
        return goodsScope;
    }

    public void setGoodsScope(String goodsScope) {
        this.goodsScope = goodsScope;
    }
}
