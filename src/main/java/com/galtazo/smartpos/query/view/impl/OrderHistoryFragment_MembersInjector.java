/*
 * Supplies an OrderHistoryFragment with its presenter: create wraps a Provider, and each
 * injectMembers call takes one OrderHistoryPresenter from it and passes it to injectMPresenter,
 * which assigns the fragment's presenter field directly.
 */
package com.galtazo.smartpos.query.view.impl;

import com.galtazo.smartpos.query.presenter.OrderHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<OrderHistoryPresenter> presenterProvider;

  public OrderHistoryFragment_MembersInjector(Provider<OrderHistoryPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(
      Provider<OrderHistoryPresenter> mPresenterProvider) {
    return new OrderHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    // get() runs on every injection, so whether two fragments share one presenter is up to the
    // provider.
    injectMPresenter(instance, presenterProvider.get());
  }

  public static void injectMPresenter(OrderHistoryFragment instance,
      OrderHistoryPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
