/*
 * Builds the promotion management presenter for Dagger from the module plus four providers, for
 * the view, interactor, view model and promotion list. Each get call resolves all four providers
 * in that order, passes the results to the module's providePresenter, and checks that the returned
 * presenter is not null. The interactor provider and the presenter provider both create new
 * objects, so each call gives a new presenter with its own interactor. The view, view model and
 * list are the instances the module already holds.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.query.interactor.PromotionManagementInteractor;
import com.galtazo.smartpos.query.model.PromotionViewModel;
import com.galtazo.smartpos.query.presenter.PromotionManagementPresenter;
import com.galtazo.smartpos.query.view.PromotionManagementView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PromotionManagementViewModule_ProvidePresenterFactory implements Factory<PromotionManagementPresenter> {
  private final PromotionManagementViewModule module;

  private final Provider<PromotionManagementView> viewProvider;

  private final Provider<PromotionManagementInteractor> interactorProvider;

  private final Provider<PromotionViewModel> viewModelProvider;

  private final Provider<ArrayList<Promotion>> promotionListProvider;

  public PromotionManagementViewModule_ProvidePresenterFactory(PromotionManagementViewModule module,
      Provider<PromotionManagementView> viewProvider,
      Provider<PromotionManagementInteractor> interactorProvider,
      Provider<PromotionViewModel> viewModelProvider,
      Provider<ArrayList<Promotion>> promotionListProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
    this.promotionListProvider = promotionListProvider;
  }

  @Override
  public PromotionManagementPresenter get() {
    return provideInstance(module, viewProvider, interactorProvider, viewModelProvider, promotionListProvider);
  }

  public static PromotionManagementPresenter provideInstance(PromotionManagementViewModule module,
      Provider<PromotionManagementView> viewProvider,
      Provider<PromotionManagementInteractor> interactorProvider,
      Provider<PromotionViewModel> viewModelProvider,
      Provider<ArrayList<Promotion>> promotionListProvider) {
    // The providers are read here rather than in the constructor, so the dependencies are looked
    // up for each presenter request, not once when the factory is created.
    return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get(), viewModelProvider.get(), promotionListProvider.get());
  }

  /**
   * Unlike the no-argument factories, create returns a new factory on every call because it must
   * hold the given providers.
   */
  public static PromotionManagementViewModule_ProvidePresenterFactory create(PromotionManagementViewModule module,
      Provider<PromotionManagementView> viewProvider,
      Provider<PromotionManagementInteractor> interactorProvider,
      Provider<PromotionViewModel> viewModelProvider,
      Provider<ArrayList<Promotion>> promotionListProvider) {
    return new PromotionManagementViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, viewModelProvider, promotionListProvider);
  }

  public static PromotionManagementPresenter proxyProvidePresenter(PromotionManagementViewModule instance,
      PromotionManagementView view, PromotionManagementInteractor interactor,
      PromotionViewModel viewModel, ArrayList<Promotion> promotionList) {
    // A null from providePresenter becomes a NullPointerException with this message and never
    // reaches the injection site.
    return Preconditions.checkNotNull(instance.providePresenter(view, interactor, viewModel, promotionList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
