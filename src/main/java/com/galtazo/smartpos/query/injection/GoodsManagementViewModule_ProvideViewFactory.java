/*
 * A Dagger factory that returns a GoodsManagementView by asking the module's provideView. Every
 * path ends in proxyProvideView, which throws on null.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.view.GoodsManagementView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsManagementViewModule_ProvideViewFactory implements Factory<GoodsManagementView> {
  private final GoodsManagementViewModule module;

  public GoodsManagementViewModule_ProvideViewFactory(GoodsManagementViewModule module) {
    this.module = module;
  }

  @Override
  public GoodsManagementView get() {  
    return provideInstance(module);
  }

  public static GoodsManagementView provideInstance(GoodsManagementViewModule module) {
    return proxyProvideView(module);
  }

  public static GoodsManagementViewModule_ProvideViewFactory create(GoodsManagementViewModule module) {
    return new GoodsManagementViewModule_ProvideViewFactory(module);
  }

  /** Proxies {@link GoodsManagementViewModule#provideView()}. */
  public static GoodsManagementView proxyProvideView(GoodsManagementViewModule instance) {
    // This yields the very view object the module was constructed with, on every call.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
