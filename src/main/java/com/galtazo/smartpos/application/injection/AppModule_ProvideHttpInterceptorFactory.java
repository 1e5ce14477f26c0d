/*
 * Wraps AppModule.provideHttpInterceptor as a Factory for okhttp's Interceptor type. get()
 * resolves the context provider and calls the module through a proxy that rejects a null result.
 * The factory caches nothing, so each get() creates a new HttpInterceptor.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AppModule_ProvideHttpInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  /**
   * The sole dependency; it is resolved again on each get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideHttpInterceptorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Static entry point that needs only the module and the context provider.
   */
  public static Interceptor provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideHttpInterceptor(module, contextProvider.get());
  }

  public static AppModule_ProvideHttpInterceptorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideHttpInterceptorFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message when the module returns null.
   */
  public static Interceptor proxyProvideHttpInterceptor(AppModule instance, Context mContext) {
    return Preconditions.checkNotNull(instance.provideHttpInterceptor(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
