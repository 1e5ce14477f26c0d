/*
 * Holds the cashier screen's view, shopping-car view model and sale goods list, all handed in by
 * the caller, and exposes them to Dagger together with a newly built interactor and presenter. The
 * view, view model and list come back as the same instances on every call, so the presenter shares
 * them with whoever built the module. Each interactor or presenter request makes a new object.
 */
package com.galtazo.smartpos.cashier.injection;

import android.support.annotation.NonNull;

import com.galtazo.model.usecase.CashierUseCase;
import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.MemberUseCase;
import com.galtazo.smartpos.cashier.interactor.CashierInteractor;
import com.galtazo.smartpos.cashier.interactor.impl.CashierInteractorImpl;
import com.galtazo.smartpos.cashier.model.ShoppingCarViewModel;
import com.galtazo.smartpos.cashier.presenter.CashierPresenter;
import com.galtazo.smartpos.cashier.presenter.impl.CashierPresenterImpl;
import com.galtazo.smartpos.cashier.view.CashierView;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public final class CashierViewModule {

    private final CashierView cashierView;
    private final ShoppingCarViewModel shoppingCarViewModel;
    private ArrayList<SaleGoodsDetail> goodsModels;
    public CashierViewModule(@NonNull CashierView cashierView,
                             @NonNull ShoppingCarViewModel shoppingCarViewModel,
                             @NonNull ArrayList<SaleGoodsDetail> goodsModels) {
        this.cashierView = cashierView;
        this.shoppingCarViewModel=shoppingCarViewModel;
        this.goodsModels=goodsModels;
    }

    @Provides
    public CashierView provideView() {
        return this.cashierView;
    }

    @Provides
    public CashierInteractor provideInteractor(@NonNull CommonUseCase commonUseCase, @NonNull MemberUseCase memberUseCase, @NonNull CashierUseCase cashierUseCase){
        return new CashierInteractorImpl(commonUseCase,memberUseCase,cashierUseCase);
    }

    @Provides
    public ShoppingCarViewModel provideViewModel(){
        return  this.shoppingCarViewModel;
    }

    @Provides
    public ArrayList<SaleGoodsDetail> provideGoodsModelList(){
        return  this.goodsModels;
    }

    /**
     * Dagger fills these parameters from the other provider methods of this module, so the
     * presenter receives the module's stored view, view model and list.
     */
    @Provides
    public CashierPresenter providePresenter(@NonNull CashierView cashierView, @NonNull CashierInteractor cashierInteractor,@NonNull ShoppingCarViewModel shoppingCarViewModel,@NonNull ArrayList<SaleGoodsDetail> goodsModels) {
        return new CashierPresenterImpl(cashierView,cashierInteractor,shoppingCarViewModel,goodsModels);
    }
}
