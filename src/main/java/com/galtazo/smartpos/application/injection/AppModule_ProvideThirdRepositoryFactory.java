/*
 * Gives out a ThirdRepository by passing a Context and an HttpInterceptor to
 * AppModule.provideThirdRepository. get() resolves the Context and then the interceptor from their
 * providers, calls the module, and returns the result only if it is non-null. Nothing beyond the
 * module and the two providers is stored.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.repository.ThirdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThirdRepositoryFactory implements Factory<ThirdRepository>
{
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  /**
   * Same HttpInterceptor type as the shop, sync, member and login repository factories use, so all
   * of them draw from one binding.
   */
  private final Provider<HttpInterceptor> interceptorProvider;

  public AppModule_ProvideThirdRepositoryFactory(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ThirdRepository get() {
    return provideInstance(appModule, contextProvider, interceptorProvider);
  }

  public static ThirdRepository provideInstance(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    // Arguments run left to right: Context first, then interceptor, then the null-checked module
    // call.
    return proxyProvideThirdRepository(appModule, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideThirdRepositoryFactory create(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<HttpInterceptor> interceptorProvider)
  {
    return new AppModule_ProvideThirdRepositoryFactory(appModule, contextProvider, interceptorProvider);
  }

  /**
   * Takes already resolved values; a null from provideThirdRepository becomes a
   * NullPointerException.
   */
  public static ThirdRepository proxyProvideThirdRepository(AppModule instance, Context context, HttpInterceptor httpInterceptor) {
    return Preconditions.checkNotNull(
            instance.provideThirdRepository(context, httpInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
