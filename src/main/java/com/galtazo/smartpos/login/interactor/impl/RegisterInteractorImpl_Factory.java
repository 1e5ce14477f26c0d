/*
 * Builds RegisterInteractorImpl for Dagger from providers of a ShopUseCase, RegisterUseCase and
 * GetTokenUseCase. get passes the stored providers to provideInstance, which resolves each one and
 * calls the constructor, so every get yields a new interactor. create only wraps the providers,
 * and newRegisterInteractorImpl builds straight from ready instances.
 */
package com.galtazo.smartpos.login.interactor.impl;

import com.galtazo.model.usecase.GetTokenUseCase;
import com.galtazo.model.usecase.RegisterUseCase;
import com.galtazo.model.usecase.ShopUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterInteractorImpl_Factory implements Factory<RegisterInteractorImpl> {
  private final Provider<ShopUseCase> useCaseProvider;

  /**
   * Despite its name, this supplies the RegisterUseCase that the interactor stores as
   * registerUseCase.
   */
  private final Provider<RegisterUseCase> loginUseCaseProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  public RegisterInteractorImpl_Factory(Provider<ShopUseCase> useCaseProvider, Provider<RegisterUseCase> loginUseCaseProvider, Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
  }

  @Override
  public RegisterInteractorImpl get() {
    return provideInstance(useCaseProvider, loginUseCaseProvider, getTokenUseCaseProvider);
  }

  public static RegisterInteractorImpl provideInstance(Provider<ShopUseCase> useCaseProvider, Provider<RegisterUseCase> loginUseCaseProvider, Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    // Providers are resolved in constructor order (shop, register, then token) each time this
    // runs, with no caching here.
    return new RegisterInteractorImpl(useCaseProvider.get(), loginUseCaseProvider.get(), getTokenUseCaseProvider.get());
  }

  public static RegisterInteractorImpl_Factory create(Provider<ShopUseCase> useCaseProvider, Provider<RegisterUseCase> loginUseCaseProvider, Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    return new RegisterInteractorImpl_Factory(useCaseProvider, loginUseCaseProvider, getTokenUseCaseProvider);
  }

  public static RegisterInteractorImpl newRegisterInteractorImpl(ShopUseCase useCase, RegisterUseCase loginUseCase, GetTokenUseCase getTokenUseCase) {
    return new RegisterInteractorImpl(useCase, loginUseCase, getTokenUseCase);
  }
}
