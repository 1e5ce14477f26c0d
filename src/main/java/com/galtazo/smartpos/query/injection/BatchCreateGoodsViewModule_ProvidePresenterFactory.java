/*
 * Builds a BatchCreateGoodsPresenter through the module, pulling its view and interactor from
 * providers at call time. get passes to provideInstance, which calls each provider once and hands
 * the results to proxyProvidePresenter. That method invokes providePresenter and turns a null
 * result into NullPointerException.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.interactor.BatchCreateGoodsInteractor;
import com.galtazo.smartpos.query.presenter.BatchCreateGoodsPresenter;
import com.galtazo.smartpos.query.view.BatchCreateGoodsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchCreateGoodsViewModule_ProvidePresenterFactory implements Factory<BatchCreateGoodsPresenter> {
    private final BatchCreateGoodsViewModule module;

    /**
     * This provider is queried on each get, so the view is whatever it supplies at that moment.
     */
    private final Provider<BatchCreateGoodsView> viewProvider;

    /**
     * Also queried on each get; with the module's interactor factory behind it, every presenter
     * gets its own new interactor.
     */
    private final Provider<BatchCreateGoodsInteractor> interactorProvider;

    public BatchCreateGoodsViewModule_ProvidePresenterFactory(BatchCreateGoodsViewModule module, Provider<BatchCreateGoodsView> viewProvider, Provider<BatchCreateGoodsInteractor> interactorProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BatchCreateGoodsPresenter get() {
        return provideInstance(module, viewProvider, interactorProvider);
    }

    public static BatchCreateGoodsPresenter provideInstance(BatchCreateGoodsViewModule module, Provider<BatchCreateGoodsView> viewProvider, Provider<BatchCreateGoodsInteractor> interactorProvider) {
        // The view provider is called first and the interactor provider second, both once per
        // call.
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get());
    }

    public static BatchCreateGoodsViewModule_ProvidePresenterFactory create(BatchCreateGoodsViewModule module, Provider<BatchCreateGoodsView> viewProvider, Provider<BatchCreateGoodsInteractor> interactorProvider) {
        return new BatchCreateGoodsViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
    }

    /**
     * DaggerBatchCreateGoodsViewComponent calls this static form directly with instances it
     * already holds, skipping the providers; the arguments themselves are not null-checked here.
     */
    public static BatchCreateGoodsPresenter proxyProvidePresenter(BatchCreateGoodsViewModule instance, BatchCreateGoodsView view, BatchCreateGoodsInteractor interactor) {
        return Preconditions.checkNotNull(instance.providePresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
