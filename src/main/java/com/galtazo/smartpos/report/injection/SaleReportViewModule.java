/*
 * Supplies the sale report view, interactor and presenter for injection. The view is the one given
 * to the constructor, and providePresenter joins it with an interactor into a
 * SaleReportPresenterImpl.
 */
package com.galtazo.smartpos.report.injection;

import android.support.annotation.NonNull;

import com.galtazo.smartpos.report.interactor.SaleReportInteractor;
import com.galtazo.smartpos.report.interactor.impl.SaleReportInteractorImpl;
import com.galtazo.smartpos.report.presenter.SaleReportPresenter;
import com.galtazo.smartpos.report.presenter.impl.SaleReportPresenterImpl;
import com.galtazo.smartpos.report.view.SaleReportView;

import dagger.Provides;

@dagger.Module
public final class SaleReportViewModule {

    private final SaleReportView view;

    /**
     * A null view is stored as it is and later fails the null check in proxyProvideView.
     */
    public SaleReportViewModule(@NonNull SaleReportView view) {
        this.view = view;
    }

    @Provides
    public SaleReportView provideView() {
        return this.view;
    }

    @Provides
    public SaleReportInteractor provideInteractor() {
        // Each call makes a new SaleReportInteractorImpl; nothing here keeps one.
        return new SaleReportInteractorImpl();
    }

    @Provides
    public SaleReportPresenter providePresenter(@NonNull SaleReportView view, @NonNull SaleReportInteractor interactor) {
        return new SaleReportPresenterImpl(view, interactor);
    }
}
