// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush; not served here; a service that can't be had): only
// the members this app calls. A notification click (action type 0) or delete (2).
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private long actionType;
    private String title;
    private String content;
    private String customContent;
    private long msgId;
    private String activityName;
    private int notificationActionType;

    public long getActionType() {
        return actionType;
    }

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

    public String getActivityName() {
        return activityName;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }
}
