/*
 * Supplies the main screen's bindings: the view given at construction, an interactor combining
 * advertisement, third and goods use cases, and a presenter joining the view to that interactor.
 */
package com.galtazo.smartpos.application.injection;

import android.support.annotation.NonNull;

import com.galtazo.model.usecase.AdvertisementUseCase;
import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.application.interactor.MainInteractor;
import com.galtazo.smartpos.application.interactor.impl.MainInteractorImpl;
import com.galtazo.smartpos.application.presenter.MainPresenter;
import com.galtazo.smartpos.application.presenter.impl.MainPresenterImpl;
import com.galtazo.smartpos.application.view.MainView;

import dagger.Provides;

@dagger.Module
public final class MainViewModule {
    /**
     * Held for the module's life; the presenter receives it through the provideView binding rather
     * than from this field directly.
     */
    private final MainView view;

    public MainViewModule(@NonNull MainView view) {
        this.view = view;
    }


    @Provides
    public MainView provideView() {
        return view;
    }

    /**
     * Returns a new MainInteractorImpl on every call; no instance is cached here.
     */
    @Provides
    public MainInteractor provideInteractor(@NonNull AdvertisementUseCase advertisementUseCase, @NonNull ThirdUseCase thirdUseCase, @NonNull GoodsUseCase goodsUseCase) {
        return new MainInteractorImpl(advertisementUseCase,thirdUseCase,goodsUseCase);
    }

    /**
     * The view parameter is satisfied by provideView, so it is the same object stored in this
     * module.
     */
    @Provides
    public MainPresenter providePresenter(@NonNull MainView view, @NonNull MainInteractor interactor) {
        return new MainPresenterImpl(view,interactor);
    }
}
