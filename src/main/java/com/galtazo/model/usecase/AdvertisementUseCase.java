/*
 * Exposes the advertisement calls as a use case by delegating each one to the injected
 * AdvertisementRepository. The public methods return the repository's Observable unchanged, so
 * they add no thread switching, error handling or mapping. The thread executor and post-execution
 * thread are only handed to the UseCase base.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.common.AdvBody;
import com.galtazo.model.entity.common.AdvertisementInfoModel;
import com.galtazo.model.entity.common.AdvertisementModel;
import com.galtazo.model.entity.common.PageResult;
import com.galtazo.model.repository.AdvertisementRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AdvertisementUseCase extends UseCase {

    /**
     * Set once in the constructor and read by every delegating method below.
     */
    private AdvertisementRepository repository;

    @Inject
    public AdvertisementUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AdvertisementRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    public Observable<HttpResult<PageResult<AdvertisementModel>>> getAdvertisementList(Map<String, Object> params) {
        return repository.getAdvertisementList(params);
    }

    /**
     * The string is forwarded as the repository's ids argument with no change or splitting.
     */
    public Observable<HttpResult<List<AdvertisementInfoModel>>> getAdvertisementInfo(String shopId) {
        return repository.getAdvertisementInfo(shopId);
    }

    public Observable<HttpResult<Object>> addAdvPlayTimes(List<AdvBody> advBodyList) {
        return repository.addAdvPlayTimes(advBodyList);
    }

}
