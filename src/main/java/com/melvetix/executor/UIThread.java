/*
 * Supplies RxJava's Android main-thread scheduler as the PostExecutionThread, so results observed
 * on it arrive on the UI thread. It is a singleton within its Dagger component.
 */
package com.melvetix.executor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 回调在 Android 主线程
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
