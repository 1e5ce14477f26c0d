/*
 * Detects repeated taps by comparing the current time with one shared last-click timestamp; both
 * checks update that timestamp, so a call to either one restarts the window for the other.
 */
package com.galtazo.smartpos.common.utils;

public class ClickUtils {


    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = false;
        // A call within 500 ms of the previous one counts as fast; the first call compares against
        // 0, so it never does.
        if (time - lastClickTime <= 500) {
            flag = true;
        }
        lastClickTime = time;
        return flag;
    }

    public static boolean isFastClickLong() {
        long time = System.currentTimeMillis();
        boolean flag = false;
        if (time - lastClickTime <= 2000) {
            flag = true;
        }
        lastClickTime = time;
        return flag;
    }
}
