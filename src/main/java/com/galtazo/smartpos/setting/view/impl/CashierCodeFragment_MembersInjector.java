/*
 * Supplies CashierCodeFragment's presenter field from a Dagger Provider: injectMembers asks the
 * provider for an instance and assigns it through injectMPresenter, which callers can also use to
 * set the field directly.
 */
package com.galtazo.smartpos.setting.view.impl;

import com.galtazo.smartpos.setting.presenter.CashierCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierCodeFragment_MembersInjector implements MembersInjector<CashierCodeFragment> {
  private final Provider<CashierCodePresenter> presenterProvider;

  public CashierCodeFragment_MembersInjector(Provider<CashierCodePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashierCodeFragment> create(Provider<CashierCodePresenter> mPresenterProvider) {
      return new CashierCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashierCodeFragment instance) {
    // Calls get on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectMPresenter(instance, presenterProvider.get());
  }

  public static void injectMPresenter(CashierCodeFragment instance, CashierCodePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
