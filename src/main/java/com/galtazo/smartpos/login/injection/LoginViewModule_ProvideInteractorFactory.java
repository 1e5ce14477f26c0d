/*
 * Adapts LoginViewModule.provideInteractor to the Provider interface. get resolves the three use
 * cases from their providers and hands them to the module. The component also calls the static
 * proxy method directly with use cases it has already built. Every path ends in
 * proxyProvideInteractor, which throws NullPointerException when the module returns null.
 */
package com.galtazo.smartpos.login.injection;

import com.galtazo.model.usecase.GetTokenUseCase;
import com.galtazo.model.usecase.LoginUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.login.interactor.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginViewModule_ProvideInteractorFactory
    implements Factory<LoginInteractor> {
  private final LoginViewModule module;

  /**
   * Supplies the GetTokenUseCase, despite the generic field name.
   */
  private final Provider<GetTokenUseCase> useCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ThirdUseCase> thirdUseCaseProvider;

  public LoginViewModule_ProvideInteractorFactory(
      LoginViewModule module,
      Provider<GetTokenUseCase> useCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ThirdUseCase> thirdUseCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.thirdUseCaseProvider = thirdUseCaseProvider;
  }

  @Override
  public LoginInteractor get() {
    return provideInstance(
        module, useCaseProvider, loginUseCaseProvider, thirdUseCaseProvider);
  }

  public static LoginInteractor provideInstance(
      LoginViewModule module,
      Provider<GetTokenUseCase> useCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ThirdUseCase> thirdUseCaseProvider) {
    // The arguments are evaluated left to right, so the providers are asked in the order token,
    // login, third.
    return proxyProvideInteractor(
        module, useCaseProvider.get(), loginUseCaseProvider.get(), thirdUseCaseProvider.get());
  }

  /**
   * Does the same as the public constructor, stored with no checks.
   */
  public static LoginViewModule_ProvideInteractorFactory create(
      LoginViewModule module,
      Provider<GetTokenUseCase> useCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ThirdUseCase> thirdUseCaseProvider) {
    return new LoginViewModule_ProvideInteractorFactory(
        module, useCaseProvider, loginUseCaseProvider, thirdUseCaseProvider);
  }

  public static LoginInteractor proxyProvideInteractor(
      LoginViewModule instance,
      GetTokenUseCase useCase,
      LoginUseCase loginUseCase,
      ThirdUseCase thirdUseCase) {
    // Turns a null from the module into a NullPointerException with this message, instead of
    // letting null reach the caller.
    return Preconditions.checkNotNull(
        instance.provideInteractor(useCase, loginUseCase, thirdUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
