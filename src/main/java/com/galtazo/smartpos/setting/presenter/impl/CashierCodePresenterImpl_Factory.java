/*
 * Builds CashierCodePresenterImpl instances for Dagger's Factory interface out of a view provider
 * and an interactor provider, and also offers static paths that skip the factory object.
 */
package com.galtazo.smartpos.setting.presenter.impl;

import com.galtazo.smartpos.setting.interactor.CashierCodeInteractor;
import com.galtazo.smartpos.setting.view.CashierCodeView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierCodePresenterImpl_Factory
    implements Factory<CashierCodePresenterImpl> {
  private final Provider<CashierCodeView> viewProvider;

  private final Provider<CashierCodeInteractor> interactorProvider;

  public CashierCodePresenterImpl_Factory(
      Provider<CashierCodeView> viewProvider,
      Provider<CashierCodeInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CashierCodePresenterImpl get() {
    // Each get asks both providers again, so every call makes a new presenter, and that
    // presenter's constructor sets the interactor's transformers again.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static CashierCodePresenterImpl provideInstance(
      Provider<CashierCodeView> viewProvider, Provider<CashierCodeInteractor> interactorProvider) {
    return new CashierCodePresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static CashierCodePresenterImpl_Factory create(
      Provider<CashierCodeView> viewProvider, Provider<CashierCodeInteractor> interactorProvider) {
    return new CashierCodePresenterImpl_Factory(viewProvider, interactorProvider);
  }

  /**
   * Takes a ready view and interactor instead of providers; the presenter constructor still wires
   * the view's transformers into the interactor.
   */
  public static CashierCodePresenterImpl newCashierCodePresenterImpl(
      CashierCodeView view, CashierCodeInteractor interactor) {
    return new CashierCodePresenterImpl(view, interactor);
  }
}
