/*
 * Supplies the RegisterView held by a RegisterViewModule as a Dagger Factory; get passes through
 * provideInstance to proxyProvideView, which reads the module's provideView.
 */
package com.galtazo.smartpos.login.injection;

import com.galtazo.smartpos.login.view.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewModule_ProvideViewFactory implements Factory<RegisterView> {
  private final RegisterViewModule module;


  public RegisterViewModule_ProvideViewFactory(RegisterViewModule module) {
    this.module = module;

  }

  @Override
  public RegisterView get() {
    return provideInstance(module);
  }

  public static RegisterView provideInstance(RegisterViewModule module) {
    return proxyProvideView(module);
  }

  public static RegisterViewModule_ProvideViewFactory create(RegisterViewModule module) {
    return new RegisterViewModule_ProvideViewFactory(module);
  }

  public static RegisterView proxyProvideView(RegisterViewModule instance) {
    // provideView returns the module's stored view, so every call yields that same instance, and a
    // null one throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
