/*
 * Adapts an RxJava observer of raw OkHttp ResponseBody values to two callbacks. Each emitted body
 * is passed unconverted to onDownLoadSuccess. An error prints its stack trace and then goes to
 * onDownLoadFail. Completion does nothing.
 */
package com.melvetix.base;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

/**
 * 文件下载订阅：成功时交出未转换的 ResponseBody
 */
public abstract class BaseFileDownLoadSubscriber extends DisposableObserver<ResponseBody> {

    @Override
    public void onNext(ResponseBody body) {
        onDownLoadSuccess(body);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onDownLoadSuccess(Object data);

    public abstract void onDownLoadFail(Throwable e);
}
