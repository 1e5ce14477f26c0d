/*
 * Holds the fields of a token response, including the access and refresh tokens, the token type,
 * the lifetime, the scope and the user id. Each value is set and read through plain accessors.
 */
package com.melvetix.http.entity;

public class TokenResult {

    private String accessToken;     // 登录Token
    private String tokenType;
    private String refreshToken;    // refresh_token刷新用token
    private int expiresIn;          // 距离失效时间(单位秒)
    private String scope;
    private String license;
    private String userId;
    private String jti;

    /**
     * The accessors use underscore names such as access_token, while the fields are camelCase. A
     * mapper reading accessors sees the underscore names, and one reading fields sees the
     * camelCase names.
     */
    public String getAccess_token() {
        return accessToken;
    }

    public void setAccess_token(String access_token) {
        this.accessToken = access_token;
    }

    public String getToken_type() {
        return tokenType;
    }

    public void setToken_type(String token_type) {
        this.tokenType = token_type;
    }

    public String getRefresh_token() {
        return refreshToken;
    }

    public void setRefresh_token(String refresh_token) {
        this.refreshToken = refresh_token;
    }

    public int getExpires_in() {
        return expiresIn;
    }

    public void setExpires_in(int expires_in) {
        this.expiresIn = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getJti() {
        return jti;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }
}
