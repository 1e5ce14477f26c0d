/*
 * Wraps the Tencent push library as a process-wide singleton that registers the device, binds the
 * signed-in user as the push account and offers notification helpers. start reads the access id
 * and key from the "messaging" options, applies vendor channel settings from manifest meta-data,
 * then hands the current user id to updateAccount. Later user changes arrive through
 * onUserIdChanged. updateAccount and stop share the stored account, the base-class active state
 * and the operating flag, which blocks new requests while an asynchronous library call is pending.
 * Only that call's success or failure callback clears the flag, and the synchronized methods guard
 * these fields.
 */
package com.tencent.tac.messaging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.qcloud.core.logger.QCloudLogger;
import com.tencent.tac.TACApplication;
import com.tencent.tac.TACBaseService;

/**
 * Messaging service, is a wrapper for tpns. <strong>Thread-safe.</strong>
 * <p>
 * <b> TPNS: Tencent Push Notification Service</b>
 */
public class TACMessagingService extends TACBaseService {

    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
     */
    private static final TACMessagingService instance = new TACMessagingService();

    /**
     * Set from the moment a register, bind, delete or unregister request is issued until that
     * request's callback resets it.
     */
    private volatile boolean operating = false;

    /**
     * Last account confirmed by a successful callback; null before any success and after a
     * successful stop.
     */
    private String account;

    private TACMessagingService() {
    }

    public static TACMessagingService getInstance() {
        return instance;
    }

    /**
     * Start messaging service engine, it will config vendor push channels and
     * register with tencent push notification service.
     * 
     * @param context
     *            application context
     */
    public void start(@NonNull Context context) {
        Context app = context.getApplicationContext();
        TACMessagingOptions options = (TACMessagingOptions) TACApplication.options().sub("messaging");
        String accessId = options.getAccessId();
        String accessKey = options.getAccessKey();
        // Without an access id nothing is configured and no registration happens. The id must
        // parse as a decimal long, or Long.parseLong throws NumberFormatException.
        if(TextUtils.isEmpty(accessId)) {
            QCloudLogger.w("tacApp", "No valid Access Id. Messaging Service cannot work !");
            return;
        }
        // The id is written before the key is checked, so a missing key still leaves the id stored
        // in the push config while registration is skipped.
        XGPushConfig.setAccessId(app, Long.parseLong(accessId));
        if(TextUtils.isEmpty(accessKey)) {
            QCloudLogger.w("tacApp", "No valid Access Key. Messaging Service cannot work !");
            return;
        }else{
            XGPushConfig.setAccessKey(app, accessKey);
        }
        QCloudLogger.d("tacApp", "Messaging set appId = %s", accessId);
        // Vendor channels and the debug switch are configured before updateAccount issues the
        // first register or bind request.
        configureVendorChannels(app);// configure vendor push channel
        if (TACApplication.options().isEnableLogging()) {
            XGPushConfig.enableDebug(app, true);
        }
        // When a user id is already known, start registers and binds through a single bind
        // request.
        updateAccount(app, TACApplication.getCurrentUserId());
    }

