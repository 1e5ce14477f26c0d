/*
 * Observer for token or login streams that passes each emitted value straight to onSuccess and
 * turns any error into a toast. Unlike BaseSubscriber it does not unwrap an HttpResult:
 * TokenResult is a type variable here, so the value reaches onSuccess as emitted.
 */
package com.melvetix.base;

import com.blankj.utilcode.utils.Utils;
import com.melvetix.exception.ExceptionFactory;
import com.melvetix.http.exception.LoginErrorException;
import com.melvetix.http.exception.TokenInvalidException;
import com.melvetix.utils.ToastEx;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseLoginSubscriber<TokenResult> extends DisposableObserver<TokenResult> {
    /**
     * Built with the application context when the subscriber is constructed, so each subscriber
     * holds its own factory.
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
    public void onNext(TokenResult t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The message is computed for every error but is only shown when the error is neither a
        // token nor a login failure.
        String errorMessage = exceptionFactory.getExceptionMessage(e);
        // Token expiry and login failure get fixed texts instead of the factory's message.
        if (e instanceof TokenInvalidException) {
            ToastEx.createToast(Utils.getContext(), "登录信息过期，请重新登录");
        } else if (e instanceof LoginErrorException) {
            ToastEx.createToast(Utils.getContext(), "授权失败");
        } else {
            ToastEx.createToast(Utils.getContext(), errorMessage);
        }
    }

    public abstract void onSuccess(TokenResult tokenResult);
}
