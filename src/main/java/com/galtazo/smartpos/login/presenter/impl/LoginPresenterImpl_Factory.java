/*
 * Builds LoginPresenterImpl instances for Dagger from providers of the login view, the login
 * interactor and the user view model. Each get() asks every provider once and passes the three
 * results to the presenter constructor. Whether two presenters share these parts depends on how
 * the providers are scoped.
 */
package com.galtazo.smartpos.login.presenter.impl;

import com.galtazo.smartpos.login.interactor.LoginInteractor;
import com.galtazo.smartpos.login.model.UserViewModel;
import com.galtazo.smartpos.login.view.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 登录界面业务逻辑工厂
 */

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {

    /**
     * Providers are kept instead of values so that the dependencies are resolved each time a
     * presenter is built.
     */
    private final Provider<LoginView> viewProvider;
    private final Provider<LoginInteractor> interactorProvider;
    private final Provider<UserViewModel> viewModelProvider;

    public LoginPresenterImpl_Factory(Provider<LoginView> viewProvider, Provider<LoginInteractor> interactorProvider, Provider<UserViewModel> viewModelProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public LoginPresenterImpl get() {
        return provideInstance(viewProvider, interactorProvider, viewModelProvider);
    }

    /**
     * Calls the providers in view, interactor, view-model order, matching the constructor's
     * parameters.
     */
    public static LoginPresenterImpl provideInstance(Provider<LoginView> viewProvider, Provider<LoginInteractor> interactorProvider, Provider<UserViewModel> viewModelProvider) {
        return new LoginPresenterImpl(viewProvider.get(), interactorProvider.get(), viewModelProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public static LoginPresenterImpl_Factory create(Provider<LoginView> viewProvider, Provider<LoginInteractor> interactorProvider, Provider<UserViewModel> viewModelProvider) {
        return new LoginPresenterImpl_Factory(viewProvider, interactorProvider, viewModelProvider);
    }

    /**
     * Builds a presenter from objects that are already available, without going through any
     * provider.
     */
    public static LoginPresenterImpl newLoginPresenterImpl(LoginView view, LoginInteractor interactor, UserViewModel viewModel) {
        return new LoginPresenterImpl(view, interactor, viewModel);
    }

}
