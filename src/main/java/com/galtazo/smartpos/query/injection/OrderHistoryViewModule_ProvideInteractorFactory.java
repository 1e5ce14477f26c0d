/*
 * A Dagger factory that yields an OrderHistoryInteractor. get() and provideInstance both go
 * through proxyProvideInteractor, which calls the module and throws if it gets null.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.interactor.OrderHistoryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHistoryViewModule_ProvideInteractorFactory implements Factory<OrderHistoryInteractor> {
  private final OrderHistoryViewModule module;

  public OrderHistoryViewModule_ProvideInteractorFactory(OrderHistoryViewModule module) {
    this.module = module;
  }

  @Override
  public OrderHistoryInteractor get() {  
    return provideInstance(module);
  }

  public static OrderHistoryInteractor provideInstance(OrderHistoryViewModule module) {
    return proxyProvideInteractor(module);
  }

  public static OrderHistoryViewModule_ProvideInteractorFactory create(OrderHistoryViewModule module) {
    return new OrderHistoryViewModule_ProvideInteractorFactory(module);
  }

  /** Proxies {@link OrderHistoryViewModule#provideInteractor()}. */
  public static OrderHistoryInteractor proxyProvideInteractor(OrderHistoryViewModule instance) {
    // The module creates a new interactor on each call, so no two results here are the same
    // object.
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
