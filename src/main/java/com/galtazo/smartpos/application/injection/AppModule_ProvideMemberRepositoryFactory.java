/*
 * Creates a MemberRepository by passing a Context and an HttpInterceptor to
 * AppModule.provideMemberRepository. Each get() resolves both dependencies from their providers
 * and calls the module again. The result is returned only if it is non-null; a null throws
 * instead. The factory keeps no other state than the module and the two providers.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.repository.MemberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMemberRepositoryFactory implements Factory<MemberRepository>
{
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  /**
   * Shares the HttpInterceptor type with the login, shop, sync and third repository factories, so
   * every one of them receives whatever the graph binds to that type.
   */
  private final Provider<HttpInterceptor> interceptorProvider;

  public AppModule_ProvideMemberRepositoryFactory(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public MemberRepository get() {
    return provideInstance(appModule, contextProvider, interceptorProvider);
  }

  public static MemberRepository provideInstance(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    // Calls contextProvider.get() and then interceptorProvider.get() on every call, so two get()
    // calls make two module calls with possibly different inputs.
    return proxyProvideMemberRepository(appModule, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideMemberRepositoryFactory create(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    return new AppModule_ProvideMemberRepositoryFactory(appModule, contextProvider, interceptorProvider);
  }

  /**
   * Entry point for already resolved values; it skips the providers but keeps the same non-null
   * rule on the module's result.
   */
  public static MemberRepository proxyProvideMemberRepository(AppModule instance, Context context, HttpInterceptor httpInterceptor) {
    return Preconditions.checkNotNull(
            instance.provideMemberRepository(context, httpInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
