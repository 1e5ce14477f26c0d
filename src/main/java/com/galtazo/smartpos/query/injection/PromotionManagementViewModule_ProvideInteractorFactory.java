/*
 * Lets Dagger obtain the promotion interactor from a PromotionManagementViewModule. get and
 * provideInstance both lead to proxyProvideInteractor, which calls the module's provideInteractor
 * and turns a null result into a NullPointerException with the given message. The module builds a
 * new instance each time, so every get call yields a fresh interactor.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.interactor.PromotionManagementInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionManagementViewModule_ProvideInteractorFactory implements Factory<PromotionManagementInteractor> {
  private final PromotionManagementViewModule module;

  public PromotionManagementViewModule_ProvideInteractorFactory(PromotionManagementViewModule module) {
    this.module = module;
  }

  @Override
  public PromotionManagementInteractor get() {
    return provideInstance(module);
  }

  public static PromotionManagementInteractor provideInstance(PromotionManagementViewModule module) {
    return proxyProvideInteractor(module);
  }

  public static PromotionManagementViewModule_ProvideInteractorFactory create(PromotionManagementViewModule module) {
    return new PromotionManagementViewModule_ProvideInteractorFactory(module);
  }

  public static PromotionManagementInteractor proxyProvideInteractor(PromotionManagementViewModule instance) {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
