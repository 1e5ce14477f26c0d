/*
 * Exposes token login as an Observable of TokenResult by handing the username and password
 * straight to a GetTokenRepository. The thread executor and post-execution thread go only to the
 * UseCase superclass, and login does not use them.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.TokenResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.repository.GetTokenRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetTokenUseCase extends UseCase {

    /**
     * Set once by the injected constructor and used by login on every call.
     */
    private GetTokenRepository getTokenRepository;

    @Inject
    public GetTokenUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetTokenRepository getTokenRepository) {
        super(threadExecutor, postExecutionThread);
        this.getTokenRepository = getTokenRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }


    /**
     * 登录(携带用户名和密码)
     *
     * @param username 用户名
     * @param password 密码
     */
    public Observable<TokenResult> login(String username, String password) {
        // Returns the repository's Observable unchanged, so scheduling and subscription are left
        // to the caller.
        return getTokenRepository.login(username, password);
    }


}
