// Stand-in for AndroidUtilCode 1.x (com.blankj.utilcode.utils, not served here): only the members this app calls;
// returns the most recently created/resumed activity recorded by Utils.init.
package com.blankj.utilcode.utils;

import android.app.Activity;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        return Utils.topActivity;
    }
}
