/*
 * Hands Dagger the view model captured by PromotionManagementViewModule. Each get call goes
 * through provideInstance to proxyProvideViewModel, which returns the module's stored instance
 * after a not-null check. Every call yields that same object, and a null stored in the module
 * surfaces as a NullPointerException here.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.model.PromotionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionManagementViewModule_ProvideViewModelFactory implements Factory<PromotionViewModel> {
  private final PromotionManagementViewModule module;

  public PromotionManagementViewModule_ProvideViewModelFactory(PromotionManagementViewModule module) {
    this.module = module;
  }

  @Override
  public PromotionViewModel get() {
    return provideInstance(module);
  }

  public static PromotionViewModel provideInstance(PromotionManagementViewModule module) {
    return proxyProvideViewModel(module);
  }

  public static PromotionManagementViewModule_ProvideViewModelFactory create(PromotionManagementViewModule module) {
    return new PromotionManagementViewModule_ProvideViewModelFactory(module);
  }

  public static PromotionViewModel proxyProvideViewModel(PromotionManagementViewModule instance) {
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
