// Stand-in for the Pgyer crash/update SDK (com.pgyersdk; not served here; a service that can't be had): only the
// members this app calls. Receives the update check result; there is never an update to parse or download here.
package com.pgyersdk.update;

import android.app.Activity;

import com.pgyersdk.javabean.AppBean;

public abstract class UpdateManagerListener {

    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    public static AppBean getAppBeanFromString(String result) {
        return new AppBean();
    }

    public static void startDownloadTask(Activity activity, String downloadURL) {
    }
}
