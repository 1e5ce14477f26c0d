/*
 * Robolectric tests that sign in to MainActivity, open rows of the settings list by their visible
 * text through SettingSteps, and check what each row does. The checks cover system preferences,
 * toasts, bytes the PosprinterService was last given, figures built from the local goods table,
 * records the Backend server stored, started services and the texts the list shows. The tests
 * share BaseApplication preferences, the Backend server and the printer's last job, so the sync
 * test restarts Backend before it ends.
 */
package com.galtazo.smartpos.setting.view;

import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.common.upload.UploadDbService;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;

import net.posprinter.service.PosprinterService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.Charset;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings list (menu 系统设置) and the screens its rows open.
 */
public class SettingsTest extends AppTestBase {

    /**
     * The rotation is kept as a string preference, so tapping each option is checked against "1"
     * and "0" rather than a number.
     */
    @Test
    public void recognitionRotationIsStoredInTheSystemPreferences() throws Exception {
        MainActivity main = signedInMain();
        SettingSteps.openSetting(main, "屏幕设置");
        SettingSteps.tap(main.getWindow().getDecorView(), "人脸识别");
        SettingSteps.tap(main.getWindow().getDecorView(), "旋转180度");
        assertEquals("1", BaseApplication.getBaseApplication().getSystemSPUtils().getString("recognitionRotation"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        SettingSteps.tap(main.getWindow().getDecorView(), "正常");
        assertEquals("0", BaseApplication.getBaseApplication().getSystemSPUtils().getString("recognitionRotation"));
    }

    @Test
    public void ticketPrinterPrintsATestPageAndCashBoxOpens() throws Exception {
        // The binder is registered before the activity starts, so any bindService for this
        // component is answered by PosprinterService, which the "已连接" check relies on.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PosprinterService.class), new PosprinterService.MyBinder());
        MainActivity main = signedInMain();
        View root = main.getWindow().getDecorView();
        SettingSteps.openSetting(main, "外设设置");
        System.out.println("Feature settings: " + visibleTexts(root));
        assertTrue(visibleTexts(root).contains("已连接"));
        SettingSteps.tap(root, "打印测试");
        // The test page is decoded as GBK so that its Chinese text can be matched as characters.
        String page = new String(PosprinterService.getLastJob(), Charset.forName("GBK"));
        // Control bytes are replaced by spaces only for the log line; the assertion uses the raw
        // page.
        System.out.println("Test page: " + page.replaceAll("\\p{Cntrl}", " "));
        assertTrue(page.contains("祝贺"));

        SettingSteps.tap(root, "钱箱");
        SettingSteps.tap(root, "弹出钱箱");
        // ISO-8859-1 maps each byte to exactly one char, so raw escape sequences can be searched
        // as text.
        assertTrue(new String(PosprinterService.getLastJob(), Charset.forName("ISO-8859-1")).contains("\u001Bp")); // ESC p: drawer pulse

        // The view made again (as on return from a back stack) keeps its one set of items.
        Fragment feature = main.getSupportFragmentManager().findFragmentByTag(FeatureSettingFragment.class.getName());
        // Detach and then attach destroy and rebuild the view while the fragment stays added, so
        // the check that follows shows the rebuilt view did not add its two children a second
        // time.
        feature.getFragmentManager().beginTransaction().detach(feature).commitNow();
        feature.getFragmentManager().beginTransaction().attach(feature).commitNow();
        assertEquals(2, feature.getChildFragmentManager().getFragments().size());
        SettingSteps.tap(root, "钱箱");
        SettingSteps.tap(root, "弹出钱箱");

        SettingSteps.tap(root, "帮助");
        // The help row starts an activity rather than a fragment, so its intent is replayed into a
        // WebViewActivity built here to read the URL it loaded.
        Intent help = shadowOf(main).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, help).setup().get();
        assertEquals(app.getString(R.string.webview_url_ticket_help), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void onlineAdShowsFiguresOfTheStockInHand() throws Exception {
        MainActivity main = signedInMain();
        // The row is inserted before the screen opens, so the figures asserted below are read with
        // this single row of stock 3 and prices 1.5 and 2.5 in the table.
        Goods goods = new Goods();
        goods.setId("g1");
        goods.setShop_id(BaseApplication.getBaseApplication().getShopId());
        goods.setName("可乐");
        goods.setDel_flag("0");
        goods.setStock(3);
        goods.setCost_price("1.5");
        goods.setSell_price("2.5");
        DbUtil.getGoodsDbHelper().insert(goods);
        SettingSteps.openSetting(main, "在线广告");
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        System.out.println("Online ad: " + texts);
        assertTrue(texts.contains("7次"));
        assertTrue(texts.contains("图片广告 4次"));
        assertTrue(texts.contains("累计收益 ¥7.50"));
    }

    @Test
    public void feedbackIsSentToTheServerAndAnEmptyTextRefused() throws Exception {
        MainActivity main = signedInMain();
        View root = main.getWindow().getDecorView();
        SettingSteps.openSetting(main, "意见反馈");
        SettingSteps.tap(root, "功能建议");
        // Only the contact is filled, so the submit must be refused with a toast and send nothing
        // to the server.
        type(root, R.id.edFeedbackContact, "13900000000");
        click(root, R.id.btnFeedbackSubmit);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.stored("feedback").isEmpty());

        type(root, R.id.edFeedbackContent, "扫码枪偶尔断开");
        click(root, R.id.btnFeedbackSubmit);
        // Submitting is asynchronous, so the test polls until the server has the record.
        await(() -> !Backend.stored("feedback").isEmpty());
        assertEquals("扫码枪偶尔断开", Backend.stored("feedback").get(0).getString("content"));
        assertEquals(BaseApplication.getBaseApplication().getShopId(), Backend.stored("feedback").get(0).getString("shopId"));
        // The content field is cleared only after a successful send, so that is awaited too.
        await(() -> "".equals(((android.widget.TextView) root.findViewById(R.id.edFeedbackContent)).getText().toString()));
    }

    @Test
    public void syncRowStartsASyncAndShowsTheUnsentCount() throws Exception {
        MainActivity main = signedInMain();
        // Services started during sign-in are cleared, so the next started service is the one the
        // sync row starts.
        shadowOf(app).clearStartedServices();
        SettingSteps.openSetting(main, "数据同步");
        assertEquals("开始同步数据", ShadowToast.getTextOfLatestToast());
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(UploadDbService.class.getName(), sync.getComponent().getClassName());

        Backend.stop();                                    // every request of this sync fails
        // The captured intent is used to create the service here, since a started service is only
        // recorded and not run.
        Robolectric.buildService(UploadDbService.class, sync).create();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        View root = main.getWindow().getDecorView();
        // The wait needs both the stored unsent count and the number on screen, as the preference
        // is written before the view shows it.
        await(() -> BaseApplication.getBaseApplication().getLoginSPUtils().getInt("unSyncCount") >= 14
                && find(root, "14") != null);
        // Later tests depend on the server, so it is started again on the same port.
        Backend.start(backendPort());
    }

    @Test
    public void statusRowShowsNetworkAddressAndVersion() throws Exception {
        MainActivity main = signedInMain();
        // A connected Wi-Fi network is set before the list opens, so the network row has a state
        // to show.
        shadowOf((ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The menu opens as a dialog, so its row is tapped inside the latest dialog's window and
        // not the activity's.
        main.findViewById(R.id.imgMenu).performClick();
        idle();
        SettingSteps.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "系统设置");
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        System.out.println("Settings list: " + texts);
        assertTrue(texts.containsAll(java.util.Arrays.asList("屏幕设置", "外设设置", "在线广告", "意见反馈", "数据同步", "WIFI")));
        // The address row shows either "空" or a dotted IPv4 address, and both are accepted.
        assertTrue(texts.contains("空") || texts.stream().anyMatch(t -> t.matches("\\d+\\.\\d+\\.\\d+\\.\\d+")));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("v")));
        writePng(main, "screen-settings.png");
    }
}
