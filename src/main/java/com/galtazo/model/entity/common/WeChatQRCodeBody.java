/*
 * Two-string request body with the same shape as AliQRCodeBody: the id of the record to update and
 * its new payment code, stored without checks.
 */
package com.galtazo.model.entity.common;

/**
 * 更新门店微信收款码
 */
public class WeChatQRCodeBody {

    private String id;

    private String wechatpayQrcode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWechatpayQrcode() {
        return wechatpayQrcode;
    }

    public void setWechatpayQrcode(String wechatpayQrcode) {
        this.wechatpayQrcode = wechatpayQrcode;
    }
}
