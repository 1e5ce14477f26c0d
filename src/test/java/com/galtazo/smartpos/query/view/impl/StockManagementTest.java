/*
 * Checks the stock management screen in Robolectric: it seeds goods, sale lines and conversion
 * rules straight into the DAO tables, opens the screen from the menu, then reads the totals panel,
 * the warning tab and the rule dialogs. goods, sale and rule build rows for the current shop with
 * random ids. Data that must exist before the screen starts is seeded in the lambda given to
 * signedInMain. Tabs are switched by tapping their labels, and child fetches the tab fragment that
 * is shown. Dialog fields are filled with scan and type, and nextUpload is checked for the sync
 * action that each save, edit or delete should start.
 */
package com.galtazo.smartpos.query.view.impl;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.StockConvertRule;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Stock management (menu entry 9): overall value, low-stock warning, bale/packet conversion rules. */
public class StockManagementTest extends QueryScreenTestBase {

    @Test
    public void overallShowsStockValueAtCostAndSellPrice() throws Exception {
        MainActivity main = signedInMain();
        // goods takes the sell price before the cost price. The cost total is 10 × 2.00 + 4 × 4.25
        // = 37.00, and the sell total is 10 × 3.50 + 4 × 6.00 = 59.00.
        goods("可乐", "690001", 10, "3.50", "2.00");
        goods("薯片", "690002", 4, "6.00", "4.25");
        StockManagementFragment stock = openStock(main);
        View overall = stock.getView().findViewById(R.id.fLayoutContentRight);
        await(() -> text(overall, R.id.tvAllCost).equals("¥37.00"));
        assertEquals("¥59.00", text(overall, R.id.tvAllSellPrice));
    }

    /**
     * Kept in a field because the seeding lambda assigns it and a Java lambda cannot assign a
     * local variable; the test sells more chips later.
     */
    private Goods chips;

    @Test
    public void warningListsGoodsShortOfTheirWeekSalesAndRefreshesOnPull() throws Exception {
        // Cola has 2 in stock against 3 sold yesterday, so it is short. Chips have 10 against 3
        // and are not.
        MainActivity main = signedInMain(() -> {
            sale(goods("可乐", "690001", 2, "3.50", "2.00"), 3, 1);
            sale(chips = goods("薯片", "690002", 10, "6.00", "4.25"), 3, 1);
        });
        StockManagementFragment stock = openStock(main);
        tap(stock.getView(), "库存预警");
        StockWarningFragment warning = child(stock, StockWarningFragment.class);
        await(() -> warning.goodsList.size() == 1);
        assertTrue(visibleTexts(laidOut(warning.mRvStockWarning)).containsAll(Arrays.asList("可乐", "690001", "未分类", "2", "¥2.00")));

        // Eight more chips two days back bring their week sales to 11, above the 10 in stock. The
        // pulled refresh must then add them as a second row and stop the spinner.
        sale(chips, 8, 2);
        pullDown(warning.refreshViewStockWarning);
        await(() -> warning.goodsList.size() == 2);
        assertTrue(visibleTexts(laidOut(warning.mRvStockWarning)).contains("薯片"));
        assertFalse(warning.refreshViewStockWarning.isRefreshing());

        // The view made again (as on return from a back stack) keeps its one set of tabs.
        main.getSupportFragmentManager().beginTransaction().detach(stock).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(stock).commitNow();
        // Three child fragments after the re-attach mean the tabs were not added a second time,
        // and the warning tab is still the same instance.
        assertEquals(3, stock.getChildFragmentManager().getFragments().size());
        tap(stock.getView(), "库存预警");
        assertEquals(warning, child(stock, StockWarningFragment.class));
    }

