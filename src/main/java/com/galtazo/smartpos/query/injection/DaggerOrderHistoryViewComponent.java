/*
 * Assembles the Dagger component that injects an OrderHistoryFragment. A Builder takes an
 * OrderHistoryViewModule and an AppComponent, and build() throws if either is unset. The component
 * keeps the module and, on each inject, builds a new presenter from five module-supplied values
 * before storing it in the fragment. The view, view model and sale-order list are the module's
 * stored objects, so successive presenters share them. The interactor is new each time.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.query.presenter.OrderHistoryPresenter;
import com.galtazo.smartpos.query.view.impl.OrderHistoryFragment;
import com.galtazo.smartpos.query.view.impl.OrderHistoryFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerOrderHistoryViewComponent implements OrderHistoryViewComponent {
  private OrderHistoryViewModule orderHistoryViewModule;

  private DaggerOrderHistoryViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OrderHistoryPresenter getOrderHistoryPresenter() {
    // Arguments are evaluated in this order: stored view, fresh interactor, stored view model,
    // stored sale-order list. Any proxy that receives null from the module throws before the
    // presenter is built.
    return OrderHistoryViewModule_ProvidePresenterFactory.proxyProvidePresenter(orderHistoryViewModule, OrderHistoryViewModule_ProvideViewFactory.proxyProvideView(orderHistoryViewModule), OrderHistoryViewModule_ProvideInteractorFactory.proxyProvideInteractor(orderHistoryViewModule), OrderHistoryViewModule_ProvideSaleOrderViewModelFactory.proxyProvideSaleOrderViewModel(orderHistoryViewModule), OrderHistoryViewModule_ProvideSaleOrderListFactory.proxyProvideSaleOrderList(orderHistoryViewModule));
  }

  private void initialize(final Builder builder) {
    this.orderHistoryViewModule = builder.orderHistoryViewModule;
  }

  @Override
  public void inject(OrderHistoryFragment orderHistoryFragment) {
    injectOrderHistoryFragment(orderHistoryFragment);
  }

  private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
    // This sets the fragment's presenter field through its members injector.
    OrderHistoryFragment_MembersInjector.injectMPresenter(instance, getOrderHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private OrderHistoryViewModule orderHistoryViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so when both are missing only the module is
     * reported.
     */
    public OrderHistoryViewComponent build() {
      if (orderHistoryViewModule == null) {
        throw new IllegalStateException(OrderHistoryViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderHistoryViewComponent(this);
    }

    public Builder orderHistoryViewModule(OrderHistoryViewModule orderHistoryViewModule) {
      // A null argument is rejected immediately with a NullPointerException.
      this.orderHistoryViewModule = Preconditions.checkNotNull(orderHistoryViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
