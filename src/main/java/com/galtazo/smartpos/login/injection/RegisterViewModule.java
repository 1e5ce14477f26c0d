/*
 * Binds the registration screen's parts for Dagger. The view and view model given at construction
 * are handed out unchanged. The interactor and presenter are built from them and from use cases
 * the graph supplies. Because providePresenter receives the module's own view and view model, the
 * presenter and the fragments share those same two instances.
 */
package com.galtazo.smartpos.login.injection;

import android.support.annotation.NonNull;

import com.galtazo.model.usecase.GetTokenUseCase;
import com.galtazo.model.usecase.RegisterUseCase;
import com.galtazo.model.usecase.ShopUseCase;
import com.galtazo.smartpos.login.interactor.RegisterInteractor;
import com.galtazo.smartpos.login.interactor.impl.RegisterInteractorImpl;
import com.galtazo.smartpos.login.model.RegisterViewModel;
import com.galtazo.smartpos.login.presenter.RegisterPresenter;
import com.galtazo.smartpos.login.presenter.impl.RegisterPresenterImpl;
import com.galtazo.smartpos.login.view.RegisterView;

import dagger.Provides;

@dagger.Module
public final class RegisterViewModule {

    private final RegisterView view;

    private RegisterViewModel viewModel;

    public RegisterViewModule(@NonNull RegisterView view, @NonNull RegisterViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    @Provides
    public RegisterView provideView() {
        return view;
    }

    @Provides
    public RegisterViewModel provideViewModel() {
        return viewModel;
    }

    /**
     * Each call builds a new RegisterInteractorImpl, since this method carries no scope
     * annotation.
     */
    @Provides
    public RegisterInteractor provideInteractor(@NonNull ShopUseCase useCase, @NonNull RegisterUseCase registerUseCase,@NonNull GetTokenUseCase getTokenUseCase) {
        return new RegisterInteractorImpl(useCase, registerUseCase,getTokenUseCase);
    }

    @Provides
    public RegisterPresenter providePresenter(@NonNull RegisterView view, @NonNull RegisterInteractor interactor, @NonNull RegisterViewModel viewModel) {
        return new RegisterPresenterImpl(view, interactor, viewModel);
    }
}
