/*
 * A Dagger module for the order-history screen. It keeps the view, view model and sale-order list
 * supplied at construction and returns those same objects on each request. It builds a new
 * interactor per request. It combines four inputs into a new OrderHistoryPresenterImpl.
 */
package com.galtazo.smartpos.query.injection;

import android.support.annotation.NonNull;

import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.query.interactor.OrderHistoryInteractor;
import com.galtazo.smartpos.query.interactor.impl.OrderHistoryInteractorImpl;
import com.galtazo.smartpos.query.model.SaleOrderViewModel;
import com.galtazo.smartpos.query.presenter.OrderHistoryPresenter;
import com.galtazo.smartpos.query.presenter.impl.OrderHistoryPresenterImpl;
import com.galtazo.smartpos.query.view.OrderHistoryView;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public final class OrderHistoryViewModule {
    private final OrderHistoryView view;
    /**
     * Only the constructor assigns this field, so it always holds the view model passed in.
     */
    private SaleOrderViewModel viewModel;
    /**
     * This list is handed out as is, so whoever built the module shares it with every presenter
     * created here.
     */
    private ArrayList<SaleOrder> saleOrders;

    public OrderHistoryViewModule(@NonNull OrderHistoryView view, @NonNull SaleOrderViewModel viewModel, @NonNull ArrayList<SaleOrder> saleOrders) {
        this.view = view;
        this.viewModel = viewModel;
        this.saleOrders = saleOrders;
    }

    @Provides
    public OrderHistoryView provideView() {
        return this.view;
    }

    @Provides
    public OrderHistoryInteractor provideInteractor() {
        return new OrderHistoryInteractorImpl();
    }

    @Provides
    public SaleOrderViewModel provideSaleOrderViewModel() {
        // This returns the constructor's view model object, not a copy.
        return this.viewModel;
    }

    @Provides
    public ArrayList<SaleOrder> provideSaleOrderList() {
        // This returns the same list instance each time. Additions or removals made through a
        // presenter are visible to the code that built the module.
        return this.saleOrders;
    }

    @Provides
    public OrderHistoryPresenter providePresenter(@NonNull OrderHistoryView view, @NonNull OrderHistoryInteractor interactor,
                                                  @NonNull SaleOrderViewModel viewModel, @NonNull ArrayList<SaleOrder> saleOrders) {
        // A new presenter is created on each call, but the view model and list it receives may be
        // shared with earlier presenters.
        return new OrderHistoryPresenterImpl(view, interactor, viewModel, saleOrders);
    }
}
