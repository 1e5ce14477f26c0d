// Stand-in for AndroidUtilCode 1.x (com.blankj.utilcode.utils, not served here): only the members this app calls;
// the app shows its toasts through its own helper, so init has nothing to set up.
package com.blankj.utilcode.utils;

public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * The flag is ignored in this stub; AndroidUtilCode 1.x stores it for later toasts.
     */
    public static void init(boolean isJumpWhenMore) {
    }
}
