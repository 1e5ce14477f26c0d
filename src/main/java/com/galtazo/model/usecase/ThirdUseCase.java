/*
 * Forwards four shop-related remote calls to ThirdRepository: asyncShopThird for a shop id,
 * fetching an order by shop id and order code as a PurchaseSheetModel, registering a device UUID
 * together with an xgToken, and binding a device code. Each method returns the repository's
 * Observable unchanged and adds no scheduling or checks.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.purchase.PurchaseSheetModel;
import com.galtazo.model.repository.ThirdRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ThirdUseCase extends UseCase {

    private ThirdRepository thirdRepository;

    @Inject
    public ThirdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ThirdRepository repository) {
        super(threadExecutor, postExecutionThread);
        thirdRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Returns null; each request is reached through one of the named methods below.
        return null;
    }

    public Observable<HttpResult<String>> asyncShopThird(String shopId) {
        return thirdRepository.asyncShopThird(shopId);
    }

    public Observable<HttpResult<PurchaseSheetModel>> getThirdOrder(String shopId, String orderCode) {
        return thirdRepository.getThirdOrder(shopId, orderCode);
    }

    public Observable<HttpResult<Object>> addDeviceUUID(String shopId, String deviceUUId, String xgToken) {
        return thirdRepository.addDeviceUUID(shopId, deviceUUId, xgToken);
    }

    public Observable<HttpResult<Object>> bindDevice(String shopId, String deviceCode) {
        return thirdRepository.bindDevice(shopId, deviceCode);
    }

}
