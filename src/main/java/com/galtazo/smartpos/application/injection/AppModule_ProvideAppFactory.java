package com.galtazo.smartpos.application.injection;

import com.galtazo.smartpos.application.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the BaseApplication binding. It returns the application object the module was built
 * with, the same instance the Context binding hands out.
 */
public final class AppModule_ProvideAppFactory implements Factory<BaseApplication> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    // Nothing is cached in this factory; every call goes back to the module.
    return provideInstance(module);
  }

  public static BaseApplication provideInstance(AppModule module) {
    return proxyProvideApp(module);
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static BaseApplication proxyProvideApp(AppModule instance) {
    // A null from provideApp fails here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
