// Stand-in for AndroidUtilCode 1.x (com.blankj.utilcode.utils, not served here): only the members this app calls;
// formats with java.text.SimpleDateFormat.
package com.blankj.utilcode.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }
}
