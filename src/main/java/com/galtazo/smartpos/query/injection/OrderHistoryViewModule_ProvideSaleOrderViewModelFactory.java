/*
 * A Dagger factory that supplies the SaleOrderViewModel held by an OrderHistoryViewModule. get()
 * and provideInstance both delegate to proxyProvideSaleOrderViewModel, which rejects a null
 * result.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.model.SaleOrderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHistoryViewModule_ProvideSaleOrderViewModelFactory implements Factory<SaleOrderViewModel> {
  private final OrderHistoryViewModule module;

  public OrderHistoryViewModule_ProvideSaleOrderViewModelFactory(OrderHistoryViewModule module) {
    this.module = module;
  }

  @Override
  public SaleOrderViewModel get() {  
    return provideInstance(module);
  }

  public static SaleOrderViewModel provideInstance(OrderHistoryViewModule module) {
    return proxyProvideSaleOrderViewModel(module);
  }

  public static OrderHistoryViewModule_ProvideSaleOrderViewModelFactory create(OrderHistoryViewModule module) {
    return new OrderHistoryViewModule_ProvideSaleOrderViewModelFactory(module);
  }

  /** Proxies {@link OrderHistoryViewModule#provideSaleOrderViewModel()}. */
  public static SaleOrderViewModel proxyProvideSaleOrderViewModel(OrderHistoryViewModule instance) {
    // Because the module returns its stored field, repeated calls give back the one view model
    // instance passed to the module's constructor.
    return Preconditions.checkNotNull(instance.provideSaleOrderViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
