/*
 * Implements CashierViewComponent by wiring a CashierFragment's presenter from a CashierViewModule
 * and an AppComponent, both set on a Builder. build() requires both before creating the component.
 * inject() then assembles the object graph by hand in three steps. First it makes the three use
 * cases from AppComponent's thread executor, post-execution thread and repositories. Next it feeds
 * them to the module's interactor provider. Finally it passes that interactor, with the module's
 * view, view model and goods list, to the presenter provider. Nothing is cached, so each inject()
 * builds a new presenter, interactor and set of use cases. The view, view model and list stay the
 * module's shared instances.
 */
package com.galtazo.smartpos.cashier.injection;

import com.galtazo.model.usecase.CashierUseCase;
import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.MemberUseCase;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.cashier.interactor.CashierInteractor;
import com.galtazo.smartpos.cashier.presenter.CashierPresenter;
import com.galtazo.smartpos.cashier.view.impl.CashierFragment;
import com.galtazo.smartpos.cashier.view.impl.CashierFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCashierViewComponent implements CashierViewComponent {
    private CashierViewModule cashierViewModule;
    private AppComponent appComponent;

    private DaggerCashierViewComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new CommonUseCase on each call. Each AppComponent getter is checked, so a null from
     * it fails at once with a NullPointerException rather than inside the use case.
     */
    @SuppressWarnings("unchecked")
    private CommonUseCase commonUseCase() {
        return new CommonUseCase(Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCommonRepository(), "Cannot return null from a non-@Nullable component method"));
    }
    @SuppressWarnings("unchecked")
    private MemberUseCase memberUseCase() {
        return new MemberUseCase(Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @SuppressWarnings("unchecked")
    private CashierUseCase cashierUseCase() {
        return new CashierUseCase(Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCashierRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds fresh use cases and calls the module's proxy directly rather than through a Provider.
     */
    @SuppressWarnings("unchecked")
    private CashierInteractor cashierInteractor() {
        return CashierViewModule_ProvideInteractorFactory.proxyProvideInteractor(cashierViewModule, commonUseCase(),memberUseCase(),cashierUseCase());
    }

    @SuppressWarnings("unchecked")
    private CashierPresenter cashierPresenter() {
        // Java evaluates the arguments left to right. The view is fetched first, then the
        // interactor and its use cases are built, then the view model and list are fetched.
        return CashierViewModule_ProvidePresenterFactory.proxyProvidePresenter(cashierViewModule, CashierViewModule_ProvideViewFactory.proxyProvideView(cashierViewModule), cashierInteractor(), CashierViewModule_ProvideViewModelFactory.proxyProvideViewModel(cashierViewModule), CashierViewModule_ProvideGoodsModelListFactory.proxyProvideGoodsModelList(cashierViewModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.cashierViewModule = builder.cashierViewModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(CashierFragment fragment) {
        injectCashierFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private CashierFragment injectCashierFragment(CashierFragment instance) {
        // Sets the fragment's presenter field through its members injector; no other member of
        // CashierFragment is filled here.
        CashierFragment_MembersInjector.injectMPresenter(instance, cashierPresenter());
        return instance;
    }

    public static final class Builder {
        private CashierViewModule cashierViewModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public CashierViewComponent build() {
            // Both dependencies are checked at build time, so a missing one is reported by class
            // name rather than as a NullPointerException during inject().
            if (cashierViewModule == null) {
                throw new IllegalStateException(CashierViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCashierViewComponent(this);
        }

        public Builder cashierViewModule(CashierViewModule cashierViewModule) {
            this.cashierViewModule = Preconditions.checkNotNull(cashierViewModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
