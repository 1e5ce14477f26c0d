/*
 * Implements PurchaseViewComponent by building the purchase screen's object graph by hand from a
 * PurchaseViewModule and an AppComponent. Builder.build requires both before it constructs the
 * component. Each inject call creates a new ThirdUseCase, GoodsUseCase, interactor and presenter,
 * and nothing is cached between calls. The app component supplies the executors and repositories,
 * and the module supplies the view, the purchase list and the interactor and presenter instances.
 */
package com.galtazo.smartpos.purchase.injection;

import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.purchase.interactor.PurchaseInteractor;
import com.galtazo.smartpos.purchase.presenter.PurchasePresenter;
import com.galtazo.smartpos.purchase.view.impl.PurchaseFragment;
import com.galtazo.smartpos.purchase.view.impl.PurchaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseViewComponent implements PurchaseViewComponent {
  private PurchaseViewModule purchaseViewModule;

  private AppComponent appComponent;

  /**
   * Only copies the two dependencies. No objects are created until inject is called.
   */
  private DaggerPurchaseViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the thread executor, post-execution thread and third repository from the app component.
   * A null from any of them throws NullPointerException with the given message.
   */
  private ThirdUseCase createThirdUseCase() {
    return new ThirdUseCase(
        Preconditions.checkNotNull(
            appComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getThirdRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built the same way as ThirdUseCase, except that the goods repository is used.
   */
  private GoodsUseCase createGoodsUseCase() {
    return new GoodsUseCase(
        Preconditions.checkNotNull(
            appComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getGoodsRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes fresh use cases to the module's provideInteractor through its factory's null-checking
   * proxy.
   */
  private PurchaseInteractor createInteractor() {
    return PurchaseViewModule_ProvideInteractorFactory.proxyProvideInteractor(
        purchaseViewModule, createThirdUseCase(), createGoodsUseCase());
  }

  /**
   * Builds the presenter from the module's view, a new interactor and the module's purchase list.
   * A module holding a null view or list fails here with NullPointerException.
   */
  private PurchasePresenter createPresenter() {
    return PurchaseViewModule_ProvidePresenterFactory.proxyProvidePresenter(
        purchaseViewModule,
        PurchaseViewModule_ProvideViewFactory.proxyProvideView(purchaseViewModule),
        createInteractor(),
        PurchaseViewModule_ProvidePurchaseListFactory.proxyProvidePurchaseList(
            purchaseViewModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.purchaseViewModule = builder.purchaseViewModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PurchaseFragment purchaseFragment) {
    injectMembers(purchaseFragment);
  }

  /**
   * Sets the fragment's mPresenter to a newly built presenter, so injecting twice replaces it with
   * a different presenter.
   */
  private PurchaseFragment injectMembers(PurchaseFragment instance) {
    PurchaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private PurchaseViewModule purchaseViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever of the module or the app component was not
     * set.
     */
    public PurchaseViewComponent build() {
      if (purchaseViewModule == null) {
        throw new IllegalStateException(PurchaseViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseViewComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately rather than at build time.
     */
    public Builder purchaseViewModule(PurchaseViewModule purchaseViewModule) {
      this.purchaseViewModule = Preconditions.checkNotNull(purchaseViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
