/*
 * Dagger factory for the module's providePresenter binding. get resolves the view, interactor and
 * purchase list from their providers and passes them to the static proxy. The proxy calls the
 * module and rejects a null result. DaggerPurchaseViewComponent skips the providers and calls the
 * proxy with directly built arguments.
 */
package com.galtazo.smartpos.purchase.injection;

import com.galtazo.smartpos.purchase.interactor.PurchaseInteractor;
import com.galtazo.smartpos.purchase.model.PurchaseModel;
import com.galtazo.smartpos.purchase.presenter.PurchasePresenter;
import com.galtazo.smartpos.purchase.view.PurchaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PurchaseViewModule_ProvidePresenterFactory implements Factory<PurchasePresenter> {
  private final PurchaseViewModule module;

  private final Provider<PurchaseView> viewProvider;

  private final Provider<PurchaseInteractor> interactorProvider;

  private final Provider<ArrayList<PurchaseModel>> goodsListProvider;

  public PurchaseViewModule_ProvidePresenterFactory(
      PurchaseViewModule module,
      Provider<PurchaseView> viewProvider,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<ArrayList<PurchaseModel>> goodsListProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.goodsListProvider = goodsListProvider;
  }

  @Override
  public PurchasePresenter get() {
    return provideInstance(module, viewProvider, interactorProvider, goodsListProvider);
  }

  public static PurchasePresenter provideInstance(
      PurchaseViewModule module,
      Provider<PurchaseView> viewProvider,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<ArrayList<PurchaseModel>> goodsListProvider) {
    // The providers are called in the order view, interactor, list, and each get() call here
    // yields one new presenter.
    return proxyProvidePresenter(
        module, viewProvider.get(), interactorProvider.get(), goodsListProvider.get());
  }

  public static PurchaseViewModule_ProvidePresenterFactory create(
      PurchaseViewModule module,
      Provider<PurchaseView> viewProvider,
      Provider<PurchaseInteractor> interactorProvider,
      Provider<ArrayList<PurchaseModel>> goodsListProvider) {
    return new PurchaseViewModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, goodsListProvider);
  }

  /**
   * Throws NullPointerException with the given message if providePresenter returns null.
   */
  public static PurchasePresenter proxyProvidePresenter(
      PurchaseViewModule instance,
      PurchaseView view,
      PurchaseInteractor interactor,
      ArrayList<PurchaseModel> goodsList) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, interactor, goodsList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
