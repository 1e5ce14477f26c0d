/*
 * Tests the member screen opened from MainActivity's menu. Member cards are written straight into
 * the local DAO before sign-in, so the screen starts with known rows. Helpers tap menu entries and
 * list rows by their text, read the latest dialog, and read the intents the screen started for
 * UploadDbService; their syncMsg extra names the upload a change asks for. The tests check the
 * local table, the shown texts, and the server's member list. For a new member they also check the
 * QR bitmap posted on the EventBus, caught by Display.
 */
package com.galtazo.smartpos.member.view.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtazo.model.entity.sync.MemberCardBody;
import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.common.evenbus.MsgDisplay;
import com.galtazo.smartpos.common.upload.UploadDbService;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.entity.MemberCardBalanceLog;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.login.view.impl.SignInSteps;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Members (menu entry 会员) from the main screen: list and search, detail, create, recharge, enable and disable.
 */
public class MemberScreenTest extends AppTestBase {

    /**
     * Set by mainWithMembers before any card is inserted; card and order stamp rows with it.
     */
    private String shopId;

    /** One test's app stands in for a process: helpers cached by an earlier test's app are dropped. */
    /** Signed in on the main screen of a device whose member table already holds these cards (name, phone, serial, balance). */
    private MainActivity mainWithMembers(String... cards) throws Exception {
        registerManager(PHONE, PASSWORD);
        shopId = createShopOnServer(PHONE, PASSWORD, "测试便利店");
        // Strings are read in groups of four (name, phone, serial, balance), so 12 strings make 3
        // cards. A count that is not a multiple of four runs past the array end.
        for (int i = 0; i < cards.length; i += 4) {
            card(cards[i], cards[i + 1], cards[i + 2], cards[i + 3]);
        }
        // The cards are already in the table when sign-in happens.
        Intent intent = SignInSteps.signInAndChooseFirstShop(launchToSignIn(), PHONE, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    private void card(String name, String phone, String serial, String balance) {
        // Created, updated and synced a minute ago, so the card starts out with no pending upload.
        Date at = new Date(System.currentTimeMillis() - 60000);
        // The id is "id" plus the serial, so serial 1000001 gives "id1000001", the id the tests
        // query and give to orders.
        BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().insert(new MemberCard("id" + serial, "0",
                at, at, at, "X", "X", shopId, "0", "普通会员", phone, name, balance, 100, "1", serial, null, null, "0"));
    }

    /** Opens the menu and taps an entry, as the user does. */
    static void openMenu(MainActivity main, String entry) {
        click(main.getWindow().getDecorView(), R.id.imgMenu);
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycleView), R.id.tvItemMenu, entry, R.id.relItemMenu);
    }

