/*
 * Runtime exception for an error status sent by the server after a successful request.
 * ExceptionFactory shows its message directly to the user.
 */
package com.melvetix.http.exception;

/**
 * 当HTTP请求成功后服务端返回了错误状态码
 *
 */

public class ServerResultException extends RuntimeException {

    private int code;
    private String message;

    public ServerResultException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * Returns the stored field rather than the superclass value, though both are set from the same
     * constructor argument.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

}
