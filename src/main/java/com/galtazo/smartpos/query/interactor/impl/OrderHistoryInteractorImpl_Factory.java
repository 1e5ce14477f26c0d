/*
 * Creates the order history interactor for Dagger. create always returns the shared INSTANCE,
 * while get, provideInstance and newOrderHistoryInteractorImpl each construct a new, stateless
 * interactor on every call.
 */
package com.galtazo.smartpos.query.interactor.impl;

import dagger.internal.Factory;

public final class OrderHistoryInteractorImpl_Factory implements Factory<OrderHistoryInteractorImpl> {
  private static final OrderHistoryInteractorImpl_Factory INSTANCE = new OrderHistoryInteractorImpl_Factory();

  @Override
  public OrderHistoryInteractorImpl get() {
    return provideInstance();
  }

  public static OrderHistoryInteractorImpl provideInstance() {
    return new OrderHistoryInteractorImpl();
  }

  public static OrderHistoryInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static OrderHistoryInteractorImpl newOrderHistoryInteractorImpl() {
    return new OrderHistoryInteractorImpl();
  }
}
