// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. Messaging settings: access id and key come from resources or JSON.
package com.tencent.tac.messaging;

import android.content.res.Resources;

import com.tencent.tac.option.TACServiceOptions;

import org.json.JSONObject;

public class TACMessagingOptions extends TACServiceOptions {

    private final String accessId;
    private final String accessKey;

    public TACMessagingOptions(Resources resources, JSONObject configJson) {
        super("messaging");
        accessId = loadStringValue(resources, configJson, "accessId", null);
        accessKey = loadStringValue(resources, configJson, "accessKey", null);
    }

    public String getAccessId() {
        return accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }
}
