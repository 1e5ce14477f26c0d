/*
 * Dagger factory that builds OrderHistoryPresenterImpl from four providers. get() delegates to
 * provideInstance, which takes a value from every provider and calls the constructor, so each
 * get() call creates a new presenter. create wraps the providers into a factory, and
 * newOrderHistoryPresenterImpl calls the constructor directly with values already in hand.
 */
package com.galtazo.smartpos.query.presenter.impl;

import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.query.interactor.OrderHistoryInteractor;
import com.galtazo.smartpos.query.model.SaleOrderViewModel;
import com.galtazo.smartpos.query.view.OrderHistoryView;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class OrderHistoryPresenterImpl_Factory implements Factory<OrderHistoryPresenterImpl> {
  private final Provider<OrderHistoryView> viewProvider;

  private final Provider<OrderHistoryInteractor> interactorProvider;

  private final Provider<SaleOrderViewModel> viewModelProvider;

  private final Provider<ArrayList<SaleOrder>> saleOrdersProvider;

  public OrderHistoryPresenterImpl_Factory(Provider<OrderHistoryView> viewProvider, Provider<OrderHistoryInteractor> interactorProvider, Provider<SaleOrderViewModel> viewModelProvider, Provider<ArrayList<SaleOrder>> saleOrdersProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
    this.saleOrdersProvider = saleOrdersProvider;
  }

  @Override
  public OrderHistoryPresenterImpl get() {  
    return provideInstance(viewProvider, interactorProvider, viewModelProvider, saleOrdersProvider);
  }

  public static OrderHistoryPresenterImpl provideInstance(Provider<OrderHistoryView> viewProvider, Provider<OrderHistoryInteractor> interactorProvider, Provider<SaleOrderViewModel> viewModelProvider, Provider<ArrayList<SaleOrder>> saleOrdersProvider) {
    // Arguments are passed in constructor order: view, interactor, view model, then the order
    // list.
    return new OrderHistoryPresenterImpl(viewProvider.get(), interactorProvider.get(), viewModelProvider.get(), saleOrdersProvider.get());
  }

  public static OrderHistoryPresenterImpl_Factory create(Provider<OrderHistoryView> viewProvider, Provider<OrderHistoryInteractor> interactorProvider, Provider<SaleOrderViewModel> viewModelProvider, Provider<ArrayList<SaleOrder>> saleOrdersProvider) {
    return new OrderHistoryPresenterImpl_Factory(viewProvider, interactorProvider, viewModelProvider, saleOrdersProvider);
  }

  public static OrderHistoryPresenterImpl newOrderHistoryPresenterImpl(OrderHistoryView view, OrderHistoryInteractor interactor, SaleOrderViewModel saleOrderViewModel, ArrayList<SaleOrder> saleOrders) {  
    return new OrderHistoryPresenterImpl(view, interactor, saleOrderViewModel, saleOrders);
  }
}
