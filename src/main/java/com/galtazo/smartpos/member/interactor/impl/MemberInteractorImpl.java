/*
 * Implements the member interactor by passing each operation to one injected MemberQRUseCase. The
 * QR request runs as an asynchronous Retrofit call, card creation runs through the use case's
 * execute with a subscriber, and setProgressDialog gives the loading transformer to that same use
 * case.
 */
package com.galtazo.smartpos.member.interactor.impl;

import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.entity.sync.MemberCardBody;
import com.galtazo.model.usecase.MemberQRUseCase;
import com.galtazo.smartpos.member.interactor.MemberInteractor;

import io.reactivex.ObservableTransformer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public final class MemberInteractorImpl implements MemberInteractor {

    MemberQRUseCase useCase;

    @Inject
    public MemberInteractorImpl(MemberQRUseCase usecase) {
        this.useCase = usecase;
    }

    @Override
    public void setProgressDialog(ObservableTransformer<Object, Object> transformer) {
        useCase.setUseCaseTransformer(transformer);
    }

    @Override
    public void getMemberQRCode(String id, Callback<ResponseBody> callback) {
        Call<ResponseBody> call = useCase.getMemberQRCode(id);
        // enqueue returns at once; the callback receives the response or the failure later.
        call.enqueue(callback);
    }

    @Override
    public void createMemberCard(MemberCardBody memberCardBody, BaseSubscriber usecaseSubscriber) {
        useCase.execute(useCase.createMemberCard(memberCardBody), usecaseSubscriber);
    }
}
