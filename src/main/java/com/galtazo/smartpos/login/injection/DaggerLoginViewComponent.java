/*
 * Builds the login screen's object graph and injects a LoginFragment. The builder must receive
 * both a LoginViewModule and an AppComponent before build. Each injection creates three use cases
 * from the app component's executor, post-execution thread and repositories, wraps them in an
 * interactor, and passes the interactor, together with the module's view and view model, to a new
 * presenter. Nothing is cached, so every inject call builds a fresh presenter, interactor and use
 * cases, while the view and view model always come from the same module instance.
 */
package com.galtazo.smartpos.login.injection;

import com.galtazo.model.usecase.GetTokenUseCase;
import com.galtazo.model.usecase.LoginUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.login.interactor.LoginInteractor;
import com.galtazo.smartpos.login.presenter.LoginPresenter;
import com.galtazo.smartpos.login.view.impl.LoginFragment;
import com.galtazo.smartpos.login.view.impl.LoginFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLoginViewComponent implements LoginViewComponent {
  /**
   * Set once in initialize from the builder and never changed afterwards.
   */
  private LoginViewModule loginViewModule;

  private AppComponent appComponent;

  /**
   * Private, so instances can only be made through Builder.build, which checks both dependencies
   * first.
   */
  private DaggerLoginViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private GetTokenUseCase createGetTokenUseCase() {
    // Each value from the app component is null-checked here, at injection time rather than at
    // build time. A null throws NullPointerException with the given message.
    return new GetTokenUseCase(
        Preconditions.checkNotNull(
            appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getTokenRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private LoginUseCase createLoginUseCase() {
    return new LoginUseCase(
        Preconditions.checkNotNull(
            appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getLoginRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private ThirdUseCase createThirdUseCase() {
    return new ThirdUseCase(
        Preconditions.checkNotNull(
            appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getThirdRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private LoginInteractor createLoginInteractor() {
    // The use cases are passed in the order of provideInteractor's parameters: token, login, then
    // third.
    return LoginViewModule_ProvideInteractorFactory.proxyProvideInteractor(
        loginViewModule,
        createGetTokenUseCase(),
        createLoginUseCase(),
        createThirdUseCase());
  }

  @SuppressWarnings("unchecked")
  private LoginPresenter createLoginPresenter() {
    // The view and view model are asked from the module on every call, so the presenter always
    // gets the module's own instances.
    return LoginViewModule_ProvidePresenterFactory.proxyProvidePresenter(
        loginViewModule,
        LoginViewModule_ProvideViewFactory.proxyProvideView(loginViewModule),
        createLoginInteractor(),
        LoginViewModule_ProvideViewModelFactory.proxyProvideViewModel(loginViewModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.loginViewModule = builder.loginViewModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginFragment activity) {
    injectLoginFragment(activity);
  }

  @SuppressWarnings("unchecked")
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // The presenter is injected first, then the view model. Both come from the same module object,
    // so the fragment and its presenter share one view model.
    LoginFragment_MembersInjector.injectMPresenter(instance, createLoginPresenter());
    LoginFragment_MembersInjector.injectMViewModel(
        instance, LoginViewModule_ProvideViewModelFactory.proxyProvideViewModel(loginViewModule));
    return instance;
  }

  public static final class Builder {
    private LoginViewModule loginViewModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginViewComponent build() {
      // build throws IllegalStateException when either dependency is missing. The setters below
      // already reject null with NullPointerException.
      if (loginViewModule == null) {
        throw new IllegalStateException(
            LoginViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginViewComponent(this);
    }

    public Builder loginViewModule(LoginViewModule loginViewModule) {
      // Calling the setter again replaces the earlier module. Only the value present at build time
      // is used.
      this.loginViewModule = Preconditions.checkNotNull(loginViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
