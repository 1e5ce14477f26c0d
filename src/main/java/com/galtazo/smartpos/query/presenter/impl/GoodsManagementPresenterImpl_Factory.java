/*
 * Dagger factory that builds GoodsManagementPresenterImpl from two providers. get delegates to
 * provideInstance, which calls each provider once per request, so every get returns a new
 * presenter. create wraps a pair of providers in a factory, and newGoodsManagementPresenterImpl
 * builds a presenter directly from ready instances without going through any provider.
 */
package com.galtazo.smartpos.query.presenter.impl;

import com.galtazo.smartpos.query.interactor.GoodsManagementInteractor;
import com.galtazo.smartpos.query.view.GoodsManagementView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsManagementPresenterImpl_Factory implements Factory<GoodsManagementPresenterImpl> {
  private final Provider<GoodsManagementView> viewProvider;

  private final Provider<GoodsManagementInteractor> interactorProvider;

  public GoodsManagementPresenterImpl_Factory(
      Provider<GoodsManagementView> viewProvider,
      Provider<GoodsManagementInteractor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GoodsManagementPresenterImpl get() {  
    return provideInstance(viewProvider, interactorProvider);
  }

  public static GoodsManagementPresenterImpl provideInstance(
      Provider<GoodsManagementView> viewProvider,
      Provider<GoodsManagementInteractor> interactorProvider) {  
    // The view provider is called before the interactor provider, following the argument order of
    // the constructor.
    return new GoodsManagementPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static GoodsManagementPresenterImpl_Factory create(
      Provider<GoodsManagementView> viewProvider,
      Provider<GoodsManagementInteractor> interactorProvider) {  
    return new GoodsManagementPresenterImpl_Factory(viewProvider, interactorProvider);
  }

  public static GoodsManagementPresenterImpl newGoodsManagementPresenterImpl(
      GoodsManagementView view, GoodsManagementInteractor interactor) {  
    return new GoodsManagementPresenterImpl(view, interactor);
  }
}
