/*
 * Sets PurchaseFragment's presenter field for Dagger: injectMembers takes one presenter from the
 * stored provider and passes it to injectMPresenter, which assigns the package-private field. The
 * constructor and create only store the provider.
 */
package com.galtazo.smartpos.purchase.view.impl;

import com.galtazo.smartpos.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<PurchasePresenter> presenterProvider;

  public PurchaseFragment_MembersInjector(Provider<PurchasePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseFragment> create(
      Provider<PurchasePresenter> mPresenterProvider) {
    return new PurchaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // Asks the provider again on every injection.
    injectMPresenter(instance, presenterProvider.get());
  }

  public static void injectMPresenter(
      PurchaseFragment instance, PurchasePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
