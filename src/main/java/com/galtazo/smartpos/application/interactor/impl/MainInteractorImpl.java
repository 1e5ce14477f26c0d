/*
 * Implements MainInteractor by forwarding each request to one injected use case: the use case
 * builds the observable, and its execute method runs it with the caller's subscriber. Shop and
 * manager ids are read from the application singleton rather than passed in by the caller.
 */
package com.galtazo.smartpos.application.interactor.impl;

import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.usecase.AdvertisementUseCase;
import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.interactor.MainInteractor;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import javax.inject.Inject;

@SuppressWarnings("all")
public final class MainInteractorImpl implements MainInteractor {

    AdvertisementUseCase advertisementUseCase;
    ThirdUseCase thirdUseCase;
    GoodsUseCase goodsUseCase;

    @Inject
    public MainInteractorImpl(AdvertisementUseCase advertisementUseCase, ThirdUseCase thirdUseCase
            , GoodsUseCase goodsUseCase) {
        this.advertisementUseCase = advertisementUseCase;
        this.thirdUseCase = thirdUseCase;
        this.goodsUseCase = goodsUseCase;
    }

    @Override
    public void setProgressDialog(ObservableTransformer<Object, Object> alertDialogObservableTransformer) {

    }

    @Override
    public void getAdvertisementList(Map<String, Object> params, BaseSubscriber baseSubscriber) {
        // The use case builds the request from params, and execute subscribes baseSubscriber to
        // it, so results arrive only through that subscriber.
        advertisementUseCase.execute(advertisementUseCase.getAdvertisementList(params), baseSubscriber);
    }

    @Override
    public void getAdvertisementInfo(String shopId, BaseSubscriber baseSubscriber) {
        advertisementUseCase.execute(advertisementUseCase.getAdvertisementInfo(shopId), baseSubscriber);
    }

    @Override
    public void addDeviceUUID(String deviceUUID, String xingeToken, BaseSubscriber baseSubscriber) {
        // Returns without running anything when the shop id or the device UUID is empty, so
        // baseSubscriber then gets neither a success nor an error callback.
        if (StringUtils.isEmpty(BaseApplication.getBaseApplication().getShopId()))
            return;
        if (StringUtils.isEmpty(deviceUUID))
            return;
        thirdUseCase.execute(thirdUseCase.addDeviceUUID(BaseApplication.getBaseApplication().getShopId(), deviceUUID, xingeToken), baseSubscriber);
    }

    @Override
    public void queryByCreateBy(BaseSubscriber baseSubscriber) {
        // Likewise, nothing runs when the manager id is empty, and the subscriber is never called.
        if (StringUtils.isEmpty(BaseApplication.getBaseApplication().getManagerId()))
            return;
        goodsUseCase.execute(goodsUseCase.queryByCreateBy(BaseApplication.getBaseApplication().getManagerId()), baseSubscriber);
    }

}
