/*
 * Builds LoginInteractorImpl for Dagger from providers of its three use cases. get hands the
 * stored providers to provideInstance, which resolves each one and calls the constructor, so every
 * get returns a new interactor. create only wraps the providers, and newLoginInteractorImpl builds
 * directly from ready instances.
 */
package com.galtazo.smartpos.login.interactor.impl;

import com.galtazo.model.usecase.GetTokenUseCase;
import com.galtazo.model.usecase.LoginUseCase;
import com.galtazo.model.usecase.ThirdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  /**
   * Holds the GetTokenUseCase despite its general name; it fills the constructor's first argument.
   */
  private final Provider<GetTokenUseCase> useCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ThirdUseCase> thirdUseCaseProvider;

  public LoginInteractorImpl_Factory(Provider<GetTokenUseCase> useCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<ThirdUseCase> thirdUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.thirdUseCaseProvider = thirdUseCaseProvider;
  }

  @Override
  public LoginInteractorImpl get() {
    return provideInstance(useCaseProvider, loginUseCaseProvider, thirdUseCaseProvider);
  }

  public static LoginInteractorImpl provideInstance(Provider<GetTokenUseCase> useCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<ThirdUseCase> thirdUseCaseProvider) {
    // Providers are resolved in constructor order (token, login, then third), and nothing here
    // caches the result, so two calls give two distinct interactors.
    return new LoginInteractorImpl(useCaseProvider.get(), loginUseCaseProvider.get(), thirdUseCaseProvider.get());
  }

  public static LoginInteractorImpl_Factory create(Provider<GetTokenUseCase> useCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<ThirdUseCase> thirdUseCaseProvider) {
    return new LoginInteractorImpl_Factory(useCaseProvider, loginUseCaseProvider, thirdUseCaseProvider);
  }

  public static LoginInteractorImpl newLoginInteractorImpl(GetTokenUseCase getTokenUseCase, LoginUseCase loginUseCase, ThirdUseCase thirdUseCase) {
    return new LoginInteractorImpl(getTokenUseCase, loginUseCase, thirdUseCase);
  }
}
