/*
 * Supplies the promotion management screen's dependencies to Dagger. The view, view model and
 * promotion list are captured once in the constructor and handed back unchanged on every request.
 * The interactor and the presenter are built new on each call. Because the presenter provider
 * takes its four inputs as parameters, Dagger resolves them through this module's other providers
 * before wiring them together.
 */
package com.galtazo.smartpos.query.injection;

import android.support.annotation.NonNull;

import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.query.interactor.PromotionManagementInteractor;
import com.galtazo.smartpos.query.interactor.impl.PromotionManagementInteractorImpl;
import com.galtazo.smartpos.query.model.PromotionViewModel;
import com.galtazo.smartpos.query.presenter.PromotionManagementPresenter;
import com.galtazo.smartpos.query.presenter.impl.PromotionManagementPresenterImpl;
import com.galtazo.smartpos.query.view.PromotionManagementView;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * 促销单管理模块依赖注入类
 */

@Module
public final class PromotionManagementViewModule {

    private final PromotionManagementView view;
    /**
     * Package-visible and not final, unlike view; every consumer gets this same list reference, so
     * a change made through one is seen by all.
     */
    ArrayList<Promotion> promotionList;
    private PromotionViewModel viewModel;

    public PromotionManagementViewModule(@NonNull PromotionManagementView view, @NonNull PromotionViewModel viewModel , ArrayList<Promotion> promotionList) {
        this.view = view;
        this.viewModel = viewModel;
        this.promotionList = promotionList;
    }

    @Provides
    public PromotionManagementView provideView() {
        return view;
    }

    @Provides
    public PromotionManagementInteractor provideInteractor() {
        return new PromotionManagementInteractorImpl();
    }

    @Provides
    public PromotionViewModel provideViewModel() {
        return viewModel;
    }

    @Provides
    public ArrayList<Promotion> providePromotionList() {
        return promotionList;
    }

    @Provides
    public PromotionManagementPresenter providePresenter(@NonNull PromotionManagementView view, @NonNull PromotionManagementInteractor interactor
            , @NonNull PromotionViewModel viewModel , ArrayList<Promotion> promotionList) {
        return new PromotionManagementPresenterImpl(view, interactor, viewModel, promotionList);
    }

}
