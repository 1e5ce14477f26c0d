/*
 * Supplies the collaborators for the batch-create goods screen: the view handed in at
 * construction, a new interactor, and a presenter wired to both. The component calls provideView
 * and provideInteractor first and passes their results to providePresenter.
 */
package com.galtazo.smartpos.query.injection;

import android.support.annotation.NonNull;

import com.galtazo.smartpos.query.interactor.BatchCreateGoodsInteractor;
import com.galtazo.smartpos.query.interactor.impl.BatchCreateGoodsInteractorImpl;
import com.galtazo.smartpos.query.presenter.BatchCreateGoodsPresenter;
import com.galtazo.smartpos.query.presenter.impl.BatchCreateGoodsPresenterImpl;
import com.galtazo.smartpos.query.view.BatchCreateGoodsView;

import dagger.Module;
import dagger.Provides;

@Module
public final class BatchCreateGoodsViewModule {
    /**
     * The view is kept for the module's lifetime and returned as is, so each presenter built here
     * talks to this same view.
     */
    private final BatchCreateGoodsView view;

    public BatchCreateGoodsViewModule(@NonNull BatchCreateGoodsView view){
        this.view = view;
    }

    @Provides
    public BatchCreateGoodsView provideView(){
        return view;
    }

    /**
     * Builds a new interactor on every call; nothing here caches it.
     */
    @Provides
    public BatchCreateGoodsInteractor provideInteractor(){
        return new BatchCreateGoodsInteractorImpl();
    }

    /**
     * Builds a new presenter on every call from whichever view and interactor the caller supplies.
     */
    @Provides
    public BatchCreateGoodsPresenter providePresenter(@NonNull BatchCreateGoodsView view,
                                                      @NonNull BatchCreateGoodsInteractor interactor){
        return new BatchCreateGoodsPresenterImpl(view,interactor);
    }
}
