/*
 * Produces the sale report interactor from the module. Both get and provideInstance end in
 * proxyProvideInteractor. That method calls the module and throws NullPointerException with the
 * given message if the module returns null.
 */
package com.galtazo.smartpos.report.injection;

import com.galtazo.smartpos.report.interactor.SaleReportInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleReportViewModule_ProvideInteractorFactory
    implements Factory<SaleReportInteractor> {
  private final SaleReportViewModule module;

  public SaleReportViewModule_ProvideInteractorFactory(SaleReportViewModule module) {
    this.module = module;
  }

  @Override
  public SaleReportInteractor get() {  
    return provideInstance(module);
  }

  public static SaleReportInteractor provideInstance(SaleReportViewModule module) {  
    return proxyProvideInteractor(module);
  }

  /**
   * DaggerSaleReportViewComponent calls proxyProvideInteractor directly instead of building this
   * factory.
   */
  public static SaleReportViewModule_ProvideInteractorFactory create(SaleReportViewModule module) {  
    return new SaleReportViewModule_ProvideInteractorFactory(module);
  }

  public static SaleReportInteractor proxyProvideInteractor(SaleReportViewModule instance) {  
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
