/*
 * Builds CreateGoodsPresenterImpl instances for Dagger from view, interactor and view-model
 * providers. get() and provideInstance() ask all three providers for values on every call, so each
 * request yields a fresh presenter. Whether that presenter shares its GoodsViewModel with other
 * objects depends on what the view-model provider returns. create() wraps the providers in a
 * factory, and newCreateGoodsPresenterImpl() builds a presenter from instances the caller already
 * has.
 */
package com.galtazo.smartpos.query.presenter.impl;

import com.galtazo.smartpos.query.interactor.CreateGoodsInteractor;
import com.galtazo.smartpos.query.model.GoodsViewModel;
import com.galtazo.smartpos.query.view.CreateGoodsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGoodsPresenterImpl_Factory implements Factory<CreateGoodsPresenterImpl> {
  private final Provider<CreateGoodsView> viewProvider;
  private final Provider<CreateGoodsInteractor> interactorProvider;
  private final Provider<GoodsViewModel> viewModelProvider;

  public CreateGoodsPresenterImpl_Factory(
      Provider<CreateGoodsView> viewProvider,
      Provider<CreateGoodsInteractor> interactorProvider,
      Provider<GoodsViewModel> viewModelProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CreateGoodsPresenterImpl get() {
    // Delegates to the static builder so that the instance path and the static path construct the
    // presenter the same way.
    return provideInstance(viewProvider, interactorProvider, viewModelProvider);
  }

  public static CreateGoodsPresenterImpl provideInstance(
      Provider<CreateGoodsView> viewProvider,
      Provider<CreateGoodsInteractor> interactorProvider,
      Provider<GoodsViewModel> viewModelProvider) {
    // Arguments are evaluated left to right, so the providers are asked in the constructor's
    // order: view, interactor, then view model. The constructor then passes the view's loading
    // transformer to the interactor.
    return new CreateGoodsPresenterImpl(
        viewProvider.get(), interactorProvider.get(), viewModelProvider.get());
  }

  public static CreateGoodsPresenterImpl_Factory create(
      Provider<CreateGoodsView> viewProvider,
      Provider<CreateGoodsInteractor> interactorProvider,
      Provider<GoodsViewModel> viewModelProvider) {
    // Only stores the providers; no presenter is built until get() is called.
    return new CreateGoodsPresenterImpl_Factory(viewProvider, interactorProvider, viewModelProvider);
  }

  public static CreateGoodsPresenterImpl newCreateGoodsPresenterImpl(
      CreateGoodsView view, CreateGoodsInteractor interactor, GoodsViewModel viewModel) {
    return new CreateGoodsPresenterImpl(view, interactor, viewModel);
  }
}
