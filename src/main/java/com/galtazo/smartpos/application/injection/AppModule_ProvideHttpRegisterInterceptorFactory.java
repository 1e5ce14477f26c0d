/*
 * Hands out HttpRegisterInterceptor instances by delegating to
 * AppModule.provideHttpRegisterInterceptor with a Context drawn from a Provider. The constructor,
 * or create, binds the module and provider once. Every later get() runs the whole chain again, so
 * nothing in this class caches the interceptor.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpRegisterInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpRegisterInterceptorFactory implements Factory<HttpRegisterInterceptor>
{
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideHttpRegisterInterceptorFactory(
      AppModule appModule, Provider<Context> contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpRegisterInterceptor get() {
    return provideInstance(appModule, contextProvider);
  }

  public static HttpRegisterInterceptor provideInstance(
      AppModule appModule, Provider<Context> contextProvider) {
    return proxyProvideHttpRegisterInterceptor(appModule, contextProvider.get());
  }

  /**
   * Static counterpart of the constructor; both store the two arguments as given, without checking
   * them for null.
   */
  public static AppModule_ProvideHttpRegisterInterceptorFactory create(
      AppModule appModule, Provider<Context> contextProvider) {
    return new AppModule_ProvideHttpRegisterInterceptorFactory(appModule, contextProvider);
  }

  /**
   * Can be called without a Provider when a Context is already at hand; a null from the module
   * method ends in a NullPointerException carrying the message below.
   */
  public static HttpRegisterInterceptor proxyProvideHttpRegisterInterceptor(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
            instance.provideHttpRegisterInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
