/*
 * OkHttp interceptor for the login request. It sends the request without an Authorization header,
 * maps HTTP 401 and 400 to LoginErrorException and any other non-200 status to RuntimeException,
 * and otherwise logs the body and returns it re-wrapped. It does not check a JSON code field, so
 * callers receive the body text as the server sent it.
 */
package com.galtazo.model.network;

import android.content.Context;

import com.melvetix.http.exception.ConnectionException;
import com.melvetix.http.exception.LoginErrorException;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.LogUtils;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * description: 登录结果拦截器
 */
@Singleton
public class HttpLoginInterceptor implements Interceptor {
    private Context context;
    private static HttpLoginInterceptor instance;

    public static HttpLoginInterceptor getInstance() {
        return instance;
    }

    @Inject
    public HttpLoginInterceptor(Context context) {
        this.context = context;
        instance = this;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Rebuilds the request unchanged; no token is added, since login is what produces one.
        request = request.newBuilder().build();

        DebugUtils.printLogE("requestUrl: " + request.url());


        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            throw new ConnectionException();
        }

        if (response.code() != ErrorCode.RESPONSE_SUCCESS) {
            // Both 401 and 400 are treated as rejected credentials; for example, a wrong password
            // answered with 400 raises LoginErrorException.
            if (response.code() == ErrorCode.ERR_LOGIN || response.code() == ErrorCode.ERR_LOGIN_PASSWORD) {
                throw new LoginErrorException();
            }
            throw new RuntimeException();
        }

        ResponseBody responseBody = response.body();


        BufferedSource source = responseBody.source();
        // Buffers the whole body so it can be read as UTF-8 text for logging and then copied into
        // a fresh body.
        source.request(Integer.MAX_VALUE);
        Buffer buffer = source.buffer();
        String responseBodyStr = buffer.snapshot().utf8();

        LogUtils.json(context, responseBodyStr);

        // A new body is needed because the original source has already been drained into its
        // buffer.
        ResponseBody newResponseBody = ResponseBody.create(null, responseBodyStr);

        return response.newBuilder().body(newResponseBody).build();
    }
}
