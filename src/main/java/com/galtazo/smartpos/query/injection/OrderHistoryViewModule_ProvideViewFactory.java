/*
 * A Dagger factory that returns the OrderHistoryView stored in an OrderHistoryViewModule. All
 * paths pass through proxyProvideView, which throws on null.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.view.OrderHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHistoryViewModule_ProvideViewFactory implements Factory<OrderHistoryView> {
  private final OrderHistoryViewModule module;

  public OrderHistoryViewModule_ProvideViewFactory(OrderHistoryViewModule module) {
    this.module = module;
  }

  @Override
  public OrderHistoryView get() {  
    return provideInstance(module);
  }

  public static OrderHistoryView provideInstance(OrderHistoryViewModule module) {
    return proxyProvideView(module);
  }

  public static OrderHistoryViewModule_ProvideViewFactory create(OrderHistoryViewModule module) {
    return new OrderHistoryViewModule_ProvideViewFactory(module);
  }

  /** Proxies {@link OrderHistoryViewModule#provideView()}. */
  public static OrderHistoryView proxyProvideView(OrderHistoryViewModule instance) {
    // Every call returns the same view object the module was built with.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
