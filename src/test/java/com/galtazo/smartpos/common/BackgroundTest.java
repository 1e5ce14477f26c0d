/*
 * Drives the whole app under Robolectric to check the work it does in the background once a
 * manager has signed in. Each test starts the main screen, then feeds it input from outside: an
 * extra display, push broadcasts, date and time broadcasts, or an explicit update check. It then
 * asserts on what can be seen from outside: dialogs, toasts, started services, stored rows and
 * EventBus events. Asynchronous work is waited for by polling with await, or by idling the main
 * looper while the real clock runs.
 */
package com.galtazo.smartpos.common;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.common.evenbus.MsgCashier;
import com.galtazo.smartpos.common.receiver.TimeReceiver;
import com.galtazo.smartpos.common.upload.SyncTest;
import com.galtazo.smartpos.common.upload.UploadDbService;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.display.AdvListPresentation;
import com.galtazo.smartpos.display.AdvPresentation;
import com.galtazo.smartpos.login.view.impl.EntryActivity;
import com.galtazo.smartpos.login.view.impl.SignInSteps;
import com.galtazo.smartpos.setting.view.ImageSlideshow;

import android.support.v4.view.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's background jobs from its start: the customer display, push messages, the date and time
 * receivers, the update check.
 */
public class BackgroundTest extends AppTestBase {

    @Test
    public void theShopsAdvertisementIsDownloadedAndPlayedOnTheCustomerDisplay() throws Exception {
        // Adds a secondary display with this size qualifier, so the app has a screen on which to
        // show its presentation dialogs.
        ShadowDisplayManager.addDisplay("w800dp-h480dp");
        registerManager(PHONE, PASSWORD);
        createShopOnServer(PHONE, PASSWORD, "测试便利店");
        EntryActivity entry = launchToSignIn();
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        Dialog signIn = ShadowDialog.getLatestDialog();                      // the sign-in screen's slideshow
        assertTrue(signIn instanceof AdvPresentation);
        ImageSlideshow slides = (ImageSlideshow) signIn.findViewById(R.id.imgageSlideAd);
        // The slideshow's first child is its pager, and three pages are expected before any shop
        // advertisement arrives.
        assertEquals(3, ((ViewPager) slides.getChildAt(0)).getAdapter().getCount());

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                SignInSteps.signInAndChooseFirstShop(entry, PHONE, PASSWORD)).setup().get();
        // Waits until the advertisement model has loaded a playing list, so the sync started next
        // has a shop to work for.
        await(() -> BaseApplication.getBaseApplication().getAdvModel().getPlayingAdvList() != null);
        SyncTest.startedService();                                            // downloadAdvList among its intents
        File file = new File(Constant.FILE_PATH_ADV, "adv-welcome.png");
        long size = new File("stubs/backend/files/adv/welcome.png").length();
        // The download counts as finished only when the local file's length equals the length of
        // the source file served by the backend.
        await(() -> file.length() == size);
        // Polls for up to 12 seconds until the advertisement row is stored. Each turn advances the
        // main looper by 50 ms and sleeps 50 ms of real time, so both posted callbacks and
        // background threads can move forward. The test fails with the message once the deadline
        // passes.
        for (long end = System.currentTimeMillis() + 12000; DbUtil.getAdvDBHelper().queryByAdvId("adv-welcome") == null; ) {
            assertTrue("the advertisement was not played", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        Dialog display = ShadowDialog.getLatestDialog();
        assertTrue(display instanceof AdvListPresentation);
        assertEquals(View.VISIBLE, display.findViewById(R.id.imgAdv).getVisibility());
        // Shows that bringing up the customer display did not close the main screen.
        assertFalse(main.isFinishing());
    }

    @Test
    public void pushMessagesRegisterTheDeviceShowNoticesAndStartSyncs() throws Exception {
        MainActivity main = signedInMain();
        push("register", "token", "xg-token-1");
        // Waits until the backend has a device record, and checks the token only on the first
        // stored one.
        await(() -> !Backend.stored("device").isEmpty() && "xg-token-1".equals(Backend.stored("device").get(0).getString("token")));
        assertEquals(BaseApplication.getBaseApplication().getShopId(), Backend.stored("device").get(0).getString("shopId"));

        push("message_arrived", "custom_content", "{\"action\":\"ACTION_SYSTEM_NOTICE\",\"title\":\"停机维护\",\"content\":\"今晚十点维护\"}");
        View root = main.getWindow().getDecorView();
        TextView unread = (TextView) root.findViewById(R.id.tvMsgUnReadCount);
        // A single system notice must bring up the unread badge with a count of 1.
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("1", unread.getText().toString());
        click(root, R.id.relMessage);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("停机维护"));

        // Clears earlier service starts, so the next one read is the start caused by the
        // goods-update push.
        shadowOf(app).clearStartedServices();
        push("message_arrived", "custom_content", "{\"action\":\"MSG_UPDATE_GOODS\"}");
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(UploadDbService.class.getName(), sync.getComponent().getClassName());
        assertEquals("MSG_UPDATE_GOODS", sync.getStringExtra("syncMsg"));
    }

