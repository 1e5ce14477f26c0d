/*
 * Dagger factory for the presenter. It keeps providers for the view and the interactor, and each
 * get call resolves both and constructs a new presenter from them. create wraps two providers in a
 * new factory, while newSaleReportPresenterImpl builds a presenter straight from ready instances
 * and bypasses the providers.
 */
package com.galtazo.smartpos.report.presenter.impl;

import com.galtazo.smartpos.report.interactor.SaleReportInteractor;
import com.galtazo.smartpos.report.view.SaleReportView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleReportPresenterImpl_Factory implements Factory<SaleReportPresenterImpl> {
    /**
     * Resolved on every get call, not once, so each presenter receives whatever this provider
     * returns at that moment.
     */
    private final Provider<SaleReportView> viewProvider;

    private final Provider<SaleReportInteractor> interactorProvider;


    public SaleReportPresenterImpl_Factory(
            Provider<SaleReportView> viewProvider, Provider<SaleReportInteractor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SaleReportPresenterImpl get() {
        return provideInstance(viewProvider, interactorProvider);
    }

    public static SaleReportPresenterImpl provideInstance(
            Provider<SaleReportView> viewProvider,
            Provider<SaleReportInteractor> interactorProvider) {
        // Both providers are asked at build time, in this order: view first, then interactor,
        // matching the constructor's parameters.
        return new SaleReportPresenterImpl(viewProvider.get(), interactorProvider.get());
    }

    public static SaleReportPresenterImpl_Factory create(
            Provider<SaleReportView> viewProvider, Provider<SaleReportInteractor> interactorProvider) {
        return new SaleReportPresenterImpl_Factory(viewProvider, interactorProvider);
    }

    public static SaleReportPresenterImpl newSaleReportPresenterImpl(
            SaleReportView view, SaleReportInteractor interactor) {
        return new SaleReportPresenterImpl(view, interactor);
    }
}
