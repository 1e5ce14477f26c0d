/*
 * Sets LoginFragment's presenter and view model fields from two providers. injectMembers fetches
 * one value from each provider per call and assigns the presenter first, then the view model; the
 * static setters assign a given instance directly.
 */
package com.galtazo.smartpos.login.view.impl;

import com.galtazo.smartpos.login.model.UserViewModel;
import com.galtazo.smartpos.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<UserViewModel> viewModelProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider, Provider<UserViewModel> mViewModelProvider) {
    this.presenterProvider = mPresenterProvider;
    this.viewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> mPresenterProvider, Provider<UserViewModel> mViewModelProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
    injectMViewModel(instance, viewModelProvider.get());
  }

  public static void injectMPresenter(LoginFragment instance, LoginPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectMViewModel(LoginFragment instance, UserViewModel mViewModel) {
    // Overwrites the instance LoginFragment's field initializer created, so the fragment and its
    // layout use the provided one as long as injection runs before onCreateView binds it.
    instance.userViewModel = mViewModel;
  }
}
