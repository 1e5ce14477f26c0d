/*
 * Implements the login operations by handing each call to one of three use cases: GetTokenUseCase
 * for login, LoginUseCase for shop lookup, and ThirdUseCase for shop sync and device binding. Each
 * method builds its request from a use case and passes it, with the subscriber, to that same use
 * case's execute. The two setters split the transformers: the loading transformer goes to
 * LoginUseCase alone, and the other goes to both GetTokenUseCase and ThirdUseCase.
 */
package com.galtazo.smartpos.login.interactor.impl;

import com.melvetix.base.BaseLoginSubscriber;
import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.usecase.GetTokenUseCase;
import com.galtazo.model.usecase.LoginUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.login.interactor.LoginInteractor;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import javax.inject.Inject;

public final class LoginInteractorImpl implements LoginInteractor {

    @Inject
    public LoginInteractorImpl(GetTokenUseCase getTokenUseCase, LoginUseCase loginUseCase, ThirdUseCase thirdUseCase) {
        this.getTokenUseCase = getTokenUseCase;
        this.loginUseCase = loginUseCase;
        this.thirdUseCase = thirdUseCase;
    }

    GetTokenUseCase getTokenUseCase;

    LoginUseCase loginUseCase;

    ThirdUseCase thirdUseCase;

    @Override
    public void setProgressDialog(ObservableTransformer<Object, Object> loadingTransformer) {
        // Only LoginUseCase receives this transformer, so of the four operations it affects
        // getShop alone.
        loginUseCase.setUseCaseTransformer(loadingTransformer);
    }

    @Override
    public void setProgressDialogWithoutDissmiss(ObservableTransformer transformer) {
        // Both use cases share this one transformer, so login, shop sync and device binding all
        // pass through it, while getShop does not.
        getTokenUseCase.setUseCaseTransformer(transformer);
        thirdUseCase.setUseCaseTransformer(transformer);
    }

    @Override
    public void login(String phone, String code, BaseLoginSubscriber subscriber) {
        getTokenUseCase.execute(getTokenUseCase.login(phone, code), subscriber);
    }

    @Override
    public void getShop(Map<String, Object> map, BaseSubscriber subscriber) {
        loginUseCase.execute(loginUseCase.getShop(map), subscriber);
    }

    @Override
    public void asyncShopThird(String shopId, BaseSubscriber subscriber) {
        thirdUseCase.execute(thirdUseCase.asyncShopThird(shopId), subscriber);
    }

    @Override
    public void bindDevice(String shopId, String serialNo, BaseSubscriber subscriber) {
        thirdUseCase.execute(thirdUseCase.bindDevice(shopId, serialNo), subscriber);
    }

}
