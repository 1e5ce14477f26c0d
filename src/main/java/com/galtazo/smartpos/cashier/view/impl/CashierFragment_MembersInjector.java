/*
 * Injects the cashier fragment's presenter: injectMembers takes one value from the stored provider
 * and hands it to injectMPresenter, which writes it straight into the fragment's presenter field.
 * That field must therefore stay non-private and visible from this package.
 */
package com.galtazo.smartpos.cashier.view.impl;

import com.galtazo.smartpos.cashier.presenter.CashierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierFragment_MembersInjector implements MembersInjector<CashierFragment> {
  private final Provider<CashierPresenter> mPresenterProvider;

  public CashierFragment_MembersInjector(Provider<CashierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashierFragment> create(
      Provider<CashierPresenter> mPresenterProvider) {
    return new CashierFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashierFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CashierFragment instance, CashierPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
