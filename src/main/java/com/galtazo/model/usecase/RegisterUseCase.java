/*
 * Handles registration through a RegisterRepository, first requesting a verification code for a
 * mobile number and then submitting a RegisterBody. Both methods return the repository's
 * Observable wrapped in HttpResult, a Boolean for the code request and a String for registration,
 * without applying the executors held by the UseCase superclass.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.melvetix.http.entity.HttpResult;
import com.melvetix.usecase.UseCase;
import com.galtazo.model.entity.login.RegisterBody;
import com.galtazo.model.repository.RegisterRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterUseCase extends UseCase {

    /**
     * Set once by the injected constructor and used by both getCode and register.
     */
    private RegisterRepository registerRepository;

    @Inject
    public RegisterUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RegisterRepository registerRepository) {
        super(threadExecutor, postExecutionThread);
        this.registerRepository = registerRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }


    /**
     * 获取验证码
     *
     * @param mobiles 手机号
     * @param kind    验证码类型
     */
    public Observable<HttpResult<Boolean>> getCode(String mobiles, int kind) {
        // The kind is forwarded as a raw int, and which values are accepted is not checked here.
        return registerRepository.getCode(mobiles, kind);
    }

    /**
     * 注册
     *
     * @param registerBody 注册信息
     */
    public Observable<HttpResult<String>> register(RegisterBody registerBody) {
        // The body is forwarded unchanged, so any checking of its fields must happen before this
        // call or in the repository.
        return registerRepository.register(registerBody);
    }

}
