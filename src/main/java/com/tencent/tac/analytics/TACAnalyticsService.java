package com.tencent.tac.analytics;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebView;

import com.tencent.qcloud.core.logger.QCloudLogger;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.tencent.stat.hybrid.StatHybridHandler;
import com.tencent.tac.TACApplication;
import com.tencent.tac.TACBaseService;
import com.tencent.tac.option.TACApplicationOptions;

import java.util.Enumeration;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  A TACAnalyticsService instance is responsible for uploading business data to backend.
 */
public class TACAnalyticsService extends TACBaseService {

    /**
     * Created on first getInstance call with double-checked locking; volatile keeps other threads
     * from seeing a partly built instance.
     */
    private volatile static TACAnalyticsService instance = null;

    /** Obtain a TACAnalyticsService Instance
     * @return TACAnalyticsService Instance
     */
    @NonNull
    public static TACAnalyticsService getInstance(){
        if (instance == null){
            synchronized (TACAnalyticsService.class){
                if (instance == null){
                    instance = new TACAnalyticsService();
                }
            }
        }
        return instance;
    }

    private TACAnalyticsService(){}

    @Override
    protected void onUserIdChanged(@NonNull Context context, @Nullable String currentUserId){
        StatConfig.setCustomUserId(context, currentUserId);
    }

    /** Start Analytics tracking service.
     * Note : Must start Service after {@link TACApplication#configure} called.
     * @param context Context
     */
    public void start(@NonNull Context context){
        // Repeated start calls are ignored once a start has succeeded; a failed start leaves the
        // service inactive so it can be retried.
        if (isActive()){
            return;
        }
        TACApplicationOptions options = TACApplication.options();
        if (null == options){
            QCloudLogger.w(TACApplication.TAG, "TACApplicationOptions is Null. Analytics Service cannot work !");
            return;
        }
        // Assumes the "analytics" sub-options are a TACAnalyticsOptions; any other type throws
        // ClassCastException here.
        TACAnalyticsOptions siteOptions = (TACAnalyticsOptions)options.sub("analytics");
        if (TextUtils.isEmpty(siteOptions.appKey)){
            QCloudLogger.w(TACApplication.TAG, "No valid AppKey. Analytics Service cannot work !");
            return;
        }

        // Configuration is applied before startStatService so the SDK starts with these settings
        // and the app key.
        applyStatConfig(siteOptions, options, context.getApplicationContext());

        initHybridHandler(context);

        try {
            // The app key and the literal "3.4.7" are passed on every start.
            StatService.startStatService(context, siteOptions.appKey, "3.4.7");
            this.setActive(true);
            QCloudLogger.i(TACApplication.TAG, "Analytics Service starts successfully.");
        } catch (MtaSDkException e) {
            e.printStackTrace();
            QCloudLogger.w(TACApplication.TAG, "start Analytics Service failed by : "+e);
        }
    }

    private void initHybridHandler(@NonNull Context context){
        StatHybridHandler.init(context);
    }

