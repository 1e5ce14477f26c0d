package com.galtazo.model.repository;

import com.melvetix.http.entity.HttpResult;
import com.galtazo.model.entity.login.RegisterBody;

import io.reactivex.Observable;

/**
 * Verification code request and shop registration. The type argument must be one of the scene
 * codes listed on getCode.
 */
public interface RegisterRepository {

    /**
     * 获取手机验证码
     * @param phone 手机号
     * @param type 验证码使用场景（1:注册，4:修改手机号，7:登录, 10:修改登录密码 ，15: 修改交易密码，20：找回登录密码 ，25：找回交易密码）
     * @return
     */
    Observable<HttpResult<Boolean>> getCode(String phone, int type);

    /**
     * 注册绑定商家
     * @param ShopEmployeeReqBO 参数对象
     * @return
     */
    Observable<HttpResult<String>> register(RegisterBody ShopEmployeeReqBO);

}
