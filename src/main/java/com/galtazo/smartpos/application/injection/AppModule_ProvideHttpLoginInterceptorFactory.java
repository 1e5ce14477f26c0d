/*
 * Supplies a HttpLoginInterceptor to the Dagger graph by asking AppModule for one built from a
 * Context. get() takes the Context from its Provider and passes it, along with the module, to the
 * static helper. The helper calls provideHttpLoginInterceptor and rejects a null result.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpLoginInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpLoginInterceptorFactory implements Factory<HttpLoginInterceptor>
{
  private final AppModule appModule;

  /**
   * Queried again on every get(), so the interceptor is built from whatever Context this Provider
   * returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideHttpLoginInterceptorFactory(
      AppModule appModule, Provider<Context> contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpLoginInterceptor get() {
    return provideInstance(appModule, contextProvider);
  }

  public static HttpLoginInterceptor provideInstance(
      AppModule appModule, Provider<Context> contextProvider) {
    return proxyProvideHttpLoginInterceptor(appModule, contextProvider.get());
  }

  public static AppModule_ProvideHttpLoginInterceptorFactory create(
      AppModule appModule, Provider<Context> contextProvider) {
    return new AppModule_ProvideHttpLoginInterceptorFactory(appModule, contextProvider);
  }

  public static HttpLoginInterceptor proxyProvideHttpLoginInterceptor(AppModule instance, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null; otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(
            instance.provideHttpLoginInterceptor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
