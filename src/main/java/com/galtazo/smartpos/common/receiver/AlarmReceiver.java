/*
 * On any broadcast it starts UploadDbService with an intent that carries no extras, which makes
 * the service run a full sync and re-arm its alarm.
 */
package com.galtazo.smartpos.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galtazo.smartpos.common.upload.UploadDbService;

public class AlarmReceiver extends BroadcastReceiver {
    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, UploadDbService.class));
    }
}
