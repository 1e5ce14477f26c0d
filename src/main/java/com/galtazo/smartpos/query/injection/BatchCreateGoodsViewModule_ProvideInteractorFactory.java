/*
 * Adapts BatchCreateGoodsViewModule.provideInteractor to a Factory, so an interactor can be
 * obtained on demand through a Provider. get delegates through provideInstance to
 * proxyProvideInteractor, which calls the module and rejects a null result.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.interactor.BatchCreateGoodsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchCreateGoodsViewModule_ProvideInteractorFactory implements Factory<BatchCreateGoodsInteractor> {
    private final BatchCreateGoodsViewModule module;

    public BatchCreateGoodsViewModule_ProvideInteractorFactory(BatchCreateGoodsViewModule module) {
        this.module = module;
    }

    @Override
    public BatchCreateGoodsInteractor get() {
        return provideInstance(module);
    }

    public static BatchCreateGoodsInteractor provideInstance(BatchCreateGoodsViewModule module) {
        return proxyProvideInteractor(module);
    }

    /**
     * Static entry point that does the same as the public constructor.
     */
    public static BatchCreateGoodsViewModule_ProvideInteractorFactory create(BatchCreateGoodsViewModule module) {
        return new BatchCreateGoodsViewModule_ProvideInteractorFactory(module);
    }

    /**
     * Throws NullPointerException with this message if the module returns null; with the module
     * shown, each call returns a new interactor.
     */
    public static BatchCreateGoodsInteractor proxyProvideInteractor(BatchCreateGoodsViewModule instance) {
        return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
