/*
 * Checks the sales report screen against orders, refunds and promotions that are written before
 * the screen opens. Each test calls goods() first, records orders dated with daysAgo, opens the
 * report from the menu dialog through openReport and compares the texts shown. The first test
 * reads today's five figures. The second restarts the activity and reads one list row per past
 * day. In every expected figure, a refund lowers both the amount and the cost.
 */
package com.galtazo.smartpos.report.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.view.impl.AppOrders;
import com.melvetix.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class SaleReportTest extends AppTestBase {

    /**
     * Set by goods(), which each test calls before it places any orders.
     */
    private Goods cola;
    private Goods tea;

    /** Sales amount, order count, profit and rate net of refunds; only the running promotion is counted. */
    @Test
    public void todayNetsRefundsAndCountsRunningPromotions() throws Exception {
        MainActivity main = signedInMain();
        goods();
        AppOrders.sale("2", cola, 4);                        // 12.00, cost 8.00
        AppOrders.sale("1", tea, 2);                         // 10.00, cost 7.00
        AppOrders.refund("1", cola, 1);                      // -3.00, cost -2.00
        AppOrders.synced("2", "1", cola, 5, daysAgo(1));     // yesterday: not today
        AppOrders.synced("1", "0", cola, 5, new Date());     // open online order: not yet a sale
        promotion("1");
        promotion("0");                                      // paused

        openReport(main);
        // The figures appear only after the report opens, so the test waits for the total before
        // it reads the rest.
        await(() -> "¥19.00".equals(text(main, R.id.tvTodayBusiness)));
        System.out.println("Report today: " + visibleTexts(main.findViewById(R.id.linSaleReport).getRootView()));
        // The amount is 19.00 = 12.00 + 10.00 − 3.00. The net cost is 8.00 + 7.00 − 2.00 = 13.00,
        // so the profit is 6.00 and the rate is 6.00 / 19.00 = 31.58%. Only the promotion with
        // status "1" is counted.
        assertEquals(Arrays.asList("¥19.00", "3", "¥6.00", "31.58%", "1个"), Arrays.asList(text(main, R.id.tvTodayBusiness),
                text(main, R.id.tvTodaySaleCount), text(main, R.id.tvTodayProfit), text(main, R.id.tvTodayProfitRate),
                text(main, R.id.tvTodayPromotionCount)));
    }

    /** One row per past day with sales or refunds (yesterday back to 7 days ago), each netted the same way. */
    @Test
    public void pastSevenDaysShowOneRowPerDayWithActivity() throws Exception {
        MainActivity first = signedInMain();
        goods();
        AppOrders.sale("2", cola, 1);                        // today: not a past day
        AppOrders.synced("2", "1", cola, 2, daysAgo(1));     // 6.00, cost 4.00
        AppOrders.syncedRefund(cola, 1, daysAgo(1));         // -3.00, cost -2.00
        AppOrders.synced("2", "1", tea, 2, daysAgo(3));      // 10.00, cost 7.00
        AppOrders.synced("2", "1", tea, 1, daysAgo(8));      // older than 7 days

        // The list is built when the screen is created: the shop opens the app again the next time.
        first.finish();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup().get();
        idle();
        openReport(main);
        RecyclerView rows = main.findViewById(R.id.rvSaleReport);
        // Two rows are expected: yesterday and three days ago. Today and eight days back fall
        // outside the range.
        await(() -> rows.getAdapter().getItemCount() == 2);
        List<List<String>> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(visibleTexts(rows.getChildAt(i)));
        }
        System.out.println("Report 7 days: " + shown);
        // Yesterday nets 3.00 with a cost of 2.00, so the profit is 1.00 and the rate is 33.33%.
        // Three days ago gives 10.00 − 7.00 = 3.00 and a rate of 30.0%.
        assertEquals(Arrays.asList(
                Arrays.asList(DateUtils.date2Str(daysAgo(1)), "¥3.00", "2", "¥1.00", "33.33%"),
                Arrays.asList(DateUtils.date2Str(daysAgo(3)), "¥10.00", "1", "¥3.00", "30.0%")), shown);
    }

    private void goods() {
        cola = AppOrders.goods("可乐", "6901", "3.00", "2.00", 50);
        tea = AppOrders.goods("绿茶", "6902", "5.00", "3.50", 50);
    }

    /**
     * The promotion runs from yesterday noon to tomorrow noon, so its dates cover the present
     * moment. The two promotions inserted in the first test differ only in status.
     */
    private static void promotion(String status) {
        Promotion promotion = new Promotion();
        promotion.setName("满10减1");
        promotion.setType("1");
        promotion.setStatus(status);
        promotion.setStart_time(daysAgo(1));
        promotion.setEnd_time(daysAgo(-1));
        DbUtil.getPromotionDBHelper().insert(promotion);
    }

    private static void openReport(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.imgMenu);
        View tile = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "报表");
        // The view that carries the text may be a label with no listener, so the loop climbs to
        // the nearest parent that takes the click.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        idle();
    }


    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Gives noon on the day that is the given number of days before today. A negative value counts
     * forward, so daysAgo(-1) is tomorrow at noon. The hour is fixed at 12, so the time of day
     * never depends on when the test runs.
     */
    private static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTime();
    }
}
