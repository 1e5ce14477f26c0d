/*
 * Builds GetTokenRepository objects via AppModule.provideGetTokenRepository. Each get() resolves a
 * context and an HttpLoginInterceptor, so token requests are wired with the login interceptor.
 * Both values then go to the module through a proxy that throws on a null result. The factory
 * keeps only the module and the two providers and holds no repository between calls.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpLoginInterceptor;
import com.galtazo.model.repository.GetTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGetTokenRepositoryFactory implements Factory<GetTokenRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Typed to HttpLoginInterceptor; that type is what routes token calls through the login
   * interceptor.
   */
  private final Provider<HttpLoginInterceptor> interceptorProvider;

  public AppModule_ProvideGetTokenRepositoryFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoginInterceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public GetTokenRepository get() {
    return provideInstance(module, contextProvider, interceptorProvider);
  }

  /**
   * Resolves the context first and the login interceptor second, the order
   * provideGetTokenRepository expects.
   */
  public static GetTokenRepository provideInstance(AppModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoginInterceptor> interceptorProvider) {
    return proxyProvideGetTokenRepository(module, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideGetTokenRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoginInterceptor> interceptorProvider) {
    return new AppModule_ProvideGetTokenRepositoryFactory(module, contextProvider, interceptorProvider);
  }

  /**
   * Throws NullPointerException with the message when the module returns null.
   */
  public static GetTokenRepository proxyProvideGetTokenRepository(AppModule instance, Context context,
      HttpLoginInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideGetTokenRepository(context, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
