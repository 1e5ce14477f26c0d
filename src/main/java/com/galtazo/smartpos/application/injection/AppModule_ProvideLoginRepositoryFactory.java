/*
 * Produces a LoginRepository from AppModule, passing its provideLoginRepository method a Context
 * and a general HttpInterceptor. Each get() resolves both providers, the Context first and the
 * interceptor second, then null-checks the result before returning it. The factory holds only the
 * module and the two providers, all fixed at construction.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository>
{
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  /**
   * Typed to the general HttpInterceptor, so the repository receives whatever the graph binds to
   * that type.
   */
  private final Provider<HttpInterceptor> interceptorProvider;

  public AppModule_ProvideLoginRepositoryFactory(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public LoginRepository get() {
    return provideInstance(appModule, contextProvider, interceptorProvider);
  }

  public static LoginRepository provideInstance(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    // Java evaluates arguments left to right, so contextProvider.get() runs before
    // interceptorProvider.get(); if either Provider throws, the module method is never reached.
    return proxyProvideLoginRepository(appModule, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideLoginRepositoryFactory create(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    return new AppModule_ProvideLoginRepositoryFactory(appModule, contextProvider, interceptorProvider);
  }

  public static LoginRepository proxyProvideLoginRepository(AppModule instance, Context context, HttpInterceptor httpInterceptor) {
    // A null repository from the module becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
            instance.provideLoginRepository(context, httpInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
