/*
 * Produces a SyncRepository by handing a Context and an HttpInterceptor to
 * AppModule.provideSyncRepository. get() pulls both values from their providers on each call, with
 * no caching here, and returns the module's result after a non-null check. The module and
 * providers are set once, in the constructor or in create.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.repository.SyncRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSyncRepositoryFactory implements Factory<SyncRepository>
{
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  /**
   * Resolved after contextProvider on every get(), since provideInstance lists it second.
   */
  private final Provider<HttpInterceptor> interceptorProvider;

  public AppModule_ProvideSyncRepositoryFactory(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public SyncRepository get() {
    return provideInstance(appModule, contextProvider, interceptorProvider);
  }

  public static SyncRepository provideInstance(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    // Each call reaches the module again, so two get() calls can return two different repositories
    // unless the module itself reuses one.
    return proxyProvideSyncRepository(appModule, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideSyncRepositoryFactory create(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    return new AppModule_ProvideSyncRepositoryFactory(appModule, contextProvider, interceptorProvider);
  }

  public static SyncRepository proxyProvideSyncRepository(AppModule instance, Context context, HttpInterceptor httpInterceptor) {
    // Rejects a null module result by throwing a NullPointerException with the message below.
    return Preconditions.checkNotNull(
            instance.provideSyncRepository(context, httpInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
