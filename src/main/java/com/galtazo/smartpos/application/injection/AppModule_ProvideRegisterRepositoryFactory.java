/*
 * Builds a RegisterRepository from AppModule.provideRegisterRepository, using a Context and an
 * HttpRegisterInterceptor. get() delegates to provideInstance, which resolves the Context first
 * and the interceptor second, then calls the proxy. The proxy rejects a null repository. The
 * interceptor parameter is typed HttpRegisterInterceptor, so it uses the same type that
 * AppModule_ProvideHttpRegisterInterceptorFactory supplies.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpRegisterInterceptor;
import com.galtazo.model.repository.RegisterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRegisterRepositoryFactory implements Factory<RegisterRepository>
{
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  /**
   * Pulled fresh on every get(); if it comes from the register-interceptor factory, each
   * repository also gets a newly built interceptor from that factory's module call.
   */
  private final Provider<HttpRegisterInterceptor> interceptorProvider;

  public AppModule_ProvideRegisterRepositoryFactory(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpRegisterInterceptor> interceptorProvider)
  {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public RegisterRepository get() {
    return provideInstance(appModule, contextProvider, interceptorProvider);
  }

  public static RegisterRepository provideInstance(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpRegisterInterceptor> interceptorProvider)
  {
    // Left-to-right evaluation means a failing Context provider stops the call before the
    // interceptor is requested.
    return proxyProvideRegisterRepository(appModule, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideRegisterRepositoryFactory create(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpRegisterInterceptor> interceptorProvider)
  {
    return new AppModule_ProvideRegisterRepositoryFactory(appModule, contextProvider, interceptorProvider);
  }

  public static RegisterRepository proxyProvideRegisterRepository(AppModule instance, Context context, HttpRegisterInterceptor interceptor) {
    // A null from the module surfaces as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
            instance.provideRegisterRepository(context, interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
