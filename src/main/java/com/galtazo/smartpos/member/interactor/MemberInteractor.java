/*
 * Declares the member screen's data operations: fetching a member's QR code through a Retrofit
 * callback, creating a member card through a subscriber, and installing the loading transformer
 * those calls use.
 */
package com.galtazo.smartpos.member.interactor;

import com.melvetix.base.BaseInteractor;
import com.melvetix.base.BaseSubscriber;
import com.galtazo.model.entity.sync.MemberCardBody;

import io.reactivex.ObservableTransformer;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public interface MemberInteractor extends BaseInteractor{
    void getMemberQRCode(String memberId, Callback<ResponseBody> callback);
    void createMemberCard(MemberCardBody memberCardBody, BaseSubscriber usecaseSubscriber);
    void setProgressDialog(ObservableTransformer<Object, Object> transformer);
}
