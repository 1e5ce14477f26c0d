/*
 * Receives Xiaomi push callbacks for pass-through messages, notification arrivals and notification
 * clicks. Each callback logs the message and forwards its title, body text and extras to
 * ReceiverBridge, tagged with the source "xiaomi". The extras map is first flattened into a JSON
 * object string by a private helper, so the bridge gets one string rather than a map.
 */
package com.tencent.tac.messaging.vendor;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InternalXiaomiReceiver extends PushMessageReceiver {

    public InternalXiaomiReceiver() {
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.d("xiaomi", message.toString());
        // Pass-through messages hand over their body from getContent. The notification callbacks
        // below pass getDescription instead, and also pass the message id.
        ReceiverBridge.onPassThroughMessage(context, message.getTitle(), message.getContent(), this.toJsonString(message.getExtra()), "xiaomi");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.d("xiaomi", message.toString());
        ReceiverBridge.onNotificationClicked(context, message.getTitle(), message.getDescription(), this.toJsonString(message.getExtra()), message.getMessageId(), "xiaomi");
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.d("xiaomi", message.toString());
        ReceiverBridge.onNotificationArrived(context, message.getTitle(), message.getDescription(), this.toJsonString(message.getExtra()), message.getMessageId(), "xiaomi");
    }

    /**
     * Returns "{}" when extras is null, so callers always get a JSON object string; for example
     * {k=v} becomes {"k":"v"}. A JSONException from put is printed and that entry is skipped,
     * while the remaining entries are still added.
     */
    private String toJsonString(Map<String, String> extras) {
        JSONObject json = new JSONObject();
        if (extras == null) {
            return json.toString();
        } else {
            Iterator iterator = extras.entrySet().iterator();

            while (iterator.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();

                try {
                    json.put((String) entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return json.toString();
        }
    }
}
