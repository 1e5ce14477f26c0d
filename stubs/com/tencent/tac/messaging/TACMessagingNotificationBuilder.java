// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. A notification style, handed to the XG push SDK.
package com.tencent.tac.messaging;

import com.tencent.android.tpush.XGPushNotificationBuilder;

public class TACMessagingNotificationBuilder {

    XGPushNotificationBuilder toXGBuilder() {
        return new XGPushNotificationBuilder();
    }
}
