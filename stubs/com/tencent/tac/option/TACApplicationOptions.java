// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. Default options read from the app's resources through ResourcesLoader: "debug" turns logging on,
// and the "analytics" and "messaging" sub-options read their values from "tac_<service>_<name>" strings.
package com.tencent.tac.option;

import android.content.Context;

import com.tencent.tac.analytics.TACAnalyticsOptions;
import com.tencent.tac.messaging.TACMessagingOptions;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class TACApplicationOptions {

    private boolean enableLogging;
    private final Map<String, TACServiceOptions> services = new HashMap<>();

    public static TACApplicationOptions newDefaultOptions(Context context) {
        TACApplicationOptions options = new TACApplicationOptions();
        try {
            JSONObject configJson = ResourcesLoader.buildConfigJson(context);
            options.enableLogging = configJson != null && configJson.optBoolean("debug");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        options.services.put("analytics", new TACAnalyticsOptions(context.getResources(), null));
        options.services.put("messaging", new TACMessagingOptions(context.getResources(), null));
        return options;
    }

    public boolean isEnableLogging() {
        return enableLogging;
    }

    public TACServiceOptions sub(String serviceName) {
        return services.get(serviceName);
    }
}