    @Test
    public void conversionRulesAreAddedRefusedEditedAndDeleted() throws Exception {
        MainActivity main = signedInMain();
        goods("雪碧整箱", "690010", 2, "60.00", "40.00");
        goods("雪碧听装", "690011", 5, "3.00", "2.00");
        StockManagementFragment stock = openStock(main);
        tap(stock.getView(), "大小包装转换");
        StockConvertFragment convert = child(stock, StockConvertFragment.class);

        // The same bale and packet pair is submitted twice. The first is saved and the second is
        // refused because the rule already exists.
        for (String expected : new String[]{"新增成功", "规则已存在"}) {
            click(convert.getView(), R.id.btnStockChangeAddRule);
            View dialog = latestDialog();
            scan(dialog, R.id.edBaleGoods, "690010");
            type(dialog, R.id.edConvertAmount, "24");
            // Typing part of a name opens a popup of matching goods whose rows read code, two
            // spaces, name. Picking one fills the field with a single space between them.
            type(dialog, R.id.edPacketGoods, "听装");
            await(() -> convert.popupWindowManage != null && convert.popupWindowManage.isShowing());
            tap(laidOut(convert.popupWindowManage.getmRecyclerView()), "690011  雪碧听装");
            assertEquals("690011 雪碧听装", text(dialog, R.id.edPacketGoods));
            pause();
            click(dialog, R.id.btn_pos);
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        assertEquals("uploadStockConvertRule", nextUpload());
        ShadowDialog.getLatestDialog().dismiss();
        await(() -> convert.rules.size() == 1);
        // The new rule row reads one bale goods equals 24 times one packet goods.
        assertEquals(Arrays.asList("1个 雪碧整箱", "=", "24", "×", "1个 雪碧听装"), visibleTexts(laidOut(convert.mRvStockChange)));

        // Tapping a rule row opens its edit dialog, filled with the bale goods as code and name.
        laidOut(convert.mRvStockChange).getChildAt(0).performClick();
        idle();
        View dialog = latestDialog();
        assertEquals("690010 雪碧整箱", text(dialog, R.id.edBaleGoods));
        type(dialog, R.id.edConvertAmount, "12");
        click(dialog, R.id.btn_pos);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("editStockConvertRule", nextUpload());
        await(() -> visibleTexts(laidOut(convert.mRvStockChange)).contains("12"));

        laidOut(convert.mRvStockChange).getChildAt(0).performClick();
        idle();
        // btn_neg on the edit dialog starts a delete, and btn_pos on the confirmation that follows
        // carries it out.
        click(latestDialog(), R.id.btn_neg);
        click(latestDialog(), R.id.btn_pos);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("editStockConvertRule", nextUpload());
        await(() -> convert.rules.isEmpty());
        // Deletion is soft: the row stays in the table with del_flag "1" and only drops out of the
        // list.
        assertEquals("1", dao().getStockConvertRuleDao().loadAll().get(0).getDel_flag());
    }

    /**
     * Both sums count only goods in stock and not deleted, stock times unit price; the warning takes stock at or
     * below the units sold from the start of the day six days ago (today and the six days before it).
     */
    @Test
    public void stockValueSumsAndWarningCut() throws Exception {
        // 持平 sold 5 six days back against 5 in stock, so it sits on the cut and is listed, while
        // 超出 has 6 against 5 and is not. 旧销 sold 9 eight days back, outside the window, so its 4
        // in stock meets 0 sales and it is not listed. 空 and 负 have 0 and −2 against no sales and
        // are listed.
        MainActivity main = signedInMain(() -> {
            goods("饼干", "1", 3, "2.10", "1.05");
            goods("空", "2", 0, "9.00", "9.00");
            goods("负", "3", -2, "9.00", "9.00");
            Goods deleted = goods("删", "4", 5, "9.00", "9.00");
            deleted.setDel_flag("1");
            dao().getGoodsDao().update(deleted);
            sale(goods("持平", "5", 5, "1.00", "1.00"), 5, 6);
            sale(goods("超出", "6", 6, "1.00", "1.00"), 5, 6);
            sale(goods("旧销", "7", 4, "1.00", "1.00"), 9, 8);
        });
        StockManagementFragment stock = openStock(main);
        View overall = stock.getView().findViewById(R.id.fLayoutContentRight);
        // Cost is 3 × 1.05 + 5 + 6 + 4 = 18.15 and sell is 3 × 2.10 + 5 + 6 + 4 = 21.30. The zero,
        // negative and deleted goods add nothing.
        await(() -> text(overall, R.id.tvAllCost).equals("¥18.15"));
        assertEquals("¥21.30", text(overall, R.id.tvAllSellPrice));

        tap(stock.getView(), "库存预警");
        StockWarningFragment warning = child(stock, StockWarningFragment.class);
        await(() -> !warning.goodsList.isEmpty());
        List<String> shown = visibleTexts(laidOut(warning.mRvStockWarning));
        assertTrue(shown.containsAll(Arrays.asList("空", "负", "持平")));
        assertFalse(shown.contains("超出"));
        assertFalse(shown.contains("删"));
        assertFalse(shown.contains("旧销"));
        assertEquals(3, warning.goodsList.size());
    }

    /** A pair is refused if either goods already sits on the same side of a live rule, or it is a live pair swapped; an edit may keep its own pair. */
    @Test
    public void duplicateRuleCheck() throws Exception {
        MainActivity main = signedInMain(() -> {
            rule(goods("箱", "700001", 1, "1", "1"), goods("听", "700002", 1, "1", "1"), 24);
            goods("瓶", "700003", 1, "1", "1");
            goods("袋", "700004", 1, "1", "1");
        });
        StockManagementFragment stock = openStock(main);
        tap(stock.getView(), "大小包装转换");
        StockConvertFragment convert = child(stock, StockConvertFragment.class);
        await(() -> convert.rules.size() == 1);

        // Tried against the seeded rule 700001 → 700002: the swapped pair, 700001 again as bale,
        // 700002 again as packet, and the same goods on both sides. 700003 → 700004 touches
        // neither side and is saved.
        String[][] tries = {{"700002", "700001", "规则已存在"}, {"700001", "700003", "规则已存在"},
                {"700003", "700002", "规则已存在"}, {"700003", "700003", "大包商品与小包商品不能一样"},
                {"700003", "700004", "新增成功"}};
        for (String[] attempt : tries) {
            click(convert.getView(), R.id.btnStockChangeAddRule);
            View dialog = latestDialog();
            scan(dialog, R.id.edBaleGoods, attempt[0]);
            type(dialog, R.id.edConvertAmount, "6");
            scan(dialog, R.id.edPacketGoods, attempt[1]);
            click(dialog, R.id.btn_pos);
            assertEquals(attempt[2], ShadowToast.getTextOfLatestToast());
            // The latest dialog is dismissed after every try, whatever its result, so the next try
            // opens a fresh one.
            ShadowDialog.getLatestDialog().dismiss();
            idle();
        }
        await(() -> convert.rules.size() == 2);
        laidOut(convert.mRvStockChange).getChildAt(0).performClick();
        idle();
        View dialog = latestDialog();
        type(dialog, R.id.edConvertAmount, "20");
        click(dialog, R.id.btn_pos);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    private static StockManagementFragment openStock(MainActivity main) {
        return openMenu(main, "库存管理", StockManagementFragment.class);
    }

    /**
     * Returns the first child fragment of the requested type and fails if it is hidden, so it also
     * confirms that the tapped tab is the one shown.
     */
    private static <T> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                assertFalse(f.isHidden());
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A scanner types the code and ends it with Enter. */
    private static void scan(View root, int id, String code) throws InterruptedException {
        type(root, id, code);
        root.findViewById(id).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        pause();
    }

    /**
     * The pull gesture ends in the spinner's settle animation, which Robolectric does not run (no frames are
     * drawn), so the refresh listener the gesture would call is called directly.
     */
    private static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        // mListener is the SwipeRefreshLayout field holding the listener the fragment set, and
        // reflection reads it by that exact name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle();
    }

    // --- data as a synced shop has it ---

    private static Goods goods(String name, String barCode, int stock, String sell, String cost) {
        Date now = new Date();
        // now is passed for both date arguments, and each row gets a random UUID id and the
        // current shop.
        Goods g = new Goods(UUID.randomUUID().toString(), "0", now, now, null, "op", "op", shop(), name, barCode,
                null, stock, sell, cost, sell, null, null, null, 0, null);
        dao().getGoodsDao().insert(g);
        return g;
    }

    /** A sale of num units of the goods, daysAgo days before now. */
    private static void sale(Goods goods, int num, int daysAgo) {
        // The 24L makes the product long: in int arithmetic, 25 days × 86,400,000 ms would pass
        // Integer.MAX_VALUE. Steps are whole 24-hour spans back from now, so 6 days lands inside
        // the day six days back and counts in the warning window.
        Date at = new Date(System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000);
        dao().getSaleGoodsDetailDao().insert(new SaleGoodsDetail(UUID.randomUUID().toString(), "0", at, at, null,
                "op", "op", shop(), "order", goods.getId(), goods.getName(), num, goods.getSell_price(),
                goods.getSell_price(), goods.getCost_price(), null, null));
    }

    private static void rule(Goods bale, Goods packet, int amount) {
        Date now = new Date();
        // The bale id is passed before the packet id, followed by the number of packets per bale.
        dao().getStockConvertRuleDao().insert(new StockConvertRule(UUID.randomUUID().toString(), "0", now, now, null,
                "op", "op", shop(), bale.getId(), packet.getId(), amount));
    }

}
