/*
 * Implements BatchCreateGoodsViewComponent. A Builder collects the module and AppComponent, build
 * checks that both were given, and inject stores a new presenter into the activity. The presenter
 * is assembled by calling the module's view and interactor methods through their factories' static
 * forms and passing the results to providePresenter.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.query.presenter.BatchCreateGoodsPresenter;
import com.galtazo.smartpos.query.view.impl.BatchCreateGoodsActivity;
import com.galtazo.smartpos.query.view.impl.BatchCreateGoodsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBatchCreateGoodsViewComponent implements BatchCreateGoodsViewComponent {
    /**
     * Copied from the builder once in initialize and read on every inject call.
     */
    private BatchCreateGoodsViewModule module;

    private DaggerBatchCreateGoodsViewComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Builds a new presenter on each call: view first, then a new interactor, then
     * providePresenter. A null from any of the three raises NullPointerException.
     */
    private BatchCreateGoodsPresenter createPresenter() {
        return BatchCreateGoodsViewModule_ProvidePresenterFactory.proxyProvidePresenter(module, BatchCreateGoodsViewModule_ProvideViewFactory.proxyProvideView(module), BatchCreateGoodsViewModule_ProvideInteractorFactory.proxyProvideInteractor(module));
    }

    /**
     * Runs from the private constructor, which only build calls, so the module has already been
     * checked as non-null here.
     */
    private void initialize(final Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(BatchCreateGoodsActivity batchCreateGoodsActivity) {
        injectActivity(batchCreateGoodsActivity);
    }

    private BatchCreateGoodsActivity injectActivity(BatchCreateGoodsActivity instance) {
        // Each inject replaces the activity's presenter field with a newly built presenter;
        // calling inject twice on the same activity gives it the second presenter.
        BatchCreateGoodsActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    public static final class Builder {
        private BatchCreateGoodsViewModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming the missing piece, checking the module
         * before AppComponent. For example, a builder given only appComponent reports the module
         * as unset.
         */
        public BatchCreateGoodsViewComponent build() {
            if (module == null) {
                throw new IllegalStateException(BatchCreateGoodsViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBatchCreateGoodsViewComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException; a later call overwrites the module
         * set earlier.
         */
        public Builder batchCreateGoodsViewModule(BatchCreateGoodsViewModule batchCreateGoodsViewModule) {
            this.module = Preconditions.checkNotNull(batchCreateGoodsViewModule);
            return this;
        }

        /**
         * Rejects null at once; calling it again replaces the stored component.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
