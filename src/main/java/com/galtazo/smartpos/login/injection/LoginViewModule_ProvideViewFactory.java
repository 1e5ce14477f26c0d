/*
 * Exposes the view held by a LoginViewModule through the Provider interface. get, provideInstance
 * and proxyProvideView all return that same view object, and proxyProvideView throws
 * NullPointerException with its message if the module holds null.
 */
package com.galtazo.smartpos.login.injection;

import com.galtazo.smartpos.login.view.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class LoginViewModule_ProvideViewFactory
    implements Factory<LoginView> {
  private final LoginViewModule module;

  public LoginViewModule_ProvideViewFactory(LoginViewModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return provideInstance(module);
  }

  public static LoginView provideInstance(LoginViewModule module) {
    return proxyProvideView(module);
  }

  public static LoginViewModule_ProvideViewFactory create(LoginViewModule module) {
    return new LoginViewModule_ProvideViewFactory(module);
  }

  /**
   * The component calls this directly for each presenter it builds, so every presenter gets the
   * module's single view.
   */
  public static LoginView proxyProvideView(LoginViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