    /** The broadcast TACMessagingXGReceiver sends the app's receiver (MsgService) for a push callback. */
    private void push(String type, String key, String value) {
        Intent intent = new Intent("com.tencent.tac.messaging.action.CALLBACK");
        intent.setPackage(app.getPackageName());
        intent.putExtra("type", type);
        intent.putExtra("code", 0);
        intent.putExtra("channel", "xinge");
        intent.putExtra(key, value);
        app.sendBroadcast(intent);
        // Runs the looper so the receiver has handled the broadcast before the caller asserts.
        idle();
    }

    /**
     * Both receivers read the host clock (new Date()), which a test cannot set: the outcome asserted is
     * the one the rule gives for the real date and time.
     */
    @Test
    public void dateChangeClearsMonthlySalesOnlyOnTheFirstAndTheTimeTickRestartsTheScannerOnTheTenMinuteMark() throws Exception {
        signedInMain();
        Goods cola = new Goods();
        cola.setName("可乐");
        cola.setBar_code("6900000000009");
        DbUtil.getGoodsDbHelper().insert(cola);
        cola.setMonthly_sale_amount(7);
        BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao().update(cola);
        // Uses the real day of the month: 0 is expected only when the test runs on the 1st, and
        // the earlier value of 7 otherwise.
        boolean first = new SimpleDateFormat("dd").format(new Date()).equals("01");
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        idle();
        Thread.sleep(500);
        assertEquals(first ? 0 : 7, DbUtil.getGoodsDbHelper().queryBarcode("6900000000009").getMonthly_sale_amount());

        boolean registered = false;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            // The OR is taken over every registered receiver, so a single TimeReceiver with a
            // TIME_TICK filter is enough.
            registered |= w.broadcastReceiver instanceof TimeReceiver && w.intentFilter.hasAction(Intent.ACTION_TIME_TICK);
        }
        assertTrue("MainActivity registers no TimeReceiver for TIME_TICK", registered);
        ScannerRestarts restarts = new ScannerRestarts();
        EventBus.getDefault().register(restarts);
        // The result is true when the minute ends in 0 and the second is 0 to 5. For example,
        // 14:20:03 gives 142003 % 1000 = 3, which is true, while 14:21:03 gives 103, which is
        // false.
        boolean markBefore = onTenMinuteMark();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle();
        // Asserts only when the clock stayed on the same side of the mark across the broadcast. If
        // it crossed the mark meanwhile, the expected count is unknown.
        if (markBefore == onTenMinuteMark()) {
            assertEquals(markBefore ? 1 : 0, restarts.count);
        }
        EventBus.getDefault().unregister(restarts);
    }

    private static boolean onTenMinuteMark() {
        // Modulo 1000 keeps the last digit of the minute together with the two digits of the
        // second.
        return Integer.parseInt(new SimpleDateFormat("HHmmss").format(new Date())) % 1000 <= 5;
    }

    /**
     * Counts only the cashier events that ask for the scanner to restart, and ignores every other
     * action.
     */
    public static class ScannerRestarts {
        int count;

        @Subscribe
        public void on(MsgCashier msg) {
            if (msg.getAction() == MsgCashier.MSG_RESTART_SCANNER) {
                count++;
            }
        }
    }

    @Test
    public void theUpdateCheckFindsNoUpdateAndSaysSoOnlyWhenAsked() throws Exception {
        MainActivity main = signedInMain();                                    // checks quietly (showToast false)
        // The quiet check made during startup must not have shown the no-update toast.
        assertNotEquals(app.getString(R.string.msg_no_update), ShadowToast.getTextOfLatestToast());
        // Passing true asks for a toast even when no update is found.
        BaseApplication.checkUpdateVersion(main, true);
        idle();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
