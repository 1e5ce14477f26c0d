package com.galtazo.smartpos.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galtazo.smartpos.common.utils.AdvUtils;

/**
 * Listens for the minute tick and re-picks the advertisement campaign, so a campaign whose daily
 * time slot starts or ends is switched on the customer display within a minute.
 */
public class TimeReceiver extends BroadcastReceiver {
    public TimeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            // Posts MSG_CHANGE_ADV only when the active campaign changes.
            AdvUtils.setCurrentAdvList();
        }
    }
}
