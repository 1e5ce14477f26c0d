/*
 * Sends server JSON text to DebugUtils.printLogE under the tag "json".
 */
package com.melvetix.utils;

import android.content.Context;

/**
 * 日志
 */
public class LogUtils {

    private LogUtils() {
    }

    /**
     * 调试时打印服务器返回的 json
     */
    public static void json(Context context, String json) {
        DebugUtils.printLogE("json", json);
    }
}
