/*
 * Implements CreateGoodsViewComponent by building each CreateGoodsPresenter on demand. The Builder
 * must receive both the module and AppComponent; build checks this, and initialize copies them
 * into fields. On inject, a GoodsUseCase is assembled from AppComponent's thread executor,
 * post-execution thread and goods repository, and the module wraps it in an interactor. That
 * interactor is passed with the module's view and view model into providePresenter, and the result
 * is set on the activity.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.query.interactor.CreateGoodsInteractor;
import com.galtazo.smartpos.query.presenter.CreateGoodsPresenter;
import com.galtazo.smartpos.query.view.impl.CreateGoodsActivity;
import com.galtazo.smartpos.query.view.impl.CreateGoodsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCreateGoodsViewComponent implements CreateGoodsViewComponent {
  private CreateGoodsViewModule module;

  /**
   * The source of the use case's executors and repository, read each time a presenter is built.
   */
  private AppComponent appComponent;

  private DaggerCreateGoodsViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on each call. The three AppComponent getters are evaluated and
   * null-checked in argument order, so a null executor fails before the repository is asked for.
   */
  private GoodsUseCase createGoodsUseCase() {
    return new GoodsUseCase(Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getGoodsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call yields a new interactor over a new use case; a null from the module raises
   * NullPointerException.
   */
  private CreateGoodsInteractor createInteractor() {
    return CreateGoodsViewModule_ProvideInteractorFactory.proxyProvideInteractor(module, createGoodsUseCase());
  }

  /**
   * Objects are built in this order: view, then interactor (with a new use case), then view model.
   * Only the use case and interactor are new each time; the view and view model are the module's
   * stored instances.
   */
  private CreateGoodsPresenter createPresenter() {
    return CreateGoodsViewModule_ProvidePresenterFactory.proxyProvidePresenter(module, CreateGoodsViewModule_ProvideViewFactory.proxyProvideView(module), createInteractor(), CreateGoodsViewModule_ProvideViewModelFactory.proxyProvideViewModel(module));
  }

  /**
   * Both fields come from a builder that build has already checked, so neither is null after this.
   */
  private void initialize(final Builder builder) {
    this.module = builder.module;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CreateGoodsActivity createGoodsActivity) {
    injectActivity(createGoodsActivity);
  }

  private CreateGoodsActivity injectActivity(CreateGoodsActivity instance) {
    // Repeated inject calls build a fresh presenter, interactor and use case each time, but all of
    // them share the module's view model.
    CreateGoodsActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private CreateGoodsViewModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then AppComponent; either one missing throws IllegalStateException
     * naming its class, before any object is built.
     */
    public CreateGoodsViewComponent build() {
      if (module == null) {
        throw new IllegalStateException(CreateGoodsViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateGoodsViewComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; calling this again replaces the module
     * stored earlier.
     */
    public Builder createGoodsViewModule(CreateGoodsViewModule createGoodsViewModule) {
      this.module = Preconditions.checkNotNull(createGoodsViewModule);
      return this;
    }

    /**
     * Null is rejected at once with NullPointerException; calling this again replaces the stored
     * component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
