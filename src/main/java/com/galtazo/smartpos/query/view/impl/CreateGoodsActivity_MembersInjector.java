/*
 * Puts a CreateGoodsPresenter into a CreateGoodsActivity's presenter field. The constructor or
 * create stores a Provider; each injectMembers call takes one value from it and passes it to the
 * static injectMPresenter, which assigns the package-visible field directly.
 */
package com.galtazo.smartpos.query.view.impl;

import com.galtazo.smartpos.query.presenter.CreateGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGoodsActivity_MembersInjector implements MembersInjector<CreateGoodsActivity> {
  private final Provider<CreateGoodsPresenter> presenterProvider;

  public CreateGoodsActivity_MembersInjector(Provider<CreateGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateGoodsActivity> create(Provider<CreateGoodsPresenter> presenterProvider) {
    return new CreateGoodsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateGoodsActivity instance) {
    // The provider's scope decides whether repeated calls share one presenter.
    injectMPresenter(instance, presenterProvider.get());
  }

  public static void injectMPresenter(CreateGoodsActivity instance, CreateGoodsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
