/*
 * Turns a throwable from the HTTP layer into text for the user. Known connection, request and
 * forbidden-URL failures map to localized resource strings, and a ServerResultException passes the
 * server's own message through. Anything else gets the generic unknown-error string.
 */
package com.melvetix.exception;

import android.content.Context;

import com.melvetix.http.exception.ConnectionException;
import com.melvetix.http.exception.ForbidenUrlException;
import com.melvetix.http.exception.HttpRequestException;
import com.melvetix.http.exception.ServerResultException;
import com.galtazo.infrastructure.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExceptionFactory {

    private Context context;

    @Inject
    public ExceptionFactory(Context context) {
        this.context = context;
    }

    /**
     * The type checks run in order and the first match wins. A null throwable fails every
     * instanceof test, so it gets the unknown-error string.
     */
    public String getExceptionMessage(Throwable throwable) {
        if (throwable instanceof ConnectionException) {
            return context.getString(R.string.tv_common_connection_exception);
        } else if (throwable instanceof HttpRequestException) {
            return context.getString(R.string.tv_common_server_exception);
        }else if (throwable instanceof ServerResultException){
            // 这里直接返回  服务端提供的错误消息
            return throwable.getMessage();
        } else if (throwable instanceof ForbidenUrlException) {
            return context.getString(R.string.tv_common_unknown_url);
        } else {
            return context.getString(R.string.tv_common_unknown_exception);
        }
    }

}
