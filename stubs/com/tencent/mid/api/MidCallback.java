// Stand-in for the Tencent MID device-id SDK (com.tencent.mid; not served here; a service that can't be had): only the
// members this app calls. Result callback of a device id request.
package com.tencent.mid.api;

public interface MidCallback {

    void onSuccess(Object result);

    void onFail(int code, String message);
}
