/*
 * Assembles the Dagger component that injects a GoodsManagementFragment. A Builder collects a
 * GoodsManagementViewModule and an AppComponent, and build() refuses to proceed unless both are
 * set. The finished component keeps only the module. Each inject call builds a fresh presenter
 * from the module's view, interactor and presenter proxies, then hands it to the fragment's
 * members injector. Nothing is cached, so injecting twice yields two presenters and two
 * interactors.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.query.presenter.GoodsManagementPresenter;
import com.galtazo.smartpos.query.view.impl.GoodsManagementFragment;
import com.galtazo.smartpos.query.view.impl.GoodsManagementFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGoodsManagementViewComponent implements GoodsManagementViewComponent {
  private GoodsManagementViewModule goodsManagementViewModule;

  private DaggerGoodsManagementViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private GoodsManagementPresenter getGoodsManagementPresenter() {
    // Arguments are evaluated left to right: first the module's stored view, then a newly built
    // interactor, and both go into providePresenter. Each proxy throws a NullPointerException if
    // its module method returns null.
    return GoodsManagementViewModule_ProvidePresenterFactory.proxyProvidePresenter(goodsManagementViewModule, GoodsManagementViewModule_ProvideViewFactory.proxyProvideView(goodsManagementViewModule), GoodsManagementViewModule_ProvideInteractorFactory.proxyProvideInteractor(goodsManagementViewModule));
  }

  private void initialize(final Builder builder) {
    // Only the module is carried over from the Builder, because the presenter path here reads
    // nothing else.
    this.goodsManagementViewModule = builder.goodsManagementViewModule;
  }

  @Override
  public void inject(GoodsManagementFragment goodsManagementFragment) {
    injectGoodsManagementFragment(goodsManagementFragment);
  }

  private GoodsManagementFragment injectGoodsManagementFragment(GoodsManagementFragment instance) {
    // This writes the presenter into the fragment's presenter field. The returned instance is
    // ignored by inject().
    GoodsManagementFragment_MembersInjector.injectMPresenter(instance, getGoodsManagementPresenter());
    return instance;
  }

  public static final class Builder {
    private GoodsManagementViewModule goodsManagementViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before this. The module is checked before the AppComponent, so
     * if both are missing the message names the module.
     */
    public GoodsManagementViewComponent build() {
      if (goodsManagementViewModule == null) {
        throw new IllegalStateException(GoodsManagementViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsManagementViewComponent(this);
    }

    public Builder goodsManagementViewModule(GoodsManagementViewModule goodsManagementViewModule) {
      // A null argument fails here with a NullPointerException rather than later in build(), so
      // the mistake surfaces at the call that caused it.
      this.goodsManagementViewModule = Preconditions.checkNotNull(goodsManagementViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
