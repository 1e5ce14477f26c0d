/*
 * Holds three strings, a state, a transaction number and an order number, with plain getters and
 * setters that do no checking; each is null until its setter runs.
 */
package com.galtazo.model.entity.cashier;

public class RedCodeModel {

    private String state;
    private String transNo;
    private String orderNo;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
