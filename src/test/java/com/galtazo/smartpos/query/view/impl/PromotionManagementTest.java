/*
 * Drives the promotion screen from the main menu, checking its list, state tabs, detail panel and
 * edit dialog. Each test seeds whole-shop promotions with a date window and a status flag. Seeding
 * goes straight to the DAO through promotion(), which also stores the single spend-100-save-10
 * tier of each promotion. Each action is checked by the upload action the app started last
 * (nextUpload) and by the rows stored afterwards.
 */
package com.galtazo.smartpos.query.view.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.db.entity.PromotionRemit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Promotion management (menu entry 10): whole-shop spend-X-save-Y promotions. */
public class PromotionManagementTest extends QueryScreenTestBase {
    /**
     * One day in milliseconds, 86,400,000; as a long it makes fromDays * DAY a long product.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Test
    public void listsPromotionsByState() throws Exception {
        PromotionManagementFragment screen = open(signedInMain(PromotionManagementTest::fourStates));
        // The list puts the newest created promotion first, the reverse of the order fourStates
        // inserts them.
        assertEquals(Arrays.asList("过期", "未来", "停用", "进行"), names(screen));
        // Each pair is a tab label and the one seeded promotion it should show; the label also
        // serves as the assertion message.
        String[][] tabs = {{"进行中", "进行"}, {"未开始", "未来"}, {"已暂停", "停用"}, {"已结束", "过期"}};
        for (String[] tab : tabs) {
            tap(screen.getView(), tab[0]);
            assertEquals(tab[0], Arrays.asList(tab[1]), names(screen));
        }
    }

    @Test
    public void openingOneShowsItsTier() throws Exception {
        PromotionManagementFragment screen = open(signedInMain(PromotionManagementTest::fourStates));
        tap(laidOut(screen.mRvActivityList), "进行");
        List<String> panel = visibleTexts(screen.binding.fLayoutContentRight);
        // A running promotion with status "1" offers 暂停 beside 编辑.
        assertTrue(panel.toString(), panel.containsAll(Arrays.asList("进行", "进行中", "编辑", "暂停")));
        tap(screen.getView(), "编辑");
        View dialog = latestDialog();
        // The edit dialog shows the seeded tier with two decimals.
        assertEquals("100.00", field(dialog, "满额").getText().toString());
        assertEquals("10.00", field(dialog, "减额").getText().toString());
    }

    @Test
    public void createEditAndDeleteAPromotion() throws Exception {
        PromotionManagementFragment screen = open(signedInMain(() -> { }));
        tap(screen.getView(), "新建活动");
        tap(latestDialog(), "全场满减活动");
        View dialog = latestDialog();
        field(dialog, "活动名称").setText("周末满减");
        field(dialog, "满额").setText("50");
        field(dialog, "减额").setText("5");
        click(dialog, R.id.btn_pos);
        assertEquals("请完善活动内容", ShadowToast.getTextOfLatestToast());
        // Each date row opens a picker that is confirmed unchanged. The pause lets the fast-click
        // guard settle between clicks.
        for (int date : new int[]{R.id.linStartDate, R.id.linEndDate}) {
            pause();
            click(dialog, date);
            click(latestDialog(), R.id.btn_pos);
        }
        click(dialog, R.id.btn_pos);
        assertEquals("uploadPromotionRemit", nextUpload());
        assertEquals(Arrays.asList("周末满减"), names(screen));
        PromotionRemit remit = dao().getPromotionRemitDao().loadAll().get(0);
        // Amounts typed as 50 and 5 are stored as 50.00 and 5.00.
        assertEquals("50.00/5.00", remit.getOver_price() + "/" + remit.getRemit_price());
        // The dates, accepted unchanged, give a running promotion.
        assertTrue(visibleTexts(laidOut(screen.mRvActivityList)).containsAll(Arrays.asList("全场满减", "进行中")));

        tap(laidOut(screen.mRvActivityList), "周末满减");
        pause();
        tap(screen.getView(), "编辑");
        dialog = latestDialog();
        field(dialog, "减额").setText("8");
        click(dialog, R.id.btn_pos);
        assertEquals("editPromotionRemit", nextUpload());
        assertEquals("8.00", dao().getPromotionRemitDao().loadAll().get(0).getRemit_price());

        pause();
        tap(screen.getView(), "编辑");
        // The edit dialog's negative button asks to delete, and the next dialog confirms.
        click(latestDialog(), R.id.btn_neg);
        click(latestDialog(), R.id.btn_pos);
        assertEquals("editPromotion", nextUpload());
        assertTrue(names(screen).isEmpty());
        // Deletion sets del_flag "1" and keeps the row.
        assertEquals("1", dao().getPromotionDao().loadAll().get(0).getDel_flag());
    }

    @Test
    public void pauseAndResumeAPromotion() throws Exception {
        PromotionManagementFragment screen = open(signedInMain(PromotionManagementTest::fourStates));
        tap(laidOut(screen.mRvActivityList), "进行");
        tap(screen.getView(), "暂停");
        assertEquals("editPromotion", nextUpload());
        // Index 3 is 进行 in the newest-first order 过期, 未来, 停用, 进行.
        assertEquals("0", screen.promotions.get(3).getStatus());
        tap(screen.getView(), "已暂停");
        // Once paused, 进行 is listed with 停用 under 已暂停.
        assertEquals(Arrays.asList("停用", "进行"), names(screen));

        tap(screen.getView(), "全部");
        tap(laidOut(screen.mRvActivityList), "进行");
        // While paused, the panel offers 开启 in place of 暂停.
        tap(screen.getView(), "开启");
        assertEquals("editPromotion", nextUpload());
        tap(screen.getView(), "进行中");
        assertEquals(Arrays.asList("进行"), names(screen));
    }

    /** The state comes from the dates first: only a running window tells running from paused by the status. */
    @Test
    public void stateFollowsDatesThenStatus() throws Exception {
        PromotionManagementFragment screen = open(signedInMain(() -> {
            fourStates();
            promotion("暂停未来", 2, 5, "0");
            promotion("暂停过期", -5, -2, "0");
        }));
        List<String> rows = visibleTexts(laidOut(screen.mRvActivityList));
        String[][] expected = {{"过期", "已结束"}, {"未来", "未开始"}, {"停用", "已暂停"}, {"进行", "进行中"},
                {"暂停未来", "未开始"}, {"暂停过期", "已结束"}};
        for (String[] row : expected) {
            // A row's state text is the third visible text after its name.
            assertEquals(row[0], row[1], rows.get(rows.indexOf(row[0]) + 3));
        }
        tap(screen.getView(), "未开始");
        // Status "0" outside the running window does not move a promotion to 已暂停.
        assertEquals(Arrays.asList("暂停未来", "未来"), names(screen));
        tap(screen.getView(), "已结束");
        assertEquals(Arrays.asList("暂停过期", "过期"), names(screen));
    }

