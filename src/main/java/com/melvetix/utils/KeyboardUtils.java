/*
 * Hides the on-screen keyboard through the system InputMethodManager. One overload takes an
 * explicit view; the other uses the activity's focused view.
 */
package com.melvetix.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 虚拟键盘的辅助帮助类
 * <p>
 *
 */
public class KeyboardUtils {
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service may be null here, in which case nothing happens.
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new unattached View stands in, so getWindowToken is called on
        // a non-null object.
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
