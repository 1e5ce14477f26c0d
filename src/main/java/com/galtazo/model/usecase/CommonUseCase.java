/*
 * Gathers the shared shop service calls into one use case: feedback, work sheets, a face image
 * upload for an order, and Alipay and WeChat QR code setup. Each public method forwards its
 * arguments to the injected CommonRepository and returns that Observable unchanged, adding no
 * scheduling or result handling. Every call yields HttpResult<Object>.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.common.AliQRCodeBody;
import com.galtazo.model.entity.common.FeedBackBody;
import com.galtazo.model.entity.common.WeChatQRCodeBody;
import com.galtazo.model.entity.common.WorkSheetBody;
import com.galtazo.model.repository.CommonRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CommonUseCase extends UseCase {

    /**
     * Assigned once in the constructor; every method below depends on it.
     */
    private CommonRepository repository;

    @Inject
    public CommonUseCase(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         CommonRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * The three strings pass through in order, so orderId becomes the repository's orderNo
     * argument.
     */
    public Observable<HttpResult<Object>> createOrderFace(String image,String shopId,String orderId) {
        return repository.createOrderFace(image,shopId,orderId);
    }

    public Observable<HttpResult<Object>> submitFeedback(FeedBackBody body) {
        return repository.submitFeedback(body);
    }

    public Observable<HttpResult<Object>> submitWorkSheet(WorkSheetBody body) {
        return repository.submitWorkSheet(body);
    }

    public Observable<HttpResult<Object>> updateShopAliQRCode(AliQRCodeBody body) {
        return repository.updateShopAliQRCode(body);
    }

    public Observable<HttpResult<Object>> updateShopWechatQRCode(WeChatQRCodeBody body) {
        return repository.updateShopWechatQRCode(body);
    }
}
