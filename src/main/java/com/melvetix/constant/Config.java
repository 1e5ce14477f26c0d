/*
 * Holds one process-wide debug flag in a static field, false until set.
 */
package com.melvetix.constant;

public class Config {

    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        Config.debug = debug;
    }

}
