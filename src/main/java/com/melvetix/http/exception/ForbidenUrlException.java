package com.melvetix.http.exception;

/**
 * 请求的url被禁止访问
 */

public class ForbidenUrlException extends RuntimeException {
}
