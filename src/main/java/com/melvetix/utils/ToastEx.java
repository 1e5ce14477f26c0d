/*
 * Shows short toasts. A null context or a null message is skipped silently with no error. The
 * success variant shows exactly the same plain toast.
 */
package com.melvetix.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastEx {

    private ToastEx() {
    }

    public static void createToast(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showSuccessToast(Context context, String message) {
        createToast(context, message);
    }
}
