/*
 * Dagger factory that creates MainPresenterImpl from a view provider and an interactor provider.
 * It resolves both on every get call and keeps no instance. Because the presenter's constructor
 * queries the database and may start a goods query, each get repeats that work.
 */
package com.galtazo.smartpos.application.presenter.impl;

import com.galtazo.smartpos.application.interactor.MainInteractor;
import com.galtazo.smartpos.application.view.MainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  private final Provider<MainView> viewProvider;

  private final Provider<MainInteractor> interactorProvider;

  public MainPresenterImpl_Factory(
      Provider<MainView> viewProvider, Provider<MainInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainPresenterImpl get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static MainPresenterImpl provideInstance(
      Provider<MainView> viewProvider, Provider<MainInteractor> interactorProvider) {
    // The view is resolved before the interactor, matching the constructor's argument order.
    return new MainPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static MainPresenterImpl_Factory create(
      Provider<MainView> viewProvider, Provider<MainInteractor> interactorProvider) {
    return new MainPresenterImpl_Factory(viewProvider, interactorProvider);
  }

  public static MainPresenterImpl newMainPresenterImpl(
      MainView view, MainInteractor interactor) {
    return new MainPresenterImpl(view, interactor);
  }
}
