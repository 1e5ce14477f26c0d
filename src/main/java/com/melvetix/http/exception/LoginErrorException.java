package com.melvetix.http.exception;

/**
 * 在请求接口时返回登录异常
 * */
public class LoginErrorException extends RuntimeException {
}
