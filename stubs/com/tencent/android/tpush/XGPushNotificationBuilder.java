// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush; not served here; a service that can't be had): only
// the members this app calls. A notification style; never used to show anything here.
package com.tencent.android.tpush;

public class XGPushNotificationBuilder {
}
