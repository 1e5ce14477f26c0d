/*
 * Writes error logs and shows long toasts for debugging. Logging is switched by a flag that is
 * read from Config when the class loads.
 */
package com.melvetix.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.constant.Config;

/**
 * 调试帮助类
 *
 */
public class DebugUtils {
    /**
     * A public mutable field, used as the tag by the single-argument printLogE.
     */
    public static String TAG = "Debug";
    /**
     * The flag is read once, at class initialisation; it can be changed later only by assigning
     * this public field.
     */
    public static boolean isDebug = Config.isDebug();

    private DebugUtils() {
    }


    /**
     * 打印error log
     *
     * @param tag     error log tag
     * @param logInfo error 信息
     */
    public static void printLogE(String tag, String logInfo) {
        // Nothing is logged when debugging is off or when the tag or the message is empty.
        if (isDebug && !StringUtils.isEmpty(tag) && !StringUtils.isEmpty(logInfo)) {
            Log.e(tag, logInfo);
        }
    }

    public static void printLogE(String logInfo) {
        if (isDebug && !StringUtils.isEmpty(logInfo)) {
            Log.e(TAG, logInfo);
        }
    }

    public static void showToastLong(Context context, String toastInfo){
        // A null context or message is skipped without error; an empty message still shows a
        // toast.
        if (context!=null && toastInfo!=null){
            Toast.makeText(context, toastInfo, Toast.LENGTH_LONG).show();
        }
    }
}
