/*
 * Runtime exception that keeps its message both in the superclass and in a field that getString
 * returns.
 */
package com.melvetix.http.exception;

/**
 * 凡是服务器返回状态code,与用户请求不符
 */

public class HttpResultException extends RuntimeException {
    private String message;
    public HttpResultException(String msg) {
        super(msg);
        message = msg;
    }

    public String getString(){
        return message;
    }
}
