// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush; not served here; a service that can't be had): only
// the members this app calls. Result callback of a push operation.
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
