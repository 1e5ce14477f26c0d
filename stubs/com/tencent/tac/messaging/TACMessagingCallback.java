// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. Callbacks of the messaging service, implemented by TACMessagingReceiver subclasses.
package com.tencent.tac.messaging;

import android.content.Context;

import com.tencent.tac.messaging.type.PushChannel;

public interface TACMessagingCallback {

    void onRegisterResult(Context context, int code, TACMessagingToken token);

    void onUnregisterResult(Context context, int code);

    void onMessageArrived(Context context, TACMessagingText message, PushChannel pushChannel);

    void onNotificationArrived(Context context, TACNotification notification, PushChannel pushChannel);

    void onNotificationClicked(Context context, TACNotification notification, PushChannel pushChannel);

    void onNotificationDeleted(Context context, TACNotification notification, PushChannel pushChannel);

    void onBindTagResult(Context context, int code, String tag);

    void onUnbindTagResult(Context context, int code, String tag);
}
