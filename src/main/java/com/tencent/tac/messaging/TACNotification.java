/*
 * Value object handed to notification callbacks. It holds the title, content and custom content in
 * a TACMessagingText plus, for the xinge channel, a message id, a target activity and a raw action
 * code. The raw code becomes a NotificationActionType only when read. The clicked and deleted
 * constants are also used by TACMessagingXGReceiver, which compares the library's action types
 * against them.
 */
package com.tencent.tac.messaging;

import com.tencent.tac.messaging.type.NotificationActionType;

/**
 * TACNotification: notification associated with notification bar
 * <p>
 *
 */
public class TACNotification {

    // notification
    public static final int NOTIFICATION_CLICKED_TYPE = 0;
    /**
     * The clicked value 0 and deleted value 2 are matched against
     * XGPushClickedResult.getActionType in TACMessagingXGReceiver.
     */
    public static final int NOTIFICATION_DELETED_TYPE = 2;

    // action
    public static final int NOTIFICATION_ACTION_ACTIVITY = 1;
    /**
     * Codes 1 to 4 are the only values toActionType maps to a NotificationActionType.
     */
    public static final int NOTIFICATION_ACTION_URL = 2;
    public static final int NOTIFICATION_ACTION_INTENT = 3;
    public static final int NOTIFICATION_ACTION_PACKAGE = 4;

    // state
    public static final int NOTIFICATION_OPEN_TYPE = 3;
    public static final int NOTIFICATION_OPEN_CANCEL_TYPE = 4;
    public static final int NOTIFICATION_DOWNLOAD_TYPE = 5;
    public static final int NOTIFICATION_DOWNLOAD_CANCEL_TYPE = 6;

    private TACMessagingText text;

    // xinge channel only
    private String activity;
    private long msgId;
    private int actionType;

    /**
     * Non-xinge path: activity stays null, msgId 0 and actionType 0, so getNotificationActionType
     * returns null.
     */
    TACNotification(String title, String content, String extra) {
        text = new TACMessagingText(title, content, extra);
    }

    TACNotification(String title, String content, String customContent, String activity, long id, int notificationActionType) {
        this.text = new TACMessagingText(title, content, customContent);
        this.activity = activity;
        this.msgId = id;
        this.actionType = notificationActionType;
    }

    /**
     * get the id of this notification
     * @return the id of this notification
     */
    public long getId() {
        return msgId;
    }

    /**
     *
     * @return vendor push channel activity
     */
    public String getActivity() {
        return activity;
    }

    /**
     * get the notification action type
     * <p>
     * <strong> this is xinge channel only</strong>
     *
     * @return NotificationActions
     */
    public NotificationActionType getNotificationActionType() {
        // Converted on each call, so an unmapped code such as 0 or 5 gives null instead of
        // throwing.
        return toActionType(actionType);
    }

    /**
     *
     * @return text
     */
    public TACMessagingText getText() {
        return text;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TACNotification [msgId=");
        builder.append(msgId);
        builder.append(", title=");
        builder.append(text.getTitle());
        builder.append(", content=");
        builder.append(text.getContent());
        builder.append(", customContent=");
        builder.append(text.getCustomContent());
        builder.append(", activity=");
        builder.append(activity);
        builder.append(", notificationActionType");
        builder.append(actionType);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Mapping: 1 starts an activity, 2 opens the browser, 3 starts an intent and 4 opens the
     * application; every other code gives null.
     */
    private NotificationActionType toActionType(int actionType) {
        switch (actionType) {
        case NOTIFICATION_ACTION_ACTIVITY:
            return NotificationActionType.ACTION_START_ACTIVITY;
        case NOTIFICATION_ACTION_URL:
            return NotificationActionType.ACTION_OPEN_BROWSER;
        case NOTIFICATION_ACTION_INTENT:
            return NotificationActionType.ACTION_START_INTENT;
        case NOTIFICATION_ACTION_PACKAGE:
            return NotificationActionType.ACTION_OPEN_APPLICATION;
        default:
            return null;
        }
    }

}
