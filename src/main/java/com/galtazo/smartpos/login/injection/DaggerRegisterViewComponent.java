/*
 * Builds the registration graph and injects a RegisterPresenter into both RegisterFragment and
 * CreateShopFragment. The builder needs a RegisterViewModule and an AppComponent. Each injection
 * creates a shop use case, a register use case and a token use case from the app component, wraps
 * them in an interactor, and builds a presenter from that interactor plus the module's view and
 * view model. Because every inject call builds its own presenter, the two fragments never share a
 * presenter or interactor, although both presenters get the same view and view model from the
 * module.
 */
package com.galtazo.smartpos.login.injection;

import com.galtazo.model.usecase.GetTokenUseCase;
import com.galtazo.model.usecase.RegisterUseCase;
import com.galtazo.model.usecase.ShopUseCase;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.login.interactor.RegisterInteractor;
import com.galtazo.smartpos.login.presenter.RegisterPresenter;
import com.galtazo.smartpos.login.view.impl.CreateShopFragment;
import com.galtazo.smartpos.login.view.impl.CreateShopFragment_MembersInjector;
import com.galtazo.smartpos.login.view.impl.RegisterFragment;
import com.galtazo.smartpos.login.view.impl.RegisterFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerRegisterViewComponent implements RegisterViewComponent {
  private RegisterViewModule registerViewModule;

  private AppComponent appComponent;

  private DaggerRegisterViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ShopUseCase createShopUseCase() {
    // Like the other use cases, it takes the shared executor and post-execution thread, plus the
    // shop repository. A null from the app component throws NullPointerException.
    return new ShopUseCase(
        Preconditions.checkNotNull(
            appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getShopRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private RegisterUseCase createRegisterUseCase() {
    return new RegisterUseCase(
        Preconditions.checkNotNull(
            appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRegisterRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private GetTokenUseCase createGetTokenUseCase() {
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
  private RegisterInteractor createRegisterInteractor() {
    // The use cases are passed in the order shop, register, token, which differs from the login
    // component's order.
    return RegisterViewModule_ProvideInteractorFactory.proxyProvideInteractor(
        registerViewModule, createShopUseCase(), createRegisterUseCase(), createGetTokenUseCase());
  }

  @SuppressWarnings("unchecked")
  private RegisterPresenter createRegisterPresenter() {
    // The view model goes only into the presenter. Unlike the login component, no fragment has the
    // view model injected directly.
    return RegisterViewModule_ProvidePresenterFactory.proxyProvidePresenter(
        registerViewModule,
        RegisterViewModule_ProvideViewFactory.proxyProvideView(registerViewModule),
        createRegisterInteractor(),
        RegisterViewModule_ProvideViewModelFactory.proxyProvideViewModel(registerViewModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.registerViewModule = builder.registerViewModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RegisterFragment activity) {
    // Only the presenter field of the fragment is set.
    injectRegisterFragment(activity);
  }

  @Override
  public void inject(CreateShopFragment activity) {
    injectCreateShopFragment(activity);
  }

  @SuppressWarnings("unchecked")
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    RegisterFragment_MembersInjector.injectMPresenter(instance, createRegisterPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CreateShopFragment injectCreateShopFragment(CreateShopFragment instance) {
    // CreateShopFragment gets the same presenter type as RegisterFragment, but as a separate
    // instance built for this call.
    CreateShopFragment_MembersInjector.injectMPresenter(instance, createRegisterPresenter());
    return instance;
  }

  public static final class Builder {
    private RegisterViewModule registerViewModule;

    private AppComponent appComponent;

    private Builder() {}

    public RegisterViewComponent build() {
      // Both dependencies must be set before build, or it throws IllegalStateException naming the
      // missing type.
      if (registerViewModule == null) {
        throw new IllegalStateException(
            RegisterViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterViewComponent(this);
    }

    public Builder registerViewModule(RegisterViewModule registerViewModule) {
      // Null is rejected here with NullPointerException, so build only has to check for a setter
      // that was never called.
      this.registerViewModule = Preconditions.checkNotNull(registerViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
