/*
 * Wraps CashierCodeViewModule.provideInteractor as a Factory so an interactor can be requested on
 * demand. get pulls a MemberUseCase and a CommonUseCase from their providers on every call and
 * hands them to the module. The static proxy method lets a caller that already holds both use
 * cases skip the providers, which is how the component uses it. A null result from the module
 * becomes a NullPointerException with a fixed message.
 */
package com.galtazo.smartpos.setting.injection;

import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.MemberUseCase;
import com.galtazo.smartpos.setting.interactor.CashierCodeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashierCodeViewModule_ProvideInteractorFactory implements Factory<CashierCodeInteractor> {
    private final CashierCodeViewModule module;
    /**
     * Providers are stored rather than their values, so every get resolves both use cases again.
     */
    private final Provider<MemberUseCase> useCaseProvider;
    private final Provider<CommonUseCase> commonUseCaseProvider;

    public CashierCodeViewModule_ProvideInteractorFactory(CashierCodeViewModule module,
                                                          Provider<MemberUseCase> useCaseProvider,
                                                          Provider<CommonUseCase> commonUseCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.commonUseCaseProvider = commonUseCaseProvider;
    }

    @Override
    public CashierCodeInteractor get() {
        return provideInstance(module, useCaseProvider,commonUseCaseProvider);
    }

    public static CashierCodeInteractor provideInstance(CashierCodeViewModule module,
                                                        Provider<MemberUseCase> useCaseProvider,
                                                        Provider<CommonUseCase> commonUseCaseProvider) {
        // The member use case provider is queried first, then the common one; this class caches
        // neither result.
        return proxyProvideInteractor(module, useCaseProvider.get(), commonUseCaseProvider.get());
    }

    public static CashierCodeViewModule_ProvideInteractorFactory create(CashierCodeViewModule module,
                                                                        Provider<MemberUseCase> useCaseProvider,
                                                                        Provider<CommonUseCase> commonUseCaseProvider) {
        return new CashierCodeViewModule_ProvideInteractorFactory(module, useCaseProvider, commonUseCaseProvider);
    }

    public static CashierCodeInteractor proxyProvideInteractor(CashierCodeViewModule instance,
                                                               MemberUseCase useCase,
                                                               CommonUseCase commonUseCase) {
        // Turns a null from the module into a NullPointerException here, so callers never receive
        // a null interactor.
        return Preconditions.checkNotNull(instance.provideInteractor(useCase,commonUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
