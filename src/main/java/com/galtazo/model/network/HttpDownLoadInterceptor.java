/*
 * Logs each download URL and passes the request on unchanged. A failure in the rest of the chain
 * becomes ConnectionException, and any status other than ErrorCode.RESPONSE_SUCCESS becomes a
 * RuntimeException, so callers only get back a successful response with its body still unread.
 */
package com.galtazo.model.network;

import android.content.Context;

import com.melvetix.http.exception.ConnectionException;
import com.melvetix.utils.DebugUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: HTTP文件下载拦截器，返回原始响应，不解析结果
 */
public class HttpDownLoadInterceptor implements Interceptor {

    private Context context;

    public HttpDownLoadInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        DebugUtils.printLogE("downloadUrl: " + request.url());
        Response response;
        try {
            // Any exception from the rest of the chain, IOException included, is replaced by a
            // ConnectionException that does not carry the cause.
            response = chain.proceed(request);
        } catch (Exception e) {
            throw new ConnectionException();
        }
        if (response.code() != ErrorCode.RESPONSE_SUCCESS) {
            throw new RuntimeException();
        }
        return response;
    }
}
