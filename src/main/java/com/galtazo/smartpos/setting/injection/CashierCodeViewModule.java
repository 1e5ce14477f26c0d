/*
 * Supplies the cashier code screen's view, interactor and presenter. The view is the instance
 * given to the constructor, and the presenter is built from that view plus an interactor over
 * member and common use cases. No method here carries a scope annotation, and each interactor or
 * presenter provider builds a new object per call.
 */
package com.galtazo.smartpos.setting.injection;

import android.support.annotation.NonNull;

import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.MemberUseCase;
import com.galtazo.smartpos.setting.interactor.CashierCodeInteractor;
import com.galtazo.smartpos.setting.interactor.impl.CashierCodeInteractorImpl;
import com.galtazo.smartpos.setting.presenter.CashierCodePresenter;
import com.galtazo.smartpos.setting.presenter.impl.CashierCodePresenterImpl;
import com.galtazo.smartpos.setting.view.CashierCodeView;

import dagger.Provides;

@dagger.Module
public final class CashierCodeViewModule {
    private final CashierCodeView view;

    public CashierCodeViewModule(@NonNull CashierCodeView view) {
        this.view = view;
    }

    @Provides
    public CashierCodeView provideView() {
        return this.view;
    }

    /**
     * Both use cases are supplied by the component, which builds them from AppComponent services.
     */
    @Provides
    public CashierCodeInteractor provideInteractor(MemberUseCase useCase,CommonUseCase commonUseCase) {
        return new CashierCodeInteractorImpl(useCase, commonUseCase);
    }

    /**
     * The view argument resolves through provideView, so it is the same instance this module
     * holds.
     */
    @Provides
    public CashierCodePresenter providePresenter(@NonNull CashierCodeView view,
                                                 @NonNull CashierCodeInteractor interactor) {
        return new CashierCodePresenterImpl(view, interactor);
    }
}
