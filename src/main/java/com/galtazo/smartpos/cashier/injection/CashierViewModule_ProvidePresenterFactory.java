/*
 * Supplies a CashierPresenter through Dagger by gathering the view, interactor, shopping-car view
 * model and sale goods list from their providers and passing them to
 * CashierViewModule.providePresenter. Control runs from get() through the static provideInstance,
 * which resolves the four providers, to the static proxy, which calls the module and rejects a
 * null result. The providers are held unresolved until get() runs. Each call builds a new
 * CashierPresenterImpl from whatever the providers return at that moment.
 */
package com.galtazo.smartpos.cashier.injection;

import com.galtazo.smartpos.cashier.interactor.CashierInteractor;
import com.galtazo.smartpos.cashier.model.ShoppingCarViewModel;
import com.galtazo.smartpos.cashier.presenter.CashierPresenter;
import com.galtazo.smartpos.cashier.view.CashierView;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CashierViewModule_ProvidePresenterFactory implements Factory<CashierPresenter> {

    private final CashierViewModule cashierViewModule;
    private final Provider<CashierView> viewProvider;
    private final Provider<CashierInteractor> interactorProvider;
    private final Provider<ShoppingCarViewModel> shoppingCarViewModelProvider;
    private final Provider<ArrayList<SaleGoodsDetail>> goodsModelsProvider;

    /**
     * Arguments are stored as given, without null checks; a null provider only shows up as a
     * NullPointerException when get() dereferences it.
     */
    public CashierViewModule_ProvidePresenterFactory(CashierViewModule cashierViewModule, Provider<CashierView> viewProvider, Provider<CashierInteractor> interactorProvider, Provider<ShoppingCarViewModel> shoppingCarViewModelProvider, Provider<ArrayList<SaleGoodsDetail>> goodsModelsProvider) {
        this.cashierViewModule = cashierViewModule;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.shoppingCarViewModelProvider=shoppingCarViewModelProvider;
        this.goodsModelsProvider = goodsModelsProvider;
    }

    @Override
    public CashierPresenter get() {
        return provideInstance(cashierViewModule, viewProvider, interactorProvider,shoppingCarViewModelProvider,goodsModelsProvider);
    }

    public static CashierPresenter provideInstance(CashierViewModule cashierViewModule, Provider<CashierView> viewProvider, Provider<CashierInteractor> interactorProvider, Provider<ShoppingCarViewModel> shoppingCarViewModelProvider, Provider<ArrayList<SaleGoodsDetail>> goodsModelsProvider) {
        // Each call resolves every provider once, in the order view, interactor, view model, list.
        // An interactor provider that builds new objects therefore gives each presenter its own
        // interactor.
        return proxyProvidePresenter(cashierViewModule, viewProvider.get(), interactorProvider.get(),shoppingCarViewModelProvider.get(),goodsModelsProvider.get());
    }

    public static CashierViewModule_ProvidePresenterFactory create(CashierViewModule cashierViewModule, Provider<CashierView> viewProvider, Provider<CashierInteractor> interactorProvider, Provider<ShoppingCarViewModel> shoppingCarViewModelProvider, Provider<ArrayList<SaleGoodsDetail>> goodsModelsProvider) {
        return new CashierViewModule_ProvidePresenterFactory(cashierViewModule, viewProvider, interactorProvider,shoppingCarViewModelProvider,goodsModelsProvider);
    }

    /**
     * DaggerCashierViewComponent calls this with values it obtained itself, skipping the Provider
     * layer.
     */
    public static CashierPresenter proxyProvidePresenter(CashierViewModule instance, CashierView view, CashierInteractor interactor,ShoppingCarViewModel shoppingCarViewModel,ArrayList<SaleGoodsDetail> goodsModels) {
        return Preconditions.checkNotNull(instance.providePresenter(view, interactor,shoppingCarViewModel,goodsModels), "Cannot return null from a non-@Nullable @Provides method");
    }
}