    /**
     * Collects vendor credentials from the app's manifest meta-data. Vendor push is switched on
     * when at least one vendor is fully configured: Huawei needs a positive app id, while Xiaomi
     * and Meizu each need both an id and a key.
     */
    private void configureVendorChannels(@NonNull Context context) {
        int huaweiAppId = -1;
        String xiaomiAppId = "";
        String xiaomiAppKey = "";
        String meizuAppId = "";
        String meizuAppKey = "";

        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = null;
        if (pm != null) {
            try {
                info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                // A failed lookup leaves info null, so every vendor stays unconfigured and vendor
                // push is not enabled.
                e.printStackTrace();
            }
        }

        if (info != null) {
            // meta-data values carry a one-character prefix which is stripped here
            String appid = getMetaString(info.metaData, "com.message.xiaomi.appid");
            // Example: a meta-data value "x123" becomes "123". An unset key returns null and
            // counts as empty. A null metaData gives "c", which strips to an empty string and also
            // counts as absent.
            xiaomiAppId = (TextUtils.isEmpty(appid) ? "" : appid.substring(1));
            appid = getMetaString(info.metaData, "com.message.xiaomi.appkey");
            xiaomiAppKey = (TextUtils.isEmpty(appid) ? "" : appid.substring(1));
            appid = getMetaString(info.metaData, "com.message.meizu.appid");
            meizuAppId = (TextUtils.isEmpty(appid) ? "" : appid.substring(1));
            appid = getMetaString(info.metaData, "com.message.meizu.appkey");
            meizuAppKey = (TextUtils.isEmpty(appid) ? "" : appid.substring(1));

            // A missing key gives Bundle's default of 0, which the check below treats as not
            // configured.
            huaweiAppId = getMetaInt(info.metaData, "com.huawei.hms.client.appid");
        }

        boolean enableVendorPush = false;
        
        // The Huawei id is only logged and passed to no setter; it just counts toward enabling
        // vendor push.
        if (huaweiAppId > 0) {
            QCloudLogger.d("tacApp", "huawei appid is " + huaweiAppId);
            enableVendorPush = true;
        }
        if (!TextUtils.isEmpty(xiaomiAppId) && !TextUtils.isEmpty(xiaomiAppKey)) {
            QCloudLogger.d("tacApp", "xiaomi appid is %s", xiaomiAppId);
            XGPushConfig.setMiPushAppId(context, xiaomiAppId);
            XGPushConfig.setMiPushAppKey(context, xiaomiAppKey);
            enableVendorPush = true;
        }
        if (!TextUtils.isEmpty(meizuAppId) && !TextUtils.isEmpty(meizuAppKey)) {
            QCloudLogger.d("tacApp", "meizu appid is %s", meizuAppId);
            XGPushConfig.setMzPushAppId(context, meizuAppId);
            XGPushConfig.setMzPushAppKey(context, meizuAppKey);
            enableVendorPush = true;
        }

        // enable third push
        if (enableVendorPush) {
            QCloudLogger.i("tacApp", "Messaging enable vendor push channel.");
            XGPushConfig.enableOtherPush(context, true);
        }
    }

    /**
     * A null Bundle yields "c" rather than null; callers strip the first character, so it becomes
     * an empty value.
     */
    private String getMetaString(Bundle bundle, String key) {
        return bundle != null ? bundle.getString(key) : "c";
    }

    /**
     * Returns -1 for a null Bundle or when a ClassCastException is caught; both fail the positive
     * check in configureVendorChannels.
     */
    private int getMetaInt(Bundle bundle, String key) {
        int r = -1;
        try {
            return bundle != null ? bundle.getInt(key) : -1;
        } catch (ClassCastException e) {
            QCloudLogger.i("tacApp", e.getMessage());
        }
        return r;
    }

    @Override
    protected void onUserIdChanged(@NonNull Context appContext, @NonNull String userId) {
        updateAccount(appContext, userId);
    }

    /**
     * Chooses between delete, bind and plain register. It proceeds when the service is inactive or
     * when the stored and requested accounts differ, e.g. "a" to null, null to "b", or "a" to "b".
     * With an active service and equal accounts it does nothing. A call made while another request
     * is pending is dropped, not queued.
     */
    private synchronized void updateAccount(Context context, final String newAccount) {
        if (operating)// operating locked
            return;
        // proceed when inactive or when the account has changed
        if (!isActive() || (account != null && !account.equals(newAccount)) || (newAccount != null && !newAccount.equals(account))) {
            XGIOperateCallback callback = new XGIOperateCallback() {
                @Override
                public void onSuccess(Object token, int flag) {
                    QCloudLogger.i("tacApp", "Messaging register success, code is %d, token is %s", flag, token);
                    // Success stores the new account, marks the service active and clears the
                    // operating flag in one synchronized step.
                    onAccountChanged(newAccount, true);
                }

                @Override
                public void onFail(Object token, int errCode, String msg) {
                    QCloudLogger.w("tacApp", "Messaging register failed, code is %d, message is %s", errCode, msg);
                    // clear flag
                    clearOperating();
                }
            };
            // Set before the library call, so a second updateAccount or stop that arrives before
            // the callback returns early.
            operating = true;
            // delete the old account when the new one is empty, otherwise bind
            // the new account or just register
            if (!TextUtils.isEmpty(account) && TextUtils.isEmpty(newAccount)) {
                QCloudLogger.i("tacApp", "Messaging is deleting Account: " + account);
                // Example: stored account "a" with new account null deletes "a". On success the
                // stored account becomes null, yet the service is still marked active.
                XGPushManager.delAccount(context, account, callback);
            } else if (!TextUtils.isEmpty(newAccount)) {
                QCloudLogger.i("tacApp", "Messaging is binding with account: " + newAccount);
                XGPushManager.bindAccount(context, newAccount, callback);
            } else {
                QCloudLogger.i("tacApp", "Messaging is registering.");
                // Reached when both accounts are empty, for instance on a first start with no
                // signed-in user.
                XGPushManager.registerPush(context, callback);
            }
        }
    }

