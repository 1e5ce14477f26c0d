/*
 * Wraps AppModule.provideHttpGetPictureInterceptor as a Factory for HttpGetPictureInterceptor.
 * get() resolves the context provider and passes the context to the module. A proxy then checks
 * the result for null. Every get() creates a new interceptor, because no instance is held here.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpGetPictureInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpGetPictureInterceptorFactory implements Factory<HttpGetPictureInterceptor> {
  private final AppModule module;

  /**
   * The only input; it is resolved on each get() and handed straight to the module.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideHttpGetPictureInterceptorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpGetPictureInterceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static HttpGetPictureInterceptor provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideHttpGetPictureInterceptor(module, contextProvider.get());
  }

  /**
   * Stores its arguments; nothing is built until get().
   */
  public static AppModule_ProvideHttpGetPictureInterceptorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideHttpGetPictureInterceptorFactory(module, contextProvider);
  }

  /**
   * Forwards the context unchanged and throws NullPointerException with the message if the module
   * returns null.
   */
  public static HttpGetPictureInterceptor proxyProvideHttpGetPictureInterceptor(AppModule instance,
      Context mContext) {
    return Preconditions.checkNotNull(instance.provideHttpGetPictureInterceptor(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
