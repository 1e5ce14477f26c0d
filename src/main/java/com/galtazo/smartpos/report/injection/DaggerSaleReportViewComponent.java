/*
 * Builds the sale report component and injects its fragment's presenter. Builder collects the view
 * module and the app component, and build throws IllegalStateException unless both are set. Each
 * inject call runs buildPresenter. buildPresenter gets the module's view and a new interactor
 * through the static proxy methods, passes them to the module's presenter method, and assigns the
 * result to the fragment's mPresenter.
 */
package com.galtazo.smartpos.report.injection;

import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.report.presenter.SaleReportPresenter;
import com.galtazo.smartpos.report.view.impl.SaleReportFragment;
import com.galtazo.smartpos.report.view.impl.SaleReportFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSaleReportViewComponent implements SaleReportViewComponent {
  private SaleReportViewModule viewModule;

  private DaggerSaleReportViewComponent(Builder builder) {
    applyBuilder(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SaleReportPresenter buildPresenter() {
    // Nothing is cached: every call yields a fresh presenter and interactor, so injecting the same
    // fragment twice replaces its presenter.
    return SaleReportViewModule_ProvidePresenterFactory.proxyProvidePresenter(viewModule, SaleReportViewModule_ProvideViewFactory.proxyProvideView(viewModule), SaleReportViewModule_ProvideInteractorFactory.proxyProvideInteractor(viewModule));
  }

  private void applyBuilder(final Builder builder) {
    this.viewModule = builder.viewModule;
  }

  @Override
  public void inject(SaleReportFragment fragment) {
    injectFragment(fragment);
  }

  private SaleReportFragment injectFragment(SaleReportFragment fragment) {
    SaleReportFragment_MembersInjector.injectMPresenter(fragment, buildPresenter());
    return fragment;
  }

  public static final class Builder {
    private SaleReportViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SaleReportViewComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException(SaleReportViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaleReportViewComponent(this);
    }

    public Builder saleReportViewModule(SaleReportViewModule saleReportViewModule) {
      // checkNotNull rejects a null module at once, so the check in build only catches a module
      // that was never set.
      this.viewModule = Preconditions.checkNotNull(saleReportViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
