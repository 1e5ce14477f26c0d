/*
 * Base for request subscribers whose success posts an unsynced-count update on EventBus. Failures
 * post nothing, because onError is empty.
 */
package com.galtazo.smartpos.common.upload;

import com.melvetix.base.BaseSubscriber;
import com.galtazo.smartpos.common.evenbus.MsgSync;

import org.greenrobot.eventbus.EventBus;

public abstract class SyncSubscriber<T> extends BaseSubscriber<T> {

    @Override
    public void onSuccess(T t) {
        EventBus.getDefault().post(new MsgSync(MsgSync.MSG_UPDATE_UNSYNC_COUNT));
    }


    @Override
    public void onError(Throwable e) {

    }

}