    private void applyStatConfig(@NonNull TACAnalyticsOptions siteOptions, @NonNull TACApplicationOptions appsOption, @NonNull final Context applicationContext){
        // Logs the app key, channel and user id at debug level.
        QCloudLogger.d(TACApplication.TAG, "Analytics set appKey = %s, channel = %s, userId = %s, strategy = %s",
                siteOptions.appKey, siteOptions.channel, TACApplication.getCurrentUserId(), siteOptions.strategy.name());

        // The double value is truncated toward zero by intValue.
        StatConfig.setSessionTimoutMillis((Double.valueOf(siteOptions.sessionTimeoutMillis)).intValue());
        StatConfig.setMaxSendRetryCount(siteOptions.maxSendRetryCount);

        StatConfig.setEnableConcurrentProcess(siteOptions.enableConcurrentProcess);

        StatConfig.setDebugEnable(appsOption.isEnableLogging());

        StatConfig.setEnableSmartReporting(siteOptions.enableSmartReporting);
        StatConfig.setMaxReportEventLength((Double.valueOf(siteOptions.maxReportEventLength)).intValue());
        // Converts milliseconds to whole minutes, rounding down: 150000 ms gives 2, and anything
        // under 60000 ms gives 0.
        StatConfig.setSendPeriodMinutes((int)(siteOptions.sendPeriodMillis / 1000 / 60));
        StatConfig.setMaxBatchReportCount(siteOptions.maxBatchReportCount);
        StatConfig.setStatSendStrategy(StatReportStrategy.valueOf(siteOptions.strategy.name()));

        StatConfig.setMaxParallelTimmingEvents(siteOptions.maxParallelTimingEvents);
        StatConfig.setMaxSessionStatReportCount(siteOptions.maxSessionStatReportCount);
        StatConfig.setMaxDaySessionNumbers(siteOptions.maxDaySessionNumbers);
        StatConfig.setMaxStoreEventCount(siteOptions.maxStoreEventCount);

        StatConfig.setAppKey(applicationContext, siteOptions.appKey);
        StatConfig.setTLinkStatus(siteOptions.tLinkStatus);

        StatConfig.setEnableAutoMonitorActivityCycle(siteOptions.enableAutoMonitorActivityCycle);

        // A null channel leaves any previously set install channel untouched.
        if (siteOptions.channel != null){
            StatConfig.setInstallChannel(applicationContext, siteOptions.channel);
        }

        // A user id bound before start is applied here, because onUserIdChanged only fires for
        // later changes.
        if (!TextUtils.isEmpty(TACApplication.getCurrentUserId())){
            StatConfig.setCustomUserId(applicationContext, TACApplication.getCurrentUserId());
        }

        StatService.setContext(applicationContext.getApplicationContext());

        if (siteOptions.enableAutoMonitorActivityCycle) {
            // Requires the context to be an Application; start passes getApplicationContext, which
            // normally is one, else this cast throws ClassCastException.
            StatService.registerActivityLifecycleCallbacks((Application) applicationContext);
        }
    }

    /** Init WebView event monitoring.
     * @param webView Target WebView instance
     */
    public void monitorWebViewEvent(@NonNull WebView webView){
        // Guards against null despite @NonNull, since the annotation is not enforced at runtime.
        if (webView == null) {
            throw new IllegalArgumentException("WebView is null");
        }
        StatHybridHandler.initWebSettings(webView.getSettings());
    }

    /** Call this method to parse urls got from WebView.
     * @param view WebView
     * @param url URL will be parsed
     * @return Result of the hybrid handler for this url.
     */
    public boolean handleWebViewUrl(@NonNull WebView view, @NonNull String url){
        return StatHybridHandler.handleWebViewUrl(view, url);
    }

    /** Activate TBS SDK from calling thread (must be UI thread).
     * @param context Context
     */
    public void invokeTBSSdkOnUiThread(@NonNull Context context){
        StatConfig.invokeTBSSdkOnUiThread(context);
    }

    /** Call this method to start a new session.
     * @param context Context
     */
    public void exchangeNewSession(@NonNull Context context){
        StatService.startNewSession(context);
    }

    /** Track page's appearance.
     * @param context Context
     * @param pageName pageName
     */
    public void trackPageAppear(@NonNull Context context, @NonNull String pageName){
        StatService.trackBeginPage(context, pageName);
    }

    /** Track page's disappearance.
     * @param context Context
     * @param pageName pageName
     */
    public void trackPageDisappear(@NonNull Context context, @NonNull String pageName){
        StatService.trackEndPage(context, pageName);
    }

    /** Track event of client user.
     * @param context Context
     * @param event {@link TACAnalyticsEvent}
     */
    public void trackEvent(@NonNull Context context, @NonNull TACAnalyticsEvent event){
        if (event == null || context == null) {
            throw new IllegalArgumentException("event or context is null");
        }
        // Events carrying properties go to the key-value form; otherwise the plain argument form
        // is used.
        if (event.getProperties() != null) {
            StatService.trackCustomKVEvent(context, event.getEventId(), event.getProperties());
        } else {
            StatService.trackCustomEvent(context, event.getEventId(), event.getArgs());
        }
    }

