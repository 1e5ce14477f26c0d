package com.melvetix.http.exception;

/**
 * 当前网连接不正常，指定超时时间没有获取到返回
 */

public class ConnectionException extends RuntimeException{
}
