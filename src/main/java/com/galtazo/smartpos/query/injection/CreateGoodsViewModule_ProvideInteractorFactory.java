/*
 * Adapts CreateGoodsViewModule.provideInteractor to a Factory and takes the GoodsUseCase it needs
 * from a Provider. get runs provideInstance, which fetches one use case per call and passes it to
 * proxyProvideInteractor. That method calls the module and throws if the module returns null.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.smartpos.query.interactor.CreateGoodsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateGoodsViewModule_ProvideInteractorFactory implements Factory<CreateGoodsInteractor> {
    private final CreateGoodsViewModule module;

    /**
     * This provider is called once per get, so each interactor wraps whatever use case the
     * provider returns at that moment.
     */
    private final Provider<GoodsUseCase> useCaseProvider;

    public CreateGoodsViewModule_ProvideInteractorFactory(CreateGoodsViewModule module, Provider<GoodsUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public CreateGoodsInteractor get() {
        return provideInstance(module, useCaseProvider);
    }

    public static CreateGoodsInteractor provideInstance(CreateGoodsViewModule module, Provider<GoodsUseCase> useCaseProvider) {
        // The use case is resolved before the module is called; if the provider throws, no
        // interactor is built.
        return proxyProvideInteractor(module, useCaseProvider.get());
    }

    public static CreateGoodsViewModule_ProvideInteractorFactory create(CreateGoodsViewModule module, Provider<GoodsUseCase> useCaseProvider) {
        return new CreateGoodsViewModule_ProvideInteractorFactory(module, useCaseProvider);
    }

    /**
     * DaggerCreateGoodsViewComponent calls this directly with a newly built use case, bypassing
     * the provider; a null result raises NullPointerException with this message.
     */
    public static CreateGoodsInteractor proxyProvideInteractor(CreateGoodsViewModule instance, GoodsUseCase useCase) {
        return Preconditions.checkNotNull(instance.provideInteractor(useCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
