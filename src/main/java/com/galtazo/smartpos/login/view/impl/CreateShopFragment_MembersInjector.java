/*
 * Sets the presenter field of a CreateShopFragment from a provider. injectMembers takes one
 * presenter from the provider per call, and the static setter lets the field be set directly with
 * a given instance.
 */
package com.galtazo.smartpos.login.view.impl;

import com.galtazo.smartpos.login.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateShopFragment_MembersInjector implements MembersInjector<CreateShopFragment> {
  private final Provider<RegisterPresenter> presenterProvider;

  public CreateShopFragment_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateShopFragment> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new CreateShopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateShopFragment instance) {
    // The field is package-private, which lets this class in the same package assign it.
    injectMPresenter(instance, presenterProvider.get());
  }

  public static void injectMPresenter(CreateShopFragment instance, RegisterPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
