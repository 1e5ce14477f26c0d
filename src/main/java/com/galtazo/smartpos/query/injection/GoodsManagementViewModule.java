/*
 * A Dagger module supplying the goods-management view, interactor and presenter. It holds the view
 * given at construction and hands back that same object on every request. It creates a new
 * interactor per request. It joins a view and an interactor into a new presenter.
 */
package com.galtazo.smartpos.query.injection;

import android.support.annotation.NonNull;

import com.galtazo.smartpos.query.interactor.GoodsManagementInteractor;
import com.galtazo.smartpos.query.interactor.impl.GoodsManagementInteractorImpl;
import com.galtazo.smartpos.query.presenter.GoodsManagementPresenter;
import com.galtazo.smartpos.query.presenter.impl.GoodsManagementPresenterImpl;
import com.galtazo.smartpos.query.view.GoodsManagementView;

import dagger.Provides;

@dagger.Module
public final class GoodsManagementViewModule {
    private final GoodsManagementView view;

    /**
     * One module serves one view, because the view passed here is what provideView always returns.
     */
    public GoodsManagementViewModule(@NonNull GoodsManagementView view) {
        this.view = view;
    }

    @Provides
    public GoodsManagementView provideView() {
        return this.view;
    }

    @Provides
    public GoodsManagementInteractor provideInteractor() {
        // A fresh interactor is created per call; no instance is reused across presenters.
        return new GoodsManagementInteractorImpl();
    }

    @Provides
    public GoodsManagementPresenter providePresenter(@NonNull GoodsManagementView view, @NonNull GoodsManagementInteractor interactor) {
        // A new presenter is built on each call from whatever view and interactor Dagger passes
        // in, not necessarily this module's own.
        return new GoodsManagementPresenterImpl(view, interactor);
    }
}
