/*
 * Posts a scanner-restart message when the current HHmmss time, read as a number, leaves a
 * remainder of 0 to 5 when divided by 1000; for example 10:20:04 gives 102004, remainder 4, so it
 * posts, while 10:23:00 gives remainder 300 and does not.
 */
package com.galtazo.smartpos.common.utils;

import com.galtazo.smartpos.common.evenbus.MsgCashier;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class BarcodeScannerUtils {

    public static void loopRestartScanner() {
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        String serviceTime = sdf.format(new Date()).toString();
        if (Integer.valueOf(serviceTime) % 1000 <= 5) {
            EventBus.getDefault().post(new MsgCashier(MsgCashier.MSG_RESTART_SCANNER));
        }
    }

}
