/*
 * OkHttp interceptor that adds a bearer token, read from the "login" shared preferences, to each
 * request and passes on only HTTP 200 responses, returning them with their body untouched. Dagger
 * builds it with a Context. The constructor stores the new object in a static field, so
 * getInstance is null until injection has run and afterwards returns the most recent instance.
 */
package com.galtazo.model.network;

import android.content.Context;

import com.blankj.utilcode.utils.SPUtils;
import com.melvetix.http.exception.ConnectionException;
import com.melvetix.utils.DebugUtils;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: HTTP获取图片拦截器
 */
@Singleton
public class HttpGetPictureInterceptor implements Interceptor {
    public static final String SP_LOGIN_NAME = "login";
    public static final String SP_LOGIN_KEY_TOKEN = "token";
    private Context context;
    private static HttpGetPictureInterceptor instance;

    public static HttpGetPictureInterceptor getInstance() {
        return instance;
    }

    @Inject
    public HttpGetPictureInterceptor(Context context) {
        this.context = context;
        // Each construction overwrites the static instance, so getInstance returns the latest
        // injected object.
        instance = this;
    }

    /**
     * Reads the stored token on every call, so a token saved after login applies from the next
     * request on, placed after the "Bearer " prefix.
     */
    public String getToken() {
        String token = new SPUtils(SP_LOGIN_NAME).getString(SP_LOGIN_KEY_TOKEN);
        return HttpParameter.BEARER + token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request request = chain.request();
        request = request.newBuilder()
                .addHeader(HttpParameter.AUTHORIZATION, getToken())
                .build();

        DebugUtils.printLogE("requestUrl: " + request.url());

        Response response;
        try {
            // Any failure while reaching the server, including I/O errors, is rethrown as
            // ConnectionException without its cause.
            response = chain.proceed(request);
        } catch (Exception e) {
            throw new ConnectionException();
        }

        // Non-200 statuses close the response to release the connection before failing; for
        // example, a 404 surfaces as IOException "HTTP 404".
        if (response.code() != ErrorCode.RESPONSE_SUCCESS) {
            response.close();
            throw new IOException("HTTP " + response.code());
        }

        return response;
    }
}
