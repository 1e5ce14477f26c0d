// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk; not served here; a service that can't be had): only the
// members this app calls. A pushed message.
package com.xiaomi.mipush.sdk;

import java.util.Map;

public class MiPushMessage {

    private String messageId;
    private String title;
    private String description;
    private String content;
    private Map<String, String> extra;

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
