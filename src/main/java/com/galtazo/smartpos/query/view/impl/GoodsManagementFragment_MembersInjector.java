/*
 * Supplies a GoodsManagementFragment with its presenter by taking one from the held provider and
 * writing it straight into the fragment's presenter field.
 */
package com.galtazo.smartpos.query.view.impl;

import com.galtazo.smartpos.query.presenter.GoodsManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsManagementFragment_MembersInjector
        implements MembersInjector<GoodsManagementFragment> {
  private final Provider<GoodsManagementPresenter> presenterProvider;

  public GoodsManagementFragment_MembersInjector(
      Provider<GoodsManagementPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsManagementFragment> create(
      Provider<GoodsManagementPresenter> mPresenterProvider) {
    return new GoodsManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsManagementFragment instance) {
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on how the provider was bound.
    injectMPresenter(instance, presenterProvider.get());
  }

  public static void injectMPresenter(
      GoodsManagementFragment instance, GoodsManagementPresenter mPresenter) {
    // Assigning the field directly works only because presenter is not private.
    instance.presenter = mPresenter;
  }
}
