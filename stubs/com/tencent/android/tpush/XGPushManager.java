// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush; not served here; a service that can't be had): only
// the members this app calls. Every register/account call reports failure to its callback at once (the push service is unavailable);
// nothing is shown.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    public static final int ERROR_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "push service unavailable (stand-in)";

    public static void registerPush(Context context, XGIOperateCallback callback) {
        callback.onFail(null, ERROR_UNAVAILABLE, UNAVAILABLE);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        callback.onFail(null, ERROR_UNAVAILABLE, UNAVAILABLE);
    }

    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        callback.onFail(null, ERROR_UNAVAILABLE, UNAVAILABLE);
    }

    public static void delAccount(Context context, String account, XGIOperateCallback callback) {
        callback.onFail(null, ERROR_UNAVAILABLE, UNAVAILABLE);
    }

    public static void setPushNotificationBuilder(Context context, int notificationBuilderId, XGPushNotificationBuilder builder) {
    }

    public static long addLocalNotification(Context context, XGLocalMessage message) {
        return ERROR_UNAVAILABLE;
    }

    public static boolean isNotificationOpened(Context context) {
        return false;
    }
}
