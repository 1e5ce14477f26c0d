/*
 * Builds goods, sales and refunds in the database the way the app records them. sale and refund
 * write the order, one detail line, a stock change and a stock change log, and they look the order
 * up again by serial to learn its stored id. The synced variants give the order its own id and
 * times and insert it with the true flag. Synced sales leave stock alone, while synced refunds go
 * through the same refundLines path as local refunds. All prices come from the goods' sell and
 * cost price strings.
 */
package com.galtazo.smartpos.query.view.impl;

import com.galtazo.smartpos.common.utils.OrderUtils;
import com.galtazo.smartpos.common.utils.XPrinterUtils;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;
import com.galtazo.smartpos.db.entity.SaleReturnGoodsDetail;
import com.galtazo.smartpos.db.util.DbUtil;
import com.melvetix.utils.FormatUtil;

import java.util.Collections;
import java.util.Date;
import java.util.UUID;

/**
 * Goods and orders written with the app's own helpers, the way the cashier (placeSaleOrder,
 * refundOrder) and the server sync (insert(..., true)) write them.
 */
public final class AppOrders {

    public static Goods goods(String name, String barCode, String sell, String cost, int stock) {
        Goods goods = new Goods();
        goods.setName(name);
        goods.setBar_code(barCode);
        goods.setSell_price(sell);
        goods.setMember_price(sell);
        goods.setCost_price(cost);
        goods.setStock(stock);
        DbUtil.getGoodsDbHelper().insert(goods);
        return goods;
    }

    /** A sale as placeSaleOrder books it: order, one detail line, stock -n, monthly sales +n, log "6". */
    public static SaleOrder sale(String payType, Goods goods, int num) {
        SaleOrder order = new SaleOrder();
        // The serial is the only key set by the caller, which is why it is used to find the row
        // again after insertOrReplace.
        order.setSerial(OrderUtils.createOrderSerial());
        order.setOrder_price(total(goods, num));
        // Payment equals the order price, so the sale is paid in full.
        order.setPayment(total(goods, num));
        order.setPay_type(payType);
        DbUtil.getSaleOrderDBHelper().insertOrReplace(order);
        SaleOrder saved = DbUtil.getSaleOrderDBHelper().querySaleOrderBySerial(order.getSerial());
        // The detail line and the stock log both point at the stored order's id.
        DbUtil.getSaleGoodsDetailDBHelper().insert(Collections.singletonList(line(saved.getId(), goods, num)));
        stock(goods, -num);
        DbUtil.getStockChangeLogDBHelper().insertStockChangeLog(goods.getId(), goods.getName(), -num, "6", saved.getId());
        return saved;
    }

    /** A refund as refundOrder books it: return order priced at the payment, one line, stock +n, log "8". */
    public static SaleRetrunOrder refund(String payType, Goods goods, int num) {
        SaleRetrunOrder order = new SaleRetrunOrder();
        order.setSerial(OrderUtils.createOrderSerial());
        order.setOrder_price(total(goods, num));
        order.setPay_type(payType);
        DbUtil.getSaleReturnOrderDBHelper().insertOrReplace(order);
        return refundLines(DbUtil.getSaleReturnOrderDBHelper().querySaleReturnOrder(order.getSerial()), goods, num);
    }

    /** A refund made on another till, as the server sync stores it (its own time), with its line. */
    public static SaleRetrunOrder syncedRefund(Goods goods, int num, Date created) {
        SaleRetrunOrder order = new SaleRetrunOrder();
        // Unlike refund, the id and times are set here instead of by the helper, so the order is
        // not looked up again.
        order.setId(UUID.randomUUID().toString().replace("-", ""));
        order.setShop_id(goods.getShop_id());
        order.setSerial(OrderUtils.createOrderSerial());
        order.setOrder_source("2");
        order.setOrder_price(total(goods, num));
        order.setPay_type("1");
        order.setDel_flag("0");
        order.setCreate_time(created);
        order.setUpdate_time(created);
        DbUtil.getSaleReturnOrderDBHelper().insert(order, true);
        // The line, the stock increase and the log "8" are booked exactly as for a local refund.
        return refundLines(order, goods, num);
    }

