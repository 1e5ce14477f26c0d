/*
 * Integer codes the interceptors compare against: SUCCEED for the JSON body's code field, and the
 * rest for HTTP status codes.
 */
package com.galtazo.model.network;

/**
 * description: 错误码
 */
public class ErrorCode {
    public final static int SUCCEED = 0;
    //网络请求成功
    public final static int RESPONSE_SUCCESS = 200;
    public final static int ERR_LOGIN = 401;
    public final static int ERR_LOGIN_PASSWORD = 400;
}
