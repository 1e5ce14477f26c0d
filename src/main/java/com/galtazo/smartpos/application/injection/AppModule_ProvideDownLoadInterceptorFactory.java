/*
 * Wraps AppModule.provideHttpDownLoadInterceptor as a Factory for HttpDownLoadInterceptor. get()
 * resolves the context provider and passes the result to the module through a null-checking proxy.
 * Each call builds a new interceptor because nothing is stored here.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpDownLoadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownLoadInterceptorFactory implements Factory<HttpDownLoadInterceptor> {
  private final AppModule module;

  /**
   * The only dependency; it is resolved afresh on each get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDownLoadInterceptorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpDownLoadInterceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static HttpDownLoadInterceptor provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideDownLoadInterceptor(module, contextProvider.get());
  }

  /**
   * Only stores its arguments; the module method first runs on the first get().
   */
  public static AppModule_ProvideDownLoadInterceptorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDownLoadInterceptorFactory(module, contextProvider);
  }

  /**
   * The parameter keeps the module's own name, mContext; it is forwarded unchanged, and a null
   * result raises NullPointerException.
   */
  public static HttpDownLoadInterceptor proxyProvideDownLoadInterceptor(AppModule instance,
      Context mContext) {
    return Preconditions.checkNotNull(instance.provideHttpDownLoadInterceptor(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
