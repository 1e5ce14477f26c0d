/*
 * Produces AdvertisementRepository objects by calling AppModule.provideAdvertisementRepository
 * with a context and an HttpInterceptor drawn from providers. get() passes the stored module and
 * providers to provideInstance. provideInstance resolves both providers and hands the values to
 * the proxy method, which checks the module's result for null. Nothing is cached here, so each
 * get() runs the module method again.
 */
package com.galtazo.smartpos.application.injection;

import android.content.Context;

import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.repository.AdvertisementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdvertisementRepositoryFactory implements Factory<AdvertisementRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the interceptor by its HttpInterceptor class; the resolved object becomes the module
   * method's second argument.
   */
  private final Provider<HttpInterceptor> interceptorProvider;

  public AppModule_ProvideAdvertisementRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<HttpInterceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public AdvertisementRepository get() {
    return provideInstance(module, contextProvider, interceptorProvider);
  }

  /**
   * Static, so a caller that already holds the providers can get an instance without building a
   * factory.
   */
  public static AdvertisementRepository provideInstance(AppModule module,
      Provider<Context> contextProvider, Provider<HttpInterceptor> interceptorProvider) {
    return proxyProvideAdvertisementRepository(module, contextProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideAdvertisementRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<HttpInterceptor> interceptorProvider) {
    return new AppModule_ProvideAdvertisementRepositoryFactory(module, contextProvider, interceptorProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * method returns null.
   */
  public static AdvertisementRepository proxyProvideAdvertisementRepository(AppModule instance,
      Context context, HttpInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideAdvertisementRepository(context, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
