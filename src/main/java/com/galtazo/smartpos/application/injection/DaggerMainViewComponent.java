/*
 * Builds the main screen's objects on top of a parent AppComponent. The Builder requires both a
 * MainViewModule and that parent, and inject(MainActivity) assembles a presenter and a download
 * use case on each call. Use cases are constructed here from the parent's getters, so they share
 * the parent's cached executor, post thread and repositories while being new objects themselves.
 * The presenter is made by passing three use cases into the module's interactor, then combining
 * that interactor with the module's view. No provider is cached, so each create call constructs
 * anew.
 */
package com.galtazo.smartpos.application.injection;

import com.galtazo.model.usecase.AdvertisementUseCase;
import com.galtazo.model.usecase.DownLoadUseCase;
import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.application.interactor.MainInteractor;
import com.galtazo.smartpos.application.presenter.MainPresenter;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.application.view.impl.MainActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMainViewComponent implements MainViewComponent {
  /**
   * Source of the view, interactor and presenter; set once in initialize.
   */
  private MainViewModule mainViewModule;

  /**
   * Parent component whose getters supply the executor, post thread and repositories.
   */
  private AppComponent appComponent;

  private DaggerMainViewComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private AdvertisementUseCase createAdvertisementUseCase() {  
    // Each parent getter result is null-checked; a null from the parent throws a
    // NullPointerException carrying the message shown, instead of letting a use case be built with
    // a null dependency.
    return new AdvertisementUseCase(Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getAdvertisementRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  private ThirdUseCase createThirdUseCase() {  
    return new ThirdUseCase(Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getThirdRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  private GoodsUseCase createGoodsUseCase() {  
    return new GoodsUseCase(Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getGoodsRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  /**
   * The argument order advertisement, third, goods matches the module's provideInteractor
   * signature.
   */
  private MainInteractor createMainInteractor() {  
    return MainViewModule_ProvideInteractorFactory.proxyProvideInteractor(mainViewModule, createAdvertisementUseCase(), createThirdUseCase(), createGoodsUseCase());
  }
  private MainPresenter createMainPresenter() {  
    // The view comes from the module itself, while the interactor is assembled through the chain
    // above, so one inject call builds four use cases' worth of objects, counting the download
    // one.
    return MainViewModule_ProvidePresenterFactory.proxyProvidePresenter(mainViewModule, MainViewModule_ProvideViewFactory.proxyProvideView(mainViewModule), createMainInteractor());
  }
  private DownLoadUseCase createDownLoadUseCase() {  
    return new DownLoadUseCase(Preconditions.checkNotNull(appComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getDownloadRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  /**
   * Only copies the builder's two fields; nothing is created until inject runs.
   */
  private void initialize(final Builder builder) {
    this.mainViewModule = builder.mainViewModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * The presenter and the download use case are built independently; the download use case does
   * not go through the interactor.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(instance, createMainPresenter());
    MainActivity_MembersInjector.injectMDownLoadUseCase(instance, createDownLoadUseCase());
    return instance;
  }

  public static final class Builder {
    private MainViewModule mainViewModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Both the module and the parent component must be set, and each is checked separately so the
     * error names the one that is missing.
     */
    public MainViewComponent build() {  
      if (mainViewModule == null) {
        throw new IllegalStateException(MainViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainViewComponent(this);
    }
    
    public Builder mainViewModule(MainViewModule mainViewModule) {  
      this.mainViewModule = Preconditions.checkNotNull(mainViewModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