    /**
     * On failure the account and active state stay unchanged, so a later call repeats the same
     * comparison.
     */
    private synchronized void clearOperating() {
        operating = false;
    }

    /**
     * result is true after a register, bind or delete succeeds and false after unregister.
     */
    private synchronized void onAccountChanged(String newAccount, boolean result) {
        account = newAccount;
        setActive(result);
        operating = false;
    }

    /**
     * unregister tencent push notification service
     * 
     * @param context
     *            application context
     */
    public synchronized void stop(@NonNull Context context) {
        Context app = context.getApplicationContext();
        // Ignored while a request is pending or when the service is not active, so stopping twice
        // in a row issues one unregister.
        if (operating) return;// operating locked
        if (!isActive()) return;
        
        operating = true;
        XGPushManager.unregisterPush(app, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int i) {
                QCloudLogger.i("tacApp", "TACMessagingService unregister success, code is %d, token is %s", i, data);
                // Success clears the account and the active flag, so the next updateAccount passes
                // the inactive check and registers again.
                TACMessagingService.this.onAccountChanged(null, false);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                QCloudLogger.w("tacApp", "TACMessagingService unregister failed, code is %d, message is %s", errCode, msg);
                // clear flag
                TACMessagingService.this.clearOperating();
            }
        });
    }

    /**
     * add a notification builder, whose builder id can be reference in
     * NotificationMessage.
     * 
     * @param context
     *            application context
     * @param notificationBuilderId
     *            which is 1 ~ 4096
     * @param notificationBuilder
     *            TACMessagingNotificationBuilder
     */
    public void addNotificationBuilder(@NonNull Context context, int notificationBuilderId, @NonNull TACMessagingNotificationBuilder notificationBuilder) {
        // The range is inclusive: 1 and 4096 pass, while 0 and 4097 throw before the builder is
        // converted.
        if (notificationBuilderId < 1 || notificationBuilderId > 4096) {
            throw new RuntimeException("notificationBuilderId must between 1 ~ 4096");
        }
        XGPushManager.setPushNotificationBuilder(context.getApplicationContext(), notificationBuilderId, notificationBuilder.toXGBuilder());
    }

    /**
     *A local notification only just showed on device
     *
     *@param context
     *            application context
     * @param localMessage
     *            local message
     * @return the notification id; results below -100 are returned negated
     */
    public long addLocalNotification(@NonNull Context context, @NonNull TACMessagingLocalMessage localMessage) {
        long id = XGPushManager.addLocalNotification(context.getApplicationContext(), localMessage.toXGLocalMessage());
        // Example: -150 is returned as 150, while -5 and positive ids pass through unchanged.
        if (id < -100) {
            return -id;
        }
        return id;
    }
    
    /**
     *
     * @param context
     *            application context
     * @return state of notificaton enable
     */
    public boolean isNotificationEnable(@NonNull Context context) {
        return XGPushManager.isNotificationOpened(context.getApplicationContext());
    }

    /**
     * get the device vendor token
     * <P>
     * <Strong>warning: need {@link TACMessagingCallback#onRegisterResult(Context, int, TACMessagingToken)}
     * called before, otherwise you can't get the latest token</strong>
     * @return TACMessagingToken which you can get vendor type and token value
     */
    public TACMessagingToken getToken() {
        // Returns the same instance that TACMessagingReceiver updates on each register broadcast;
        // no request is made to the push library.
        return TACMessagingToken.getInstance();
    }
}