    /**
     * Shared by refund and syncedRefund. It adds one return line at the goods' rounded sell and
     * cost prices. Through stock(), it raises stock by num and lowers monthly sales by num. It
     * then writes a type "8" log linked to the return order.
     */
    private static SaleRetrunOrder refundLines(SaleRetrunOrder saved, Goods goods, int num) {
        SaleReturnGoodsDetail line = new SaleReturnGoodsDetail();
        line.setSale_return_order_id(saved.getId());
        line.setGoods_id(goods.getId());
        line.setGoods_name(goods.getName());
        line.setNum(num);
        line.setSell_price(FormatUtil.doubleRoundStr(goods.getSell_price()));
        line.setReal_sell_price(FormatUtil.doubleRoundStr(goods.getSell_price()));
        line.setCost_price(FormatUtil.doubleRoundStr(goods.getCost_price()));
        DbUtil.getSaleReturnGoodsDetailDBHelper().insert(Collections.singletonList(line));
        stock(goods, num);
        DbUtil.getStockChangeLogDBHelper().insertStockChangeLog(goods.getId(), goods.getName(), num, "8", saved.getId());
        return saved;
    }

    /**
     * An order received from the server (the sync stores it as sent): source "1" with status "0" is an
     * open online order; source "2" status "1" is a sale made on another till.
     */
    public static SaleOrder synced(String source, String status, Goods goods, int num, Date created) {
        SaleOrder order = new SaleOrder();
        order.setId(UUID.randomUUID().toString().replace("-", ""));
        order.setShop_id(goods.getShop_id());
        order.setSerial(OrderUtils.createOrderSerial());
        order.setOrder_source(source);
        order.setStatus(status);
        order.setOrder_price(total(goods, num));
        // An online order (source "1") is unpaid, with payment "0.00" and no pay type. Any other
        // source is paid in full with pay type "2".
        order.setPayment("1".equals(source) ? "0.00" : total(goods, num));
        order.setPay_type("1".equals(source) ? null : "2");
        order.setOrder_name("张三");
        order.setOrder_phone("13900000000");
        order.setOrder_address("人民路1号");
        order.setOperator_name("其他收银员");
        order.setDel_flag("0");
        order.setCreate_time(created);
        order.setUpdate_time(created);
        DbUtil.getSaleOrderDBHelper().insert(order, true);
        // The shared line builder is reused, and the line then gets its own id, shop and creation
        // time before the synced insert.
        SaleGoodsDetail line = line(order.getId(), goods, num);
        line.setId(UUID.randomUUID().toString().replace("-", ""));
        line.setShop_id(goods.getShop_id());
        line.setCreate_time(created);
        DbUtil.getSaleGoodsDetailDBHelper().insert(line, true);
        // Unlike sale(), no stock change or stock log is written for a synced order.
        return order;
    }

    /**
     * The sell price and real sell price are the same, so the line carries no discount.
     */
    private static SaleGoodsDetail line(String orderId, Goods goods, int num) {
        SaleGoodsDetail line = new SaleGoodsDetail();
        line.setSale_order_id(orderId);
        line.setShop_id(goods.getShop_id());
        line.setGoods_id(goods.getId());
        line.setGoods_name(goods.getName());
        line.setSell_price(FormatUtil.doubleRoundStr(goods.getSell_price()));
        line.setReal_sell_price(FormatUtil.doubleRoundStr(goods.getSell_price()));
        line.setCost_price(FormatUtil.doubleRoundStr(goods.getCost_price()));
        line.setNum(num);
        return line;
    }

    /**
     * Reads the stored row so that several calls add up. With stock 24, a sale of 2 passes change
     * -2, which leaves stock 22 and raises monthly sales by 2. A refund of 2 reverses both.
     */
    private static void stock(Goods goods, int change) {
        Goods stored = DbUtil.getGoodsDbHelper().queryById(goods.getId());
        stored.setStock(stored.getStock() + change);
        stored.setMonthly_sale_amount(stored.getMonthly_sale_amount() - change);
        // Written back through insertOrReplaceList because the row already exists.
        DbUtil.getGoodsDbHelper().insertOrReplaceList(Collections.singletonList(stored));
    }

    /**
     * Rounds the sell price, multiplies it by num and formats the result. A sell price of 3.00 and
     * num 2 give 6.0 before formatting.
     */
    private static String total(Goods goods, int num) {
        return FormatUtil.doubleRoundStr(FormatUtil.doubleRound(goods.getSell_price()) * num);
    }
}
