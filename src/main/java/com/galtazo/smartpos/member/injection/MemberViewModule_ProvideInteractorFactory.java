/*
 * Dagger factory that wraps MemberViewModule.provideInteractor. get pulls a use case from the
 * provider and passes it to the module through proxyProvideInteractor, which throws if the module
 * returns null. The static methods let callers skip the factory object.
 */
package com.galtazo.smartpos.member.injection;

import com.galtazo.model.usecase.MemberQRUseCase;
import com.galtazo.smartpos.member.interactor.MemberInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberViewModule_ProvideInteractorFactory implements Factory<MemberInteractor> {
    private final MemberViewModule module;

    private final Provider<MemberQRUseCase> useCaseProvider;

    public MemberViewModule_ProvideInteractorFactory(MemberViewModule module, Provider<MemberQRUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public MemberInteractor get() {
        // Each call fetches a use case and builds a new interactor, and no instance is kept
        // between calls.
        return provideInstance(module, useCaseProvider);
    }

    public static MemberInteractor provideInstance(MemberViewModule module, Provider<MemberQRUseCase> useCaseProvider) {
        return proxyProvideInteractor(module, useCaseProvider.get());
    }

    public static MemberViewModule_ProvideInteractorFactory create(MemberViewModule module, Provider<MemberQRUseCase> useCaseProvider) {
        return new MemberViewModule_ProvideInteractorFactory(module, useCaseProvider);
    }

    /**
     * DaggerMemberViewComponent calls this directly with a use case it has already built,
     * bypassing the provider.
     */
    public static MemberInteractor proxyProvideInteractor(MemberViewModule instance, MemberQRUseCase useCase) {
        return Preconditions.checkNotNull(
                instance.provideInteractor(useCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
