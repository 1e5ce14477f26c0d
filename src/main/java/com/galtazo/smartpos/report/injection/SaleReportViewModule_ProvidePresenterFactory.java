/*
 * Produces the sale report presenter from the module and two dependency providers. get passes the
 * stored providers to provideInstance, which calls each provider once and hands the results to
 * proxyProvidePresenter. That method calls the module's presenter method and throws
 * NullPointerException if it returns null. DaggerSaleReportViewComponent skips the providers and
 * calls proxyProvidePresenter with values it made itself.
 */
package com.galtazo.smartpos.report.injection;

import com.galtazo.smartpos.report.interactor.SaleReportInteractor;
import com.galtazo.smartpos.report.presenter.SaleReportPresenter;
import com.galtazo.smartpos.report.view.SaleReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaleReportViewModule_ProvidePresenterFactory
    implements Factory<SaleReportPresenter> {
  private final SaleReportViewModule module;

  private final Provider<SaleReportView> viewProvider;

  private final Provider<SaleReportInteractor> interactorProvider;

  public SaleReportViewModule_ProvidePresenterFactory(
      SaleReportViewModule module,
      Provider<SaleReportView> viewProvider,
      Provider<SaleReportInteractor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SaleReportPresenter get() {  
    return provideInstance(module, viewProvider, interactorProvider);
  }

  public static SaleReportPresenter provideInstance(
      SaleReportViewModule module, Provider<SaleReportView> viewProvider, Provider<SaleReportInteractor> interactorProvider) {  
    // Both providers are queried on every call, so each presenter gets whatever they return at
    // that moment. If the interactor provider is SaleReportViewModule_ProvideInteractorFactory,
    // that means a new interactor each time.
    return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get());
  }

  public static SaleReportViewModule_ProvidePresenterFactory create(
      SaleReportViewModule module,
      Provider<SaleReportView> viewProvider,
      Provider<SaleReportInteractor> interactorProvider) {  
    return new SaleReportViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
  }

  public static SaleReportPresenter proxyProvidePresenter(
      SaleReportViewModule instance, SaleReportView view, SaleReportInteractor interactor) {  
    return Preconditions.checkNotNull(instance.providePresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
