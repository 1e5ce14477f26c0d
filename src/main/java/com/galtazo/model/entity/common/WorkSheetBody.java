/*
 * Same three string fields as FeedBackBody (shop id, text and contact) in a separate type. Values
 * are stored as given, so null or empty input is not caught here.
 */
package com.galtazo.model.entity.common;

/**
 * 工单请求体（FeedbackFragment 填写：门店、工单内容、联系电话）
 */
public class WorkSheetBody {

    private String shopId;

    private String content;

    private String contact;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
