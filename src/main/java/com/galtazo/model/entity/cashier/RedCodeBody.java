/*
 * Bundles one sale: a SaleOrderBean with a device serial and payment, a list of
 * SaleGoodsDetailListBean lines each with goods id, name, quantity and real sell price, plus an
 * auth code and shop id. The outer class keeps references to the order and list exactly as passed
 * to the setters, so later changes a caller makes to that list appear in getSaleGoodsDetailList.
 */
package com.galtazo.model.entity.cashier;

import java.util.List;

public class RedCodeBody {

    private SaleOrderBean saleOrder;

    private List<SaleGoodsDetailListBean> saleGoodsDetailList;
    private String authCode;
    private String shopId;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public SaleOrderBean getSaleOrder() {
        return saleOrder;
    }

    public void setSaleOrder(SaleOrderBean saleOrder) {
        this.saleOrder = saleOrder;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<SaleGoodsDetailListBean> getSaleGoodsDetailList() {
        return saleGoodsDetailList;
    }

    public void setSaleGoodsDetailList(List<SaleGoodsDetailListBean> saleGoodsDetailList) {
        this.saleGoodsDetailList = saleGoodsDetailList;
    }

    public static class SaleOrderBean {
        private String deviceSerial;
        /**
         * payment is a float set on its own; nothing here checks it against the line items, e.g.
         * lines of 3 at 2.5 and 1 at 4.0 add up to 11.5, but payment may hold any value.
         */
        private float payment;

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public void setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
        }

        public float getPayment() {
            return payment;
        }

        public void setPayment(float payment) {
            this.payment = payment;
        }
    }

    public static class SaleGoodsDetailListBean {
        private String goodsId;
        private String goodsName;
        /**
         * num is an int with no bound checks, so zero or negative quantities are stored unchanged.
         */
        private int num;
        private float realSellPrice;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public float getRealSellPrice() {
            return realSellPrice;
        }

        public void setRealSellPrice(float realSellPrice) {
            this.realSellPrice = realSellPrice;
        }
    }
}
