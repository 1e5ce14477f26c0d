/*
 * Builds CashierRepository objects from AppModule.provideCashierRepository. Each get() resolves
 * the context and HttpInterceptor providers at that moment, then passes both values to the module
 * through the null-checking proxy. The factory keeps only the module and the two providers and
 * caches no result, so reuse of a single repository depends on whatever wraps the factory.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.repository.CashierRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCashierRepositoryFactory implements Factory<CashierRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on every get(), so the interceptor given to the module is whatever this provider
   * yields at call time.
   */
  private final Provider<HttpInterceptor> interceptorProvider;

  public AppModule_ProvideCashierRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<HttpInterceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public CashierRepository get() {
    return provideInstance(module, contextProvider, interceptorProvider);
  }

  /**
   * Provider order matters: the context comes first and the interceptor second, matching
   * provideCashierRepository's parameters.
   */
  public static CashierRepository provideInstance(AppModule module,
      Provider<Context> contextProvider, Provider<HttpInterceptor> interceptorProvider) {
    return proxyProvideCashierRepository(module, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideCashierRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<HttpInterceptor> interceptorProvider) {
    return new AppModule_ProvideCashierRepositoryFactory(module, contextProvider, interceptorProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of flowing on into
   * the graph.
   */
  public static CashierRepository proxyProvideCashierRepository(AppModule instance, Context context,
      HttpInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideCashierRepository(context, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
