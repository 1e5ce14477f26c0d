/*
 * Builds BatchCreateGoodsPresenterImpl instances for Dagger from a view provider and an interactor
 * provider. get() and provideInstance() ask both providers for values on every call, so each
 * request yields a fresh presenter. create() wraps the providers in a factory, and
 * newBatchCreateGoodsPresenterImpl() builds one from instances the caller already has.
 */
package com.galtazo.smartpos.query.presenter.impl;

import com.galtazo.smartpos.query.interactor.BatchCreateGoodsInteractor;
import com.galtazo.smartpos.query.view.BatchCreateGoodsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchCreateGoodsPresenterImpl_Factory
        implements Factory<BatchCreateGoodsPresenterImpl> {
  private final Provider<BatchCreateGoodsView> viewProvider;
  private final Provider<BatchCreateGoodsInteractor> interactorProvider;

  public BatchCreateGoodsPresenterImpl_Factory(Provider<BatchCreateGoodsView> viewProvider,
      Provider<BatchCreateGoodsInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BatchCreateGoodsPresenterImpl get() {
    // Delegates to the static builder so that the instance path and the static path construct the
    // presenter the same way.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static BatchCreateGoodsPresenterImpl provideInstance(
      Provider<BatchCreateGoodsView> viewProvider,
      Provider<BatchCreateGoodsInteractor> interactorProvider) {
    // Java evaluates arguments left to right, so the view provider is asked before the interactor
    // provider, in the constructor's parameter order.
    return new BatchCreateGoodsPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static BatchCreateGoodsPresenterImpl_Factory create(
      Provider<BatchCreateGoodsView> viewProvider,
      Provider<BatchCreateGoodsInteractor> interactorProvider) {
    return new BatchCreateGoodsPresenterImpl_Factory(viewProvider, interactorProvider);
  }

  public static BatchCreateGoodsPresenterImpl newBatchCreateGoodsPresenterImpl(
      BatchCreateGoodsView view, BatchCreateGoodsInteractor interactor) {
    return new BatchCreateGoodsPresenterImpl(view, interactor);
  }
}
