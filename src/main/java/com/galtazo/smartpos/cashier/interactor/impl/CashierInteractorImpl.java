/*
 * Implements the cashier interactor by forwarding each request to one of three injected use cases.
 * Each method asks a use case to build the request from the given arguments, then passes that
 * request and the caller's BaseSubscriber to the same use case's execute, so results and errors
 * reach the subscriber instead of a return value. Image upload and face detection go to
 * memberUseCase, order-face linking goes to commonUseCase, and both red-code payment calls go to
 * cashierUseCase.
 */
package com.galtazo.smartpos.cashier.interactor.impl;

import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.entity.cashier.RedCodeBody;
import com.galtazo.model.usecase.CashierUseCase;
import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.MemberUseCase;
import com.galtazo.smartpos.cashier.interactor.CashierInteractor;

import io.reactivex.ObservableTransformer;

import java.io.File;

import javax.inject.Inject;

public final class CashierInteractorImpl implements CashierInteractor {

    /**
     * These fields are package-private and set once by the injected constructor; no method in this
     * class reassigns them.
     */
    CommonUseCase commonUseCase;
    MemberUseCase memberUseCase;
    CashierUseCase cashierUseCase;

    @Inject
    public CashierInteractorImpl(CommonUseCase commonUseCase, MemberUseCase memberUseCase,CashierUseCase cashierUseCase) {
        this.commonUseCase = commonUseCase;
        this.memberUseCase = memberUseCase;
        this.cashierUseCase=cashierUseCase;
    }


    @Override
    public void setProgressDialog(ObservableTransformer<Object, Object> cycleTransformer) {
        // Only cashierUseCase receives the transformer; calls routed to memberUseCase or
        // commonUseCase are not given it by this method.
        cashierUseCase.setCycleTransformer(cycleTransformer);
    }

    @Override
    public void uploadImg(String shopId, File file,String imgName, BaseSubscriber baseSubscriber) {
        memberUseCase.execute(memberUseCase.uploadImg(shopId,file,imgName),baseSubscriber);
    }

    @Override
    public void createOrderFace(String faceImg, String shopId, String orderNo, BaseSubscriber baseSubscriber) {
        commonUseCase.execute(commonUseCase.createOrderFace(faceImg, shopId, orderNo),baseSubscriber);
    }

    @Override
    public void detectFace(String faceImg, String shopId, BaseSubscriber baseSubscriber) {
        memberUseCase.execute(memberUseCase.detectFace(faceImg, shopId),baseSubscriber);
    }

    @Override
    public void redCodePay(RedCodeBody redCodePay, BaseSubscriber baseSubscriber) {
        cashierUseCase.execute(cashierUseCase.redCodePay(redCodePay),baseSubscriber);
    }

    @Override
    public void checkRedCodePay(String shopId,String clientSn, String orderNo, BaseSubscriber baseSubscriber) {
        cashierUseCase.execute(cashierUseCase.checkRedCodePay(shopId,clientSn,orderNo),baseSubscriber);
    }
}
