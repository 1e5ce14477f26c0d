// Stand-in for AndroidUtilCode 1.x (com.blankj.utilcode.utils, not served here): only the members this app calls;
// dp to px with the display density.
package com.blankj.utilcode.utils;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
