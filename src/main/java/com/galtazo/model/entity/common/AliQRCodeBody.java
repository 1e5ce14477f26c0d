/*
 * Two-field request body: the id of the record to update and the new payment code string, both
 * unchecked.
 */
package com.galtazo.model.entity.common;

/**
 * 更新门店支付宝收款码
 */
public class AliQRCodeBody {

    private String id;

    private String alipayQrcode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlipayQrcode() {
        return alipayQrcode;
    }

    public void setAlipayQrcode(String alipayQrcode) {
        this.alipayQrcode = alipayQrcode;
    }
}
