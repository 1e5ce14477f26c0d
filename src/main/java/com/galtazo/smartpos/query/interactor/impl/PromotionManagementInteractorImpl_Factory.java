/*
 * Dagger factory for the promotion interactor. create always returns the shared INSTANCE, and each
 * get or provideInstance call constructs a new interactor. PromotionManagementViewModule does not
 * go through this factory, because its provideInteractor calls the constructor itself.
 */
package com.galtazo.smartpos.query.interactor.impl;

import dagger.internal.Factory;

public final class PromotionManagementInteractorImpl_Factory implements Factory<PromotionManagementInteractorImpl> {
  private static final PromotionManagementInteractorImpl_Factory INSTANCE = new PromotionManagementInteractorImpl_Factory();

  @Override
  public PromotionManagementInteractorImpl get() {
    return provideInstance();
  }

  public static PromotionManagementInteractorImpl provideInstance() {
    return new PromotionManagementInteractorImpl();
  }

  public static PromotionManagementInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static PromotionManagementInteractorImpl newPromotionManagementInteractorImpl() {
    return new PromotionManagementInteractorImpl();
  }
}