    /** Track begin time of an time-consuming event.
     * @param context Context
     * @param event {@link TACAnalyticsEvent}
     */
    public void trackEventDurationBegin(@NonNull Context context, @NonNull TACAnalyticsEvent event){
        if (event == null || context == null) {
            throw new IllegalArgumentException("event or context is null");
        }
        // Uses the same choice of key-value or argument form as trackEvent, so a begin and its
        // matching end should use the same kind of event.
        if (event.getProperties() != null) {
            StatService.trackCustomBeginKVEvent(context, event.getEventId(), event.getProperties());
        } else {
            StatService.trackCustomBeginEvent(context, event.getEventId(), event.getArgs());
        }
    }

    /** Track end time of an time-consuming event.
     * @param context Context
     * @param event {@link TACAnalyticsEvent}
     */
    public void trackEventDurationEnd(@NonNull Context context, @NonNull TACAnalyticsEvent event){
        if (event == null || context == null) {
            throw new IllegalArgumentException("event or context is null");
        }
        if (event.getProperties() != null) {
            StatService.trackCustomEndKVEvent(context, event.getEventId(), event.getProperties());
        } else {
            StatService.trackCustomEndEvent(context, event.getEventId(), event.getArgs());
        }
    }

    /** Record duration of an time-consuming key event.
     * @param context Context
     * @param event {@link TACAnalyticsEvent}
     * @param duration Duration time in millisecond.
     */
    public void trackEventDuration(@NonNull Context context, @NonNull TACAnalyticsEvent event, long duration){
        if (event == null || context == null) {
            throw new IllegalArgumentException("event or context is null");
        }
        // Duration is reduced to whole seconds, rounding down: 2999 ms is reported as 2 and
        // anything under 1000 ms as 0. Properties are passed even when null.
        StatService.trackCustomKVTimeIntervalEvent(context, (int) (duration / 1000), event.getEventId(), event.getProperties());
    }

    /** Record metrics of net perform within a period.
     * @param context Context
     * @param metrics {@link TACNetworkMetrics}
     */
    public void trackNetworkMetrics(@NonNull Context context, @NonNull TACNetworkMetrics metrics) {
        if (metrics == null || context == null) {
            throw new IllegalArgumentException("metrics or context is null");
        }
        StatService.reportAppMonitorStat(context, metrics.toAppMonitor());
    }

    /** Set User Properties (User profile data).
     * @param context Context
     * @param properties User Profile data.
     */
    public void setUserProperties(@NonNull Context context, @NonNull Properties properties){
        if (properties == null || context == null) {
            throw new IllegalArgumentException("properties or context is null");
        }
        try {
            JSONObject json = new JSONObject();
            for (Enumeration<?> enumeration = properties.propertyNames(); enumeration.hasMoreElements();) {
                // Properties.propertyNames also includes keys inherited from default Properties,
                // and getProperty resolves them the same way.
                String key = (String) enumeration.nextElement();
                json.put(key, properties.getProperty(key));
            }
            StatService.reportCustomProperty(context, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Get a property value from customized user profile.
     * @param context Context
     * @param propName Property name
     * @return Property value.
     */
    @Nullable
    public String getCustomProperty(@NonNull Context context, @NonNull String propName){
        return StatConfig.getCustomProperty(context, propName);
    }

    /** Get a property value from customized user profile.
     * @param context Context
     * @param propName Property name
     * @param defaultValue default value.
     * @return Property value.
     */
    @Nullable
    public String getCustomProperty(@NonNull Context context, @NonNull String propName, @NonNull String defaultValue){
        return StatConfig.getCustomProperty(context, propName, defaultValue);
    }

    /** Send stored events to server.
     * @param context Context
     * @param limit Limited number.
     */
    public void sendEvents(@NonNull Context context, int limit){
        StatService.commitEvents(context, limit);
    }

    /** Save all cached events into local database.
     * @param context Context
     */
    public void flushData(@NonNull Context context){
        StatService.flushDataToDB(context);
    }

}
