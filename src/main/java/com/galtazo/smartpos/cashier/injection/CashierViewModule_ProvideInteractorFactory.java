/*
 * Supplies a CashierInteractor through Dagger by pulling the three use cases from their providers
 * and passing them to CashierViewModule.provideInteractor. The factory instance stores the module
 * and the providers. get() forwards to the static provideInstance, which resolves each provider
 * and hands the values to the static proxy; the proxy calls the module and rejects a null result.
 * Because provideInteractor builds a new CashierInteractorImpl, each get() yields a new
 * interactor.
 */
package com.galtazo.smartpos.cashier.injection;

import com.galtazo.model.usecase.CashierUseCase;
import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.MemberUseCase;
import com.galtazo.smartpos.cashier.interactor.CashierInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashierViewModule_ProvideInteractorFactory implements Factory<CashierInteractor> {
    private final CashierViewModule cashierViewModule;
    private final Provider<CommonUseCase> commonUseCaseProvider;
    private final Provider<MemberUseCase> memberUseCaseProvider;
    private final Provider<CashierUseCase> cashierUseCaseProvider;

    /**
     * The providers are stored unresolved, so no use case is obtained until get() runs.
     */
    public CashierViewModule_ProvideInteractorFactory(CashierViewModule cashierViewModule,Provider<CommonUseCase> commonUseCaseProvider,Provider<MemberUseCase> memberUseCaseProvider,Provider<CashierUseCase> cashierUseCaseProvider) {
        this.cashierViewModule = cashierViewModule;
        this.commonUseCaseProvider=commonUseCaseProvider;
        this.memberUseCaseProvider=memberUseCaseProvider;
        this.cashierUseCaseProvider=cashierUseCaseProvider;
    }

    @Override
    public CashierInteractor get() {
        return provideInstance(cashierViewModule,commonUseCaseProvider,memberUseCaseProvider,cashierUseCaseProvider);
    }

    public static CashierInteractor provideInstance(CashierViewModule cashierViewModule,Provider<CommonUseCase> commonUseCaseProvider,Provider<MemberUseCase> memberUseCaseProvider,Provider<CashierUseCase> cashierUseCaseProvider) {
        // Each run resolves the providers in argument order: common, then member, then cashier.
        // Whether use cases are shared between calls depends on those providers.
        return proxyProvideInteractor(cashierViewModule,commonUseCaseProvider.get(),memberUseCaseProvider.get(),cashierUseCaseProvider.get());
    }

    public static CashierViewModule_ProvideInteractorFactory create(CashierViewModule cashierViewModule,Provider<CommonUseCase> commonUseCaseProvider,Provider<MemberUseCase> memberUseCaseProvider,Provider<CashierUseCase> cashierUseCaseProvider) {
        return new CashierViewModule_ProvideInteractorFactory(cashierViewModule,commonUseCaseProvider,memberUseCaseProvider,cashierUseCaseProvider);
    }

    /**
     * Takes ready values rather than providers, which lets DaggerCashierViewComponent call it
     * directly with use cases it built itself.
     */
    public static CashierInteractor proxyProvideInteractor(CashierViewModule cashierViewModule, CommonUseCase commonUseCase, MemberUseCase memberUseCase, CashierUseCase cashierUseCase) {
        return Preconditions.checkNotNull(cashierViewModule.provideInteractor(commonUseCase,memberUseCase,cashierUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
