/*
 * A Dagger factory for OrderHistoryPresenter. It stores the module and four providers: view,
 * interactor, view model and sale-order list. get() takes one value from each provider in that
 * order and passes them through proxyProvidePresenter to the module's providePresenter. A null
 * presenter is rejected. The static proxy accepts the four values directly, which is how the
 * component calls it without any providers.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.query.interactor.OrderHistoryInteractor;
import com.galtazo.smartpos.query.model.SaleOrderViewModel;
import com.galtazo.smartpos.query.presenter.OrderHistoryPresenter;
import com.galtazo.smartpos.query.view.OrderHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class OrderHistoryViewModule_ProvidePresenterFactory implements Factory<OrderHistoryPresenter> {
  private final OrderHistoryViewModule module;
  private final Provider<OrderHistoryView> viewProvider;
  private final Provider<OrderHistoryInteractor> interactorProvider;
  private final Provider<SaleOrderViewModel> viewModelProvider;
  /**
   * The declared type is the concrete ArrayList, so only an ArrayList binding satisfies this
   * provider.
   */
  private final Provider<ArrayList<SaleOrder>> saleOrdersProvider;

  public OrderHistoryViewModule_ProvidePresenterFactory(
      OrderHistoryViewModule module,
      Provider<OrderHistoryView> viewProvider,
      Provider<OrderHistoryInteractor> interactorProvider,
      Provider<SaleOrderViewModel> viewModelProvider,
      Provider<ArrayList<SaleOrder>> saleOrdersProvider) {
    // Storing the providers triggers nothing; they are first read in get().
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
    this.saleOrdersProvider = saleOrdersProvider;
  }

  @Override
  public OrderHistoryPresenter get() {  
    return provideInstance(module, viewProvider, interactorProvider, viewModelProvider, saleOrdersProvider);
  }

  public static OrderHistoryPresenter provideInstance(OrderHistoryViewModule module, Provider<OrderHistoryView> viewProvider, Provider<OrderHistoryInteractor> interactorProvider, Provider<SaleOrderViewModel> viewModelProvider, Provider<ArrayList<SaleOrder>> saleOrdersProvider) {
    // The providers are queried left to right, exactly once each per call, so a second get()
    // fetches all four again. A provider that creates objects will hand the new presenter a fresh
    // value, while one that returns stored state hands back the shared object.
    return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get(), viewModelProvider.get(), saleOrdersProvider.get());
  }

  public static OrderHistoryViewModule_ProvidePresenterFactory create(OrderHistoryViewModule module, Provider<OrderHistoryView> viewProvider, Provider<OrderHistoryInteractor> interactorProvider, Provider<SaleOrderViewModel> viewModelProvider, Provider<ArrayList<SaleOrder>> saleOrdersProvider) {
    // This just wraps the arguments in a new factory without calling any provider.
    return new OrderHistoryViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, viewModelProvider, saleOrdersProvider);
  }

  /** Proxies {@link OrderHistoryViewModule#providePresenter( OrderHistoryView,  OrderHistoryInteractor,  SaleOrderViewModel, ArrayList)}. */
  public static OrderHistoryPresenter proxyProvidePresenter(OrderHistoryViewModule instance, OrderHistoryView view, OrderHistoryInteractor interactor, SaleOrderViewModel viewModel, ArrayList<SaleOrder> saleOrders) {
    // The four values are passed unchanged to the module's providePresenter. A null return throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(view, interactor, viewModel, saleOrders), "Cannot return null from a non-@Nullable @Provides method");
  }
}
