/*
 * Dagger module that binds the purchase screen's view, purchase list, interactor and presenter.
 * The view and list are supplied by the caller through the constructor. The presenter provider
 * receives the view, the interactor and the list, so the presenter works on the same list instance
 * the caller passed in.
 */
package com.galtazo.smartpos.purchase.injection;

import android.support.annotation.NonNull;

import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.purchase.interactor.PurchaseInteractor;
import com.galtazo.smartpos.purchase.interactor.impl.PurchaseInteractorImpl;
import com.galtazo.smartpos.purchase.model.PurchaseModel;
import com.galtazo.smartpos.purchase.presenter.PurchasePresenter;
import com.galtazo.smartpos.purchase.presenter.impl.PurchasePresenterImpl;
import com.galtazo.smartpos.purchase.view.PurchaseView;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public final class PurchaseViewModule {

    private final PurchaseView view;
    /**
     * Returned as-is by providePurchaseList with no copy, so the caller, the presenter and any
     * adapter given this list share it.
     */
    ArrayList<PurchaseModel> goodsList;

    public PurchaseViewModule(@NonNull PurchaseView view, ArrayList<PurchaseModel> goodsList) {
        this.view = view;
        this.goodsList = goodsList;
    }


    @Provides
    public PurchaseView provideView() {
        return this.view;
    }

    @Provides
    public PurchaseInteractor provideInteractor(@NonNull ThirdUseCase useCase, @NonNull GoodsUseCase goodsUseCase) {
        return new PurchaseInteractorImpl(useCase, goodsUseCase);
    }

    @Provides
    public ArrayList<PurchaseModel> providePurchaseList() {

        return goodsList;
    }

    @Provides
    public PurchasePresenter providePresenter(@NonNull PurchaseView view, @NonNull PurchaseInteractor interactor, ArrayList<PurchaseModel> goodsList) {
        return new PurchasePresenterImpl(view, interactor, goodsList);
    }

}
