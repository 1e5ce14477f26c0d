/*
 * Creates the goods management interactor for Dagger without dependencies. create always returns
 * the one shared factory in INSTANCE, while get, provideInstance and
 * newGoodsManagementInteractorImpl each construct a new interactor on every call.
 */
package com.galtazo.smartpos.query.interactor.impl;

import dagger.internal.Factory;

public final class GoodsManagementInteractorImpl_Factory implements Factory<GoodsManagementInteractorImpl> {
  private static final GoodsManagementInteractorImpl_Factory INSTANCE = new GoodsManagementInteractorImpl_Factory();

  @Override
  public GoodsManagementInteractorImpl get() {
    return provideInstance();
  }

  public static GoodsManagementInteractorImpl provideInstance() {
    return new GoodsManagementInteractorImpl();
  }

  public static GoodsManagementInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static GoodsManagementInteractorImpl newGoodsManagementInteractorImpl() {
    return new GoodsManagementInteractorImpl();
  }
}
