/*
 * Implements the registration operations by handing calls to three use cases: ShopUseCase for shop
 * types and shop creation, RegisterUseCase for registration and code requests, and GetTokenUseCase
 * for login. Each asynchronous method builds its request from a use case and passes it, with the
 * subscriber, to that use case's execute. canGo2Next alone runs locally, checking the shop form
 * without calling any use case.
 */
package com.galtazo.smartpos.login.interactor.impl;

import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.base.BaseLoginSubscriber;
import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.entity.login.RegisterBody;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.model.usecase.GetTokenUseCase;
import com.galtazo.model.usecase.RegisterUseCase;
import com.galtazo.model.usecase.ShopUseCase;
import com.galtazo.smartpos.login.interactor.RegisterInteractor;
import com.galtazo.smartpos.login.model.RegisterViewModel;

import io.reactivex.ObservableTransformer;

import javax.inject.Inject;

public final class RegisterInteractorImpl implements RegisterInteractor {

    @Inject
    public RegisterInteractorImpl(ShopUseCase useCase, RegisterUseCase loginUseCase, GetTokenUseCase getTokenUseCase) {
        this.shopUseCase = useCase;
        // The constructor parameter named loginUseCase is a RegisterUseCase and is stored as
        // registerUseCase.
        this.registerUseCase = loginUseCase;
        this.getTokenUseCase = getTokenUseCase;
    }

    ShopUseCase shopUseCase;

    RegisterUseCase registerUseCase;

    GetTokenUseCase getTokenUseCase;

    @Override
    public void setProgressDialog(ObservableTransformer<Object, Object> loadingTransformer) {
        // Only ShopUseCase receives this transformer, so getShopType and createShop go through it.
        shopUseCase.setUseCaseTransformer(loadingTransformer);
    }

    @Override
    public void setProgressDialogWithoutDissmiss(ObservableTransformer loadingTransformer) {
        // Only RegisterUseCase receives this transformer, so register and getCode use it, while
        // login through GetTokenUseCase gets neither transformer from this class.
        registerUseCase.setUseCaseTransformer(loadingTransformer);
    }

    @Override
    public boolean canGo2Next(RegisterViewModel model) {
        // Every check must pass: the five shop text fields and the cigarette serial must be
        // non-empty, and all three region codes must be positive. For example, province 11, city
        // 1101 and district 0 fails on the district even with every string filled. A null string
        // counts as empty under StringUtils.isEmpty.
        return !StringUtils.isEmpty(model.getShopName())
                && model.getShopProviceCode() > 0
                && model.getShopCityCode() > 0
                && model.getShopDistrictCode() > 0
                && !StringUtils.isEmpty(model.getShopAddress())
                && !StringUtils.isEmpty(model.getShopContact())
                && !StringUtils.isEmpty(model.getShopTel())
                && !StringUtils.isEmpty(model.getShopType())
                && !StringUtils.isEmpty(model.getCigaretteSerial());
    }

    @Override
    public void register(RegisterBody body, BaseSubscriber subscriber) {
        registerUseCase.execute(registerUseCase.register(body), subscriber);
    }

    @Override
    public void getCode(String phone, int type, BaseSubscriber subscriber) {
        registerUseCase.execute(registerUseCase.getCode(phone, type), subscriber);
    }

    @Override
    public void getShopType(String pid, BaseSubscriber subscriber) {
        shopUseCase.execute(shopUseCase.getShopType(pid), subscriber);
    }

    @Override
    public void createShop(ShopModel shopModel, BaseSubscriber subscriber) {
        shopUseCase.execute(shopUseCase.createShop(shopModel), subscriber);
    }

    @Override
    public void login(String phone, String code, BaseLoginSubscriber subscriber) {
        getTokenUseCase.execute(getTokenUseCase.login(phone, code), subscriber);
    }
}