    private static PromotionManagementFragment open(MainActivity main) {
        return openMenu(main, "优惠活动", PromotionManagementFragment.class);
    }

    /** The dialog's input that shows this hint. */
    private static EditText field(View view, String hint) {
        // Searches depth-first from view and returns null when no EditText carries this hint.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> names(PromotionManagementFragment screen) {
        List<String> names = new ArrayList<>();
        for (Promotion p : screen.promotions) {
            names.add(p.getName());
        }
        return names;
    }

    private static void fourStates() {
        // A running window from two days back to two days ahead, once enabled and once disabled,
        // then a future-only and a past-only window.
        promotion("进行", -2, 2, "1");
        promotion("停用", -2, 2, "0");
        promotion("未来", 2, 5, "1");
        promotion("过期", -5, -2, "1");
    }

    /** A spend-100-save-10 promotion from/to days from now, created in that order one second apart. */
    private static int created;

    private static void promotion(String name, int fromDays, int toDays, String status) {
        long now = System.currentTimeMillis();
        Promotion p = new Promotion();
        p.setId(UUID.randomUUID().toString());
        p.setDel_flag("0");
        // Creation times start 100 seconds before now and step 1 second per call, for example now
        // - 100000 and then now - 99000, so later calls sort as newer.
        p.setCreate_time(new Date(now - 100000 + 1000 * created++));
        p.setShop_id(shop());
        p.setName(name);
        p.setType("1");
        p.setStatus(status);
        // fromDays = -2 gives now - 172,800,000 ms.
        p.setStart_time(new Date(now + fromDays * DAY));
        p.setEnd_time(new Date(now + toDays * DAY));
        dao().getPromotionDao().insert(p);
        PromotionRemit remit = new PromotionRemit();
        remit.setId(UUID.randomUUID().toString());
        remit.setShop_id(shop());
        remit.setPromotion_id(p.getId());
        remit.setOver_price("100.00");
        remit.setRemit_price("10.00");
        dao().getPromotionRemitDao().insert(remit);
    }
}
