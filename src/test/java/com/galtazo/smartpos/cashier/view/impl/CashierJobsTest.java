package com.galtazo.smartpos.cashier.view.impl;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.SPUtils;
import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.common.custom.PopupWindowManage;
import com.galtazo.smartpos.common.custom.ScanEditText;
import com.galtazo.smartpos.common.utils.XPrinterUtils;
import com.galtazo.smartpos.common.view.LockActivity;
import com.galtazo.smartpos.db.entity.DaoSession;
import com.galtazo.smartpos.display.AdvListPresentation;
import com.galtazo.smartpos.display.MemberPresentation;
import com.galtazo.smartpos.display.PayPresentation;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.entity.MemberCardBalanceLog;
import com.galtazo.smartpos.db.entity.MemberCardPointLog;
import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.db.entity.PromotionRemit;
import com.galtazo.smartpos.db.entity.Staff;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;
import com.galtazo.smartpos.db.entity.SaleReturnGoodsDetail;
import com.galtazo.smartpos.db.entity.StockChangeLog;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.StockConvertRule;
import com.galtazo.smartpos.db.entity.SysConvertRule;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.view.impl.CreateGoodsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.nio.file.Files;

import backend.Backend;
import net.posprinter.service.PosprinterService;
import net.posprinter.utils.DataForSendToPrinterPos80;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cashier as the main screen's menu opens it: each job from a signed-in manager's start.
 */
public class CashierJobsTest extends AppTestBase {

