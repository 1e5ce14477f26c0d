/*
 * Adapts LoginViewModule.providePresenter to the Provider interface. get asks the view, interactor
 * and view model providers in that order and passes the results to the module. The component uses
 * the static proxy directly with values it has already resolved. Through either path, a null
 * presenter from the module throws NullPointerException.
 */
package com.galtazo.smartpos.login.injection;

import com.galtazo.smartpos.login.interactor.LoginInteractor;
import com.galtazo.smartpos.login.model.UserViewModel;
import com.galtazo.smartpos.login.presenter.LoginPresenter;
import com.galtazo.smartpos.login.view.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginViewModule_ProvidePresenterFactory
    implements Factory<LoginPresenter> {
  private final LoginViewModule module;

  /**
   * Supplies the view the presenter is built for.
   */
  private final Provider<LoginView> viewProvider;

  private final Provider<LoginInteractor> interactorProvider;

  /**
   * Supplies the view model that the presenter and the fragment are expected to share.
   */
  private final Provider<UserViewModel> userViewModelProvider;

  public LoginViewModule_ProvidePresenterFactory(
      LoginViewModule module,
      Provider<LoginView> viewProvider,
      Provider<LoginInteractor> interactorProvider,
      Provider<UserViewModel> userViewModelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  @Override
  public LoginPresenter get() {
    // A new presenter is built on every call, because providePresenter always constructs one.
    return provideInstance(module, viewProvider, interactorProvider, userViewModelProvider);
  }

  public static LoginPresenter provideInstance(
      LoginViewModule module,
      Provider<LoginView> viewProvider,
      Provider<LoginInteractor> interactorProvider,
      Provider<UserViewModel> userViewModelProvider) {
    // The providers are resolved left to right, in the order view, interactor, view model.
    return proxyProvidePresenter(
        module, viewProvider.get(), interactorProvider.get(), userViewModelProvider.get());
  }

  public static LoginViewModule_ProvidePresenterFactory create(
      LoginViewModule module,
      Provider<LoginView> viewProvider,
      Provider<LoginInteractor> interactorProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new LoginViewModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, userViewModelProvider);
  }

  public static LoginPresenter proxyProvidePresenter(
      LoginViewModule instance,
      LoginView view,
      LoginInteractor interactor,
      UserViewModel userViewModel) {
    // Rejects a null presenter with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, interactor, userViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
