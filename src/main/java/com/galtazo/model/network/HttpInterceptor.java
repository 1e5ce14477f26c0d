/*
 * OkHttp interceptor for ordinary API calls: it adds the bearer token from the "login"
 * preferences, sends the request, and accepts only an HTTP 200 whose JSON body has code 0. It then
 * logs the body and returns a response with a new body built from the same text, since the
 * original body's source has been read into its buffer. A non-zero code becomes
 * ServerResultException carrying the body's msg. The constructor sets the static instance, in the
 * same way as the other interceptors.
 */
package com.galtazo.model.network;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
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
 * description: HTTP结果拦截
 */
@Singleton
public class HttpInterceptor implements Interceptor {
    private Context context;
    private static HttpInterceptor instance;

    public static HttpInterceptor getInstance() {
        return instance;
    }

    @Inject
    public HttpInterceptor(Context context) {
        this.context = context;
        instance = this;
    }

    public static final String SP_LOGIN_NAME = "login";
    public static final String SP_LOGIN_KEY_TOKEN = "token";

    /**
     * Looks up the token on each request, so a newly stored token takes effect without rebuilding
     * the client.
     */
    public String getToken() {
        String token = new SPUtils(SP_LOGIN_NAME).getString(SP_LOGIN_KEY_TOKEN);
        return "Bearer " + token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = request.newBuilder()
                .addHeader("Authorization", getToken())
                .build();

        DebugUtils.printLogE("requestUrl: " + request.url());


        Response response;
        try {
            // Any exception from the rest of the chain is reported as ConnectionException, and its
            // original cause is dropped.
            response = chain.proceed(request);
        } catch (Exception e) {
            throw new ConnectionException();
        }

        // Any status other than 200 ends the call with an unchecked RuntimeException that has no
        // message.
        if (response.code() != ErrorCode.RESPONSE_SUCCESS) {
            throw new RuntimeException();
        }

        ResponseBody responseBody = response.body();

        BufferedSource source = responseBody.source();
        // Asks the source to buffer up to Integer.MAX_VALUE bytes, which in effect is the whole
        // body; snapshot then decodes the buffered bytes as UTF-8 without consuming them.
        source.request(Integer.MAX_VALUE);
        Buffer buffer = source.buffer();
        String responseBodyStr = buffer.snapshot().utf8();

        JSONObject json = JSONObject.parseObject(responseBodyStr);

        // getIntValue yields 0 when "code" is absent, so a body without that field counts as
        // success.
        int code = json.getIntValue("code");
        if (code != ErrorCode.SUCCEED) {
            String errorMsg = json.getString("msg");
            // An empty or missing msg falls back to the numeric code; for example, {"code":5}
            // becomes 错误码：5.
            if (StringUtils.isEmpty(errorMsg)) {
                errorMsg = "错误码：" + json.getIntValue("code");
            }
            throw new ServerResultException(errorMsg);
        }

        LogUtils.json(context, responseBodyStr);

        // With a null media type, OkHttp encodes the text as UTF-8, and the replacement body
        // carries no content type.
        ResponseBody newResponseBody = ResponseBody.create(null, responseBodyStr);

        return response.newBuilder().body(newResponseBody).build();
    }
}
