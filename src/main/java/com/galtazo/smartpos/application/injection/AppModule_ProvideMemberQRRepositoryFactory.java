/*
 * Builds a MemberQRRepository through AppModule.provideMemberQRRepository, which takes a Context
 * and an HttpGetPictureInterceptor. get() forwards to provideInstance, which draws one value from
 * each Provider and calls the proxy method. The proxy null-checks the module's answer. The
 * interceptor slot is typed HttpGetPictureInterceptor, so the wiring must supply a Provider of
 * exactly that type.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpGetPictureInterceptor;
import com.galtazo.model.repository.MemberQRRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMemberQRRepositoryFactory implements Factory<MemberQRRepository>
{
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  /**
   * Source of the picture interceptor; a fresh value is pulled on each get(), so any reuse of one
   * instance depends on this Provider, not on this class.
   */
  private final Provider<HttpGetPictureInterceptor> interceptorProvider;

  public AppModule_ProvideMemberQRRepositoryFactory(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpGetPictureInterceptor> interceptorProvider)
  {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public MemberQRRepository get() {
    return provideInstance(appModule, contextProvider, interceptorProvider);
  }

  public static MemberQRRepository provideInstance(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpGetPictureInterceptor> interceptorProvider)
  {
    // Resolves the Context before the interceptor, because arguments are evaluated left to right,
    // then hands both to the module through the null-checking proxy.
    return proxyProvideMemberQRRepository(appModule, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideMemberQRRepositoryFactory create(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpGetPictureInterceptor> interceptorProvider)
  {
    return new AppModule_ProvideMemberQRRepositoryFactory(appModule, contextProvider, interceptorProvider);
  }

  public static MemberQRRepository proxyProvideMemberQRRepository(AppModule instance, Context context, HttpGetPictureInterceptor interceptor) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
            instance.provideMemberQRRepository(context, interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
