/*
 * Supplies a PromotionManagementFragment with its presenter: create wraps a Provider, and each
 * injectMembers call takes one PromotionManagementPresenter from it and hands it to
 * injectMPresenter, which writes the fragment's presenter field directly.
 */
package com.galtazo.smartpos.query.view.impl;

import com.galtazo.smartpos.query.presenter.PromotionManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionManagementFragment_MembersInjector implements MembersInjector<PromotionManagementFragment> {
  private final Provider<PromotionManagementPresenter> presenterProvider;

  public PromotionManagementFragment_MembersInjector(
      Provider<PromotionManagementPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromotionManagementFragment> create(
      Provider<PromotionManagementPresenter> mPresenterProvider) {
    return new PromotionManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromotionManagementFragment instance) {
    // get() is called on every injection, so reuse of one presenter across fragments is decided by
    // the provider.
    injectMPresenter(instance, presenterProvider.get());
  }

  public static void injectMPresenter(PromotionManagementFragment instance,
      PromotionManagementPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
