/*
 * Supplies a ShopRepository by calling AppModule.provideShopRepository with a Context and an
 * HttpInterceptor. Both values come from providers stored at construction and are fetched again on
 * every get(). The module's result passes through a null check, so callers never receive null from
 * this factory.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.repository.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShopRepositoryFactory implements Factory<ShopRepository>
{
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  /**
   * Provider for the general HttpInterceptor type; its value is resolved after the Context on each
   * call.
   */
  private final Provider<HttpInterceptor> interceptorProvider;

  public AppModule_ProvideShopRepositoryFactory(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ShopRepository get() {
    return provideInstance(appModule, contextProvider, interceptorProvider);
  }

  public static ShopRepository provideInstance(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    // Fetches the two dependencies in argument order and passes them, with the module, to the
    // static proxy.
    return proxyProvideShopRepository(appModule, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideShopRepositoryFactory create(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    return new AppModule_ProvideShopRepositoryFactory(appModule, contextProvider, interceptorProvider);
  }

  /**
   * Usable directly with resolved values; a null from the module still throws a
   * NullPointerException.
   */
  public static ShopRepository proxyProvideShopRepository(AppModule instance, Context context, HttpInterceptor httpInterceptor) {
    return Preconditions.checkNotNull(
            instance.provideShopRepository(context, httpInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
