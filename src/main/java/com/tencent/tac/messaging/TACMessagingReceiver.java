/*
 * Turns the app's own callback broadcasts into calls on the abstract TACMessagingCallback methods
 * that a subclass implements. onReceive keeps only intents with the CALLBACK action, and
 * dispatchBroadcast picks a handler from the "type" extra. Each handler reads the extras for that
 * type, builds a token, text or notification object and invokes the matching callback. The type
 * strings and extra names must stay in step with the ones TACMessagingXGReceiver writes. A
 * register broadcast also stores its token in the shared TACMessagingToken instance, so
 * TACMessagingService.getToken reflects the last register broadcast.
 */
package com.tencent.tac.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.qcloud.core.logger.QCloudLogger;
import com.tencent.tac.messaging.type.PushChannel;

/**
 * <pre>
 *  Here is an example of {@code AndroidManifest.xml} : *
 *  {@code <receiver android:name=".AppMessagingReceiver" android:exported="false">}
 *  {@code  	<intent-filter>}
 *  {@code		  		<action android:name="com.tencent.tac.messaging.action.CALLBACK" />}
 *  {@code  	</intent-filter>}
 *  {@code  </receiver>}
 * <pre>
 * @exclude
 */
public abstract class TACMessagingReceiver extends BroadcastReceiver implements TACMessagingCallback {

    /**
     * Final, so subclasses only implement the callbacks; intents with any other action reach this
     * receiver and are ignored without logging.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if ("com.tencent.tac.messaging.action.CALLBACK".equals(intent.getAction())) {
            QCloudLogger.d("tacApp", "received a tac Broadcast");
            dispatchBroadcast(context, intent);
        }
    }

    private void dispatchBroadcast(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        // An absent or empty type is rejected here. A non-empty type also proves the intent has
        // extras, so on this path toNotification and toXingeNotification never see a null Bundle.
        if (TextUtils.isEmpty(type)) {
            QCloudLogger.e("tacApp",
                    "received an illegal tac Broadcast(unknown type field)");
            return;// illegal broadcast
        }

        // The switch has no default branch, so types not listed here are dropped silently.
        switch (type) {
            case "register":
                handleRegister(context, intent);
                break;
            case "unregister":
                handleUnregister(context, intent);
                break;
            case "message_arrived":
                handleMessageArrived(context, intent);
                break;
            case "notification_arrived":
                handleNotificationArrived(context, intent);
                break;
            case "notification_clicked":
                handleNotificationClicked(context, intent);
                break;
            case "notification_deleted":
                handleNotificationDeleted(context, intent);
                break;
            case "bind_tag":
                handleBindTag(context, intent);
                break;
            case "unbind_tag":
                handleUnbindTag(context, intent);
                break;
        }
    }

    private void handleRegister(Context context, Intent intent) {
        // Without a code extra the callback receives -1; the same default is used by every handler
        // that reads a code.
        int code = intent.getIntExtra("code", -1);
        String token = intent.getStringExtra("token");
        // The token is written into the process-wide instance before the callback runs, so a
        // callback that calls TACMessagingService.getToken already sees the new value.
        TACMessagingToken messagingToken = TACMessagingToken.getInstance();
        messagingToken.setToken(token);
        onRegisterResult(context, code, messagingToken);// dispatch token
    }

    private void handleUnregister(Context context, Intent intent) {
        int code = intent.getIntExtra("code", -1);
        onUnregisterResult(context, code);
    }

    private void handleBindTag(Context context, Intent intent) {
        int code = intent.getIntExtra("code", -1);
        String tag = intent.getStringExtra("tag");
        onBindTagResult(context, code, tag);
    }

    private void handleUnbindTag(Context context, Intent intent) {
        int code = intent.getIntExtra("code", -1);
        String tag = intent.getStringExtra("tag");
        onUnbindTagResult(context, code, tag);
    }

    /**
     * Message text has no channel-specific branch; an unrecognised channel name reaches the
     * callback as a null PushChannel.
     */
    private void handleMessageArrived(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String customContent = intent.getStringExtra("custom_content");
        String channel = intent.getStringExtra("channel");
        TACMessagingText message = new TACMessagingText(title, content, customContent);
        PushChannel pushChannel = parseChannel(channel);
        onMessageArrived(context, message, pushChannel);
    }

