package com.melvetix.http.exception;

/**
 * 凡是HTTP请求后不是200服务器返回状态，
 * 如400，404，500等等
 */

public class HttpRequestException extends RuntimeException {
}
