/*
 * Resets a monthly sales figure when the date rolls over to the first day of a month, and ignores
 * every other broadcast.
 */
package com.galtazo.smartpos.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.db.util.DbUtil;

public class DateReceiver extends BroadcastReceiver {
    public DateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())){
            DebugUtils.printLogE("---DATE_CHANGED!---");
            // "dd" gives a zero-padded day of the month. The 1st yields "01" and matches; the 15th
            // yields "15" and nothing is cleared.
            String day = DateUtils.getCurrentTime("dd");
            if (day.equals("01")){
                DebugUtils.printLogE("清空当月销量");
                DbUtil.getGoodsDbHelper().clearMonthlySaleAmount();
            }
        }
    }
}
