// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. The push token last reported by registration (shared instance).
package com.tencent.tac.messaging;

public class TACMessagingToken {

    private static final TACMessagingToken instance = new TACMessagingToken();

    private volatile String token;

    static TACMessagingToken getInstance() {
        return instance;
    }

    void setToken(String token) {
        this.token = token;
    }

    public String getTokenString() {
        return token;
    }
}
