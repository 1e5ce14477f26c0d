/*
 * Creates the batch goods interactor for Dagger without dependencies. create always returns the
 * one shared factory held in INSTANCE, while get, provideInstance and
 * newBatchCreateGoodsInteractorImpl each construct a new interactor on every call.
 */
package com.galtazo.smartpos.query.interactor.impl;

import dagger.internal.Factory;

public final class BatchCreateGoodsInteractorImpl_Factory implements Factory<BatchCreateGoodsInteractorImpl> {
  private static final BatchCreateGoodsInteractorImpl_Factory INSTANCE = new BatchCreateGoodsInteractorImpl_Factory();

  @Override
  public BatchCreateGoodsInteractorImpl get() {
    return provideInstance();
  }

  public static BatchCreateGoodsInteractorImpl provideInstance() {
    return new BatchCreateGoodsInteractorImpl();
  }

  public static BatchCreateGoodsInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static BatchCreateGoodsInteractorImpl newBatchCreateGoodsInteractorImpl() {
    return new BatchCreateGoodsInteractorImpl();
  }
}
