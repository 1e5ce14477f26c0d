/*
 * Fetches shop information through a LoginRepository, returning the repository's Observable of an
 * HttpResult that wraps a PageResult of ShopModel. The two executors reach only the UseCase
 * superclass.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.common.PageResult;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.model.repository.LoginRepository;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class LoginUseCase extends UseCase {

    /**
     * Assigned once by the injected constructor and read by getShop.
     */
    private LoginRepository loginRepository;

    @Inject
    public LoginUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LoginRepository loginRepository) {
        super(threadExecutor, postExecutionThread);
        this.loginRepository = loginRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * 获取店铺信息
     */
    public Observable<HttpResult<PageResult<ShopModel>>> getShop(Map<String, Object> map) {
        // The parameter map is forwarded as it is, and its keys and values are not checked here,
        // so whatever the caller puts in reaches the repository unchanged.
        return loginRepository.getShop(map);
    }
}
