/*
 * Drives the order history screen in Robolectric through MainActivity's menu and take-out badge,
 * seeding orders with AppOrders and reading back the serial numbers the order list shows. Each
 * test opens an OrderHistoryFragment with openMenu or the badge, picks a quick date filter or a
 * calendar range, then compares shownSerials with the expected list built by serials. Seeded dates
 * come from daysAgo, so each order sits at noon of its day. Database state is read back through
 * DbUtil after the UI work has run. Sync service starts are drained from the shadow application by
 * startedSyncActions.
 */
package com.galtazo.smartpos.query.view.impl;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;
import com.galtazo.smartpos.db.entity.StockChangeLog;
import com.galtazo.smartpos.db.util.DbUtil;

import net.posprinter.service.PosprinterService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderHistoryTest extends AppTestBase {

    @Test
    public void listsOrdersByDayWeekAndCalendarRange() throws Exception {
        // Orders are seeded at noon 0, 1, 5 and 30 days back, so each quick filter picks a
        // different set: today gives only today's sale, yesterday only day 1, and the week button
        // days 0, 1 and 5 but not day 30.
        MainActivity main = signedInMain();
        Goods cola = AppOrders.goods("可乐", "6901", "3.00", "2.00", 20);
        SaleOrder today = AppOrders.sale("2", cola, 2);
        SaleOrder yesterday = AppOrders.synced("2", "1", cola, 1, daysAgo(1));
        SaleOrder fiveDaysAgo = AppOrders.synced("2", "1", cola, 3, daysAgo(5));
        SaleOrder monthAgo = AppOrders.synced("2", "1", cola, 4, daysAgo(30));

        OrderHistoryFragment history = openMenu(main, "订单");
        click(history.getView(), R.id.btnToday);
        assertEquals(serials(today), shownSerials(history));
        click(history.getView(), R.id.btnYesterday);
        assertEquals(serials(yesterday), shownSerials(history));
        click(history.getView(), R.id.btnWeek);
        assertEquals(serials(today, yesterday, fiveDaysAgo), shownSerials(history));

        // A range from 40 to 20 days back holds only the 30-day order. A range of 200 days passes
        // the six-month cap, so a toast is expected and the list is not checked.
        pickRange(main, history, daysAgo(40), daysAgo(20));
        assertEquals(serials(monthAgo), shownSerials(history));
        pickRange(main, history, daysAgo(200), daysAgo(0));
        assertEquals("查询范围不能超过六个月", ShadowToast.getTextOfLatestToast());
        System.out.println("Calendar range shows: " + visibleTexts(history.getView()));
    }

    @Test
    public void refundHistoryShowsNegativeAmountsAndSearchFindsBySerial() throws Exception {
        MainActivity main = signedInMain();
        Goods cola = AppOrders.goods("可乐", "6901", "3.00", "2.00", 20);
        // Two cola refunded at 3.00 give 2 × 3.00 = 6.00, which the refund list shows negated as
        // ¥-6.00. The two sales seeded after it must not appear under the refund entry.
        SaleRetrunOrder refund = AppOrders.refund("1", cola, 2);
        SaleOrder first = AppOrders.sale("2", cola, 1);
        AppOrders.sale("3", cola, 2);

        OrderHistoryFragment refunds = openMenu(main, "退货历史");
        click(refunds.getView(), R.id.btnToday);
        assertEquals(serials(refund.getSerial()), shownSerials(refunds));
        assertTrue(visibleTexts(refunds.getView()).contains("¥-6.00"));
        clickItem(refunds.getView(), refund.getSerial());
        assertTrue(visibleTexts(refunds.getView()).contains("应退金额"));
        System.out.println("Refund history: " + visibleTexts(refunds.getView()));

        OrderHistoryFragment history = openMenu(main, "订单");
        // Typing the serial from its fifth character on must still narrow the list to this one
        // order, so the search matches part of a serial. await covers the query that finishes
        // after the text changes.
        type(history.getView(), R.id.edOrder, first.getSerial().substring(4));
        await(() -> shownSerials(history).equals(serials(first)));
    }

    @Test
    public void opensAnOrderAndReprintsItsReceipt() throws Exception {
        // The bind to PosprinterService is answered with its MyBinder, so the fragment's print
        // path finds a bound service when the ticket is reprinted.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PosprinterService.class), new PosprinterService.MyBinder());
        MainActivity main = signedInMain();
        Goods cola = AppOrders.goods("可乐", "6901", "3.00", "2.00", 20);
        SaleOrder sale = AppOrders.sale("2", cola, 3);

        OrderHistoryFragment history = openMenu(main, "订单");
        click(history.getView(), R.id.btnToday);
        clickItem(history.getView(), sale.getSerial());
        List<String> texts = visibleTexts(history.getView());
        System.out.println("Order detail: " + texts);
        assertTrue(texts.contains("可乐"));
        // Three units at 3.00 make the ¥9.00 total shown beside the " * 3" quantity text.
        assertTrue(texts.contains(" * 3"));
        assertTrue(texts.contains("¥9.00"));
        assertTrue(texts.contains("微信记账"));

        click(history.getView(), R.id.btnPrintTicket);
        // The last job's bytes are decoded as GBK so the goods name and serial can be matched as
        // text. The printed copy strips bytes 0x00 to 0x1f except line feed (0x0a), so only the
        // lines stay readable.
        String receipt = new String(PosprinterService.getLastJob(), Charset.forName("GBK"));
        System.out.println("Reprinted receipt: " + receipt.replaceAll("[\\x00-\\x09\\x0b-\\x1f]", ""));
        assertTrue(receipt.contains(sale.getSerial()));
        assertTrue(receipt.contains("可乐"));
    }

    @Test
    public void onlineOrdersAreConfirmedOrCancelledFromTheTakeOutBadge() throws Exception {
        MainActivity main = signedInMain();
        Goods cola = AppOrders.goods("可乐", "6901", "3.00", "2.00", 20);
        // Both online orders start pending, with status "0" as the refusal test asserts, so both
        // appear under the take-out view until each is handled.
        SaleOrder toConfirm = AppOrders.synced("1", "0", cola, 4, new Date());
        SaleOrder toCancel = AppOrders.synced("1", "0", cola, 1, new Date());

        click(main.getWindow().getDecorView(), R.id.relTakeOutOrder);
        OrderHistoryFragment online = visibleHistory(main);
        assertEquals("1", online.viewModel.getOrderSource());
        click(online.getView(), R.id.btnToday);
        await(() -> shownSerials(online).size() == 2);

        clickItem(online.getView(), toConfirm.getSerial());
        click(online.getView(), R.id.btnConfirm);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(R.id.edRechargePrice)).setText("20");
        RecyclerView payTypes = confirm.findViewById(R.id.rvRechargePayType);
        payTypes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relItemPayType).performClick();
        confirm.findViewById(R.id.btn_pos).performClick();
        idle();
        // Confirming must settle the order and move stock: 20 − 4 = 16 left, monthly sales of 4,
        // and a stock log of type "6" with amount −4. Each change is matched by a sync service
        // start with its action name.
        SaleOrder confirmed = DbUtil.getSaleOrderDBHelper().querySaleOrder(toConfirm.getSerial());
        assertEquals("1", confirmed.getStatus());
        assertEquals("2", confirmed.getPay_type());
        Goods stored = DbUtil.getGoodsDbHelper().queryById(cola.getId());
        assertEquals(16, stored.getStock());
        assertEquals(4, stored.getMonthly_sale_amount());
        StockChangeLog log = DbUtil.getStockChangeLogDBHelper().queryLastStockChangeLog();
        assertEquals("6", log.getType());
        assertEquals(-4, log.getAmount());
        assertTrue(startedSyncActions().containsAll(java.util.Arrays.asList("editSaleOrder", "editGoods", "uploadStockChangeLog")));
        // The confirmed order leaves the pending list, so only the order to cancel remains.
        await(() -> shownSerials(online).equals(serials(toCancel)));

        clickItem(online.getView(), toCancel.getSerial());
        click(online.getView(), R.id.btnCancle);
        // Cancel asks for confirmation first. Accepting sets status "2" and empties the pending
        // list.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        idle();
        assertEquals("2", DbUtil.getSaleOrderDBHelper().querySaleOrder(toCancel.getSerial()).getStatus());
        await(() -> shownSerials(online).isEmpty());

        // Moving to the normal order menu and then to the checkout entry must bring the take-out
        // badge back on the main screen.
        assertTrue(openMenu(main, "订单").isVisible());
        click(main.getWindow().getDecorView(), R.id.imgMenu);
        clickItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结账");
        assertTrue(main.findViewById(R.id.relTakeOutOrder).isShown());
    }

    @Test
    public void onlineConfirmRefusesMissingShortOrMalformedAmounts() throws Exception {
        MainActivity main = signedInMain();
        Goods cola = AppOrders.goods("可乐", "6901", "3.00", "2.00", 20);
        SaleOrder order = AppOrders.synced("1", "0", cola, 4, new Date());
        click(main.getWindow().getDecorView(), R.id.relTakeOutOrder);
        OrderHistoryFragment online = visibleHistory(main);
        click(online.getView(), R.id.btnToday);
        clickItem(online.getView(), order.getSerial());
        click(online.getView(), R.id.btnConfirm);
        Dialog confirm = ShadowDialog.getLatestDialog();
        TextView amount = confirm.findViewById(R.id.edRechargePrice);
        // Each case is typed against the 12.00 order (4 × 3.00): empty input, 11.99 below the
        // total, and a number with two dots. Every case must show its toast and leave the order at
        // status "0".
        String[][] cases = {{"", "请输入金额"}, {"11.99", "输入金额小于订单金额"}, {"1.2.3", "请输入正确的格式"}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            confirm.findViewById(R.id.btn_pos).performClick();
            idle();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            assertEquals("0", DbUtil.getSaleOrderDBHelper().querySaleOrder(order.getSerial()).getStatus());
        }
        // 15 is typed but not submitted, and the change field already reads 15 − 12 = 3.0, so it
        // follows the typed text.
        amount.setText("15");
        assertTrue(((TextView) confirm.findViewById(R.id.tvCashOut)).getText().toString().endsWith("3.0"));
    }

    /**
     * Opens the menu dialog from imgMenu, clicks the entry with this label and returns whichever
     * order history fragment is then visible.
     */
    private static OrderHistoryFragment openMenu(MainActivity main, String entry) {
        click(main.getWindow().getDecorView(), R.id.imgMenu);
        clickItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
        return visibleHistory(main);
    }

    /**
     * Several entries lead to OrderHistoryFragment instances, so the one that is not hidden is the
     * one on screen. If none is visible, the test fails.
     */
    private static OrderHistoryFragment visibleHistory(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderHistoryFragment && !f.isHidden()) {
                return (OrderHistoryFragment) f;
            }
        }
        throw new AssertionError("no order history shown");
    }

    /** Clicks the view showing this text, or its nearest clickable parent (list rows, menu tiles). */
    private static void clickItem(View root, String text) {
        View view = find(root, text);
        // Climbs through the parents because the text sits in a child TextView while the listener
        // is on the row or tile. Running out of parents fails with an AssertionError.
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("nothing clickable shows " + text);
        }
        view.performClick();
        idle();
    }


    /** Opens the calendar from the date row, taps both days and confirms. */
    private static void pickRange(MainActivity main, OrderHistoryFragment history, Date from, Date to) throws Exception {
        click(history.getView(), R.id.relOrderDate);
        // The calendar is a DialogFragment added under the tag "date". Its month list is a
        // RecyclerView with one item per month.
        DialogFragment calendar = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("date");
        View root = calendar.getDialog().getWindow().getDecorView();
        RecyclerView months = root.findViewById(R.id.pickerView);
        for (Date day : new Date[]{from, to}) {
            Calendar c = Calendar.getInstance();
            c.setTime(day);
            // Position is (year − current year + 3) × 12 + month index, so the list starts in
            // January three years back. A March day of last year scrolls to (−1 + 3) × 12 + 2 =
            // 26.
            months.scrollToPosition((c.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR) + 3) * 12 + c.get(Calendar.MONTH));
            idle();
            // Several months can be laid out at once, so the child whose "yyyy-MM" title matches
            // is found first. This keeps the same day number in a neighbouring month from being
            // clicked.
            String title = String.format("%d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
            View month = null;
            for (int i = 0; i < months.getChildCount(); i++) {
                if (find(months.getChildAt(i), title) != null) {
                    month = months.getChildAt(i);
                }
            }
            clickItem(month, String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
        }
        // The first tapped day sets the start and the second sets the end. Confirm applies the
        // range to the fragment's query.
        root.findViewById(R.id.tv_calendar_confirm).performClick();
        idle();
    }

    private static List<String> shownSerials(OrderHistoryFragment history) throws Exception {
        // Waits for the refresh spinner to stop so the list holds the finished query, then reads
        // tvOrderNum from each laid-out row. Children without that view are skipped, and rows
        // scrolled off screen are not counted.
        await(() -> !history.binding.refreshViewOrderHistory.isRefreshing());
        List<String> serials = new ArrayList<>();
        RecyclerView list = history.getView().findViewById(R.id.rvOrderList);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView serial = list.getChildAt(i).findViewById(R.id.tvOrderNum);
            if (serial != null) {
                serials.add(serial.getText().toString());
            }
        }
        return serials;
    }

    private static List<String> serials(Object... orders) {
        List<String> serials = new ArrayList<>();
        for (Object o : orders) {
            // Accepts SaleOrder objects or raw serial strings, since the refund test passes a
            // serial. Any other type throws ClassCastException.
            serials.add(o instanceof SaleOrder ? ((SaleOrder) o).getSerial() : (String) o);
        }
        return serials;
    }

    private List<String> startedSyncActions() {
        List<String> actions = new ArrayList<>();
        Intent intent;
        // Drains every service intent started since the last drain and collects its syncMsg extra,
        // so a second call returns only newer starts.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            actions.add(intent.getStringExtra("syncMsg"));
        }
        return actions;
    }

    private static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        // Setting the hour to 12 keeps each date in the middle of its day whatever time the test
        // runs, so day filters are not thrown off near midnight. daysAgo(0) is today at noon.
        c.add(Calendar.DAY_OF_MONTH, -days);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTime();
    }
}
