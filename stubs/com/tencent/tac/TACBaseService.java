// Stand-in for the Tencent TAC SDK (com.tencent.tac; not served here; a service SDK that can't be had): only the
// members this app calls. Base of the TAC services: each registers with TACApplication to hear of id changes and keeps an
// active flag.
package com.tencent.tac;

import android.content.Context;

public abstract class TACBaseService {

    private volatile boolean active;

    protected TACBaseService() {
        TACApplication.addService(this);
    }

    protected void onUserIdChanged(Context context, String userId) {
    }

    protected void onDeviceIdChanged(Context context, String deviceId) {
    }

    public boolean isActive() {
        return active;
    }

    protected void setActive(boolean active) {
        this.active = active;
    }
}