    /** Taps the row of a list whose text view shows the text. */
    static void tapRow(RecyclerView list, int textId, String text, int clickId) {
        // Only rows the RecyclerView has laid out are searched. The first match gets its click
        // view tapped; otherwise an AssertionError names the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                row.findViewById(clickId).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private MemberFragment members(MainActivity main) {
        openMenu(main, "会员");
        // Throws if no visible MemberFragment exists after the menu tap.
        return (MemberFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MemberFragment && f.isVisible()).findFirst().get();
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private String lastSyncMsg() {
        // Reads the oldest recorded start not yet consumed, so callers drain earlier starts first.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UploadDbService.class.getName(), service.getComponent().getClassName());
        return service.getStringExtra("syncMsg");
    }

    /**
     * Consumes every recorded start, so the next lastSyncMsg sees only starts made after this.
     */
    private void drainStartedServices() {
        while (shadowOf(app).getNextStartedService() != null) {
        }
    }

    @Test
    public void listShowsTheCountAndSearchFindsByPhoneOrCardNumber() throws Exception {
        MemberFragment f = members(mainWithMembers("Ann", "13900000001", "1000001", "0.00", "Bob", "13900000002",
                "1000002", "0.00", "Cat", "13700000003", "2000003", "0.00"));
        List<String> texts = visibleTexts(f.getView());
        assertTrue(texts.toString(), texts.contains("共3位会员") && texts.contains("Ann") && texts.contains("Cat"));

        // "139" matches the two phones starting 139; "2000003" then matches only the third card's
        // serial.
        f.binding.edMember.setText("139");
        await(() -> visibleTexts(f.getView()).contains("共2位会员"));
        assertTrue(visibleTexts(f.binding.rvMemberList).contains("Bob"));
        f.binding.edMember.setText("2000003");
        await(() -> visibleTexts(f.getView()).contains("共1位会员"));
        assertTrue(visibleTexts(f.binding.rvMemberList).contains("Cat"));
        // Clearing the search brings back all three cards.
        f.binding.imgClose.performClick();
        await(() -> visibleTexts(f.getView()).contains("共3位会员"));

        // The view made again on the same screen (as on return from a back stack) still searches.
        f.getFragmentManager().beginTransaction().detach(f).commitNow();
        f.getFragmentManager().beginTransaction().attach(f).commitNow();
        f.binding.edMember.setText("139");
        await(() -> visibleTexts(f.getView()).contains("共2位会员"));
    }

    @Test
    public void openingAMemberShowsDetailsVisitsAndSpend() throws Exception {
        MainActivity main = mainWithMembers("Ann", "13900000001", "1000001", "8.50", "Bob", "13900000002", "1000002", "0.00");
        // The first card has two orders, 12.50 + 7.25 = 19.75, shown as 2 visits. The 99.00 order
        // belongs to the other card and must not count.
        order("id1000001", "12.50");
        order("id1000001", "7.25");
        order("id1000002", "99.00");
        MemberFragment f = members(main);

        tapRow(f.binding.rvMemberList, R.id.tvMemberName, "Ann", R.id.linMemberList);
        List<String> texts = visibleTexts(f.binding.fLayoutContentRight);
        System.out.println("Member detail: " + texts);
        // The balance "8.50" shows as "¥8.5", and 100 is the value set in that card's constructor.
        assertTrue(texts.toString(), texts.contains("1000001") && texts.contains("Ann") && texts.contains("普通会员")
                && texts.contains("¥8.5") && texts.contains("100") && texts.contains("累计消费2次 共¥19.75元"));
    }

    private void order(String memberId, String payment) {
        SaleOrder order = new SaleOrder();
        // Member id plus payment makes the order id, unique as long as no card repeats an amount.
        order.setId(memberId + payment);
        order.setShop_id(shopId);
        order.setMember_card_id(memberId);
        order.setPayment(payment);
        order.setCreate_time(new Date());
        BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().insert(order);
    }

    @Test
    public void createdMemberIsStoredHereAndOnTheServerAndItsQrCodeShownToTheCustomer() throws Exception {
        MemberFragment f = members(mainWithMembers());
        // Registered before creation so the bitmap posted when the member is saved is caught.
        Display display = new Display();
        EventBus.getDefault().register(display);
        f.binding.btnMemberCreate.performClick();
        idle();
        View form = dialogView();
        type(form, R.id.edMemberName, "Dan");
        type(form, R.id.edMemberPhone, "13600000004");
        // Choosing this button stores gender "2", as asserted below.
        form.findViewById(R.id.btnWomen).performClick();
        Thread.sleep(600);    // the dialog ignores a tap within 500 ms of the last one
        click(form, R.id.btn_pos);
        await(() -> "新增会员成功".equals(ShadowToast.getTextOfLatestToast()));

        MemberCard card = DbUtil.getMemberCardDBHelper().queryMemberByPhone("13600000004");
        assertEquals("Dan", card.getName());
        assertEquals("2", card.getGender());
        Map<String, Object> query = new HashMap<>();
        query.put("shopId", shopId);
        // The server is asked directly for the shop's members, apart from the app's own sync.
        List<MemberCardBody> onServer = repository(new HttpInterceptor(app)).getMemberList(query).blockingFirst().getData().getRecords();
        assertEquals(1, onServer.size());
        assertEquals(card.getSerial(), onServer.get(0).getSerial());
        assertEquals("普通会员", onServer.get(0).getLevelName());
        assertNull(onServer.get(0).getBirthday());                 // none picked: none sent
        await(() -> visibleTexts(f.getView()).contains("共1位会员"));
        await(() -> display.memberQr != null);     // what MainActivity shows on a second screen
        // The QR bitmap is 300 px wide.
        assertEquals(300, display.memberQr.getWidth());
        // Unregistered so the subscriber does not outlive this test on the shared default bus.
        EventBus.getDefault().unregister(display);
    }

    /**
     * Catches member QR bitmaps posted for the second screen; volatile so a write on the posting
     * thread is seen by the test's polling.
     */
    public static class Display {
        volatile Bitmap memberQr;

        @Subscribe
        public void shown(MsgDisplay msg) {
            if (msg.getAction() == MsgDisplay.MSG_DISPLAY_MEMBER) {
                memberQr = msg.getBitmap();
            }
        }
    }

    /**
     * A missing name is refused first. Then, 600 ms later, a phone already on a card is refused.
     * Neither attempt reaches the server or adds a local row.
     */
    @Test
    public void createRefusesAnEmptyRequiredFieldAndAPhoneAlreadyUsed() throws Exception {
        MemberFragment f = members(mainWithMembers("Ann", "13900000001", "1000001", "0.00"));
        f.binding.btnMemberCreate.performClick();
        idle();
        View form = dialogView();
        type(form, R.id.edMemberPhone, "13600000004");
        Thread.sleep(600);    // the dialog ignores a tap within 500 ms of the last one
        click(form, R.id.btn_pos);
        assertEquals("请完善会员资料", ShadowToast.getTextOfLatestToast());

        Thread.sleep(600);
        type(form, R.id.edMemberName, "Ann2");
        type(form, R.id.edMemberPhone, "13900000001");
        click(form, R.id.btn_pos);
        assertEquals("手机号已存在", ShadowToast.getTextOfLatestToast());
        Map<String, Object> query = new HashMap<>();
        query.put("shopId", shopId);
        assertEquals(0, repository(new HttpInterceptor(app)).getMemberList(query).blockingFirst().getData().getRecords().size());
        assertEquals(1, DbUtil.getMemberCardDBHelper().queryAll().size());
    }

    @Test
    public void rechargeWritesTheBalanceLogRaisesTheCardAndStartsTheUpload() throws Exception {
        // 10.00 + 20.5 = 30.50. The log stores the amount as "20.50", type "1" and pay type "2"
        // for the tapped pay type.
        MemberFragment f = members(mainWithMembers("Ann", "13900000001", "1000001", "10.00"));
        tapRow(f.binding.rvMemberList, R.id.tvMemberName, "Ann", R.id.linMemberList);
        // Opening the detail may start uploads; they are drained so lastSyncMsg reads the
        // recharge's.
        drainStartedServices();
        clickText(f.binding.fLayoutContentRight, "充值");
        View form = dialogView();
        type(form, R.id.edRechargePrice, "20.5");
        tapRow(form.findViewById(R.id.rvRechargePayType), R.id.tvItemPayType, "微信记账", R.id.relItemPayType);
        click(form, R.id.btn_pos);

        List<MemberCardBalanceLog> logs = DbUtil.getMemberCardDBHelper().queryUnLoadBalanceLogList();
        assertEquals(1, logs.size());
        assertEquals("20.50", logs.get(0).getBalace());
        assertEquals("1", logs.get(0).getType());
        assertEquals("2", logs.get(0).getPay_type());
        assertEquals("id1000001", logs.get(0).getMember_card_id());
        assertEquals("30.50", DbUtil.getMemberCardDBHelper().queryById("id1000001").getBalance());
        // The detail panel shows "¥30.5" while the list row shows "¥30.50".
        assertTrue(visibleTexts(f.binding.fLayoutContentRight).contains("¥30.5"));
        assertTrue(visibleTexts(f.binding.rvMemberList).contains("¥30.50"));
        assertEquals("uploadMemberCardBalanceLog", lastSyncMsg());
    }

    @Test
    public void rechargeRefusesAnEmptyAmountAndAddsEachAmountToTheBalance() throws Exception {
        // 0.10 + 0.2 + 99.99 = 100.29 over two recharges, each with its own log row.
        MemberFragment f = members(mainWithMembers("Ann", "13900000001", "1000001", "0.10"));
        tapRow(f.binding.rvMemberList, R.id.tvMemberName, "Ann", R.id.linMemberList);
        clickText(f.binding.fLayoutContentRight, "充值");
        // With no amount, the tap is refused and no log row is written.
        click(dialogView(), R.id.btn_pos);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertTrue(DbUtil.getMemberCardDBHelper().queryUnLoadBalanceLogList().isEmpty());

        type(dialogView(), R.id.edRechargePrice, "0.2");
        click(dialogView(), R.id.btn_pos);          // the first pay type, cash, is chosen unless another is tapped
        clickText(f.binding.fLayoutContentRight, "充值");
        type(dialogView(), R.id.edRechargePrice, "99.99");
        click(dialogView(), R.id.btn_pos);
        assertEquals("100.29", DbUtil.getMemberCardDBHelper().queryById("id1000001").getBalance());
        List<MemberCardBalanceLog> logs = DbUtil.getMemberCardDBHelper().queryUnLoadBalanceLogList();
        assertEquals(2, logs.size());
        // Pay type "1" is the default first pay type, used when none is tapped.
        assertEquals("1", logs.get(0).getPay_type());
        assertTrue(visibleTexts(f.binding.fLayoutContentRight).contains("¥100.29"));
    }

    @Test
    public void disableAndEnableACard() throws Exception {
        MemberFragment f = members(mainWithMembers("Ann", "13900000001", "1000001", "0.00"));
        tapRow(f.binding.rvMemberList, R.id.tvMemberName, "Ann", R.id.linMemberList);
        // Starts made while opening the detail are drained so the status change's start is read
        // next.
        drainStartedServices();
        assertEquals("禁用", f.binding.btnChangeStatus.getText().toString());

        f.binding.btnChangeStatus.performClick();
        idle();
        assertTrue(visibleTexts(dialogView()).contains("是否启用该会员？"));
        click(dialogView(), R.id.btn_pos);
        assertEquals("1", DbUtil.getMemberCardDBHelper().queryById("id1000001").getStatus());
        assertEquals("启用", f.binding.btnChangeStatus.getText().toString());
        assertEquals("editMember", lastSyncMsg());

        f.binding.btnChangeStatus.performClick();
        idle();
        assertTrue(visibleTexts(dialogView()).contains("是否禁用该会员？"));
        click(dialogView(), R.id.btn_pos);
        assertEquals("0", DbUtil.getMemberCardDBHelper().queryById("id1000001").getStatus());
        assertEquals("禁用", f.binding.btnChangeStatus.getText().toString());
    }
}
