/*
 * Fetches a member QR code through a MemberQRRepository, returning a Retrofit Call of a raw OkHttp
 * ResponseBody rather than an Observable. Because a Call comes back, the caller chooses whether to
 * execute or enqueue it, and must read and close the body itself.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.sync.MemberCardBody;
import com.galtazo.model.repository.MemberQRRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MemberQRUseCase extends UseCase {
    /**
     * Set once by the injected constructor and used by getMemberQRCode.
     */
    private MemberQRRepository memberQRRepository;

    @Inject
    public MemberQRUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberQRRepository memberQRRepository) {
        super(threadExecutor, postExecutionThread);
        this.memberQRRepository = memberQRRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    public Observable<HttpResult<MemberCardBody>> createMemberCard(MemberCardBody memberCardList) {
        return null;
    }

    /**
     * 获取会员二维码
     */
    public Call<ResponseBody> getMemberQRCode(String cardNo) {
        // The card number is forwarded unchanged, and the returned Call sends nothing until it is
        // executed or enqueued.
        return memberQRRepository.getMemberQRCode(cardNo);
    }
}
