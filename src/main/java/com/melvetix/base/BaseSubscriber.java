/*
 * Observer for HTTP calls that unwraps each HttpResult and passes its data to onSuccess, while
 * errors become toasts. Token expiry and login failure show fixed texts; any other error shows the
 * message from ExceptionFactory.
 */
package com.melvetix.base;

import com.blankj.utilcode.utils.Utils;
import com.melvetix.exception.ExceptionFactory;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.http.exception.LoginErrorException;
import com.melvetix.http.exception.TokenInvalidException;
import com.melvetix.utils.ToastEx;

import io.reactivex.observers.DisposableObserver;

/**
 * 基础订阅
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<HttpResult<T>> {
    /**
     * Built with the application context when the subscriber is constructed.
     */
    private ExceptionFactory exceptionFactory = new ExceptionFactory(Utils.getContext());

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(HttpResult<T> t) {
        // Whatever getData returns, null included, goes to onSuccess unchecked; the wrapper itself
        // is never shown to subclasses.
        onSuccess(t.getData());
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String errorMessage = exceptionFactory.getExceptionMessage(e);
        // The factory message computed above is only used in the final branch; these two cases
        // always show their fixed texts.
        if (e instanceof TokenInvalidException) {
            ToastEx.createToast(Utils.getContext(), "登录信息过期，请重新登录");
        } else if (e instanceof LoginErrorException) {
            ToastEx.createToast(Utils.getContext(), "授权失败");
        } else {
            ToastEx.createToast(Utils.getContext(), errorMessage);
        }
    }

    public abstract void onSuccess(T t);
}
