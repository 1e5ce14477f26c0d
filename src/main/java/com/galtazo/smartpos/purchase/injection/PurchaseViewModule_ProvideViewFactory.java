/*
 * Dagger factory for the module's PurchaseView. Each path returns the view given to the module's
 * constructor and throws NullPointerException if that view is null.
 */
package com.galtazo.smartpos.purchase.injection;

import com.galtazo.smartpos.purchase.view.PurchaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseViewModule_ProvideViewFactory implements Factory<PurchaseView> {
  private final PurchaseViewModule module;

  public PurchaseViewModule_ProvideViewFactory(PurchaseViewModule module) {
    this.module = module;
  }

  @Override
  public PurchaseView get() {
    return provideInstance(module);
  }

  public static PurchaseView provideInstance(PurchaseViewModule module) {
    return proxyProvideView(module);
  }

  public static PurchaseViewModule_ProvideViewFactory create(PurchaseViewModule module) {
    return new PurchaseViewModule_ProvideViewFactory(module);
  }

  /**
   * Returns the same view instance on every call.
   */
  public static PurchaseView proxyProvideView(PurchaseViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
