// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. The channel a push came through.
package com.tencent.tac.messaging.type;

public enum PushChannel {
    XINGE, HUAWEI, XIOAMI, MEIZU
}
