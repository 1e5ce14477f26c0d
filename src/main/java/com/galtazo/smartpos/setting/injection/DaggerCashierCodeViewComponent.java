/*
 * Implements CashierCodeViewComponent by wiring objects by hand. A Builder collects the module and
 * the AppComponent, and build rejects a missing one. Each inject call builds a full new graph: two
 * new use cases from AppComponent's executor, post-execution thread and repositories, an
 * interactor over them, and a presenter over the module's view and that interactor. Nothing is
 * cached, so injecting twice yields two separate presenters.
 */
package com.galtazo.smartpos.setting.injection;

import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.MemberUseCase;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.setting.interactor.CashierCodeInteractor;
import com.galtazo.smartpos.setting.presenter.CashierCodePresenter;
import com.galtazo.smartpos.setting.view.impl.CashierCodeFragment;
import com.galtazo.smartpos.setting.view.impl.CashierCodeFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCashierCodeViewComponent implements CashierCodeViewComponent {
    private CashierCodeViewModule viewModule;
    private AppComponent appComponent;

    private DaggerCashierCodeViewComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each AppComponent getter result is checked before use; a null fails with a
     * NullPointerException stating the non-null contract.
     */
    private MemberUseCase createMemberUseCase() {
        return new MemberUseCase(Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMemberRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private CommonUseCase createCommonUseCase() {
        return new CommonUseCase(Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCommonRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls the static proxy directly with new use cases, bypassing the factory objects and their
     * providers.
     */
    private CashierCodeInteractor createInteractor() {
        return CashierCodeViewModule_ProvideInteractorFactory.proxyProvideInteractor(viewModule,
                createMemberUseCase(),createCommonUseCase());
    }

    /**
     * The view comes from the module, not from the injected fragment, so the presenter talks to
     * whatever view the module was built with.
     */
    private CashierCodePresenter createPresenter() {
        return CashierCodeViewModule_ProvidePresenterFactory.proxyProvidePresenter(viewModule, CashierCodeViewModule_ProvideViewFactory.proxyProvideView(viewModule), createInteractor());
    }

    private void initialize(final Builder builder) {
        this.viewModule = builder.cashierCodeViewModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(CashierCodeFragment cashierCodeFragment) {
        injectMembers(cashierCodeFragment);
    }

    /**
     * Only mPresenter is set; this component leaves the fragment's other fields unchanged.
     */
    private CashierCodeFragment injectMembers(CashierCodeFragment instance) {
        CashierCodeFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    public static final class Builder {
        private CashierCodeViewModule cashierCodeViewModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called before this; if only appComponent was set, the
         * exception names the module class.
         */
        public CashierCodeViewComponent build() {
            if (cashierCodeViewModule == null) {
                throw new IllegalStateException(CashierCodeViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCashierCodeViewComponent(this);
        }

        /**
         * A null is rejected at once with a NullPointerException rather than at build; calling
         * again replaces the earlier value.
         */
        public Builder cashierCodeViewModule(CashierCodeViewModule cashierCodeViewModule) {
            this.cashierCodeViewModule = Preconditions.checkNotNull(cashierCodeViewModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
