/*
 * Produces RegisterInteractor instances for Dagger by taking a ShopUseCase, RegisterUseCase and
 * GetTokenUseCase from their providers and passing them to RegisterViewModule.provideInteractor.
 * The calls run as a chain: get supplies the stored module and providers, provideInstance resolves
 * each provider, and proxyProvideInteractor calls the module and refuses null.
 */
package com.galtazo.smartpos.login.injection;

import com.galtazo.model.usecase.GetTokenUseCase;
import com.galtazo.model.usecase.RegisterUseCase;
import com.galtazo.model.usecase.ShopUseCase;
import com.galtazo.smartpos.login.interactor.RegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterViewModule_ProvideInteractorFactory implements Factory<RegisterInteractor> {
  private final RegisterViewModule module;

  private final Provider<ShopUseCase> useCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  public RegisterViewModule_ProvideInteractorFactory(RegisterViewModule module, Provider<ShopUseCase> useCaseProvider, Provider<RegisterUseCase> registerUseCaseProvider, Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
  }

  @Override
  public RegisterInteractor get() {
    return provideInstance(module, useCaseProvider, registerUseCaseProvider, getTokenUseCaseProvider);
  }

  public static RegisterInteractor provideInstance(RegisterViewModule module, Provider<ShopUseCase> useCaseProvider, Provider<RegisterUseCase> registerUseCaseProvider, Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    // Each provider is queried again on every call, in argument order (shop, register, then
    // token), so this factory caches none of the use cases.
    return proxyProvideInteractor(module, useCaseProvider.get(), registerUseCaseProvider.get(), getTokenUseCaseProvider.get());
  }

  /**
   * Only wraps the module and providers; no use case is requested until get runs.
   */
  public static RegisterViewModule_ProvideInteractorFactory create(RegisterViewModule module, Provider<ShopUseCase> useCaseProvider, Provider<RegisterUseCase> registerUseCaseProvider, Provider<GetTokenUseCase> getTokenUseCaseProvider) {
    return new RegisterViewModule_ProvideInteractorFactory(module, useCaseProvider, registerUseCaseProvider, getTokenUseCaseProvider);
  }

  public static RegisterInteractor proxyProvideInteractor(RegisterViewModule instance, ShopUseCase useCase, RegisterUseCase registerUseCase, GetTokenUseCase getTokenUseCase) {
    // Arguments are forwarded in the order provideInteractor declares them, and a null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(useCase, registerUseCase, getTokenUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

}
