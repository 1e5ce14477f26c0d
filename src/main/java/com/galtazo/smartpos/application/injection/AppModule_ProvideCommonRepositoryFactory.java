/*
 * Turns AppModule.provideCommonRepository into a Factory for CommonRepository. On get(), the
 * context and HttpInterceptor providers are resolved and passed in that order to the module. The
 * proxy then refuses a null return. No instance is kept, so calling get() twice calls the module
 * method twice unless the factory sits behind a caching provider.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.repository.CommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommonRepositoryFactory implements Factory<CommonRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the HttpInterceptor source; the module receives the resolved object, not the provider.
   */
  private final Provider<HttpInterceptor> interceptorProvider;

  public AppModule_ProvideCommonRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<HttpInterceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public CommonRepository get() {
    return provideInstance(module, contextProvider, interceptorProvider);
  }

  /**
   * Resolves both providers and delegates, so callers without a factory instance can still build a
   * repository.
   */
  public static CommonRepository provideInstance(AppModule module,
      Provider<Context> contextProvider, Provider<HttpInterceptor> interceptorProvider) {
    return proxyProvideCommonRepository(module, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideCommonRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<HttpInterceptor> interceptorProvider) {
    return new AppModule_ProvideCommonRepositoryFactory(module, contextProvider, interceptorProvider);
  }

  /**
   * Guards the module's return value, throwing NullPointerException with the message when it is
   * null.
   */
  public static CommonRepository proxyProvideCommonRepository(AppModule instance, Context context,
      HttpInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideCommonRepository(context, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
