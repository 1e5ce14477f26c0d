/*
 * Forwards goods queries to a GoodsRepository and returns its Observables wrapped in HttpResult.
 * One query takes a GoodsSearchBody and yields a single GoodsModel result, and the other takes an
 * openId and yields a list of GoodsModel. The executors go to the UseCase superclass and are not
 * applied by these methods.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.cashier.GoodsModel;
import com.galtazo.model.entity.cashier.GoodsSearchBody;
import com.galtazo.model.repository.GoodsRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GoodsUseCase extends UseCase {
    private GoodsRepository goodsRepository;

    @Inject
    public GoodsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GoodsRepository goodsRepository) {
        super(threadExecutor, postExecutionThread);
        this.goodsRepository = goodsRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * Passes the search body through unchanged and returns the repository's Observable without
     * adding schedulers.
     */
    public Observable<HttpResult<GoodsModel>> buildQueryGoodsUseCaseObservable(GoodsSearchBody requestBody) {
        return goodsRepository.queryGoods(requestBody);
    }

    /**
     * The openId is forwarded unchecked, so a null or empty value reaches the repository as it is.
     */
    public Observable<HttpResult<List<GoodsModel>>> queryByCreateBy(String openId) {
        return goodsRepository.queryByCreateBy(openId);
    }
}
