/*
 * Produces the sale report view held by the module. get goes through provideInstance to
 * proxyProvideView, which returns the module's stored view and throws NullPointerException if it
 * is null.
 */
package com.galtazo.smartpos.report.injection;

import com.galtazo.smartpos.report.view.SaleReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleReportViewModule_ProvideViewFactory
    implements Factory<SaleReportView> {
  private final SaleReportViewModule module;

  public SaleReportViewModule_ProvideViewFactory(SaleReportViewModule module) {
    this.module = module;
  }

  @Override
  public SaleReportView get() {  
    return provideInstance(module);
  }

  public static SaleReportView provideInstance(SaleReportViewModule module) {  
    return proxyProvideView(module);
  }

  public static SaleReportViewModule_ProvideViewFactory create(SaleReportViewModule module) {  
    return new SaleReportViewModule_ProvideViewFactory(module);
  }

  public static SaleReportView proxyProvideView(SaleReportViewModule instance) {  
    // No new object is made: every call returns the same view the module was built with.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
