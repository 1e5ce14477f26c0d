/*
 * A Dagger factory exposing the module's ArrayList of SaleOrder. Every path ends in
 * proxyProvideSaleOrderList, which fetches the list from the module and throws if it is null.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.db.entity.SaleOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class OrderHistoryViewModule_ProvideSaleOrderListFactory implements Factory<ArrayList<SaleOrder>> {
  private final OrderHistoryViewModule module;

  public OrderHistoryViewModule_ProvideSaleOrderListFactory(OrderHistoryViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<SaleOrder> get() {  
    return provideInstance(module);
  }

  public static ArrayList<SaleOrder> provideInstance(OrderHistoryViewModule module) {
    return proxyProvideSaleOrderList(module);
  }

  public static OrderHistoryViewModule_ProvideSaleOrderListFactory create(OrderHistoryViewModule module) {
    return new OrderHistoryViewModule_ProvideSaleOrderListFactory(module);
  }

  /** Proxies {@link OrderHistoryViewModule#provideSaleOrderList()}. */
  public static ArrayList<SaleOrder> proxyProvideSaleOrderList(OrderHistoryViewModule instance) {
    // The module returns its stored list, so every call yields the same ArrayList instance rather
    // than a new or copied one.
    return Preconditions.checkNotNull(instance.provideSaleOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
