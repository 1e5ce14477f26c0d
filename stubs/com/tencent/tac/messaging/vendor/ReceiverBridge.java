// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. Forwards a vendor channel's push to the app's TACMessagingReceiver as the same CALLBACK broadcast
// that TACMessagingXGReceiver sends.
package com.tencent.tac.messaging.vendor;

import android.content.Context;
import android.content.Intent;

public class ReceiverBridge {

    public static void onPassThroughMessage(Context context, String title, String content, String customContent, String channel) {
        send(context, "message_arrived", title, content, customContent, channel);
    }

    public static void onNotificationClicked(Context context, String title, String content, String customContent, String msgId, String channel) {
        send(context, "notification_clicked", title, content, customContent, channel);
    }

    public static void onNotificationArrived(Context context, String title, String content, String customContent, String msgId, String channel) {
        send(context, "notification_arrived", title, content, customContent, channel);
    }

    private static void send(Context context, String type, String title, String content, String customContent, String channel) {
        Intent intent = new Intent("com.tencent.tac.messaging.action.CALLBACK");
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("custom_content", customContent);
        intent.putExtra("channel", channel);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
