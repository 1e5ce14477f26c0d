package com.galtazo.smartpos.application.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the application Context binding. The module returns the BaseApplication it was built
 * with, so every get() hands out that same object.
 */
public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Nothing is cached in this factory; every call goes back to the module.
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyProvideAppContext(module);
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module) {
    return new AppModule_ProvideAppContextFactory(module);
  }

  public static Context proxyProvideAppContext(AppModule instance) {
    // A null from provideAppContext fails here with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(instance.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
