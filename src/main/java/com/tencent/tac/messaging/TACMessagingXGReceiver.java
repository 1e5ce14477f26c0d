/*
 * Receives the Tencent push library's callbacks and re-broadcasts each one as an intent restricted
 * to the app's own package, with a type string and the event data as extras. TACMessagingReceiver
 * subclasses pick these intents up by the shared CALLBACK action and decode the same extra names,
 * so a key or type renamed here must change there too. Notification events also carry msgId,
 * activity and action type. Message and notification events are labelled with the "xinge" channel,
 * while register, unregister and tag results carry no channel.
 */
package com.tencent.tac.messaging;

import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.tencent.qcloud.core.logger.QCloudLogger;

/**
 * BroadcastReceiver which deals with TPNS callback. It will process the
 * callback and send them to
 * {@code com.tencent.tac.messaging.TACMessagingReceiver}
 *
 */
public class TACMessagingXGReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int code, XGPushRegisterResult message) {
        QCloudLogger.d("tacApp", "received a xinge register broadcast");
        // The token travels as the "token" extra, which TACMessagingReceiver stores before
        // invoking onRegisterResult.
        Intent intent = createBroadcastIntent(context, "register");
        intent.putExtra("code", code);
        intent.putExtra("token", message.getToken());
        context.sendBroadcast(intent);
    }

    @Override
    public void onUnregisterResult(Context context, int code) {
        Intent intent = createBroadcastIntent(context, "unregister");
        intent.putExtra("code", code);
        context.sendBroadcast(intent);
    }

    // called when a text message arrives through xinge
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // A null message is logged and dropped, so no message_arrived broadcast is sent.
        if (message == null) {
            QCloudLogger.e("messaging", "onTextMessage callback XGPushTextMessage is null");
            return;
        }
        Intent intent = createBroadcastIntent(context, "message_arrived");
        String title = message.getTitle();
        String content = message.getContent();
        String customContent = message.getCustomContent();
        QCloudLogger.d("xg_debug", "title is " + title + ", content is " + content + ", custom content is " + customContent);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("custom_content", customContent);
        // This fixed channel name makes TACMessagingReceiver resolve PushChannel.XINGE.
        intent.putExtra("channel", "xinge");
        context.sendBroadcast(intent);
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        if (message == null) {
            QCloudLogger.e("messaging", "onNotificationClickedResult callback XGPushClickedResult is null");
            return;
        }

        Intent intent;

        // Only a click or a delete sends a broadcast.
        if (message.getActionType() == TACNotification.NOTIFICATION_CLICKED_TYPE) {// click
            // Action type 0 (TACNotification.NOTIFICATION_CLICKED_TYPE) becomes
            // notification_clicked and 2 becomes notification_deleted. Any other action type
            // returns without a broadcast.
            intent = createBroadcastIntent(context, "notification_clicked");
        } else if (message.getActionType() == TACNotification.NOTIFICATION_DELETED_TYPE) {// delete
            intent = createBroadcastIntent(context, "notification_deleted");
        } else {
            return;
        }

        String title = message.getTitle();
        message.getContent();
        message.getCustomContent();
        message.getMsgId();
        QCloudLogger.d("xg_debug", "title ");
        intent.putExtra("title", title);
        intent.putExtra("content", message.getContent());
        intent.putExtra("custom_content", message.getCustomContent());
        // These three extras are the ones toXingeNotification reads back as the notification's id,
        // activity and action type.
        intent.putExtra("msgId", message.getMsgId());
        intent.putExtra("activity", message.getActivityName());
        intent.putExtra("notificationActionType", message.getNotificationActionType());

        intent.putExtra("channel", "xinge");
        context.sendBroadcast(intent);
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {
        // Shown results use the same extra layout as clicks, so the receiver builds an identical
        // xinge notification for arrival.
        Intent intent = createBroadcastIntent(context, "notification_arrived");
        intent.putExtra("title", message.getTitle());
        intent.putExtra("content", message.getContent());
        intent.putExtra("custom_content", message.getCustomContent());

        intent.putExtra("msgId", message.getMsgId());
        intent.putExtra("activity", message.getActivity());
        intent.putExtra("notificationActionType", message.getNotificationActionType());
        intent.putExtra("channel", "xinge");
        context.sendBroadcast(intent);
    }

    /**
     * setPackage limits delivery to receivers in this app's package, and the action must equal the
     * string that TACMessagingReceiver.onReceive checks.
     */
    private Intent createBroadcastIntent(Context context, String type) {
        QCloudLogger.d("tacApp", "tac send broadcast with type " + type);
        Intent intent = new Intent("com.tencent.tac.messaging.action.CALLBACK");
        intent.putExtra("type", type);
        intent.setPackage(context.getPackageName());
        return intent;
    }
    
    @Override
    public void onSetTagResult(Context context, int i, String tag) {
        // A tag set result maps to bind_tag and a delete result to unbind_tag, each carrying code
        // and tag extras.
        Intent intent = createBroadcastIntent(context, "bind_tag");
        intent.putExtra("code", i);
        intent.putExtra("tag", tag);
        context.sendBroadcast(intent);
    }

    @Override
    public void onDeleteTagResult(Context context, int i, String tag) {
        Intent intent = createBroadcastIntent(context, "unbind_tag");
        intent.putExtra("code", i);
        intent.putExtra("tag", tag);
        context.sendBroadcast(intent);
    }
}
