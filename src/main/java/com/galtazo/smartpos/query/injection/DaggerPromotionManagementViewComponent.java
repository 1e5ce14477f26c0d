/*
 * Assembles the Dagger component that injects a PromotionManagementFragment. The Builder requires
 * a PromotionManagementViewModule and an AppComponent; build() throws IllegalStateException if
 * either was never set, and each setter throws at once on null. Only the module is kept by the
 * component. On each inject, a presenter is built from five values drawn from the module (view,
 * interactor, view model and promotion list) and assigned to the fragment. Nothing is cached
 * between inject calls.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.query.presenter.PromotionManagementPresenter;
import com.galtazo.smartpos.query.view.impl.PromotionManagementFragment;
import com.galtazo.smartpos.query.view.impl.PromotionManagementFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPromotionManagementViewComponent implements PromotionManagementViewComponent {
  private PromotionManagementViewModule promotionManagementViewModule;

  private DaggerPromotionManagementViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PromotionManagementPresenter getPromotionManagementPresenter() {
    // Each input comes from its own proxy, evaluated left to right, and each proxy throws if the
    // module returns null. A null view model therefore stops injection before the presenter
    // exists.
    return PromotionManagementViewModule_ProvidePresenterFactory.proxyProvidePresenter(promotionManagementViewModule, PromotionManagementViewModule_ProvideViewFactory.proxyProvideView(promotionManagementViewModule), PromotionManagementViewModule_ProvideInteractorFactory.proxyProvideInteractor(promotionManagementViewModule), PromotionManagementViewModule_ProvideViewModelFactory.proxyProvideViewModel(promotionManagementViewModule), PromotionManagementViewModule_ProvidePromotionListFactory.proxyProvidePromotionList(promotionManagementViewModule));
  }

  private void initialize(final Builder builder) {
    // The AppComponent stays with the Builder; the presenter path reads only this module.
    this.promotionManagementViewModule = builder.promotionManagementViewModule;
  }

  @Override
  public void inject(PromotionManagementFragment promotionManagementFragment) {
    injectPromotionManagementFragment(promotionManagementFragment);
  }

  private PromotionManagementFragment injectPromotionManagementFragment(
      PromotionManagementFragment instance) {
    // The presenter built here is the only member this component sets on the fragment.
    PromotionManagementFragment_MembersInjector.injectMPresenter(instance, getPromotionManagementPresenter());
    return instance;
  }

  public static final class Builder {
    private PromotionManagementViewModule promotionManagementViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validation runs module first, then AppComponent, so with neither set the exception names the
     * module.
     */
    public PromotionManagementViewComponent build() {
      if (promotionManagementViewModule == null) {
        throw new IllegalStateException(PromotionManagementViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPromotionManagementViewComponent(this);
    }

    public Builder promotionManagementViewModule(PromotionManagementViewModule promotionManagementViewModule) {
      // Null is rejected here via Preconditions, rather than left for build() to report as "must
      // be set".
      this.promotionManagementViewModule = Preconditions.checkNotNull(promotionManagementViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
