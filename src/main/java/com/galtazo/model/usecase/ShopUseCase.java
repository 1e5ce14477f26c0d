/*
 * Lets callers load shop types as a list of DictModel for a code and create a shop from a
 * ShopModel, both through a ShopRepository. Each call returns the repository's Observable wrapped
 * in HttpResult as it is, and the executors go only to the UseCase superclass.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.login.DictModel;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.model.repository.ShopRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ShopUseCase extends UseCase {
    /**
     * Assigned once by the injected constructor and read by both methods.
     */
    private ShopRepository shopRepository;

    @Inject
    public ShopUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ShopRepository shopRepository) {
        super(threadExecutor, postExecutionThread);
        this.shopRepository = shopRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }


    /**
     * 获取店铺类型
     */
    public Observable<HttpResult<List<DictModel>>> getShopType(String code) {
        // The code is passed on unchecked, so a null value reaches the repository as it is.
        return shopRepository.getShopType(code);
    }

    /**
     * 创建店铺
     */
    public Observable<HttpResult<String>> createShop(ShopModel shopModel) {
        // Forwards the ShopModel unchanged and returns an HttpResult carrying a String.
        return shopRepository.createShop(shopModel);
    }
}