    private void handleNotificationArrived(Context context, Intent intent) {
        String channel = intent.getStringExtra("channel");
        // The comparison ignores case, so "Xinge" also takes the richer path that carries msgId,
        // activity and action type. Other channels get a notification whose id is 0 and whose
        // action type reads as null.
        if (channel.toLowerCase().equals("xinge")) {
            TACNotification xgNotification = toXingeNotification(intent);
            PushChannel pushChannel = parseChannel(channel);
            onNotificationArrived(context, xgNotification, pushChannel);
        } else {
            TACNotification notification = toNotification(intent);
            PushChannel pushChannel = parseChannel(channel);
            onNotificationArrived(context, notification, pushChannel);
        }
    }

    /**
     * Same channel split as handleNotificationArrived; only the callback invoked differs.
     */
    private void handleNotificationClicked(Context context, Intent intent) {
        String channel = intent.getStringExtra("channel");
        if (channel.toLowerCase().equals("xinge")) {
            TACNotification xgNotification = toXingeNotification(intent);
            PushChannel pushChannel = parseChannel(channel);
            onNotificationClicked(context, xgNotification, pushChannel);
        } else {
            TACNotification notification = toNotification(intent);
            PushChannel pushChannel = parseChannel(channel);
            onNotificationClicked(context, notification, pushChannel);
        }
    }

    /**
     * Same channel split as the arrived and clicked handlers, ending in onNotificationDeleted.
     */
    private void handleNotificationDeleted(Context context, Intent intent) {
        String channel = intent.getStringExtra("channel");
        if (channel.toLowerCase().equals("xinge")) {
            TACNotification xgNotification = toXingeNotification(intent);
            PushChannel pushChannel = parseChannel(channel);
            onNotificationDeleted(context, xgNotification, pushChannel);
        } else {
            TACNotification notification = toNotification(intent);
            PushChannel pushChannel = parseChannel(channel);
            onNotificationDeleted(context, notification, pushChannel);
        }
    }

    private TACNotification toNotification(Intent intent) {
        Bundle args = intent.getExtras();
        TACNotification notification = null;
        if (args != null) {
            String title = args.getString("title");
            String content = args.getString("content");
            String customContent = args.getString("custom_content");

            notification = new TACNotification(title, content, customContent);
        }
        return notification;
    }

    private TACNotification toXingeNotification(Intent intent) {
        Bundle args = intent.getExtras();
        TACNotification notification = null;
        if (args != null) {
            String title = args.getString("title");
            String content = args.getString("content");
            String customContent = args.getString("custom_content");
            // Bundle defaults apply when an extra is missing: msgId becomes 0 and actionType 0,
            // and TACNotification maps action type 0 to null.
            long msgId = args.getLong("msgId");
            String activity = args.getString("activity");
            int actionType = args.getInt("notificationActionType");

            notification = new TACNotification(title, content, customContent, activity, msgId, actionType);
        }
        return notification;
    }

    /**
     * Matching ignores case, e.g. "HuaWei" gives PushChannel.HUAWEI; any name outside the four
     * listed vendors yields null rather than an exception.
     */
    private PushChannel parseChannel(String channel) {
        switch (channel.toLowerCase()) {
            case "xinge":
                return PushChannel.XINGE;
            case "huawei":
                return PushChannel.HUAWEI;
            case "xiaomi":
                return PushChannel.XIOAMI;
            case "meizu":
                return PushChannel.MEIZU;
            default:
                return null;
        }
    }

}
