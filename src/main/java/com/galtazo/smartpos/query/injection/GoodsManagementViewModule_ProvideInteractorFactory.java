/*
 * A Dagger factory that yields a GoodsManagementInteractor from a GoodsManagementViewModule. get()
 * and provideInstance both funnel into proxyProvideInteractor, which calls the module and rejects
 * a null result.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.interactor.GoodsManagementInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsManagementViewModule_ProvideInteractorFactory implements Factory<GoodsManagementInteractor> {
  private final GoodsManagementViewModule module;

  public GoodsManagementViewModule_ProvideInteractorFactory(GoodsManagementViewModule module) {
    this.module = module;
  }

  @Override
  public GoodsManagementInteractor get() {  
    return provideInstance(module);
  }

  public static GoodsManagementInteractor provideInstance(GoodsManagementViewModule module) {
    return proxyProvideInteractor(module);
  }

  public static GoodsManagementViewModule_ProvideInteractorFactory create(GoodsManagementViewModule module) {
    return new GoodsManagementViewModule_ProvideInteractorFactory(module);
  }

  /** Proxies {@link GoodsManagementViewModule#provideInteractor()}. */
  public static GoodsManagementInteractor proxyProvideInteractor(GoodsManagementViewModule instance) {
    // Since provideInteractor constructs a new object each time, every call here returns a
    // distinct interactor. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
