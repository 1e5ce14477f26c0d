// Stand-in for the Tencent MTA analytics SDK (com.tencent.stat; not served here; a service that can't be had): only
// the members this app calls. Settings are accepted and ignored; custom properties are never known.
package com.tencent.stat;

import android.content.Context;

public class StatConfig {

    /**
     * Each setter here ignores its arguments, which the real SDK applies.
     */
    public static void setCustomUserId(Context context, String userId) {
    }

    public static void setSessionTimoutMillis(int millis) {
    }

    public static void setMaxSendRetryCount(int count) {
    }

    public static void setEnableConcurrentProcess(boolean enable) {
    }

    public static void setDebugEnable(boolean enable) {
    }

    public static void setEnableSmartReporting(boolean enable) {
    }

    public static void setMaxReportEventLength(int length) {
    }

    public static void setSendPeriodMinutes(int minutes) {
    }

    public static void setMaxBatchReportCount(int count) {
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
    }

    public static void setMaxParallelTimmingEvents(int count) {
    }

    public static void setMaxSessionStatReportCount(int count) {
    }

    public static void setMaxDaySessionNumbers(int count) {
    }

    public static void setMaxStoreEventCount(int count) {
    }

    public static void setAppKey(Context context, String appKey) {
    }

    public static void setTLinkStatus(boolean status) {
    }

    public static void setEnableAutoMonitorActivityCycle(boolean enable) {
    }

    public static void setInstallChannel(Context context, String channel) {
    }

    public static void invokeTBSSdkOnUiThread(Context context) {
    }

    /**
     * Gives null here, and the overload its default, whatever the key; the real SDK returns the
     * configured value.
     */
    public static String getCustomProperty(Context context, String key) {
        return null;
    }

    public static String getCustomProperty(Context context, String key, String defaultValue) {
        return defaultValue;
    }
}
