/*
 * Supplies the collaborators for the create-goods screen: the view and GoodsViewModel passed in at
 * construction, an interactor over a GoodsUseCase, and a presenter that receives all three. The
 * GoodsUseCase parameter comes from the component, which assembles it from AppComponent.
 */
package com.galtazo.smartpos.query.injection;

import android.support.annotation.NonNull;

import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.smartpos.query.interactor.CreateGoodsInteractor;
import com.galtazo.smartpos.query.interactor.impl.CreateGoodsInteractorImpl;
import com.galtazo.smartpos.query.model.GoodsViewModel;
import com.galtazo.smartpos.query.presenter.CreateGoodsPresenter;
import com.galtazo.smartpos.query.presenter.impl.CreateGoodsPresenterImpl;
import com.galtazo.smartpos.query.view.CreateGoodsView;

import dagger.Module;
import dagger.Provides;

@Module
public final class CreateGoodsViewModule {
    private final CreateGoodsView view;

    /**
     * This field is not final but is never reassigned here, so every presenter built by this
     * module gets this same view model instance.
     */
    private GoodsViewModel viewModel;

    public CreateGoodsViewModule(@NonNull CreateGoodsView view,@NonNull GoodsViewModel viewModel){
        this.view = view;
        this.viewModel = viewModel;
    }

    @Provides
    public CreateGoodsView provideView(){
        return view;
    }

    /**
     * Returns a new interactor on each call, wrapping whichever use case the caller passes in.
     */
    @Provides
    public CreateGoodsInteractor provideInteractor(@NonNull GoodsUseCase goodsUseCase){
        return new CreateGoodsInteractorImpl(goodsUseCase);
    }

    @Provides
    public GoodsViewModel provideViewModel(){
        return viewModel;
    }

    /**
     * Each call builds a new presenter; the view and view model it receives are the module's
     * stored instances when they come through provideView and provideViewModel.
     */
    @Provides
    public CreateGoodsPresenter providePresenter(@NonNull CreateGoodsView view,
                                                 @NonNull CreateGoodsInteractor interactor,
                                                 @NonNull GoodsViewModel viewModel){
        return new CreateGoodsPresenterImpl(view,interactor,viewModel);
    }
}
