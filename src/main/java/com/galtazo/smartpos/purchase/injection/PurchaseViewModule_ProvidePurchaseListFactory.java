/*
 * Dagger factory for the module's purchase list. Every path ends in proxyProvidePurchaseList,
 * which returns the module's stored list and throws NullPointerException if that list is null.
 */
package com.galtazo.smartpos.purchase.injection;

import com.galtazo.smartpos.purchase.model.PurchaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PurchaseViewModule_ProvidePurchaseListFactory implements Factory<ArrayList<PurchaseModel>> {
  private final PurchaseViewModule module;

  public PurchaseViewModule_ProvidePurchaseListFactory(PurchaseViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<PurchaseModel> get() {
    return provideInstance(module);
  }

  public static ArrayList<PurchaseModel> provideInstance(PurchaseViewModule module) {
    return proxyProvidePurchaseList(module);
  }

  public static PurchaseViewModule_ProvidePurchaseListFactory create(PurchaseViewModule module) {
    return new PurchaseViewModule_ProvidePurchaseListFactory(module);
  }

  /**
   * Returns the module's own list each time, not a copy.
   */
  public static ArrayList<PurchaseModel> proxyProvidePurchaseList(PurchaseViewModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
