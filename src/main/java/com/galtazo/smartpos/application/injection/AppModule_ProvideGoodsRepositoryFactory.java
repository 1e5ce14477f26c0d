/*
 * Creates GoodsRepository objects from AppModule.provideGoodsRepository. Each get() resolves the
 * context and an okhttp Interceptor, which is the binding made by provideHttpInterceptor. Both
 * values then pass through a null-checking proxy into the module. For example, get() obtains the
 * application context and a new HttpInterceptor, and returns an HttpRepository built with
 * base_url. No result is cached.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.repository.GoodsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AppModule_ProvideGoodsRepositoryFactory implements Factory<GoodsRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Typed to the plain okhttp Interceptor, so it draws on the module's Interceptor binding rather
   * than on any HttpInterceptor-typed binding.
   */
  private final Provider<Interceptor> interceptorProvider;

  public AppModule_ProvideGoodsRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public GoodsRepository get() {
    return provideInstance(module, contextProvider, interceptorProvider);
  }

  /**
   * Both providers are resolved in parameter order, context first, and only then is the module
   * method run.
   */
  public static GoodsRepository provideInstance(AppModule module,
      Provider<Context> contextProvider, Provider<Interceptor> interceptorProvider) {
    return proxyProvideGoodsRepository(module, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideGoodsRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Interceptor> interceptorProvider) {
    return new AppModule_ProvideGoodsRepositoryFactory(module, contextProvider, interceptorProvider);
  }

  /**
   * Throws NullPointerException with the message if the module returns null.
   */
  public static GoodsRepository proxyProvideGoodsRepository(AppModule instance, Context context,
      Interceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideGoodsRepository(context, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
