/*
 * Background service that keeps local data in step with the server by starting presenter download
 * and upload calls. A start intent with a "syncMsg" extra runs just the one matching presenter
 * call. A start with no such extra runs the full download, upload and edited-upload sequence when
 * the network is up, and arms a one-shot alarm whose receiver starts the service again an hour
 * later. A connectivity receiver keeps the shared connected flag current and triggers the same
 * full sync on every network change. Dependencies are injected in onCreate, before any start
 * command is handled.
 */
package com.galtazo.smartpos.common.upload;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;

import com.blankj.utilcode.utils.NetworkUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.usecase.AdvertisementUseCase;
import com.galtazo.model.usecase.DownLoadUseCase;
import com.galtazo.model.usecase.SyncUseCase;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.application.injection.AppModule;
import com.galtazo.smartpos.application.injection.DaggerAppComponent;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.receiver.AlarmReceiver;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UploadDbService extends Service {



    /**
     * Null until setupComponent runs in onCreate. The use cases are handed to the presenter
     * straight after, which must happen before any presenter call.
     */
    @Inject
    SyncUseCase syncUseCase;

    @Inject
    DownLoadUseCase downLoadUseCase;

    @Inject
    AdvertisementUseCase advertisementUseCase;

    @Inject
    UploadDbServicePresenter presenter;


    /**
     * Written only by the connectivity receiver and read by syncIfConnected. It starts false, so a
     * full sync before the first connectivity broadcast takes the offline branch.
     */
    boolean connected;

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour between arming the alarm and the service being
     * started again.
     */
    int syncIntervalMillis = 60 * 60 * 1000;//间隔时间

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                DebugUtils.printLogE("网络：", "has change");
                // Refreshed before syncIfConnected reads it, so the sync decision uses the state
                // after the change.
                connected = NetworkUtils.isConnected();

                // A network change syncs but never calls scheduleAlarm, so the hourly alarm is
                // re-armed only by start commands without a syncMsg.
                syncIfConnected();
                // Posted non-sticky, so only subscribers registered at this moment see the change.
                EventBus.getDefault().post(new MsgSync(MsgSync.MSG_NETWORK_CHANGE));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered before injection. Receiver callbacks run on the main thread, so none can
        // reach the presenter until onCreate has returned.
        registerReceiver(connectivityReceiver, filter);

        setupComponent();
        presenter.setUseCase(syncUseCase, downLoadUseCase, advertisementUseCase);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; leaving it out would leak the receiver when the
        // service ends.
        unregisterReceiver(connectivityReceiver);
        this.stopSelf();

    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        DebugUtils.printLogE("同步===开始===","onStartCommand");

        // Work runs on a new thread so presenter calls do not block the main thread; each start
        // command gets its own thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // A null intent, which the system may pass when it restarts the service, does
                // nothing: no sync and no alarm.
                if (intent != null) {
                    // A missing or empty extra means a plain start: full sync plus the next alarm.
                    if(StringUtils.isEmpty(intent.getStringExtra("syncMsg"))){
                        syncIfConnected();
                        scheduleAlarm();
                    }else{
                        // Reached only with a non-empty extra, so the switch never sees null; a
                        // value that matches no case is ignored.
                        switch (intent.getStringExtra("syncMsg")){
                            // Each download case starts the same presenter call that downloadAll
                            // makes, with the same argument.
                            case "MSG_UPDATE_GOODS":
                                presenter.downloadGoods(1);
                                break;
                            case "MSG_UPDATE_CATEGORY":
                                presenter.downloadCategory(1);
                                break;
                            case "MSG_UPDATE_MEMBER_CARD":
                                presenter.downloadMember(1);
                                break;
                            case "MSG_UPDATE_STAFF":
                                presenter.downloadStaffList();
                                break;
                            case "MSG_UPDATE_SALE_ORDER":
                                presenter.downloadSaleOrder(1);
                                break;
                            case "MSG_UPDATE_SALE_GOODS_DETAIL":
                                presenter.downloadSaleGoodsDetail(1);
                                break;
                            case "MSG_UPDATE_SALE_RETURN_ORDER":
                                presenter.downloadSaleReturnOrder(1);
                                break;
                            case "MSG_UPDATE_SALE_RETURN_GOODS_DETAIL":
                                presenter.downloadSaleReturnGoodsDetail(1);
                                break;

                            // The upload and edit cases mirror single steps of uploadAll and
                            // uploadEdited, so one kind of data can be pushed without running the
                            // whole sequence.
                            case "uploadCategory":
                                presenter.uploadCategory();
                                break;
                            case "uploadGoods":
                                presenter.uploadGoods();
                                break;
                            case "uploadMemberCard":

                                break;
                            case "uploadMemberCardPointLog":
                                presenter.uploadMemberCardPointLog();
                                break;
                            case "uploadMemberCardBalanceLog":
                                presenter.uploadMemberCardBalanceLog();
                                break;

                            case "uploadSaleOrder":
                                presenter.uploadSaleOrder();
                                break;

                            case "uploadSaleGoodsDetail":
                                presenter.uploadSaleGoodsDetail();
                                break;

                            case "uploadSaleReturnOrder":
                                presenter.uploadSaleReturnOrder();
                                break;

                            case "uploadSaleReturnGoodsDetail":
                                presenter.uploadSaleReturnGoodsDetail();
                                break;

                            case "uploadHandoverSheet":
                                presenter.uploadHandoverSheet();
                                break;

                            case "uploadDailySheet":
                                presenter.uploadDailySettlement();
                                break;

                            case "uploadStockChangeLog":
                                presenter.uploadStockChangeLog();
                                break;

                            case "uploadStockConvertRule":
                                presenter.uploadStockConvertRule();
                                break;
                            case "uploadPromotion":
                                presenter.uploadPromotion();
                                break;
                            case "uploadPromotionRemit":
                                presenter.uploadPromotionRemit();
                                break;
                            case "uploadPurchaseSheet":
                                presenter.uploadPurchaseSheet();
                                break;
                            case "uploadPurchaseGoodsDetail":
                                presenter.uploadPurchaseGoodsDetail();

                                break;
                            case "editCagetory":
                                presenter.uploadEditedCategory();
                                break;
                            case "editGoods":
                                presenter.uploadEditedGoods();
                                break;
                            case "editSaleOrder":
                                presenter.uploadEditedSaleOrder();
                                break;
                            case "editStockConvertRule":
                                presenter.uploadEditStockConvertRule();
                                break;
                            case "editPromotion":
                                presenter.uploadEditPromotion();
                                break;
                            case "editPromotionRemit":
                                presenter.uploadEditPromotionRemit();
                                break;

                            case "editMember":
                                presenter.uploadEditMember();
                                break;
                            // downloadAdvList is reachable only through this extra; none of the
                            // full-sync sequences call it.
                            case "downloadAdvList":
                                presenter.downloadAdvList();
                                break;
                        }
                    }

                }
            }
        }.start();

        // The thread is started and this returns at once, so the start mode returned does not wait
        // for the work to finish.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 定时器，同步数据
     */
    private void scheduleAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);
        //为了保证 CPU 不睡眠，使用 ELAPSED_REALTIME_WAKEUP
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0);
        // Request code 0 and flags 0 give the same PendingIntent each time, so set replaces any
        // pending alarm rather than stacking a second one. The alarm fires once, and the restart
        // it causes re-arms it. Time since boot is used, so wall-clock changes do not shift the
        // next sync.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + syncIntervalMillis, pendingIntent);

    }

    protected void setupComponent() {
        AppComponent appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(BaseApplication.getBaseApplication()))
                .build();
        appComponent.inject(this);
    }

    /**
     * 如果连上网络就开启同步
     */
    private void syncIfConnected() {
        // Runs on its own thread because it is also called from the connectivity receiver on the
        // main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (connected) {
                    // With no shop id the whole sync is skipped, yet the connected log line still
                    // prints.
                    if (!StringUtils.isEmpty(BaseApplication.getBaseApplication().getShopId())){
                        // The order as started: reset the count first, then downloads, then
                        // uploads of new records, then uploads of edited records.
                        BaseApplication.getBaseApplication().resetUnSyncCount();
                        downloadAll();
                        uploadAll();
                        uploadEdited();
                    }

                    DebugUtils.printLogE("网络：", "has 网络");
                } else {
                    // Offline, the stored unSyncCount is set to 1 rather than incremented, so
                    // repeated offline attempts leave it at 1.
                    BaseApplication.getBaseApplication().getLoginSPUtils().putInt("unSyncCount", 1);
                    DebugUtils.printLogE("网络：", "no 网络");
                }
            }
        }.start();

    }

    /**
     * Starts the downloads in this order, with the staff list and categories before goods and
     * members; whether each call waits for the previous one depends on the presenter.
     */
    private void downloadAll() {
        presenter.downloadStaffList();
        presenter.downloadCategory(1);
        presenter.downloadGoods(1);
        presenter.downloadMember(1);
        presenter.downloadSaleOrder(1);
        presenter.downloadSaleGoodsDetail(1);
        presenter.downloadSaleReturnOrder(1);
        presenter.downloadSaleReturnGoodsDetail(1);
        presenter.downloadStockConvertRule(1);
        presenter.downloadPromotion();
        presenter.downloadPromotionRemit();
        presenter.downloadHandoverSheet(1);
        presenter.downloadDailySettlement(1);
        presenter.downloadSysConvertRule(1);

    }
    /**
     * Pushes locally created records, with categories and goods first and sales before handover,
     * settlement and stock data.
     */
    private void uploadAll() {
        presenter.uploadCategory();
        presenter.uploadGoods();
        presenter.uploadMemberCardPointLog();
        presenter.uploadMemberCardBalanceLog();
        presenter.uploadSaleOrder();
        presenter.uploadSaleGoodsDetail();
        presenter.uploadSaleReturnOrder();
        presenter.uploadSaleReturnGoodsDetail();
        presenter.uploadHandoverSheet();
        presenter.uploadDailySettlement();
        presenter.uploadStockChangeLog();
        presenter.uploadStockConvertRule();
        presenter.uploadPromotion();
        presenter.uploadPromotionRemit();
        presenter.uploadPurchaseSheet();
        presenter.uploadPurchaseGoodsDetail();

    }
    /**
     * Pushes changes to existing records; in a full sync it is called after uploadAll.
     */
    private void uploadEdited() {
        presenter.uploadEditedCategory();
        presenter.uploadEditedGoods();
        presenter.uploadEditedSaleOrder();
        presenter.uploadEditStockConvertRule();
        presenter.uploadEditPromotion();
        presenter.uploadEditPromotionRemit();
        presenter.uploadEditMember();
    }

}
