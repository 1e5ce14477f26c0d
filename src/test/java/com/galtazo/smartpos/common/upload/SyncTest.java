/*
 * Drives UploadDbService end to end under Robolectric and checks both the local greenDAO tables,
 * through DbUtil, and the rows Backend holds, through serverRow. Each test signs in, then
 * startedService builds one ServiceController from the start intents the app queued. sendAction
 * then feeds single screen actions to that same controller: it posts a MsgSync on the EventBus and
 * replays the start intent MainActivity makes in reply. Start intents are delivered by hand, so
 * the recorded starts are cleared before each action; that way the next one read is the one the
 * action caused. The tests cover a round trip to a fresh install, failed and retried uploads, the
 * hourly alarm, and paged downloads.
 */
package com.galtazo.smartpos.common.upload;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.galtazo.model.entity.sync.CategoryBody;
import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.network.HttpRepository;
import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.setting.view.SettingSteps;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * UploadDbService as the app starts it (MainActivity, the alarm, the screens' single actions), against the
 * back-end stand-in.
 */
public class SyncTest extends AppTestBase {

    /**
     * Round trip: local rows go up and a server-side member comes down, edits are pushed, and then
     * every local table is emptied. The next MainActivity start must rebuild the same goods,
     * category and member from the server alone.
     */
    @Test
    public void whatOneInstallUploadsAFreshInstallOfTheShopDownloads() throws Exception {
        signedInMain();
        // The category carries the signed-in shop's id, so it is uploaded under the shop the fresh
        // install later asks for.
        Category drinks = new Category();
        drinks.setId("c1");
        drinks.setShop_id(BaseApplication.getBaseApplication().getShopId());
        drinks.setName("饮料");
        drinks.setDel_flag("0");
        drinks.setCreate_time(new Date());
        drinks.setUpdate_time(new Date());
        DbUtil.getCategoryDBHelper().insertDB(drinks);
        Goods cola = new Goods();
        cola.setName("可乐");
        cola.setBar_code("6900000000001");
        cola.setCategory_id("c1");
        cola.setStock(5);
        cola.setSell_price("3.00");
        cola.setCost_price("2.00");
        DbUtil.getGoodsDbHelper().insert(cola);
        // a member created at another till
        Backend.add("memberCard", new JSONObject().fluentPut("id", "m1").fluentPut("shopId", drinks.getShop_id())
                .fluentPut("name", "王芳").fluentPut("phone", "13900000009").fluentPut("serial", "1000009")
                .fluentPut("status", "0").fluentPut("delFlag", "0").fluentPut("updateTime", System.currentTimeMillis()));

        // The full sync among these starts uploads the goods and category; the member card only
        // arrives once the download action below runs.
        ServiceController<UploadDbService> sync = startedService();          // MainActivity started it
        sendAction("MSG_UPDATE_MEMBER_CARD", sync);
        // All three must hold together: goods and category marked uploaded by a sync time, and the
        // server-side member present locally.
        await(() -> DbUtil.getGoodsDbHelper().queryBarcode("6900000000001").getSync_time() != null
                && DbUtil.getCategoryDBHelper().queryById("c1").getSync_time() != null
                && DbUtil.getMemberCardDBHelper().queryById("m1") != null);
        // Server rows use camelCase field names such as barCode, while the local entity uses
        // bar_code.
        assertEquals("可乐", serverRow("goods", "barCode", "6900000000001").getString("name"));
        assertEquals("饮料", serverRow("category", "id", "c1").getString("name"));

        // then the member is disabled and two colas are sold, saved and pushed as those screens do
        Thread.sleep(10);
        // The 10 ms pause before this keeps the update times set next later than the sync times
        // just recorded. The await further down then needs a real second upload to pass.
        MemberCard member = DbUtil.getMemberCardDBHelper().queryById("m1");
        member.setStatus("1");
        DbUtil.getMemberCardDBHelper().insertOrReplace(member);
        Goods sold = DbUtil.getGoodsDbHelper().queryBarcode("6900000000001");
        // Stock goes from 5 to 3; the fresh install must read back 3, not the 5 of the first
        // upload.
        sold.setStock(sold.getStock() - 2);
        sold.setUpdate_time(new Date());
        DbUtil.getGoodsDbHelper().insertOrReplaceList(Collections.singletonList(sold));
        // The change log row records -2 for the goods row; an empty queryUnLoadList later shows it
        // was uploaded.
        DbUtil.getStockChangeLogDBHelper().insertOrReplaceList(Collections.singletonList(
                DbUtil.getStockChangeLogDBHelper().createStockChangeLog(sold.getId(), "可乐", -2, "6", "o1")));
        sendAction("editMember", sync);
        sendAction("editGoods", sync);
        sendAction("uploadStockChangeLog", sync);
        // Passes only when the log is gone from the unuploaded list and each edited row has a sync
        // time no earlier than its new update time.
        await(() -> DbUtil.getStockChangeLogDBHelper().queryUnLoadList().isEmpty()
                && !DbUtil.getGoodsDbHelper().queryBarcode("6900000000001").getSync_time().before(sold.getUpdate_time())
                && !DbUtil.getMemberCardDBHelper().queryById(member.getId()).getSync_time().before(member.getUpdate_time()));
        // The fresh install below gets its own service through startedService; the first one is
        // ended here.
        sync.destroy();

        // Emptying every DAO, sync-time rows included, leaves the server as the only source for
        // the next sync.
        for (AbstractDao<?, ?> dao : BaseApplication.getBaseApplication().getDaoInstant().getAllDaos()) {
            dao.deleteAll();                                                  // a fresh install of the same shop
        }
        // Without this, startedService would also replay starts recorded for the first install.
        shadowOf(app).clearStartedServices();
        // Setting up the activity makes it start the service again, as on a new launch.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        startedService();
        // Waits for goods and category to come down and for the goods sync time to be written
        // after the download.
        await(() -> DbUtil.getGoodsDbHelper().queryBarcode("6900000000001") != null
                && DbUtil.getCategoryDBHelper().queryById("c1") != null
                && DbUtil.getSyncDataDBHelper().queryLastUpdate().getGoods_sync_time() != null);
        Goods back = DbUtil.getGoodsDbHelper().queryBarcode("6900000000001");
        assertEquals("可乐", back.getName());
        // 3 is 5 less the 2 sold, so the edited row, not the first upload, is what the server
        // kept.
        assertEquals(3, back.getStock());
        assertEquals("c1", back.getCategory_id());
        assertEquals("饮料", DbUtil.getCategoryDBHelper().queryById("c1").getName());
        assertNotNull(DbUtil.getSyncDataDBHelper().queryLastUpdate().getCategory_sync_time());
        // The member download is awaited on its own, so it is not assumed to finish together with
        // goods.
        await(() -> DbUtil.getMemberCardDBHelper().queryById("m1") != null);
        MemberCard card = DbUtil.getMemberCardDBHelper().queryById("m1");
        // Name, phone and status are joined into one string so a single assertion reports all
        // three; status 1 is the disabled state set earlier.
        assertEquals("王芳 13900000009 1", card.getName() + " " + card.getPhone() + " " + card.getStatus());
    }

    /**
     * With the server stopped, a single uploadGoods action must use up its retries, raise
     * unSyncCount by exactly one, and leave the row unsynced.
     */
    @Test
    public void aFailedSingleUploadActionIsCountedAfterItsRetriesAndTheRowKept() throws Exception {
        signedInMain();
        ServiceController<UploadDbService> service = startedService();
        Thread.sleep(2000);                                                   // the start-up sync of an empty shop
        idle();
        Goods tea = new Goods();
        tea.setName("绿茶");
        tea.setBar_code("6900000000002");
        DbUtil.getGoodsDbHelper().insert(tea);

        // The count is read first, so the check is an increase of one whatever earlier syncs
        // counted.
        int before = BaseApplication.getBaseApplication().getLoginSPUtils().getInt("unSyncCount");
        Backend.stop();
        sendAction("uploadGoods", service);
        // The retries add up to 1 + 2 + 3 = 6 s, well inside the 20 s deadline.
        long end = System.currentTimeMillis() + 20000;                        // three retries, 1 + 2 + 3 s apart
        // Polls every 50 ms, running main-looper work through idle each time, and fails once the
        // deadline passes.
        while (BaseApplication.getBaseApplication().getLoginSPUtils().getInt("unSyncCount") != before + 1) {
            assertTrue("failure not counted", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(50);
        }
        // No sync time means the row was never marked as uploaded.
        assertEquals(null, DbUtil.getGoodsDbHelper().queryBarcode("6900000000002").getSync_time());

        assertTrue(DbUtil.getGoodsDbHelper().queryUnLoadList().size() > 0);    // left for the next sync to upload
    }

    /**
     * Timeline: refused at 0 s, retried and refused at 1 s, next retry at 1 + 2 = 3 s. The server
     * is back at 1.5 s, so the 3 s retry succeeds.
     */
    @Test
    public void aFailedSingleUploadIsRetriedAndGoesThroughOnceTheServerIsBack() throws Exception {
        signedInMain();
        ServiceController<UploadDbService> service = startedService();
        Thread.sleep(2000);                                                   // the start-up sync of an empty shop
        idle();
        Goods tea = new Goods();
        tea.setName("红茶");
        tea.setBar_code("6900000000003");
        DbUtil.getGoodsDbHelper().insert(tea);
        int before = BaseApplication.getBaseApplication().getLoginSPUtils().getInt("unSyncCount");

        Backend.stop();
        sendAction("uploadGoods", service);                                   // refused, then retried 1 s later,
        Thread.sleep(1500);                                                   // refused again, retried 2 s later
        // Resumed on the port the app already talks to, so its retries reach it without any
        // change.
        Backend.resume(backendPort());
        await(() -> DbUtil.getGoodsDbHelper().queryBarcode("6900000000003").getSync_time() != null);
        assertEquals("红茶", serverRow("goods", "barCode", "6900000000003").getString("name"));
        // A retry that succeeds adds nothing to the failure count.
        assertEquals(before, BaseApplication.getBaseApplication().getLoginSPUtils().getInt("unSyncCount"));
    }

    /** The alarm: a full sync sets a one-shot alarm an hour ahead; when it fires the next full sync runs. */
    @Test
    public void theAlarmAFullSyncSetsStartsTheNextFullSyncAnHourLater() throws Exception {
        // Checks the one-shot alarm a full sync sets, then fires it and replays the resulting
        // start. Rows changed since then, a new goods row and a member updated after its sync
        // time, must be uploaded by that run.
        signedInMain();
        ServiceController<UploadDbService> service = startedService();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        await(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        // 60 * 60 * 1000 = 3,600,000 ms. Exact equality holds only while Robolectric's clock has
        // not moved since the alarm was set.
        assertEquals(SystemClock.elapsedRealtime() + 60 * 60 * 1000, alarm.triggerAtTime);
        // An interval of 0 marks a one-shot alarm rather than a repeating one.
        assertEquals(0, alarm.interval);
        Thread.sleep(2000);                                                   // the start-up sync of an empty shop
        idle();
        Goods tea = new Goods();
        tea.setName("乌龙茶");
        tea.setBar_code("6900000000004");
        DbUtil.getGoodsDbHelper().insert(tea);
        // The member's sync time is a minute back and its update time is now, so it counts as
        // changed since its last sync.
        Date synced = new Date(System.currentTimeMillis() - 60000);          // a member disabled here since its last sync
        MemberCard member = new MemberCard();
        member.setId("m2");
        member.setShop_id(BaseApplication.getBaseApplication().getShopId());
        member.setStatus("1");
        member.setSync_time(synced);
        member.setUpdate_time(new Date());
        DbUtil.getMemberCardDBHelper().insertDB(member);

        // Cleared so the next recorded start is the one the alarm caused.
        shadowOf(app).clearStartedServices();
        alarms.fireAlarm(alarm);
        idle();
        Intent next = shadowOf(app).getNextStartedService();                  // AlarmReceiver started the service
        assertEquals(UploadDbService.class.getName(), next.getComponent().getClassName());
        // The alarm's start carries no syncMsg extra, so the service runs a full sync instead of a
        // single action.
        assertNull(next.getStringExtra("syncMsg"));
        service.withIntent(next).startCommand(0, 9);
        await(() -> DbUtil.getGoodsDbHelper().queryBarcode("6900000000004").getSync_time() != null);
        assertEquals("乌龙茶", serverRow("goods", "barCode", "6900000000004").getString("name"));
        // A sync time later than the old one shows the member was uploaded again.
        await(() -> DbUtil.getMemberCardDBHelper().queryById("m2").getSync_time().after(synced));
        assertEquals("1", serverRow("memberCard", "id", "m2").getString("status"));
        // The sync run by the alarm must leave an alarm scheduled in turn.
        await(() -> alarms.peekNextScheduledAlarm() != null);                 // and the next one is set
    }

    /**
     * Rules: a download asks page after page until the last (2000 rows a page), and the table's sync time,
     * set after the last page, makes the next download ask only for rows changed since.
     */
    @Test
    public void downloadsPageToTheLastPageAndThenAskOnlyForRowsChangedSinceTheSyncTime() throws Exception {
        // 2001 rows make one full page of 2000 plus a page of one. A count of 2001 after the
        // download shows the last page was fetched.
        signedInMain();
        HttpRepository server = repository(new HttpInterceptor(app));
        String shop = BaseApplication.getBaseApplication().getShopId();
        Date past = new Date(System.currentTimeMillis() - 3600000);
        // Rows are pushed straight through HttpRepository on 16 threads, each call blocking until
        // the server answers.
        ExecutorService uploads = Executors.newFixedThreadPool(16);
        for (int i = 0; i < 2001; i++) {
            CategoryBody row = category(shop, "k" + i, "分类" + i, past);
            uploads.submit(() -> server.uploadCategoryList(row).blockingFirst());
        }
        uploads.shutdown();
        // awaitTermination returns false on timeout, failing the test instead of going on with
        // rows still missing.
        assertTrue(uploads.awaitTermination(120, TimeUnit.SECONDS));
        assertEquals(2001, Backend.stored("category").size());
        ServiceController<UploadDbService> service = startedService();
        await(() -> DbUtil.getSyncDataDBHelper().queryLastUpdate().getCategory_sync_time() != null);
        assertEquals(2001, BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().count());
        // k2000 is the highest id pushed.
        assertEquals("分类2000", DbUtil.getCategoryDBHelper().queryById("k2000").getName());
        // Every later server row is dated against this sync time.
        Date synced = DbUtil.getSyncDataDBHelper().queryLastUpdate().getCategory_sync_time();

        // Dated an hour back, before the sync time, so a download of rows changed since then must
        // skip it; the final assertNull checks that.
        server.uploadCategoryList(category(shop, "kOld", "早于同步时间", past)).blockingFirst();  // changed before it
        // Dated 60 s after the sync time, so the incremental download must fetch it.
        server.uploadCategoryList(category(shop, "k2001", "新分类", new Date(synced.getTime() + 60000))).blockingFirst();
        sendAction("MSG_UPDATE_CATEGORY", service);
        // A full sync started with the service may still be finishing and move the sync time too.
        await(() -> DbUtil.getSyncDataDBHelper().queryLastUpdate().getCategory_sync_time().after(synced)
                && DbUtil.getCategoryDBHelper().queryById("k2001") != null);
        assertEquals("新分类", DbUtil.getCategoryDBHelper().queryById("k2001").getName());
        assertNull(DbUtil.getCategoryDBHelper().queryById("kOld"));
    }

    /**
     * Builds a category upload body for the given shop with delFlag "0" and the given update time.
     */
    private static CategoryBody category(String shop, String id, String name, Date updated) {
        CategoryBody body = new CategoryBody();
        body.setId(id);
        body.setShopId(shop);
        body.setName(name);
        body.setDelFlag("0");
        body.setUpdateTime(updated);
        return body;
    }

    /** A screen's action goes through MainActivity (MsgSync MSG_RECEIVE_ACTION) to the running service. */
    private void sendAction(String action, ServiceController<UploadDbService> service) {
        shadowOf(app).clearStartedServices();                                  // other starts since are not for this
        // MainActivity subscribes on the default bus and answers this message by starting the
        // service with the action.
        MsgSync msg = new MsgSync(MsgSync.MSG_RECEIVE_ACTION);
        msg.setMsgAction(action);
        EventBus.getDefault().post(msg);
        idle();
        // The extra must equal the action, showing MainActivity forwarded it unchanged.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(action, intent.getStringExtra("syncMsg"));
        // The intent goes to the already-created service instead of a new one, as Android does for
        // a running service.
        service.withIntent(intent).startCommand(0, 2);
    }

    /**
     * Runs UploadDbService as Android would: created, handed every intent the app started it with, in order
     * (the plain one from MainActivity is the full sync that sets the alarm), then told the network state
     * (the connectivity broadcast).
     */
    public static ServiceController<UploadDbService> startedService() {
        ServiceController<UploadDbService> controller = null;
        // Start ids count 1, 2, 3… over the intents delivered here.
        int startId = 0;
        // Reads every recorded start in order; starts for other services are consumed and dropped.
        for (Intent next; (next = shadowOf(BaseApplication.getBaseApplication()).getNextStartedService()) != null; ) {
            if (UploadDbService.class.getName().equals(next.getComponent().getClassName())) {
                // The service is created once, from its first start intent; later intents reuse
                // that instance.
                if (controller == null) {
                    controller = Robolectric.buildService(UploadDbService.class, next).create();
                }
                controller.withIntent(next).startCommand(0, ++startId);
            }
        }
        assertNotNull("UploadDbService was not started", controller);
        // The broadcast is sent after all starts, and idle then lets the receivers run.
        BaseApplication.getBaseApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        return controller;
    }

    /**
     * Returns the first row of that kind whose field, read as a string, equals the value. If there
     * is none it throws an AssertionError naming kind, field and value, so a missing row reads as
     * a test failure.
     */
    static JSONObject serverRow(String kind, String field, String value) {
        for (JSONObject row : Backend.stored(kind)) {
            if (value.equals(row.getString(field))) {
                return row;
            }
        }
        throw new AssertionError("no " + kind + " with " + field + " " + value + " on the server");
    }
}
