/*
 * Receives push-messaging callbacks and turns the useful ones into EventBus events. A registration
 * result posts the device token. An arrived text message is routed by its "action" custom field:
 * either a system-message event carrying title and content, or a sync event carrying only the
 * action. Every other callback only logs. All events are posted sticky, so a subscriber that
 * registers later still gets the latest event of each type.
 */
package com.galtazo.smartpos.common.service;

import android.content.Context;

import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.evenbus.MsgSystem;
import com.galtazo.smartpos.common.evenbus.MsgXinGe;
import com.tencent.tac.messaging.TACMessagingReceiver;
import com.tencent.tac.messaging.TACMessagingText;
import com.tencent.tac.messaging.TACMessagingToken;
import com.tencent.tac.messaging.TACNotification;
import com.tencent.tac.messaging.type.PushChannel;

import org.greenrobot.eventbus.EventBus;

public class MsgService extends TACMessagingReceiver {
    public MsgService() {

    }

    @Override
    public void onRegisterResult(Context context, int code, TACMessagingToken token) {
        DebugUtils.printLogE("messaging", "MyReceiver::OnRegisterResult : code is " + code + ", token is " + token.getTokenString());
        // Posted sticky because the registration result can arrive before any screen has
        // subscribed; a later registration replaces the stored event.
        MsgXinGe msgXinGe = new MsgXinGe(MsgXinGe.MSG_REGISTER_TOKEN);
        msgXinGe.setToken(token.getTokenString());
        EventBus.getDefault().postSticky(msgXinGe);
    }

    @Override
    public void onUnregisterResult(Context context, int code) {
        DebugUtils.printLogE("messaging", "MyReceiver::onUnregisterResult : code is " + code);
    }

    @Override
    public void onMessageArrived(Context context, TACMessagingText message,
                                 PushChannel pushChannel) {
        DebugUtils.printLogE("messaging", "MyReceiver::OnTextMessage : message is " + message + " pushChannel " + pushChannel);
        // Custom-content values are cast to String, so the sender must put strings under "action",
        // "title" and "content".
        String action = (String) message.getCustomContent().get("action");
        // Only the two exact system action strings take this branch. An empty or null action, or
        // any other value, falls to the sync branch.
        if (!StringUtils.isEmpty(action) && (action.equals("ACTION_SYSTEM_NOTICE") || action.equals("ACTION_SYSTEM_NEWS"))) {
            MsgSystem msgSystem = new MsgSystem(MsgSystem.MSG_RECEIVE_SYSTEM_ACTION);
            msgSystem.setMsgAction(action);
            msgSystem.setTitle((String) message.getCustomContent().get("title"));
            msgSystem.setContent((String) message.getCustomContent().get("content"));
            EventBus.getDefault().postSticky(msgSystem);
        } else {
            MsgSync msgSync = new MsgSync(MsgSync.MSG_RECEIVE_ACTION);
            // The action can be null or empty here, so sync subscribers must handle a MsgSync
            // whose action is missing.
            msgSync.setMsgAction(action);
            EventBus.getDefault().postSticky(msgSync);
        }
    }

    @Override
    public void onNotificationArrived(Context context,
                                      TACNotification notification, PushChannel pushChannel) {
        // The notification callbacks only log; a notification arriving, being tapped or being
        // dismissed posts no event.
        DebugUtils.printLogE("messaging", "MyReceiver::onNotificationArrived : notification is " + notification + " pushChannel " + pushChannel);

    }

    @Override
    public void onNotificationClicked(Context context,
                                      TACNotification notification, PushChannel pushChannel) {
        DebugUtils.printLogE("messaging", "MyReceiver::onNotificationClicked : notification is " + notification + " pushChannel " + pushChannel);

    }

    @Override
    public void onNotificationDeleted(Context context,
                                      TACNotification notification, PushChannel pushChannel) {
        DebugUtils.printLogE("messaging", "MyReceiver::onNotificationDeleted : notification is " + notification + " pushChannel " + pushChannel);
    }

    @Override
    public void onBindTagResult(Context context, int code, String tag) {
        DebugUtils.printLogE("messaging", "MyReceiver::onBindTagResult : code is " + code + " tag " + tag);
    }

    @Override
    public void onUnbindTagResult(Context context, int code, String tag) {
        DebugUtils.printLogE("messaging", "MyReceiver::onUnbindTagResult : code is " + code + " tag " + tag);
    }
}
