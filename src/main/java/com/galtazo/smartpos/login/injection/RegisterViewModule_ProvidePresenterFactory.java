/*
 * Produces RegisterPresenter instances for Dagger by resolving a RegisterView, RegisterInteractor
 * and RegisterViewModel from their providers and passing them to
 * RegisterViewModule.providePresenter. get hands the stored module and providers to
 * provideInstance. That method resolves each provider and passes the values to
 * proxyProvidePresenter, where the module builds the presenter and null is refused.
 */
package com.galtazo.smartpos.login.injection;

import com.galtazo.smartpos.login.interactor.RegisterInteractor;
import com.galtazo.smartpos.login.model.RegisterViewModel;
import com.galtazo.smartpos.login.presenter.RegisterPresenter;
import com.galtazo.smartpos.login.view.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterViewModule_ProvidePresenterFactory implements Factory<RegisterPresenter> {
  private final RegisterViewModule module;

  private final Provider<RegisterView> viewProvider;

  private final Provider<RegisterInteractor> interactorProvider;

  private final Provider<RegisterViewModel> viewModelProvider;

  public RegisterViewModule_ProvidePresenterFactory(RegisterViewModule module, Provider<RegisterView> viewProvider, Provider<RegisterInteractor> interactorProvider, Provider<RegisterViewModel> viewModelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(module, viewProvider, interactorProvider, viewModelProvider);
  }

  public static RegisterPresenter provideInstance(RegisterViewModule module, Provider<RegisterView> viewProvider, Provider<RegisterInteractor> interactorProvider, Provider<RegisterViewModel> viewModelProvider) {
    // All three providers are queried on every call and nothing is cached here, so two get calls
    // give presenters built from whatever each provider returns at that moment.
    return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get(), viewModelProvider.get());
  }

  public static RegisterViewModule_ProvidePresenterFactory create(RegisterViewModule module, Provider<RegisterView> viewProvider, Provider<RegisterInteractor> interactorProvider, Provider<RegisterViewModel> viewModelProvider) {
    // Only stores the arguments; the view, interactor and view model are not requested until get
    // runs.
    return new RegisterViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, viewModelProvider);
  }

  public static RegisterPresenter proxyProvidePresenter(RegisterViewModule instance, RegisterView view, RegisterInteractor interactor, RegisterViewModel viewModel) {
    // A null presenter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(view, interactor, viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
