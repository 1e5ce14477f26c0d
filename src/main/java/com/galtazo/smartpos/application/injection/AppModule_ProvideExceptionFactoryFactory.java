/*
 * Exposes AppModule.provideExceptionFactory as a Factory for ExceptionFactory. get() resolves the
 * context provider and calls the module through a proxy that rejects null. Each call makes a new
 * ExceptionFactory, since nothing is cached here.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.melvetix.exception.ExceptionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExceptionFactoryFactory implements Factory<ExceptionFactory> {
  private final AppModule module;

  /**
   * The sole input; it is resolved afresh on every get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideExceptionFactoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExceptionFactory get() {
    return provideInstance(module, contextProvider);
  }

  public static ExceptionFactory provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideExceptionFactory(module, contextProvider.get());
  }

  /**
   * Only stores the module and provider; no ExceptionFactory is built until get() is called.
   */
  public static AppModule_ProvideExceptionFactoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideExceptionFactoryFactory(module, contextProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the message.
   */
  public static ExceptionFactory proxyProvideExceptionFactory(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideExceptionFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
