/*
 * Builds the promotion management presenter for dependency injection. It holds four providers and,
 * on each get, pulls one value from each and passes them in constructor order: view, interactor,
 * view model, promotion list. The static create builds the factory itself. provideInstance builds
 * a presenter from providers, and newPromotionManagementPresenterImpl builds one from ready
 * values.
 */
package com.galtazo.smartpos.query.presenter.impl;

import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.query.interactor.PromotionManagementInteractor;
import com.galtazo.smartpos.query.model.PromotionViewModel;
import com.galtazo.smartpos.query.view.PromotionManagementView;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PromotionManagementPresenterImpl_Factory
        implements Factory<PromotionManagementPresenterImpl> {
    /**
     * Providers are kept rather than their values, so every get asks them again; whether two
     * presenters share a view model or list depends on what the providers return.
     */
    private final Provider<PromotionManagementView> viewProvider;
    private final Provider<PromotionManagementInteractor>
            interactorProvider;
    private final Provider<PromotionViewModel>
            viewModelProvider;
    private final Provider<ArrayList<Promotion>> promotionListProvider;

    public PromotionManagementPresenterImpl_Factory(
            Provider<PromotionManagementView> viewProvider,
            Provider<PromotionManagementInteractor> interactorProvider,
            Provider<PromotionViewModel> viewModelProvider,
            Provider<ArrayList<Promotion>> promotionListProvider) {

        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.viewModelProvider = viewModelProvider;
        this.promotionListProvider=promotionListProvider;
    }

    @Override
    public PromotionManagementPresenterImpl get() {
        // Delegates to provideInstance so the instance path and the static path build the
        // presenter the same way.
        return provideInstance(viewProvider, interactorProvider,viewModelProvider,promotionListProvider);
    }

    public static PromotionManagementPresenterImpl provideInstance(
            Provider<PromotionManagementView> viewProvider,
            Provider<PromotionManagementInteractor> interactorProvider,
            Provider<PromotionViewModel> viewModelProvider,
            Provider<ArrayList<Promotion>> promotionListProvider) {
        // Each provider's get is called once per presenter, in argument order.
        return new PromotionManagementPresenterImpl(
                viewProvider.get(), interactorProvider.get(),viewModelProvider.get(),promotionListProvider.get());
    }

    public static PromotionManagementPresenterImpl_Factory create(
            Provider<PromotionManagementView> viewProvider,
            Provider<PromotionManagementInteractor> interactorProvider,
            Provider<PromotionViewModel> viewModelProvider,
            Provider<ArrayList<Promotion>> promotionListProvider) {
        return new PromotionManagementPresenterImpl_Factory(
                viewProvider, interactorProvider,viewModelProvider,promotionListProvider);
    }

    /**
     * Skips providers entirely, for callers that already hold all four values.
     */
    public static PromotionManagementPresenterImpl newPromotionManagementPresenterImpl(
            PromotionManagementView promotionManagementView,
            PromotionManagementInteractor promotionManagementInteractor,
            PromotionViewModel viewModel,
            ArrayList<Promotion> promotionList) {
        return new PromotionManagementPresenterImpl(
                promotionManagementView, promotionManagementInteractor,viewModel,promotionList);
    }
}
