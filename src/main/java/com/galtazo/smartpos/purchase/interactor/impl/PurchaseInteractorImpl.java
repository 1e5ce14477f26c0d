/*
 * Implements the purchase interactor by delegating to two use cases. Order lookups go to the
 * third-party use case and goods searches go to the goods use case. Each request builds an
 * observable and hands it, with the subscriber, to that use case's execute.
 */
package com.galtazo.smartpos.purchase.interactor.impl;

import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.entity.cashier.GoodsSearchBody;
import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.purchase.interactor.PurchaseInteractor;

import io.reactivex.ObservableTransformer;

import javax.inject.Inject;

public final class PurchaseInteractorImpl implements PurchaseInteractor {


    ThirdUseCase thirdUseCase;
    GoodsUseCase goodsUseCase;

    @Inject
    public PurchaseInteractorImpl(final ThirdUseCase thirdUseCase, final GoodsUseCase goodsUseCase) {
        this.thirdUseCase = thirdUseCase;
        this.goodsUseCase = goodsUseCase;
    }


    @Override
    public void setProgressDialog(ObservableTransformer<Object, Object> observableTransformer) {
        // The same transformer goes to both use cases, so order lookups and goods searches apply
        // identical progress handling.
        thirdUseCase.setCycleTransformer(observableTransformer);
        goodsUseCase.setCycleTransformer(observableTransformer);
    }

    @Override
    public void getThirdOrder(String shopId, String origin, BaseSubscriber subscriber) {
        thirdUseCase.execute(thirdUseCase.getThirdOrder(shopId, origin), subscriber);
    }

    @Override
    public void queryGoods(GoodsSearchBody goodsModel, BaseSubscriber subscriber) {
        // The search body goes straight to the observable builder, and nothing is checked here.
        goodsUseCase.execute(goodsUseCase.buildQueryGoodsUseCaseObservable(goodsModel), subscriber);
    }


}
