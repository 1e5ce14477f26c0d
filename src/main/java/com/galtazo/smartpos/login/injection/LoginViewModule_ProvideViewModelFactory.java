/*
 * Supplies the UserViewModel held by a LoginViewModule as a Dagger Factory: get passes the stored
 * module through provideInstance to proxyProvideViewModel, which calls the module's
 * provideViewModel and refuses a null result.
 */
package com.galtazo.smartpos.login.injection;

import com.galtazo.smartpos.login.model.UserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModule_ProvideViewModelFactory implements Factory<UserViewModel> {
  private final LoginViewModule module;


  public LoginViewModule_ProvideViewModelFactory(LoginViewModule module) {
    this.module = module;

  }

  @Override
  public UserViewModel get() {
    return provideInstance(module);
  }

  public static UserViewModel provideInstance(LoginViewModule module) {
    return proxyProvideViewModel(module);
  }

  public static LoginViewModule_ProvideViewModelFactory create(LoginViewModule module) {
    return new LoginViewModule_ProvideViewModelFactory(module);
  }

  public static UserViewModel proxyProvideViewModel(LoginViewModule instance) {
    // A null from provideViewModel throws a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
