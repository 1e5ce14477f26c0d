/*
 * Builds CashierPresenterImpl instances for Dagger from four providers: the view, the interactor,
 * the shopping cart view model and a list of sale goods details. get() delegates to
 * provideInstance, which pulls one value from each provider and passes them to the constructor.
 * create wraps providers in a new factory, while newCashierPresenterImpl skips providers and
 * constructs from ready values.
 */
package com.galtazo.smartpos.cashier.presenter.impl;

import com.galtazo.smartpos.cashier.interactor.CashierInteractor;
import com.galtazo.smartpos.cashier.model.ShoppingCarViewModel;
import com.galtazo.smartpos.cashier.view.CashierView;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CashierPresenterImpl_Factory implements Factory<CashierPresenterImpl> {
  /**
   * Providers are stored rather than resolved, so nothing is fetched until get() runs, and every
   * get() asks all four providers again.
   */
  private final Provider<CashierView> viewProvider;

  private final Provider<CashierInteractor> interactorProvider;

  private final Provider<ShoppingCarViewModel> shoppingCarViewModelProvider;

  private final Provider<ArrayList<SaleGoodsDetail>> goodsModelsProvider;

  public CashierPresenterImpl_Factory(
      Provider<CashierView> viewProvider,
      Provider<CashierInteractor> interactorProvider,
      Provider<ShoppingCarViewModel> shoppingCarViewModelProvider,
      Provider<ArrayList<SaleGoodsDetail>> goodsModelsProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.shoppingCarViewModelProvider = shoppingCarViewModelProvider;
    this.goodsModelsProvider = goodsModelsProvider;
  }

  @Override
  public CashierPresenterImpl get() {
    return provideInstance(
        viewProvider, interactorProvider, shoppingCarViewModelProvider, goodsModelsProvider);
  }

  public static CashierPresenterImpl provideInstance(
      Provider<CashierView> viewProvider,
      Provider<CashierInteractor> interactorProvider,
      Provider<ShoppingCarViewModel> shoppingCarViewModelProvider,
      Provider<ArrayList<SaleGoodsDetail>> goodsModelsProvider) {
    // Argument order must match the CashierPresenterImpl constructor: view, interactor, view
    // model, goods list; each provider is called once per instance built.
    return new CashierPresenterImpl(
        viewProvider.get(),
        interactorProvider.get(),
        shoppingCarViewModelProvider.get(),
        goodsModelsProvider.get());
  }

  public static CashierPresenterImpl_Factory create(
      Provider<CashierView> viewProvider,
      Provider<CashierInteractor> interactorProvider,
      Provider<ShoppingCarViewModel> shoppingCarViewModelProvider,
      Provider<ArrayList<SaleGoodsDetail>> goodsModelsProvider) {
    return new CashierPresenterImpl_Factory(
        viewProvider, interactorProvider, shoppingCarViewModelProvider, goodsModelsProvider);
  }

  /**
   * Takes already-resolved dependencies for callers holding instances instead of providers, and
   * performs the same construction as provideInstance.
   */
  public static CashierPresenterImpl newCashierPresenterImpl(
      CashierView view,
      CashierInteractor interactor,
      ShoppingCarViewModel shoppingCarViewModel,
      ArrayList<SaleGoodsDetail> goodsModels) {
    return new CashierPresenterImpl(view, interactor, shoppingCarViewModel, goodsModels);
  }
}
