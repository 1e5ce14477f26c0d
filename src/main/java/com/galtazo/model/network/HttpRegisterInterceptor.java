/*
 * OkHttp interceptor for the registration request. It sends the request without a token and closes
 * and rejects any non-200 status as IOException. It then parses the body as JSON and accepts it
 * only when code is 0. On success it logs the text and returns it in a new body, because the
 * original source was buffered to read it. A non-zero code raises ServerResultException with the
 * msg field as given, with no fallback text.
 */
package com.galtazo.model.network;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.melvetix.http.exception.ConnectionException;
import com.melvetix.http.exception.ServerResultException;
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
 * description: 注册结果拦截器
 */
@Singleton
public class HttpRegisterInterceptor implements Interceptor {
    private Context context;
    private static HttpRegisterInterceptor instance;

    public static HttpRegisterInterceptor getInstance() {
        return instance;
    }

    @Inject
    public HttpRegisterInterceptor(Context context) {
        this.context = context;
        instance = this;
    }

    public static final String SP_LOGIN_NAME = "login";
    public static final String SP_LOGIN_KEY_TOKEN = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Copies the request unchanged; registration sends no Authorization header.
        request = request.newBuilder().build();

        DebugUtils.printLogE("requestUrl: " + request.url());


        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            throw new ConnectionException();
        }

        // For example, a 500 closes the response and throws IOException "HTTP 500".
        if (response.code() != ErrorCode.RESPONSE_SUCCESS) {
            response.close();
            throw new IOException("HTTP " + response.code());
        }

        ResponseBody responseBody = response.body();


        BufferedSource source = responseBody.source();
        // Buffers up to Integer.MAX_VALUE bytes, in effect the full body, so snapshot can decode
        // it as UTF-8 without consuming it.
        source.request(Integer.MAX_VALUE);
        Buffer buffer = source.buffer();
        String responseBodyStr = buffer.snapshot().utf8();

        JSONObject json = JSONObject.parseObject(responseBodyStr);

        // A missing "code" reads as 0, so such a body passes as success.
        int code = json.getIntValue("code");
        if (code != ErrorCode.SUCCEED) {
            String errorMsg = json.getString("msg");
            throw new ServerResultException(errorMsg);
        }

        LogUtils.json(context, responseBodyStr);

        // The null media type makes OkHttp encode the string as UTF-8; the replacement body is
        // what downstream parsing reads.
        ResponseBody newResponseBody = ResponseBody.create(null, responseBodyStr);

        return response.newBuilder().body(newResponseBody).build();
    }
}
