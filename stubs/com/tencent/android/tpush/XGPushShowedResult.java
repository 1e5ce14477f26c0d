// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush; not served here; a service that can't be had): only
// the members this app calls. A notification that was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {

    private String title;
    private String content;
    private String customContent;
    private long msgId;
    private String activity;
    private int notificationActionType;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getActivity() {
        return activity;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }
}
