/*
 * Creates DownLoadRepository objects through AppModule.provideDownLoadRepository. Each get()
 * resolves the context and the HttpDownLoadInterceptor providers and hands both to the module by
 * way of a null-checking proxy. For example, a get() call obtains the application context, obtains
 * a download interceptor and returns a new HttpRepository built with the base_url string and that
 * interceptor. The factory stores no result.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpDownLoadInterceptor;
import com.galtazo.model.repository.DownLoadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownLoadRepositoryFactory implements Factory<DownLoadRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Typed to HttpDownLoadInterceptor, so this repository receives the download interceptor rather
   * than the general one.
   */
  private final Provider<HttpDownLoadInterceptor> interceptorProvider;

  public AppModule_ProvideDownLoadRepositoryFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<HttpDownLoadInterceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public DownLoadRepository get() {
    return provideInstance(module, contextProvider, interceptorProvider);
  }

  /**
   * Resolves the context before the interceptor, matching the module method's parameter order.
   */
  public static DownLoadRepository provideInstance(AppModule module,
      Provider<Context> contextProvider,
      Provider<HttpDownLoadInterceptor> interceptorProvider) {
    return proxyProvideDownLoadRepository(module, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideDownLoadRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<HttpDownLoadInterceptor> interceptorProvider) {
    return new AppModule_ProvideDownLoadRepositoryFactory(module, contextProvider, interceptorProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static DownLoadRepository proxyProvideDownLoadRepository(AppModule instance,
      Context context, HttpDownLoadInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideDownLoadRepository(context, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
