// Stand-in for the Tencent QCloud core SDK (com.tencent.qcloud.core; not served here; a service SDK that can't be had):
// only the members this app calls. Logs to android.util.Log; the message is a String.format pattern when arguments follow it.
package com.tencent.qcloud.core.logger;

import android.util.Log;

public class QCloudLogger {

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, message(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, message(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, message(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, message(format, args));
    }

    private static String message(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
