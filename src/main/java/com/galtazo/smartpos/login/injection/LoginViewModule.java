/*
 * Supplies the login screen's dependencies. It holds the view and view model passed to its
 * constructor and returns them unchanged, builds the interactor from three use cases, and builds
 * the presenter from the view, interactor and view model. Each call to provideInteractor or
 * providePresenter returns a new object, while provideView and provideViewModel always return the
 * same instances.
 */
package com.galtazo.smartpos.login.injection;

import android.support.annotation.NonNull;

import com.galtazo.model.usecase.GetTokenUseCase;
import com.galtazo.model.usecase.LoginUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.login.interactor.LoginInteractor;
import com.galtazo.smartpos.login.interactor.impl.LoginInteractorImpl;
import com.galtazo.smartpos.login.model.UserViewModel;
import com.galtazo.smartpos.login.presenter.LoginPresenter;
import com.galtazo.smartpos.login.presenter.impl.LoginPresenterImpl;
import com.galtazo.smartpos.login.view.LoginView;

import dagger.Module;
import dagger.Provides;

/**
 * 该模块用于为Presenter提供一些所需要的东西，完成构造方法的注入
 */
@Module
public final class LoginViewModule {

    private final LoginView view;
    private UserViewModel userViewModel;

    public LoginViewModule(@NonNull LoginView view, @NonNull UserViewModel userViewModel) {
        this.view = view;
        this.userViewModel=userViewModel;
    }

    @Provides
    public LoginView provideView() {
        return view;
    }

    @Provides
    public LoginInteractor provideInteractor(@NonNull GetTokenUseCase useCase,@NonNull LoginUseCase loginUseCase, ThirdUseCase thirdUseCase) {
        return new LoginInteractorImpl(useCase,loginUseCase, thirdUseCase);
    }

    @Provides
    public UserViewModel provideViewModel() {
        return userViewModel;
    }

    @Provides
    public LoginPresenter providePresenter(@NonNull LoginView view, @NonNull LoginInteractor interactor, @NonNull UserViewModel userViewModel) {
        return new LoginPresenterImpl(view, interactor, userViewModel);
    }
}
