/*
 * Dagger factory for the module's provideInteractor binding. get pulls both use cases from their
 * providers and delegates to the static proxy, which calls the module and rejects a null result.
 */
package com.galtazo.smartpos.purchase.injection;

import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.purchase.interactor.PurchaseInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseViewModule_ProvideInteractorFactory implements Factory<PurchaseInteractor> {
  private final PurchaseViewModule module;

  private final Provider<ThirdUseCase> useCaseProvider;

  private final Provider<GoodsUseCase> goodsUseCaseProvider;

  public PurchaseViewModule_ProvideInteractorFactory(
      PurchaseViewModule module,
      Provider<ThirdUseCase> useCaseProvider,
      Provider<GoodsUseCase> goodsUseCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.goodsUseCaseProvider = goodsUseCaseProvider;
  }

  @Override
  public PurchaseInteractor get() {
    return provideInstance(module, useCaseProvider, goodsUseCaseProvider);
  }

  public static PurchaseInteractor provideInstance(
      PurchaseViewModule module,
      Provider<ThirdUseCase> useCaseProvider,
      Provider<GoodsUseCase> goodsUseCaseProvider) {
    // Each call asks both providers for a use case and returns a new interactor.
    return proxyProvideInteractor(module, useCaseProvider.get(), goodsUseCaseProvider.get());
  }

  public static PurchaseViewModule_ProvideInteractorFactory create(
      PurchaseViewModule module,
      Provider<ThirdUseCase> useCaseProvider,
      Provider<GoodsUseCase> goodsUseCaseProvider) {
    return new PurchaseViewModule_ProvideInteractorFactory(
        module, useCaseProvider, goodsUseCaseProvider);
  }

  /**
   * Used directly by DaggerPurchaseViewComponent. It throws NullPointerException if
   * provideInteractor returns null.
   */
  public static PurchaseInteractor proxyProvideInteractor(
      PurchaseViewModule instance, ThirdUseCase useCase, GoodsUseCase goodsUseCase) {
    return Preconditions.checkNotNull(
        instance.provideInteractor(useCase, goodsUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
