/*
 * Factory for the main presenter: get() resolves a view and an interactor from their providers and
 * passes them to the module's providePresenter. The static proxy accepts already built arguments
 * and applies the same null check, which is the path DaggerMainViewComponent uses.
 */
package com.galtazo.smartpos.application.injection;

import com.galtazo.smartpos.application.interactor.MainInteractor;
import com.galtazo.smartpos.application.presenter.MainPresenter;
import com.galtazo.smartpos.application.view.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainViewModule module;

  private final Provider<MainView> viewProvider;

  private final Provider<MainInteractor> interactorProvider;

  public MainViewModule_ProvidePresenterFactory(MainViewModule module, Provider<MainView> viewProvider, Provider<MainInteractor> interactorProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainPresenter get() {  
    // Delegates to the static path, which resolves both providers on each call.
    return provideInstance(module, viewProvider, interactorProvider);
  }

  public static MainPresenter provideInstance(MainViewModule module, Provider<MainView> viewProvider, Provider<MainInteractor> interactorProvider) {  
    // The view is resolved before the interactor, matching providePresenter's parameter order.
    return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get());
  }

  public static MainViewModule_ProvidePresenterFactory create(MainViewModule module, Provider<MainView> viewProvider, Provider<MainInteractor> interactorProvider) {  
    return new MainViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
  }

  public static MainPresenter proxyProvidePresenter(MainViewModule instance, MainView view, MainInteractor interactor) {  
    // A null presenter from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
