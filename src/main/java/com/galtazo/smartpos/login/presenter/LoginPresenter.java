/*
 * Declares the actions the login screen can request: signing in, moving to other pages, refreshing
 * shops, fetching a shop's third-party QR code and binding a device.
 */
package com.galtazo.smartpos.login.presenter;

import com.melvetix.base.BasePresenter;

/**
 * 登录界面业务逻辑
 */

public interface LoginPresenter extends BasePresenter {

    /**
     * Takes the raw account and password; checking them is left to the implementation.
     */
    void login(String account, String password);

    /**
     * 跳转至注册页面
     */
    void jump2Register();

    /**
     * 跳转至主页面
     */
    void jump2Main();

    /**
     * 刷新店铺列表
     */
    void refreshShopList();


    /**
     * 异步获取店铺第三方二维码
     */
    void asyncShopThird();

    /**
     * 绑定红码设备
     */
    void bindRedCodeDevice();

    /**
     * 跳转到使用协议
     */
    void jump2Protocol();
}
