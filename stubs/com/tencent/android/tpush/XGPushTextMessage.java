// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush; not served here; a service that can't be had): only
// the members this app calls. A pass-through text message.
package com.tencent.android.tpush;

public class XGPushTextMessage {

    private String title;
    private String content;
    private String customContent;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
