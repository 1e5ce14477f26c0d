/*
 * A Dagger factory that produces a GoodsManagementPresenter. It holds the module plus providers
 * for the view and the interactor. get() pulls one value from each provider and passes them to
 * proxyProvidePresenter, which delegates to the module's providePresenter and rejects null. The
 * static proxy can also be called directly with ready values, skipping providers, as the component
 * does.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.interactor.GoodsManagementInteractor;
import com.galtazo.smartpos.query.presenter.GoodsManagementPresenter;
import com.galtazo.smartpos.query.view.GoodsManagementView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsManagementViewModule_ProvidePresenterFactory implements Factory<GoodsManagementPresenter> {
  private final GoodsManagementViewModule module;
  private final Provider<GoodsManagementView> viewProvider;
  private final Provider<GoodsManagementInteractor> interactorProvider;

  /**
   * The providers are stored unread; nothing is fetched from them until get() is called.
   */
  public GoodsManagementViewModule_ProvidePresenterFactory(
      GoodsManagementViewModule module,
      Provider<GoodsManagementView> viewProvider,
      Provider<GoodsManagementInteractor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GoodsManagementPresenter get() {  
    return provideInstance(module, viewProvider, interactorProvider);
  }

  public static GoodsManagementPresenter provideInstance(GoodsManagementViewModule module, Provider<GoodsManagementView> viewProvider, Provider<GoodsManagementInteractor> interactorProvider) {
    // The view provider is queried before the interactor provider, once each per call. Every
    // presenter therefore gets whatever those providers yield at that moment.
    return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get());
  }

  public static GoodsManagementViewModule_ProvidePresenterFactory create(GoodsManagementViewModule module, Provider<GoodsManagementView> viewProvider, Provider<GoodsManagementInteractor> interactorProvider) {
    // This only wraps the arguments; no provider is invoked during creation.
    return new GoodsManagementViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
  }

  /** Proxies {@link GoodsManagementViewModule#providePresenter( GoodsManagementView,  GoodsManagementInteractor)}. */
  public static GoodsManagementPresenter proxyProvidePresenter(GoodsManagementViewModule instance, GoodsManagementView view, GoodsManagementInteractor interactor) {
    // The presenter comes from the module's providePresenter using the given view and interactor.
    // If that method returns null, a NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.providePresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
