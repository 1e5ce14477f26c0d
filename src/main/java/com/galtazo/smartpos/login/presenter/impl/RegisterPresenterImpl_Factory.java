/*
 * Builds RegisterPresenterImpl instances for Dagger injection. The three providers are stored at
 * construction, and each get() call asks every provider for a value and passes the view,
 * interactor and view model to the presenter constructor. The static create and
 * newRegisterPresenterImpl methods let callers build the factory, or the presenter itself, without
 * an instance.
 */
package com.galtazo.smartpos.login.presenter.impl;

import com.galtazo.smartpos.login.interactor.RegisterInteractor;
import com.galtazo.smartpos.login.model.RegisterViewModel;
import com.galtazo.smartpos.login.view.RegisterView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenterImpl_Factory implements Factory<RegisterPresenterImpl> {
  private final Provider<RegisterView> viewProvider;

  private final Provider<RegisterInteractor> interactorProvider;

  private final Provider<RegisterViewModel> viewModelProvider;

  public RegisterPresenterImpl_Factory(
      Provider<RegisterView> viewProvider,
      Provider<RegisterInteractor> interactorProvider,
      Provider<RegisterViewModel> viewModelProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RegisterPresenterImpl get() {
    // Delegates to the static builder so get() and static callers share one construction path.
    return provideInstance(viewProvider, interactorProvider, viewModelProvider);
  }

  public static RegisterPresenterImpl provideInstance(
      Provider<RegisterView> viewProvider,
      Provider<RegisterInteractor> interactorProvider,
      Provider<RegisterViewModel> viewModelProvider) {
    // Each provider is asked exactly once per presenter, in view, interactor, view-model order.
    return new RegisterPresenterImpl(
        viewProvider.get(), interactorProvider.get(), viewModelProvider.get());
  }

  public static RegisterPresenterImpl_Factory create(
      Provider<RegisterView> viewProvider,
      Provider<RegisterInteractor> interactorProvider,
      Provider<RegisterViewModel> viewModelProvider) {
    return new RegisterPresenterImpl_Factory(viewProvider, interactorProvider, viewModelProvider);
  }

  public static RegisterPresenterImpl newRegisterPresenterImpl(
      RegisterView view, RegisterInteractor interactor, RegisterViewModel viewModel) {
    // Takes already-resolved dependencies, so no provider is consulted here.
    return new RegisterPresenterImpl(view, interactor, viewModel);
  }
}
