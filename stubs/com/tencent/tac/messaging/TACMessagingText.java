// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. A pushed text; the custom content (JSON text) is read as a map, null when absent and empty when it
// is not a JSON object.
package com.tencent.tac.messaging;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TACMessagingText {

    private final String title;
    private final String content;
    private final String customContent;

    TACMessagingText(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, Object> getCustomContent() {
        if (customContent == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(customContent);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public String toString() {
        return "TACMessagingText [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
