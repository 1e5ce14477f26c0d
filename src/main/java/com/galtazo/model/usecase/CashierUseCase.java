/*
 * Exposes the cashier code-payment calls as a use case. Each method forwards its arguments to the
 * injected CashierRepository and returns that Observable unchanged: redCodePay sends a
 * RedCodeBody, and checkRedCodePay queries with three strings.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.cashier.RedCodeBody;
import com.galtazo.model.entity.cashier.RedCodeModel;
import com.galtazo.model.repository.CashierRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CashierUseCase extends UseCase {

    private CashierRepository repository;

    @Inject
    public CashierUseCase(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          CashierRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    public Observable<HttpResult<RedCodeModel>> redCodePay(RedCodeBody redCodeBody) {
        return repository.redCodePay(redCodeBody);
    }

    /**
     * The arguments pass through in the same order, so the first one fills the repository's
     * redCode parameter; both calls yield a RedCodeModel.
     */
    public Observable<HttpResult<RedCodeModel>> checkRedCodePay(String shopId,String deviceNo,String orderNo) {
        return repository.checkRedCodePay(shopId,deviceNo,orderNo);
    }
}
