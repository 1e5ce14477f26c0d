/*
 * Puts a BatchCreateGoodsPresenter into a BatchCreateGoodsActivity's presenter field. The
 * constructor or create stores a Provider; each injectMembers call takes one value from it and
 * passes it to the static injectMPresenter, which writes the field directly, so that field cannot
 * be private.
 */
package com.galtazo.smartpos.query.view.impl;

import com.galtazo.smartpos.query.presenter.BatchCreateGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchCreateGoodsActivity_MembersInjector implements MembersInjector<BatchCreateGoodsActivity> {
  private final Provider<BatchCreateGoodsPresenter> presenterProvider;

  public BatchCreateGoodsActivity_MembersInjector(Provider<BatchCreateGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchCreateGoodsActivity> create(Provider<BatchCreateGoodsPresenter> presenterProvider) {
    return new BatchCreateGoodsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchCreateGoodsActivity instance) {
    // The provider's scope decides whether repeated calls share one presenter.
    injectMPresenter(instance, presenterProvider.get());
  }

  public static void injectMPresenter(BatchCreateGoodsActivity instance, BatchCreateGoodsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
