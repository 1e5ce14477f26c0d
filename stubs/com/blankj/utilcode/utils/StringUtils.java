// Stand-in for AndroidUtilCode 1.x (com.blankj.utilcode.utils, not served here): only the members this app calls.
package com.blankj.utilcode.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
