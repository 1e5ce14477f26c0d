package com.galtazo.smartpos.common.view;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.common.upload.UploadDbService;
import com.galtazo.smartpos.db.entity.DailySettlement;
import com.galtazo.smartpos.db.entity.HandoverSheet;
import com.galtazo.smartpos.db.entity.MemberCardBalanceLog;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;
import com.galtazo.smartpos.db.entity.Staff;
import com.galtazo.smartpos.db.util.DbUtil;

import net.posprinter.service.PosprinterService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Handover and day end (menu entry 交班) and the lock screen, from the main screen.
 */
public class TransferWorkScreenTest extends AppTestBase {

    private static final long HOUR = 3600000L;
    private int serial;
    private File printerOut;

    /**
     * The printer stand-in is bound and writes to its own file.
     */
    @Before
    public void freshProcessAndPrinter() throws Exception {
        printerOut = new File("target", "printer-" + System.nanoTime() + ".bin");
        System.setProperty("pos.printer.out", printerOut.getAbsolutePath());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PosprinterService.class),
                new PosprinterService.MyBinder());
    }

    // ---- rows as the cashier stores them ----

    private void sale(String operator, String payType, String payment, Date at) {
        SaleOrder order = new SaleOrder();
        order.setId("S" + (++serial));
        order.setShop_id(BaseApplication.getBaseApplication().getShopId());
        order.setPay_type(payType);
        order.setPayment(payment);
        order.setOperator_id(operator);
        order.setCreate_by(operator);
        order.setCreate_time(at);
        BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().insert(order);
    }

    private void sale(String payType, String payment) {
        sale(BaseApplication.getBaseApplication().getOperatorId(), payType, payment, new Date());
    }

    private void refund(String payType, String price) {
        SaleRetrunOrder order = new SaleRetrunOrder();
        order.setId("R" + (++serial));
        order.setShop_id(BaseApplication.getBaseApplication().getShopId());
        order.setPay_type(payType);
        order.setOrder_price(price);
        order.setOperator_id(BaseApplication.getBaseApplication().getOperatorId());
        order.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
        order.setCreate_time(new Date());
        BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().insert(order);
    }

    private void balanceLog(String type, String amount) {
        MemberCardBalanceLog log = new MemberCardBalanceLog();
        log.setId("B" + (++serial));
        log.setShop_id(BaseApplication.getBaseApplication().getShopId());
        log.setType(type);
        log.setBalace(amount);
        log.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
        log.setCreate_time(new Date());
        BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao().insert(log);
    }

    // ---- what the user does ----

    static void openMenu(MainActivity main, String entry) {
        click(main.getWindow().getDecorView(), R.id.imgMenu);
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.recycleView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (entry.equals(((TextView) grid.getChildAt(i).findViewById(R.id.tvItemMenu)).getText().toString())) {
                grid.getChildAt(i).findViewById(R.id.relItemMenu).performClick();
                idle();
            }
        }
    }

    private TransferWorkFragment transferWork(MainActivity main) throws Exception {
        openMenu(main, "交班");
        TransferWorkFragment f = (TransferWorkFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof TransferWorkFragment && x.isVisible()).findFirst().get();
        settle();
        return f;
    }

    /** The screen sums on a worker thread. */
    private static void settle() throws Exception {
        Thread.sleep(300);
        idle();
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void confirm(TransferWorkFragment f, String question) throws Exception {
        f.binding.btnTransferWorkSure.performClick();
        idle();
        assertTrue(visibleTexts(dialogView()).contains(question));
        click(dialogView(), R.id.btn_pos);
        settle();
    }

    private static String lastPrint() {
        return new String(PosprinterService.getLastJob(), Charset.forName("GBK"));
    }

    private String syncMsg() {
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UploadDbService.class.getName(), service.getComponent().getClassName());
        return service.getStringExtra("syncMsg");
    }

    private void drainStartedServices() {
        while (shadowOf(app).getNextStartedService() != null) {
        }
    }

    /** Signs a staff member in on the cashier screen (员工登录). */
    private void staffSignsIn(MainActivity main, String empno, String password) {
        BaseApplication.getBaseApplication().getDaoInstant().getStaffDao().insert(new Staff("staff1", "0", new Date(),
                new Date(), new Date(), "X", "X", BaseApplication.getBaseApplication().getShopId(), "小王", empno,
                password, "2", "13700000000"));
        View checker = main.findViewById(R.id.tvChecker);
        ViewGroup bar = (ViewGroup) checker.getParent();
        bar.getChildAt(bar.indexOfChild(checker) - 1).performClick();
        idle();
        type(dialogView(), R.id.edStaffAccount, empno);
        type(dialogView(), R.id.edStaffPassword, password);
        click(dialogView(), R.id.btn_pos);
        assertEquals("小王", BaseApplication.getBaseApplication().getOperatorName());
    }

    private LockActivity lockScreenFrom(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), next.getComponent().getClassName());
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, next).setup().get();
        idle();
        return lock;
    }

    private static void unlock(LockActivity lock, String account, String password) {
        lock.binding.edLockAccount.setText(account);
        lock.binding.edLockPassword.setText(password);
        lock.binding.btnUnLock.performClick();
        idle();
    }

    // ---- jobs ----

    @Test
    public void handoverShowsTotalsPerPayTypeAndStoresPrintsAndUploadsTheSheet() throws Exception {
        MainActivity main = signedInMain();
        sale("1", "10.00");
        sale("2", "5.50");
        sale("3", "4.00");
        sale("4", "20.00");
        sale("5", "3.00");
        sale("6", "1.25");
        refund("1", "2.00");
        refund("2", "0.50");
        balanceLog("1", "50.00");
        TransferWorkFragment f = transferWork(main);
        ((View) f.binding.imgExpand.getParent()).performClick();
        idle();

        List<String> texts = visibleTexts(f.getView());
        System.out.println("Handover screen: " + texts);
        for (String shown : new String[]{"¥41.25", "现金记账 ¥8.0", "非现金记账 ¥33.25", "微信记账 ¥5.0", "支付宝记账 ¥4.0",
                "银行记账 ¥20.0", "会员储值 ¥3.0", "红码支付 ¥1.25", "8单", "6单销售订单", "2单退货订单", "¥50.0", "1位会员储值"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        drainStartedServices();
        confirm(f, "是否确认交接？");

        assertEquals("交班成功", ShadowToast.getTextOfLatestToast());
        List<HandoverSheet> sheets = DbUtil.getHandoverDBHelper().queryUnLoadList();
        assertEquals(1, sheets.size());
        HandoverSheet sheet = sheets.get(0);
        assertEquals("41.25|8.00|5.00|4.00|20.00|3.00", sheet.getAmount() + "|" + sheet.getCash_amount() + "|"
                + sheet.getWechat_amount() + "|" + sheet.getAli_amount() + "|" + sheet.getBank_amount() + "|" + sheet.getMember_amount());
        String printed = lastPrint();
        System.out.println("Handover ticket:\n" + printed);
        assertTrue(printed, printed.contains("交班单据") && printed.contains("总金额：41.25") && printed.contains("现金收入：8.00")
                && printed.contains("非现金收入：33.25") && printed.contains("会员储值：3.00"));
        assertEquals("uploadHandoverSheet", syncMsg());
        assertTrue(visibleTexts(f.getView()).contains("0单"));      // the next shift starts from zero
    }

    @Test
    public void dayEndStoresOpensTheDrawerPrintsAndUploadsAndAPastDayOnlyPrints() throws Exception {
        MainActivity main = signedInMain();
        sale("1", "10.00");
        sale("someone-else", "2", "6.00", new Date());               // day end counts every operator
        Calendar past = Calendar.getInstance();
        past.add(Calendar.YEAR, -1);
        past.set(Calendar.HOUR_OF_DAY, 12);
        sale("4", "7.00");
        sale(BaseApplication.getBaseApplication().getOperatorId(), "1", "3.00", past.getTime());
        TransferWorkFragment f = transferWork(main);
        f.binding.btnDayEnd.performClick();
        settle();
        assertTrue(visibleTexts(f.getView()).contains("¥23.0"));
        drainStartedServices();
        confirm(f, "是否确认日结？");

        assertEquals("日结成功", ShadowToast.getTextOfLatestToast());
        List<DailySettlement> days = DbUtil.getDailySettlementDBHelper().queryUnLoadList();
        assertEquals(1, days.size());
        assertEquals("23.00|10.00|6.00|7.00", days.get(0).getAmount() + "|" + days.get(0).getCash_amount() + "|"
                + days.get(0).getWechat_amount() + "|" + days.get(0).getBank_amount());
        byte[] all = Files.readAllBytes(printerOut.toPath());
        assertTrue("drawer pulse sent", new String(all, "ISO-8859-1").contains("\u001bp\u0000dd"));
        assertTrue(lastPrint().contains("日结单据") && lastPrint().contains("总金额：23.00"));
        assertEquals("uploadDailySheet", syncMsg());

        f.binding.relOrderDate.performClick();                     // choose a year ago on the date wheels
        idle();
        NumberPicker year = firstWheel(dialogView());
        scroll(year, year.getValue() - 1);
        click(dialogView(), R.id.btn_pos);
        settle();
        assertEquals("打印日结单", f.binding.btnTransferWorkSure.getText().toString());
        f.binding.btnTransferWorkSure.performClick();
        idle();
        System.out.println("Past day ticket:\n" + lastPrint());
        assertTrue(lastPrint().contains("日结单据") && lastPrint().contains("总金额：3.00"));
        assertEquals(1, DbUtil.getDailySettlementDBHelper().queryUnLoadList().size());
        assertNull(shadowOf(app).getNextStartedService());
    }

    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns a wheel as a finger does, so its change listener runs. */
    private static void scroll(NumberPicker wheel, int value) throws Exception {
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    @Test
    public void lockScreenStaysLockedAcrossARestartAndTheStaffMemberUnlocksIt() throws Exception {
        MainActivity main = signedInMain();
        staffSignsIn(main, "1001", "8888");
        clickText(main.getWindow().getDecorView(), "锁屏");
        lockScreenFrom(main);
        assertTrue(BaseApplication.getBaseApplication().getAccountSPUtils().getBoolean("isLock", false));

        ActivityController<MainActivity> restarted = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        idle();
        LockActivity lock = lockScreenFrom(restarted.get());
        assertEquals("1001", lock.binding.edLockAccount.getText().toString());
        unlock(lock, "1001", "8888");
        assertTrue(lock.isFinishing());
        assertFalse(BaseApplication.getBaseApplication().getAccountSPUtils().getBoolean("isLock", true));
    }

    // ---- rules ----

    @Test
    public void handoverCountsOnlyThisOperatorsOrdersSinceTheLastHandoverAndTopUpsOnly() throws Exception {
        MainActivity main = signedInMain();
        String me = BaseApplication.getBaseApplication().getOperatorId();
        HandoverSheet earlier = new HandoverSheet();
        earlier.setAmount("1.00");
        DbUtil.getHandoverDBHelper().insert(earlier, false);
        earlier.setCreate_time(new Date(System.currentTimeMillis() - HOUR));
        BaseApplication.getBaseApplication().getDaoInstant().getHandoverSheetDao().update(earlier);
        sale(me, "1", "100.00", new Date(System.currentTimeMillis() - 2 * HOUR));   // before the last handover
        sale("someone-else", "1", "50.00", new Date());
        sale(me, "9", "4.00", new Date());                                         // no such pay type: total only
        sale("3", "2.50");
        refund("5", "1.00");
        balanceLog("1", "20.00");
        balanceLog("3", "-5.00");                                                  // a spend, not a top-up

        TransferWorkFragment f = transferWork(main);
        assertEquals(5.5f, f.viewModel.getBusinessAmount(), 0.001);
        assertEquals(0f, f.viewModel.getCashAmount(), 0.001);
        assertEquals(5.5f, f.viewModel.getNoCashAmount(), 0.001);
        assertEquals(2.5f, f.viewModel.getAliPayAmount(), 0.001);
        assertEquals(-1f, f.viewModel.getMemberCardAmount(), 0.001);
        assertEquals(3, f.viewModel.getOrderCount());
        assertEquals(20f, f.viewModel.getMemberRecharge(), 0.001);
        assertEquals(1, f.viewModel.getMemberRechargeCount());
    }

    @Test
    public void unlockRefusesEmptyFieldsAndWrongPasswordsAndTakesTheManagersAccount() throws Exception {
        MainActivity main = signedInMain();
        staffSignsIn(main, "1001", "8888");
        TransferWorkFragment f = transferWork(main);
        f.binding.cbAutoLogout.setChecked(true);                 // 交班后自动退出
        confirm(f, "是否确认交接？");
        LockActivity lock = lockScreenFrom(main);
        assertNull(BaseApplication.getBaseApplication().getUserModel().getStaff());

        unlock(lock, "", "x");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        unlock(lock, PHONE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        unlock(lock, PHONE, "wrong");
        assertEquals("账号密码错误", ShadowToast.getTextOfLatestToast());
        unlock(lock, "1001", "8888");                            // the staff member signed out with the handover
        assertEquals("账号密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        unlock(lock, PHONE, PASSWORD);
        assertTrue(lock.isFinishing());
        assertFalse(BaseApplication.getBaseApplication().getAccountSPUtils().getBoolean("isLock", true));
    }
}