    /** Opens a menu entry the way the user does: the menu icon, then the tile. */
    static CashierFragment openCashier(MainActivity main, String entry) {
        // The menu icon opens a dialog whose RecyclerView holds the tiles. Only tiles that are
        // already laid out are children, so the wanted entry must be among them.
        click(main.getWindow().getDecorView(), R.id.imgMenu);
        RecyclerView tiles = (RecyclerView) dialogView().findViewById(R.id.recycleView);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // Every tile whose label equals entry is clicked. A label that matches no tile clicks
            // nothing.
            if (entry.equals(((TextView) tiles.getChildAt(i).findViewById(R.id.tvItemMenu)).getText().toString())) {
                tiles.getChildAt(i).performClick();
            }
        }
        idle();
        // Fragments are looked up by position: "结账" is read at index 0 and every other entry, such
        // as "销售退货", at index 3.
        int index = "结账".equals(entry) ? 0 : 3;
        CashierFragment cashier = (CashierFragment) main.getSupportFragmentManager().getFragments().get(index);
        assertTrue(cashier.isVisible());
        return cashier;
    }

    /**
     * Inserts or replaces a live goods row (del_flag "0") for the current shop, with cost 1.00 and
     * unit 瓶. It must run after sign-in, because the shop id comes from BaseApplication. Prices
     * are decimal strings, written as the cart shows them.
     */
    static Goods goods(String barcode, String name, String price, String memberPrice, int stock) {
        Goods goods = new Goods();
        goods.setShop_id(BaseApplication.getBaseApplication().getShopId());
        goods.setBar_code(barcode);
        goods.setName(name);
        goods.setSell_price(price);
        goods.setMember_price(memberPrice);
        goods.setCost_price("1.00");
        goods.setStock(stock);
        goods.setUnit("瓶");
        goods.setDel_flag("0");
        goods.setCreate_time(new Date());
        DbUtil.getGoodsDbHelper().insertOrReplace(goods);
        return goods;
    }

    /** Types a barcode into the cashier's field and presses Enter. */
    static void enter(CashierFragment cashier, String barcode) {
        cashier.binding.edBarcode.setText(barcode);
        // Only the key-down event of Enter is sent, and the tests rely on that alone to submit the
        // typed barcode.
        cashier.binding.edBarcode.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    static String line(CashierFragment cashier, int position) {
        SaleGoodsDetail d = cashier.saleGoodsDetails.get(position);
        // Formats a cart row as name, real selling price and quantity, for example "可乐 3.50*2". It
        // uses the real price, so prices set by hand and member prices show up here.
        return d.getGoods_name() + " " + d.getReal_sell_price() + "*" + d.getNum();
    }

    @Test
    public void addGoodsByBarcodeScannerAndSearch() throws Exception {
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        goods("6901", "可乐", "3.50", "3.00", 10);
        goods("6902", "雪碧", "2.50", "2.00", 10);

        enter(cashier, "6901");
        enter(cashier, "6901");
        // A second scan of the same barcode raises the existing row's quantity instead of adding a
        // row. The row shows 2 × 3.50 = ¥7.00 and the total shows ¥7.0.
        assertEquals(1, cashier.saleGoodsDetails.size());
        assertEquals("可乐 3.50*2", line(cashier, 0));
        assertTrue(visibleTexts(cashier.getView()).containsAll(Arrays.asList("可乐", "¥7.00", "共2件货", "¥7.0")));

        // the hardware scanner types through MainActivity while the field has no focus
        cashier.binding.edBarcode.clearFocus();
        for (char c : "6902".toCharArray()) {
            // Each digit maps to a key code by its offset from KEYCODE_0, so '6' becomes KEYCODE_0
            // + 6. The events go to MainActivity, which must gather them and pass the barcode on
            // when Enter arrives.
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        }
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals("雪碧 2.50*1", line(cashier, 1));
        // The total becomes 7.00 + 2.50 = 9.5 over three items.
        assertTrue(visibleTexts(cashier.getView()).containsAll(Arrays.asList("共3件货", "¥9.5")));

        enter(cashier, "7777");
        // An unknown barcode opens CreateGoodsActivity instead of adding a row.
        assertEquals(CreateGoodsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // fuzzy search: the popup lists matches, a tap adds one
        cashier.binding.edBarcode.requestFocus();
        cashier.binding.edBarcode.setText("雪");
        // The search shows its popup only after a background query, so the test polls with await
        // instead of idling once.
        await(() -> cashier.popupWindowManage != null && cashier.popupWindowManage.isShowing());
        assertEquals(Arrays.asList("6902  雪碧"), visibleTexts(cashier.popupWindowManage.getmRecyclerView()));
        cashier.popupWindowManage.getmRecyclerView().getChildAt(0).performClick();
        idle();
        assertEquals("雪碧 2.50*2", line(cashier, 1));
        // Picking a match adds one to the existing 雪碧 row and empties the field.
        assertEquals("", cashier.binding.edBarcode.getText().toString());
    }

    @Test
    public void changeQuantityEditLineNoBarcodeAndClear() throws Exception {
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        Goods packet = goods("6911", "香烟小包", "20.00", "19.00", 1);
        Goods bale = goods("6912", "香烟条", "200.00", "190.00", 2);
        // This shop rule converts one bale into ten packets. Packet stock starts at 1 and bale
        // stock at 2.
        StockConvertRule rule = new StockConvertRule();
        rule.setId("r1");
        rule.setShop_id(BaseApplication.getBaseApplication().getShopId());
        rule.setBale_goods_id(bale.getId());
        rule.setPacket_goods_id(packet.getId());
        rule.setConvert_amount(10);
        rule.setDel_flag("0");
        DbUtil.getStockConvertRuleDBHelper().insertOrReplace(rule);

        // + beyond the packet stock opens one bale into ten packets
        enter(cashier, "6911");
        row(cashier, 0, R.id.ivAdd);
        // A second packet with only one in stock opens a bale: packet stock becomes 1 + 10 = 11
        // and bale stock 2 − 1 = 1. The cart itself does not deduct stock; only the conversion
        // changes it.
        assertEquals("香烟小包 20.00*2", line(cashier, 0));
        assertEquals(11, DbUtil.getGoodsDbHelper().queryById(packet.getId()).getStock());
        assertEquals(1, DbUtil.getGoodsDbHelper().queryById(bale.getId()).getStock());
        row(cashier, 0, R.id.ivMinus);
        assertEquals("香烟小包 20.00*1", line(cashier, 0));

        Thread.sleep(510);      // a row tap within half a second of the last guarded tap is ignored
        row(cashier, 0, R.id.linShoppingCar);
        View edit = dialogView();
        // The edit dialog's header shows the barcode and the current stock, spaced exactly as the
        // dialog formats it.
        assertTrue(visibleTexts(edit).contains("6911       库存量：11"));
        ((TextView) edit.findViewById(R.id.edCount)).setText("3");
        ((TextView) edit.findViewById(R.id.edSellPrice)).setText("18.5");
        click(edit, R.id.btn_pos);
        // Confirming applies both new values to the row: quantity 3 at 18.50.
        assertEquals("香烟小包 18.50*3", line(cashier, 0));

        click(cashier.getView(), R.id.btnNoBarcode);
        keypad("5");
        // The no-barcode key asks for a price on the keypad. Typing 5 adds a row at 5.00 with
        // quantity 1.
        assertEquals("无条码商品 5.00*1", line(cashier, 1));
        // The edited row is 18.50 × 3 = 55.50, and the total is 55.50 + 5.00 = 60.5 over four
        // items. The text "改" is expected once a price has been changed by hand.
        assertTrue(visibleTexts(cashier.getView()).containsAll(Arrays.asList("改", "¥55.50", "共4件货", "¥60.5")));

        Thread.sleep(510);
        row(cashier, 1, R.id.linShoppingCar);
        click(dialogView(), R.id.btn_neg);                      // 删除
        assertEquals(1, cashier.saleGoodsDetails.size());

        clickText(cashier.getView(), "清空");
        click(dialogView(), R.id.btn_pos);
        // Clearing asks for confirmation and then empties the cart asynchronously, so the test
        // waits before it reads the empty-state texts.
        await(() -> cashier.saleGoodsDetails.isEmpty());
        idle();
        assertTrue(visibleTexts(cashier.getView()).containsAll(Arrays.asList("暂无数据", "¥0.0")));
    }

    @Test
    public void settleWithCashAndTheBookedPayTypes() throws Exception {
        // Must run before signedInMain, because the main screen binds the printer service as it
        // starts.
        printerAttached();
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        // A signed-in staff member is needed for the receipt's 收银员 line.
        signInStaff(cashier, "123456");
        Goods cola = goods("6901", "可乐", "3.50", "3.00", 10);
        enter(cashier, "6901");
        enter(cashier, "6901");

        // cash, chosen by tapping its tile after another one: the amount tendered and the change
        payTile(cashier, 1);
        payTile(cashier, 0);
        settle(cashier);
        assertDrawerOpened();                                  // the drawer opens with the cash dialog
        // Tapping 1 and then 0 tenders 10 against a 7.00 bill, so the change is 3.
        keys("10");
        await(() -> {
            // Sounds are scheduled on the main looper, so each poll advances its clock by 50 ms
            // until the last sound of the change announcement has been recorded.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return sounds.contains("soundzheng");
        });
        // Entries 2 to 5 must form the change announcement in order, which leaves the two key
        // sounds at positions 0 and 1.
        assertTrue(sounds.toString(), sounds.containsAll(Arrays.asList("sound1", "sound0"))   // the keys, then the change
                && sounds.subList(2, 6).equals(Arrays.asList("soundcashout", "sound3", "soundyuan", "soundzheng")));
        click(dialogView(), R.id.btnKeyboardSure);
        assertEquals("结账成功", ShadowToast.getTextOfLatestToast());
        await(() -> cashier.saleGoodsDetails.isEmpty());

        SaleOrder order = daos().getSaleOrderDao().loadAll().get(0);
        // Pay type "1" is cash. Both order_price and payment are 7.00, because nothing was taken
        // off.
        assertEquals("1 7.00 7.00", order.getPay_type() + " " + order.getOrder_price() + " " + order.getPayment());
        SaleGoodsDetail sold = daos().getSaleGoodsDetailDao().loadAll().get(0);
        assertEquals(order.getId() + " 可乐 2", sold.getSale_order_id() + " " + sold.getGoods_name() + " " + sold.getNum());
        Goods after = DbUtil.getGoodsDbHelper().queryById(cola.getId());
        // Stock falls from 10 to 10 − 2 = 8, and the monthly sales count rises by 2.
        assertEquals("8 2", after.getStock() + " " + after.getMonthly_sale_amount());
        StockChangeLog log = daos().getStockChangeLogDao().loadAll().get(0);
        // The sale's stock log is expected with type 6 and amount −2, linked to the order id.
        assertEquals("6 -2 " + order.getId(), log.getType() + " " + log.getAmount() + " " + log.getSale_order_id());
        // services() drains the queue of started services, so a later call only sees services
        // started after this one.
        assertTrue(services().containsAll(Arrays.asList("uploadSaleOrder", "uploadSaleGoodsDetail", "uploadStockChangeLog")));
        // printed() strips the printer commands from the text. The item line pads the name out to
        // a fixed column before the price.
        String receipt = printed();
        System.out.println("Cash receipt:\n" + receipt);
        assertTrue(receipt, receipt.contains("销售单据\n") && receipt.contains("销售单号：" + order.getSerial())
                && receipt.contains("可乐                  3.50*2瓶") && receipt.contains("合计：7.00\n")
                && receipt.contains("支付方式：现金支付\n支付金额：7.0\n") && receipt.contains("测试便利店")
                && receipt.contains("收银员：小李\n"));

        // WeChat, Alipay and bank card are booked at once; red code is refused while not enabled
        String[] names = {"微信记账", "支付宝记账", "银行卡记账"};
        // Tiles 1 to 3 book WeChat, Alipay and bank card in that order, matching names[tile − 1].
        // Each sells one cola at 3.50 and settles without a tender dialog.
        for (int tile = 1; tile <= 3; tile++) {
            enter(cashier, "6901");
            payTile(cashier, tile);
            settle(cashier);
            await(() -> cashier.saleGoodsDetails.isEmpty());
            assertTrue(printed().contains("支付方式：" + names[tile - 1] + "\n支付金额：3.5\n"));
        }
        List<String> payTypes = new ArrayList<>();
        for (SaleOrder each : daos().getSaleOrderDao().loadAll()) {
            payTypes.add(each.getPay_type());
        }
        Collections.sort(payTypes);
        // Cash and the three booked types give pay types 1 to 4, one order each, whatever their
        // order in the table.
        assertEquals(Arrays.asList("1", "2", "3", "4"), payTypes);
        // Stock is now 10 − 2 − 3 = 5.
        assertEquals(5, DbUtil.getGoodsDbHelper().queryById(cola.getId()).getStock());
        payTile(cashier, 5);
        assertEquals("暂未开通红码支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redCodePaysWhenTheShopHasItEnabled() throws Exception {
        Backend.redCode(true, "0001");                          // the pay channel stand-in, opened by this test only
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        goods("6901", "可乐", "3.50", "3.00", 10);
        enter(cashier, "6901");

        payTile(cashier, 5);
        settle(cashier);
        // The pay-code dialog takes the customer's code as a scan would deliver it: the text, then
        // Enter.
        ScanEditText payCode = (ScanEditText) dialogView().findViewById(R.id.edPayCode);
        payCode.setText("281234567890123456");
        payCode.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> cashier.saleGoodsDetails.isEmpty());

        SaleOrder order = daos().getSaleOrderDao().loadAll().get(0);
        JSONObject paid = Backend.stored("redCode").get(0);
        assertEquals("6 3.50 " + paid.getString("orderNo") + " " + paid.getString("transNo"),
                order.getPay_type() + " " + order.getPayment() + " " + order.getSerial() + " " + order.getRedcode_trans_no());
    }

    @Test
    public void refundFromTheMenuBooksAReturn() throws Exception {
        printerAttached();
        MainActivity main = signedInMain();
        CashierFragment refund = openCashier(main, "销售退货");
        signInStaff(refund, "123456");
        Goods cola = goods("6901", "可乐", "3.50", "3.00", 10);
        enter(refund, "6901");
        enter(refund, "6901");
        List<String> texts = visibleTexts(refund.getView());
        // The refund page shows refund labels and has no member stored-value tile.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("退款方式", "应退", "银行卡记账", "确认退款")) && !texts.contains("会员储值"));

        payTile(refund, 3);                                     // bank card is the last tile here
        // Bank card books as pay type "4" here, the same code that sales use.
        assertEquals("4", refund.shoppingCarViewModel.getPayType());
        payTile(refund, 0);
        settle(refund);
        // Unlike a cash sale, a cash refund settles directly, with no tender keypad.
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        await(() -> refund.saleGoodsDetails.isEmpty());

        SaleRetrunOrder order = daos().getSaleRetrunOrderDao().loadAll().get(0);
        // The return order keeps order_price positive at 7.00. The receipt prints the amount
        // negated.
        assertEquals("1 7.00", order.getPay_type() + " " + order.getOrder_price());
        SaleReturnGoodsDetail back = daos().getSaleReturnGoodsDetailDao().loadAll().get(0);
        assertEquals(order.getId() + " 可乐 2", back.getSale_return_order_id() + " " + back.getGoods_name() + " " + back.getNum());
        // The refund puts the goods back: 10 + 2 = 12.
        assertEquals(12, DbUtil.getGoodsDbHelper().queryById(cola.getId()).getStock());
        StockChangeLog log = daos().getStockChangeLogDao().loadAll().get(0);
        // The refund's stock log is expected with type 8 and amount +2, linked to the return
        // order.
        assertEquals("8 2 " + order.getId(), log.getType() + " " + log.getAmount() + " " + log.getSale_return_order_id());
        assertTrue(services().containsAll(Arrays.asList("uploadSaleReturnOrder", "uploadSaleReturnGoodsDetail", "uploadStockChangeLog")));
        // The whole printer output file is read here, not only the last job, so the drawer pulse
        // sent before the receipt can be found. It is decoded as GBK, like the receipt text.
        String all = new String(Files.readAllBytes(new File(app.getFilesDir(), "printer-out.bin").toPath()), "GBK");
        String receipt = printed();
        System.out.println("Refund receipt:\n" + receipt);
        int pulse = all.indexOf("\u001bp");                     // the drawer opened for the cash refund
        // ESC p is the ESC/POS drawer pulse, and it must appear in the file before the receipt's
        // heading.
        assertTrue(pulse >= 0 && pulse < all.indexOf("退货单据"));
        assertTrue(receipt, receipt.contains("退货单据\n") && receipt.contains("可乐                  3.50*2瓶")
                && receipt.contains("合计：-7.00\n") && receipt.contains("支付方式：现金支付\n支付金额：-7.0\n")
                && receipt.contains("收银员：小李\n"));
    }

    @Test
    public void stashRecallAndDelete() throws Exception {
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        goods("6901", "可乐", "3.50", "3.00", 10);
        goods("6902", "雪碧", "2.50", "2.00", 10);
        enter(cashier, "6901");
        clickText(cashier.getView(), "挂单");
        assertEquals("已经存入临时订单中", ShadowToast.getTextOfLatestToast());
        // Stashing an order empties the cart asynchronously, with a confirming toast.
        await(() -> cashier.saleGoodsDetails.isEmpty());
        enter(cashier, "6902");
        enter(cashier, "6902");
        clickText(cashier.getView(), "挂单");
        await(() -> cashier.saleGoodsDetails.isEmpty());

        enter(cashier, "6901");
        clickText(cashier.getView(), "取单");
        View stash = dialogView();
        // The cart holds cola while the stash is opened. The dialog lists two orders with totals
        // 3.5 and 5.0 (2 × 2.50), selects the first one and shows its lines.
        assertTrue(visibleTexts(stash).containsAll(Arrays.asList("取临单（2）", "3.5", "5.0", "可乐", "¥3.50*1")));
        click(stash, R.id.btn_neg);                             // 删除 the selected (first) one
        List<String> left = visibleTexts(stash);
        assertTrue(left.toString(), left.containsAll(Arrays.asList("取临单（1）", "雪碧", "¥2.50*2")) && !left.contains("3.5"));
        click(stash, R.id.btn_pos);                             // 取单: added to the current cart
        // Recalling appends the stashed lines to the current cart instead of replacing it.
        assertEquals(Arrays.asList("可乐 3.50*1", "雪碧 2.50*2"), Arrays.asList(line(cashier, 0), line(cashier, 1)));
        assertEquals(0, cashier.shoppingCarViewModel.getStashCount());
        // Once recalled, the order also leaves the "hangOutOrder" list in the "stash" preferences,
        // which ends as an empty JSON array.
        assertEquals("[]", new SPUtils("stash").getString("hangOutOrder"));
    }

    /**
     * Inserts a member card with id "m" + serial and name "王" + serial. In these tests status "0"
     * signs in and status "1" is refused.
     */
    static MemberCard member(String phone, String serial, String balance, String status) {
        MemberCard card = new MemberCard();
        card.setId("m" + serial);
        card.setShop_id(BaseApplication.getBaseApplication().getShopId());
        card.setPhone(phone);
        card.setSerial(serial);
        card.setName("王" + serial);
        card.setBalance(balance);
        card.setStatus(status);
        card.setDel_flag("0");
        daos().getMemberCardDao().insert(card);
        return card;
    }

    @Test
    public void memberSignInPricesAndBalancePay() throws Exception {
        printerAttached();
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        goods("6901", "可乐", "3.50", "3.00", 10);
        member("13900000001", "C001", "100.00", "0");
        member("13900000002", "C002", "50.00", "1");
        enter(cashier, "6901");
        enter(cashier, "6901");

        memberLogin(cashier, "C002");
        // C002 has status "1", so sign-in is refused and the cart stays as it was.
        assertEquals("该会员已被禁用", ShadowToast.getTextOfLatestToast());
        memberLogin(cashier, "13900000001");                    // by phone
        assertEquals("可乐 3.00*2", line(cashier, 0));           // the member price
        // Member sign-in switches the row to the member price of 3.00 and selects pay type 5,
        // stored value.
        assertEquals("5", cashier.shoppingCarViewModel.getPayType());
        assertTrue(visibleTexts(cashier.getView()).containsAll(Arrays.asList("会员余额：¥100.00", "王C001", "退出会员", "¥6.0")));

        settle(cashier);
        assertEquals("结账成功", ShadowToast.getTextOfLatestToast());
        await(() -> cashier.saleGoodsDetails.isEmpty());
        SaleOrder order = daos().getSaleOrderDao().loadAll().get(0);
        assertEquals("5 mC001 6.00", order.getPay_type() + " " + order.getMember_card_id() + " " + order.getPayment());
        MemberCardBalanceLog log = daos().getMemberCardBalanceLogDao().loadAll().get(0);
        assertEquals("-6.00 2 5", log.getBalace() + " " + log.getType() + " " + log.getPay_type());
        // Paying by stored value logs −6.00 with type 2 and pay type 5. The card balance falls to
        // 100.00 − 6.00 = 94.00.
        assertEquals("94.00", DbUtil.getMemberCardDBHelper().queryMemberByOne("C001").getBalance());
        assertTrue(services().containsAll(Arrays.asList("uploadMemberCardBalanceLog", "uploadMemberCardPointLog")));
        String receipt = printed();
        System.out.println("Member receipt:\n" + receipt);
        assertTrue(receipt, receipt.contains("支付方式：会员储值\n支付金额：6.0\n会员：王C001\n卡号：C001\n"));
    }

    @Test
    public void createMemberShowsItsQrCodeOnTheCustomerDisplay() throws Exception {
        // The second display has to exist before signedInMain for a presentation to show on it; it
        // gets display id 1.
        ShadowDisplayManager.addDisplay("w800dp-h480dp");
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        Thread.sleep(510);
        click(cashier.getView(), R.id.btnMemberLogin);
        Thread.sleep(510);
        click(dialogView(), R.id.btn_neg);                      // 新增会员
        View create = dialogView();
        ((TextView) create.findViewById(R.id.edMemberName)).setText("赵六");
        ((TextView) create.findViewById(R.id.edMemberPhone)).setText("13900000009");
        Thread.sleep(510);
        click(create, R.id.btn_pos);
        // The member is saved in the background, and only then does the member presentation
        // appear, so the test waits for each in turn.
        await(() -> DbUtil.getMemberCardDBHelper().queryMemberByPhone("13900000009") != null);
        await(() -> ShadowDialog.getLatestDialog() instanceof MemberPresentation);
        Dialog shown = ShadowDialog.getLatestDialog();
        ImageView qr = (ImageView) shown.findViewById(R.id.ivMemberQrcode);
        assertEquals("新增会员成功", ShadowToast.getTextOfLatestToast());
        // The QR image must be a real bitmap with a non-zero width.
        assertTrue(shown.isShowing() && ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);
        assertEquals(1, shown.getWindow().getDecorView().getDisplay().getDisplayId());
    }

    /**
     * The single field accepts either a card number or a phone number. The sleep keeps the guarded
     * member button from ignoring this tap.
     */
    static void memberLogin(CashierFragment cashier, String key) throws InterruptedException {
        Thread.sleep(510);
        click(cashier.getView(), R.id.btnMemberLogin);
        View dialog = dialogView();
        ((TextView) dialog.findViewById(R.id.edMemberCard)).setText(key);
        click(dialog, R.id.btn_pos);
    }

    @Test
    public void discountReduceRoundDownAndPromotions() throws Exception {
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        goods("6901", "可乐", "3.50", "3.00", 100);
        promotion("p1", "满20减2", "20", "2", 2);
        promotion("p2", "满30减5", "30", "5", 1);
        for (int i = 0; i < 9; i++) {
            // Nine scans at 3.50 make 31.50, which passes both thresholds.
            enter(cashier, "6901");                             // 31.50
        }
        // the promotion that saves most is chosen by itself
        assertTrue(visibleTexts(cashier.getView()).containsAll(Arrays.asList("全场满¥30减¥5", "¥26.5")));
        // With 31.50 in the cart, 满30减5 saves 5 against 2, so it was picked without a tap, giving
        // 26.5.
        click(cashier.getView(), R.id.linSales);
        // The dialog lists promotions newest first (p2 is one hour old, p1 two hours), then the
        // opt-out row.
        assertEquals(Arrays.asList("选择参加的活动", "关闭", "满30减5", "满20减2", "不参与活动"), visibleTexts(dialogView()));
        ((RecyclerView) dialogView().findViewById(R.id.recycleView)).getChildAt(1).performClick();
        idle();
        // Row 1 picks 满20減2, giving 31.50 − 2 = 29.5.
        assertEquals("全场满¥20减¥2 29.5", cashier.shoppingCarViewModel.getPromotionName() + " " + cashier.shoppingCarViewModel.getPayment());

        click(cashier.getView(), R.id.btnDiscount);
        keypad("90");
        // A discount of 90 means 90 percent: 29.5 × 0.9 = 26.55.
        assertTrue(visibleTexts(cashier.getView()).contains("¥26.55"));
        click(cashier.getView(), R.id.btnReduce);
        keypad("1.5");
        // The reduction is taken from the amount before the discount, 29.5 − 1.5 = 28.0, so it
        // replaces the discount instead of adding to it.
        assertEquals(28.0f, cashier.shoppingCarViewModel.getPayment(), 0.001);
        click(cashier.getView(), R.id.btnNoCountChange);
        // Rounding down works from 29.5 again and drops the reduction: 29.5 becomes 29.0.
        assertEquals(29.0f, cashier.shoppingCarViewModel.getPayment(), 0.001);
    }

    @Test
    public void theBestPromotionStaysChosenWhenALesserOneQualifiesAhead() throws Exception {
        CashierFragment cashier = openCashier(signedInMain(), "结账");
        goods("6901", "可乐", "3.50", "3.00", 100);
        promotion("p1", "满20减3", "20", "3", 2);
        promotion("p2", "满30减1", "30", "1", 1);                // newer, so listed first
        for (int i = 0; i < 9; i++) {
            // At 21.00 only 满20减3 applies. At 31.50 both apply, and 3 off beats 1 off, so the
            // total stays at 31.50 − 3 = 28.5 even though p2 is listed first.
            enter(cashier, "6901");                             // 21.00, then 31.50
        }
        assertEquals("全场满¥20减¥3 28.5", cashier.shoppingCarViewModel.getPromotionName() + " " + cashier.shoppingCarViewModel.getPayment());
    }

    /**
     * Inserts an active whole-shop promotion of type "1", valid from one day ago to one day ahead,
     * with one over/remit tier. ageHours sets create_time, which orders the promotions list.
     */
    static void promotion(String id, String name, String over, String remit, int ageHours) {
        Promotion promotion = new Promotion();
        promotion.setId(id);
        promotion.setShop_id(BaseApplication.getBaseApplication().getShopId());
        promotion.setName(name);
        promotion.setType("1");
        promotion.setStatus("1");
        promotion.setGoods_scope("0");
        promotion.setDel_flag("0");
        // The L suffix makes the multiplication long, so large ages cannot overflow int.
        promotion.setCreate_time(new Date(System.currentTimeMillis() - ageHours * 3600000L));
        promotion.setStart_time(new Date(System.currentTimeMillis() - 86400000L));
        promotion.setEnd_time(new Date(System.currentTimeMillis() + 86400000L));
        daos().getPromotionDao().insert(promotion);
        PromotionRemit tier = new PromotionRemit();
        tier.setId("t" + id);
        tier.setShop_id(promotion.getShop_id());
        tier.setPromotion_id(id);
        tier.setOver_price(over);
        tier.setRemit_price(remit);
        tier.setDel_flag("0");
        daos().getPromotionRemitDao().insert(tier);
    }

    @Test
    public void staffSignIn() throws Exception {
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        signInStaff(cashier, "000000");
        View dialog = dialogView();
        assertTrue(visibleTexts(dialog).contains("收银员登录"));
        // A wrong password keeps the staff dialog open and shows a toast.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.edStaffPassword)).setText("123456");
        click(dialog, R.id.btn_pos);
        // After sign-in the head lists the shop name, its buttons and the staff name.
        assertEquals(Arrays.asList("测试便利店", "消息", "外卖", "香烟", "收银员：", "小李"), visibleTexts(cashier.binding.relHead));
        assertEquals("小李", BaseApplication.getBaseApplication().getUserModel().getStaff().getName());
    }

    /** Staff 小李 (1001, password 123456) signs in through the head's 收银员 dialog with the password given. */
    static void signInStaff(CashierFragment cashier, String password) {
        // insertOrReplace with the fixed id s1 lets a test sign in more than once. The stored
        // password is always 123456; the argument is only what gets typed.
        Staff staff = new Staff();
        staff.setId("s1");
        staff.setShop_id(BaseApplication.getBaseApplication().getShopId());
        staff.setName("小李");
        staff.setEmpno("1001");
        staff.setPassword("123456");
        staff.setDel_flag("0");
        daos().getStaffDao().insertOrReplace(staff);
        ((View) find(cashier.binding.relHead, "收银员：").getParent()).performClick();
        idle();
        ((TextView) dialogView().findViewById(R.id.edStaffAccount)).setText("1001");
        ((TextView) dialogView().findViewById(R.id.edStaffPassword)).setText(password);
        click(dialogView(), R.id.btn_pos);
    }

    @Test
    public void lockScreenFromTheCashier() throws Exception {
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        clickText(cashier.getView(), "锁屏");
        // The lock button opens LockActivity.
        assertEquals(LockActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerDisplayShowsThePayScreen() throws Exception {
        ShadowDisplayManager.addDisplay("w800dp-h480dp");        // the customer display, there at start
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        goods("6901", "可乐", "3.50", "3.00", 10);
        enter(cashier, "6901");
        enter(cashier, "6901");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof PayPresentation && shown.isShowing());
        assertEquals(1, shown.getWindow().getDecorView().getDisplay().getDisplayId());
        // The customer display repeats the total, each line's price and quantity, and the total
        // again.
        assertEquals(Arrays.asList("¥7.0", "可乐", "¥3.50", " * 2", "¥7.00", "¥7.0"), visibleTexts(shown.getWindow().getDecorView()));

        // an empty cart hands the display back to the adverts
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);  // the old screen goes 200 ms after the new one
        clickText(cashier.getView(), "清空");
        click(dialogView(), R.id.btn_pos);
        await(() -> cashier.saleGoodsDetails.isEmpty());
        await(() -> {
            // The last dialog in the shown list must be the advert presentation, and it must still
            // be showing.
            Dialog last = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
            return last instanceof AdvListPresentation && last.isShowing();
        });
    }

    // ---- rules the jobs rest on ----

    @Test
    public void rulesTotalsDiscountReduceRoundingAndPromotionChoice() throws Exception {
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        goods("8801", "礼盒", "88.50", "80.00", 10);
        goods("2001", "酒", "200.00", "190.00", 10);
        promotion("p1", "满300减20", "300", "20", 1);

        enter(cashier, "8801");                                 // below 300: no promotion
        // 88.50 is below 300, so no promotion applies and the payment is the full price.
        assertEquals("不参与活动 88.5", cashier.shoppingCarViewModel.getPromotionName() + " " + cashier.shoppingCarViewModel.getPayment());
        click(cashier.getView(), R.id.btnNoCountChange);        // round down, booked as wiping
        payTile(cashier, 1);
        // Tile 1 books WeChat, pay type 2, with 88.00 and 0.50 wiped.
        settle(cashier);
        await(() -> cashier.saleGoodsDetails.isEmpty());
        enter(cashier, "8801");
        click(cashier.getView(), R.id.btnReduce);
        keypad("100");
        // A reduction of 100 exceeds the 88.50 due, so it is refused and the keypad stays open.
        assertEquals("减免金额不能小于应收金额", ShadowToast.getTextOfLatestToast());
        click(dialogView(), R.id.btnKeyboardClearAll);
        keypad("5");
        // After clearing the keypad, 5 gives 88.50 − 5 = 83.5.
        assertEquals(83.5f, cashier.shoppingCarViewModel.getPayment(), 0.001);
        payTile(cashier, 2);
        settle(cashier);
        await(() -> cashier.saleGoodsDetails.isEmpty());
        enter(cashier, "2001");
        click(cashier.getView(), R.id.btnDiscount);
        keypad("101");
        // A discount above 100 is refused with a toast.
        assertEquals("折扣不能大于100", ShadowToast.getTextOfLatestToast());
        click(dialogView(), R.id.btnKeyboardClearAll);
        keypad("85");
        // A discount of 85 gives 200 × 0.85 = 170.
        assertEquals(170f, cashier.shoppingCarViewModel.getPayment(), 0.001);
        enter(cashier, "2001");                                 // 400 passes 300: 20 off, then 85%
        assertEquals("全场满¥300减¥20", cashier.shoppingCarViewModel.getPromotionName());
        // The 85 discount stays after the second scan, and the promotion is applied first: (400 −
        // 20) × 0.85 = 323.
        assertEquals(323f, cashier.shoppingCarViewModel.getPayment(), 0.001);
        payTile(cashier, 3);
        settle(cashier);
        // Settling is asynchronous, so the test waits for all three orders to be stored.
        await(() -> daos().getSaleOrderDao().loadAll().size() == 3);

        List<String> orders = new ArrayList<>();
        for (SaleOrder order : daos().getSaleOrderDao().loadAll()) {
            orders.add(order.getPay_type() + " " + order.getOrder_price() + " " + order.getPayment() + " remit " + order.getRemit_price() + " wiping " + order.getWiping_price());
        }
        Collections.sort(orders);
        // order_price holds the amount after the promotion (380.00), and remit holds the
        // discount's share: 380 − 323 = 57.00.
        assertEquals(Arrays.asList("2 88.50 88.00 remit 0.00 wiping 0.50", "3 88.50 83.50 remit 5.00 wiping 0.00",
                "4 380.00 323.00 remit 57.00 wiping 0.00"), orders);
        List<String> tags = new ArrayList<>();
        for (SaleGoodsDetail line : daos().getSaleGoodsDetailDao().loadAll()) {
            tags.add(line.getGoods_name() + " " + line.getPromotion_ids());
        }
        Collections.sort(tags);
        // Only the line sold under the promotion carries its id; the other lines have null.
        assertEquals(Arrays.asList("礼盒 null", "礼盒 null", "酒 p1"), tags);
    }

    @Test
    public void rulesMemberPricesAndPoints() throws Exception {
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        goods("6901", "可乐", "3.50", "3.00", 10);
        goods("6902", "雪碧", "2.50", "2.00", 10);
        member("13900000001", "C001", "0.00", "0");
        enter(cashier, "6901");
        Thread.sleep(510);
        row(cashier, 0, R.id.linShoppingCar);
        ((TextView) dialogView().findViewById(R.id.edSellPrice)).setText("3.2");
        // The cola's price is changed by hand to 3.2 before the member signs in.
        click(dialogView(), R.id.btn_pos);
        enter(cashier, "6902");

        memberLogin(cashier, "C001");                           // by card number
        SaleGoodsDetail cola = cashier.saleGoodsDetails.get(0);
        // Member sign-in sets the list price to the member price of 3.00 but keeps the real price
        // of 3.20 set by hand, while 雪碧 moves to its member price.
        assertEquals("3.00 3.20", cola.getSell_price() + " " + cola.getReal_sell_price());   // a price set by hand stays
        assertEquals("雪碧 2.00*1", line(cashier, 1));
        Thread.sleep(510);
        click(cashier.getView(), R.id.btnMemberLogout);
        assertEquals("3.50 3.20", cola.getSell_price() + " " + cola.getReal_sell_price());
        // Member logout restores the list price of 3.50, keeps 3.20, and sets the pay type back to
        // "1".
        assertEquals("雪碧 2.50*1 1", line(cashier, 1) + " " + cashier.shoppingCarViewModel.getPayType());

        memberLogin(cashier, "13900000001");
        payTile(cashier, 1);                                    // WeChat: the member earns 10 points a whole yuan
        settle(cashier);
        await(() -> cashier.saleGoodsDetails.isEmpty());
        MemberCardPointLog points = daos().getMemberCardPointLogDao().loadAll().get(0);
        // The payment is 3.20 + 2.00 = 5.20, which counts as 5 whole yuan, so 10 × 5 = 50 points
        // with type 1.
        assertEquals("mC001 50 1", points.getMember_card_id() + " " + points.getPoint() + " " + points.getType());
        // Paying by WeChat leaves the stored balance untouched, so no balance log is written.
        assertEquals(0, daos().getMemberCardBalanceLogDao().loadAll().size());
    }

    @Test
    public void rulesStockConversionBySystemRuleKeepsBalesInTheCart() throws Exception {
        MainActivity main = signedInMain();
        CashierFragment cashier = openCashier(main, "结账");
        Goods bale = goods("6920", "饮料箱", "50.00", "48.00", 3);
        Goods packet = goods("6921", "饮料", "5.00", "4.80", 0);
        SysConvertRule rule = new SysConvertRule();
        rule.setId("sys1");
        rule.setBale_goods_barcode("6920");
        rule.setPacket_goods_barcode("6921");
        rule.setConvert_amount(5);
        rule.setDel_flag("0");
        // This system rule matches by barcode: one bale opens into 5 packets. Stock starts at 3
        // bales and 0 packets.
        daos().getSysConvertRuleDao().insert(rule);

        enter(cashier, "6920");
        enter(cashier, "6920");                                 // two of the three bales are being sold
        enter(cashier, "6921");                                 // one packet short: one bale opened
        // With two bales in the cart, only one bale is free to open: bales 3 − 1 = 2 and packets 0
        // + 5 = 5.
        assertEquals("2 5", stock(bale) + " " + stock(packet));
        for (int i = 0; i < 5; i++) {
            row(cashier, 1, R.id.ivAdd);                        // the sixth packet would need a bale in the cart
        }
        assertEquals("饮料 5.00*6", line(cashier, 1));
        // The quantity reaches 6 while stock stays at 2 and 5. The remaining two bales are the
        // ones in the cart, so no second bale is opened.
        assertEquals("2 5", stock(bale) + " " + stock(packet));
        List<String> logs = new ArrayList<>();
        for (StockChangeLog log : daos().getStockChangeLogDao().loadAll()) {
            logs.add(log.getGoods_name() + " " + log.getType() + " " + log.getAmount());
        }
        Collections.sort(logs);
        // The conversion logs type 9 for both goods: +5 packets and −1 bale.
        assertEquals(Arrays.asList("饮料 9 5", "饮料箱 9 -1"), logs);
    }

    static int stock(Goods goods) {
        return DbUtil.getGoodsDbHelper().queryById(goods.getId()).getStock();
    }

    @Test
    public void rulesRefundTotalsIgnorePromotionsAndKeepNoBarcodeLines() throws Exception {
        MainActivity main = signedInMain();
        CashierFragment refund = openCashier(main, "销售退货");
        Goods cola = goods("6901", "可乐", "3.50", "3.00", 10);
        promotion("p1", "满5减1", "5", "1", 1);
        enter(refund, "6901");
        enter(refund, "6901");
        enter(refund, "nobarcode");                             // the no-barcode goods asks for a price
        keypad("4");
        // The refund ignores the 满5减1 promotion: 2 × 3.50 + 4 = 11.
        assertEquals(11f, refund.shoppingCarViewModel.getPayment(), 0.001);
        assertFalse(refund.binding.btnDiscount.isShown());      // no discount, reduce or rounding on a refund
        settle(refund);
        await(() -> refund.saleGoodsDetails.isEmpty());
        assertEquals("11.00", daos().getSaleRetrunOrderDao().loadAll().get(0).getOrder_price());
        assertEquals(2, daos().getSaleReturnGoodsDetailDao().loadAll().size());
        assertEquals(1, daos().getStockChangeLogDao().loadAll().size());
        // The no-barcode line gets a detail row but no stock log, so only cola's stock changes: 10
        // + 2 = 12.
        assertEquals(12, stock(cola));
    }

    static void assertDrawerOpened() {
        byte[] init = DataForSendToPrinterPos80.initializePrinter();
        byte[] pulse = DataForSendToPrinterPos80.creatCashboxContorlPulse(0, 100, 100);
        byte[] job = new byte[init.length + pulse.length];
        System.arraycopy(init, 0, job, 0, init.length);
        System.arraycopy(pulse, 0, job, init.length, pulse.length);
        // The drawer is expected as one job: the printer initialise command followed by a pulse on
        // pin 0 with times of 100 and 100.
        assertArrayEquals(job, PosprinterService.getLastJob());
    }

    static void settle(CashierFragment cashier) throws InterruptedException {
        // The settle button is guarded, so the sleep lets this tap through after an earlier one.
        Thread.sleep(510);      // the settle button ignores a tap within half a second of the last one
        click(cashier.getView(), R.id.btnSettle);
    }

    static DaoSession daos() {
        return BaseApplication.getBaseApplication().getDaoInstant();
    }

    /**
     * Written by the media info provider set in printerAttached and read by the test thread, so
     * the list is synchronized.
     */
    final List<String> sounds = Collections.synchronizedList(new ArrayList<>());

    /** The printer stand-in's service is bound when the main screen starts; the sounds are recorded. */
    void printerAttached() throws Exception {
        // Binding to PosprinterService returns a new binder. The XPrinterUtils singleton and its
        // binder are cleared so that the main screen's start binds afresh.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PosprinterService.class), new PosprinterService.MyBinder());
        Field instance = XPrinterUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        XPrinterUtils.binder = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                Field name = DataSource.class.getDeclaredField("dataSource");
                name.setAccessible(true);
                // The data source is a resource URI whose last segment is a raw resource id, which
                // is recorded by its entry name, for example "sound1".
                String uri = (String) name.get(source);
                synchronized (sounds) {
                    sounds.add(app.getResources().getResourceEntryName(Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1))));
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            // Each sound reports a 10 ms duration with no preparation delay, so playback finishes
            // quickly on the looper.
            return new ShadowMediaPlayer.MediaInfo(10, 0);
        });
    }

    /** The upload actions asked of UploadDbService so far, in order. */
    List<String> services() {
        List<String> actions = new ArrayList<>();
        Intent intent;
        // Drains the queue: each started service is consumed, and only services carrying a
        // "syncMsg" extra are kept.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getStringExtra("syncMsg") != null) {
                actions.add(intent.getStringExtra("syncMsg"));
            }
        }
        return actions;
    }

    /** The last job the printer stand-in received, as text. */
    static String printed() throws Exception {
        // null when nothing has been printed yet.
        byte[] job = PosprinterService.getLastJob();
        // printer commands (ESC @ and GS ! n) dropped, the text kept
        return job == null ? null : new String(job, "GBK").replaceAll("\u001b@|\u001d!.", "");
    }

    static void payTile(CashierFragment cashier, int position) {
        // Pay tiles are found by adapter child position, so the tile must already be laid out.
        cashier.binding.rvPayType.getChildAt(position).findViewById(R.id.relItemPayType).performClick();
        idle();
    }

    static View dialogView() {
        // Returns the decor view of the most recently created dialog, which may not be the one the
        // test just opened if another appeared in between.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void row(CashierFragment cashier, int position, int id) {
        cashier.binding.rvShoppingCar.getChildAt(position).findViewById(id).performClick();
        idle();
    }

    /** Taps the keys of the latest keypad dialog, then its confirm key. */
    static void keypad(String digits) {
        keys(digits);
        click(dialogView(), R.id.btnKeyboardSure);
    }

    static void keys(String digits) {
        RecyclerView keys = (RecyclerView) dialogView().findViewById(R.id.rvKeyboard);
        for (char c : digits.toCharArray()) {
            // Keypad layout: keys 1 to 9 sit at positions 0 to 8, '.' at 9 and '0' at 10. For
            // example, '5' is position 4.
            int position = c == '.' ? 9 : c == '0' ? 10 : c - '1';
            keys.getChildAt(position).findViewById(R.id.relItemKeyboard).performClick();
        }
    }
}
