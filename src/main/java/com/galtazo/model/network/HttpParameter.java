/*
 * String keys shared across the network layer: the Authorization header name and "Bearer " prefix
 * that HttpGetPictureInterceptor joins, login form fields, and request and response field names.
 * CODE and MSG match the JSON fields the interceptors read, although those interceptors use the
 * literals directly.
 */
package com.galtazo.model.network;

/**
 * description: HTTP Parameters
 */
public class HttpParameter {
    public static final String PARAMS = "params";
    public static final String AUTHORIZATION = "Authorization";
    public static final String TOKEN = "token";
    /**
     * Keeps its trailing space, so appending the token directly gives "Bearer " followed by the
     * token.
     */
    public static final String BEARER = "Bearer ";

    /**
     * These names match the fields of an OAuth 2 token request.
     */
    public static final String GRANT_TYPE = "grant_type";
    public static final String USER_NAME = "username";
    public static final String PASSWORD = "password";
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_SECRET = "client_secret";

    public static final String MANAGER_ID = "manager_id";

    public static final String POS = "pos";

    public static final String TYPE = "type";
    public static final String CARD_SERIAL = "cardSerial";
    public static final String SHOP_ID = "shopId";
    public static final String ORDER_ID = "orderId";
    public static final String LIMIT = "limit";
    public static final String SERIAL = "serial";
    public static final String DEVICE_NO = "deviceNo";
    public static final String CREATE_BY = "createBy";
    public static final String FILE = "file";
    public static final String ORDER_CODE = "orderCode";
    public static final String MOBILE = "mobile";

    public static final String IMAGE = "image";
    public static final String ORDER_NO = "orderNo";
    /**
     * Key of the integer status in response bodies, where 0 means success.
     */
    public static final String CODE = "code";
    public static final String MSG = "msg";
    public static final String CONTENT_TYPE = "Content-Type";
}
