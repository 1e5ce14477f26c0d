/*
 * Produces a CreateGoodsPresenter through CreateGoodsViewModule, drawing the view, interactor and
 * view model from three providers. get delegates to provideInstance, which resolves the providers
 * in that order and passes the values to proxyProvidePresenter. That method calls providePresenter
 * and throws NullPointerException on a null result. The component in this package skips the
 * providers and calls proxyProvidePresenter with instances it builds itself.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.interactor.CreateGoodsInteractor;
import com.galtazo.smartpos.query.model.GoodsViewModel;
import com.galtazo.smartpos.query.presenter.CreateGoodsPresenter;
import com.galtazo.smartpos.query.view.CreateGoodsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateGoodsViewModule_ProvidePresenterFactory implements Factory<CreateGoodsPresenter> {
    private final CreateGoodsViewModule module;

    /**
     * Asked once per get; with the module shown, it always yields the view the module was
     * constructed with.
     */
    private final Provider<CreateGoodsView> viewProvider;

    /**
     * Asked once per get; with the module's interactor factory behind it, each presenter gets a
     * new interactor and, through it, its own use case.
     */
    private final Provider<CreateGoodsInteractor> interactorProvider;

    /**
     * With the module shown, this yields the one GoodsViewModel passed to the module's constructor
     * on every get, so all presenters from one module share it.
     */
    private final Provider<GoodsViewModel> viewModelProvider;

    public CreateGoodsViewModule_ProvidePresenterFactory(CreateGoodsViewModule module, Provider<CreateGoodsView> viewProvider, Provider<CreateGoodsInteractor> interactorProvider, Provider<GoodsViewModel> viewModelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public CreateGoodsPresenter get() {
        return provideInstance(module, viewProvider, interactorProvider, viewModelProvider);
    }

    public static CreateGoodsPresenter provideInstance(CreateGoodsViewModule module, Provider<CreateGoodsView> viewProvider, Provider<CreateGoodsInteractor> interactorProvider, Provider<GoodsViewModel> viewModelProvider) {
        // Each provider is called exactly once per get, in the order view, interactor, view model;
        // an exception from an earlier provider stops the later ones from being asked.
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get(), viewModelProvider.get());
    }

    public static CreateGoodsViewModule_ProvidePresenterFactory create(CreateGoodsViewModule module, Provider<CreateGoodsView> viewProvider, Provider<CreateGoodsInteractor> interactorProvider, Provider<GoodsViewModel> viewModelProvider) {
        return new CreateGoodsViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, viewModelProvider);
    }

    /**
     * The static form passes its arguments straight to the module without null checks of its own;
     * only the returned presenter is checked.
     */
    public static CreateGoodsPresenter proxyProvidePresenter(CreateGoodsViewModule instance, CreateGoodsView view, CreateGoodsInteractor interactor, GoodsViewModel viewModel) {
        return Preconditions.checkNotNull(instance.providePresenter(view, interactor, viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
