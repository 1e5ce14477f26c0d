/*
 * Builds serial numbers from a two-letter prefix, the current yyyyMMdd date and a random six-digit
 * number.
 */
package com.galtazo.smartpos.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderUtils {

    public static String createOrderSerial() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // (Math.random() * 9 + 1) * 100000 lies in [100000, 1000000), so the suffix is always
        // 100000 to 999999; a random value of 0.5 gives 550000.
        return "SS" + sdf.format(now) + (int) ((Math.random() * 9 + 1) * 100000);
    }

    public static String createPurchaseSheetSerial() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return "CG" + sdf.format(now) + (int) ((Math.random() * 9 + 1) * 100000);
    }
}
