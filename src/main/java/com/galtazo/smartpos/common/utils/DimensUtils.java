package com.galtazo.smartpos.common.utils;

import android.content.Context;

public class DimensUtils {

    /**
     * Converts dp to pixels for the context's screen density, rounded to the nearest pixel; e.g.
     * 400 dp at density 1.5 gives 600 px.
     */
    public static int dipToPx(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // The +0.5 rounds positive results to the nearest pixel, because the cast truncates toward
        // zero.
        return (int) (dip * density + 0.5f);
    }
}
