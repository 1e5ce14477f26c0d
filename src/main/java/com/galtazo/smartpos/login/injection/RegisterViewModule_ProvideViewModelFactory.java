/*
 * Supplies the RegisterViewModel held by a RegisterViewModule as a Dagger Factory; get passes
 * through provideInstance to proxyProvideViewModel, which reads the module's provideViewModel.
 */
package com.galtazo.smartpos.login.injection;

import com.galtazo.smartpos.login.model.RegisterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewModule_ProvideViewModelFactory implements Factory<RegisterViewModel> {
  private final RegisterViewModule module;


  public RegisterViewModule_ProvideViewModelFactory(RegisterViewModule module) {
    this.module = module;

  }

  @Override
  public RegisterViewModel get() {
    return provideInstance(module);
  }

  public static RegisterViewModel provideInstance(RegisterViewModule module) {
    return proxyProvideViewModel(module);
  }

  public static RegisterViewModule_ProvideViewModelFactory create(RegisterViewModule module) {
    return new RegisterViewModule_ProvideViewModelFactory(module);
  }

  public static RegisterViewModel proxyProvideViewModel(RegisterViewModule instance) {
    // provideViewModel returns the module's stored field, so each call yields the instance given
    // to the module's constructor, and null throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
