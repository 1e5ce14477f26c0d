// Stand-in for the Tencent MID device-id SDK (com.tencent.mid; not served here; a service that can't be had): only the
// members this app calls. Local store of the device id; it never holds one.
package com.tencent.mid.b;

import android.content.Context;

public class g {

    private static final g instance = new g();

    public static g a(Context context) {
        return instance;
    }

    public String f() {
        return null;
    }
}
