// Stand-in for the Tencent MID device-id SDK (com.tencent.mid; not served here; a service that can't be had): only the
// members this app calls. Device id check: a non-empty id that is not all zeros is valid.
package com.tencent.mid.util;

public class Util {

    public static boolean isMidValid(String mid) {
        return mid != null && !mid.isEmpty() && !mid.matches("0+");
    }
}
