// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. What tapping a notification does.
package com.tencent.tac.messaging.type;

public enum NotificationActionType {
    ACTION_START_ACTIVITY, ACTION_OPEN_BROWSER, ACTION_START_INTENT, ACTION_OPEN_APPLICATION
}
