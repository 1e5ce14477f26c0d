// Stand-in for the Tencent MID device-id SDK (com.tencent.mid; not served here; a service that can't be had): only the
// members this app calls. The id service is unreachable: a request reports failure to its callback from another thread, as the
// real request does (the caller waits on a lock for it).
package com.tencent.mid.api;

import android.content.Context;

public class MidService {

    public static final int ERROR_UNAVAILABLE = -1;

    public static void requestMid(Context context, final MidCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onFail(ERROR_UNAVAILABLE, "mid service unavailable (stand-in)");
            }
        }, "mid-stand-in").start();
    }
}
