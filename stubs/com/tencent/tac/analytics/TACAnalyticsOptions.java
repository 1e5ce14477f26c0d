// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. Analytics settings: app key and channel come from resources or JSON, the rest are fixed defaults.
package com.tencent.tac.analytics;

import android.content.res.Resources;

import com.tencent.stat.StatReportStrategy;
import com.tencent.tac.option.TACServiceOptions;

import org.json.JSONObject;

public class TACAnalyticsOptions extends TACServiceOptions {

    String appKey;
    String channel;
    StatReportStrategy strategy = StatReportStrategy.APP_LAUNCH;
    long sessionTimeoutMillis = 30000;
    int maxSendRetryCount = 3;
    boolean enableConcurrentProcess = false;
    boolean enableSmartReporting = true;
    long maxReportEventLength = 4096;
    long sendPeriodMillis = 24 * 60 * 60 * 1000;
    int maxBatchReportCount = 30;
    int maxParallelTimingEvents = 1024;
    int maxSessionStatReportCount = 0;
    int maxDaySessionNumbers = 20;
    int maxStoreEventCount = 1024;
    boolean tLinkStatus = false;
    boolean enableAutoMonitorActivityCycle = true;

    public TACAnalyticsOptions(Resources resources, JSONObject configJson) {
        super("analytics");
        appKey = loadStringValue(resources, configJson, "appKey", null);
        channel = loadStringValue(resources, configJson, "channel", null);
    }
}
