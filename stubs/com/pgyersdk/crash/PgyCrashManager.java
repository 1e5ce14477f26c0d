// Stand-in for the Pgyer crash/update SDK (com.pgyersdk; not served here; a service that can't be had): only the
// members this app calls. Crash reporting is not set up: register and unregister do nothing.
package com.pgyersdk.crash;

import android.content.Context;

public class PgyCrashManager {

    public static void register(Context context) {
    }

    public static void unregister() {
    }
}
