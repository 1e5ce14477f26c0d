package com.galtazo.model.repository;

import com.melvetix.http.entity.TokenResult;

import io.reactivex.Observable;

/**
 * Login returns a TokenResult directly instead of the HttpResult envelope that the other
 * repositories use.
 */
public interface GetTokenRepository {

    /**
     * 登录
     * @param adminName 登录名
     * @param password 密码
     * @return
     */
    Observable<TokenResult> login(String adminName, String password);

}
