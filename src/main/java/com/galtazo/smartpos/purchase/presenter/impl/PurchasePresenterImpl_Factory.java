/*
 * Builds PurchasePresenterImpl instances for Dagger from three providers: the view, the interactor
 * and the list of purchase models. The constructor or create stores the providers. Each get call
 * passes them to provideInstance, which asks every provider for one value and hands the three
 * results to the presenter's constructor in that order.
 */
package com.galtazo.smartpos.purchase.presenter.impl;

import com.galtazo.smartpos.purchase.interactor.PurchaseInteractor;
import com.galtazo.smartpos.purchase.model.PurchaseModel;
import com.galtazo.smartpos.purchase.view.PurchaseView;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PurchasePresenterImpl_Factory implements Factory<PurchasePresenterImpl> {
  private final Provider<PurchaseView> viewProvider;

  private final Provider<PurchaseInteractor> interactorProvider;

  private final Provider<ArrayList<PurchaseModel>> purchaseModelsProvider;

  public PurchasePresenterImpl_Factory(
      Provider<PurchaseView> viewProvider,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<ArrayList<PurchaseModel>> purchaseModelsProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.purchaseModelsProvider = purchaseModelsProvider;
  }

  @Override
  public PurchasePresenterImpl get() {
    // Each call builds a new presenter; whether the view, interactor and list are also new objects
    // depends on the providers given to this factory.
    return provideInstance(viewProvider, interactorProvider, purchaseModelsProvider);
  }

  public static PurchasePresenterImpl provideInstance(
      Provider<PurchaseView> viewProvider,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<ArrayList<PurchaseModel>> purchaseModelsProvider) {
    return new PurchasePresenterImpl(
        viewProvider.get(), interactorProvider.get(), purchaseModelsProvider.get());
  }

  public static PurchasePresenterImpl_Factory create(
      Provider<PurchaseView> viewProvider,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<ArrayList<PurchaseModel>> purchaseModelsProvider) {
    return new PurchasePresenterImpl_Factory(viewProvider, interactorProvider, purchaseModelsProvider);
  }

  /**
   * Builds a presenter straight from values the caller already holds, with no providers involved.
   */
  public static PurchasePresenterImpl newPurchasePresenterImpl(PurchaseView view, PurchaseInteractor interactor, ArrayList<PurchaseModel> purchaseModels) {
    return new PurchasePresenterImpl(view, interactor, purchaseModels);
  }
}
