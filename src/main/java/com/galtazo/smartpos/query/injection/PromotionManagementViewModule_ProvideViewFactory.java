/*
 * Hands Dagger the view captured by PromotionManagementViewModule. Each get call goes through
 * provideInstance to proxyProvideView, which returns the module's stored view after a not-null
 * check. No new view is created: every call returns the instance given to the module constructor,
 * and a null there surfaces as a NullPointerException at this check.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.view.PromotionManagementView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionManagementViewModule_ProvideViewFactory implements Factory<PromotionManagementView> {
  private final PromotionManagementViewModule module;

  public PromotionManagementViewModule_ProvideViewFactory(PromotionManagementViewModule module) {
    this.module = module;
  }

  @Override
  public PromotionManagementView get() {
    return provideInstance(module);
  }

  public static PromotionManagementView provideInstance(PromotionManagementViewModule module) {
    return proxyProvideView(module);
  }

  public static PromotionManagementViewModule_ProvideViewFactory create(PromotionManagementViewModule module) {
    return new PromotionManagementViewModule_ProvideViewFactory(module);
  }

  public static PromotionManagementView proxyProvideView(PromotionManagementViewModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
