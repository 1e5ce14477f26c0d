/*
 * Listens only for the clock tick broadcast, sent once a minute, and asks BarcodeScannerUtils to
 * restart the scanner each time; other actions are ignored.
 */
package com.galtazo.smartpos.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galtazo.smartpos.common.utils.BarcodeScannerUtils;

/**
 * 每分钟的时间广播：到点时让收银页重启扫码枪
 */
public class TimeReceiver extends BroadcastReceiver {
    public TimeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            BarcodeScannerUtils.loopRestartScanner();
        }
    }
}
