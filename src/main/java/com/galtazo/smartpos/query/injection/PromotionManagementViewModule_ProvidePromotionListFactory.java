/*
 * Exposes the module's stored promotion list to Dagger. get, provideInstance and
 * proxyProvidePromotionList form a single chain that ends in the module's providePromotionList.
 * Every call returns the same list reference. A list passed to the module as null fails here with
 * a NullPointerException instead of being injected.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.db.entity.Promotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PromotionManagementViewModule_ProvidePromotionListFactory implements Factory<ArrayList<Promotion>> {
  private final PromotionManagementViewModule module;

  public PromotionManagementViewModule_ProvidePromotionListFactory(PromotionManagementViewModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Promotion> get() {
    return provideInstance(module);
  }

  public static ArrayList<Promotion> provideInstance(PromotionManagementViewModule module) {
    return proxyProvidePromotionList(module);
  }

  public static PromotionManagementViewModule_ProvidePromotionListFactory create(PromotionManagementViewModule module) {
    return new PromotionManagementViewModule_ProvidePromotionListFactory(module);
  }

  public static ArrayList<Promotion> proxyProvidePromotionList(PromotionManagementViewModule instance) {
    return Preconditions.checkNotNull(instance.providePromotionList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
