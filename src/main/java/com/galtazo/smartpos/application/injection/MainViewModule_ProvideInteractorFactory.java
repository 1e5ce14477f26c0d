/*
 * Factory for the main interactor: get() pulls one use case from each of three providers and
 * passes them to the module's provideInteractor. The static proxy lets callers that already hold
 * use case instances skip the providers, as DaggerMainViewComponent does, while keeping the same
 * null check on the result.
 */
package com.galtazo.smartpos.application.injection;

import com.galtazo.model.usecase.AdvertisementUseCase;
import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.model.usecase.ThirdUseCase;
import com.galtazo.smartpos.application.interactor.MainInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModule_ProvideInteractorFactory implements Factory<MainInteractor> {
  private final MainViewModule module;

  private final Provider<AdvertisementUseCase> advertisementUseCaseProvider;

  private final Provider<ThirdUseCase> thirdUseCaseProvider;

  private final Provider<GoodsUseCase> goodsUseCaseProvider;

  /**
   * Stores providers rather than instances, so the use cases are resolved only when get() runs.
   */
  public MainViewModule_ProvideInteractorFactory(MainViewModule module, Provider<AdvertisementUseCase> advertisementUseCaseProvider, Provider<ThirdUseCase> thirdUseCaseProvider, Provider<GoodsUseCase> goodsUseCaseProvider) {  
    this.module = module;
    this.advertisementUseCaseProvider = advertisementUseCaseProvider;
    this.thirdUseCaseProvider = thirdUseCaseProvider;
    this.goodsUseCaseProvider = goodsUseCaseProvider;
  }

  @Override
  public MainInteractor get() {  
    // Delegates to the static path so that instance and static callers share one code path.
    return provideInstance(module, advertisementUseCaseProvider, thirdUseCaseProvider, goodsUseCaseProvider);
  }

  public static MainInteractor provideInstance(MainViewModule module, Provider<AdvertisementUseCase> advertisementUseCaseProvider, Provider<ThirdUseCase> thirdUseCaseProvider, Provider<GoodsUseCase> goodsUseCaseProvider) {  
    // The providers are resolved in argument order: advertisement, then third, then goods.
    return proxyProvideInteractor(module, advertisementUseCaseProvider.get(), thirdUseCaseProvider.get(), goodsUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; kept as a static entry point.
   */
  public static MainViewModule_ProvideInteractorFactory create(MainViewModule module, Provider<AdvertisementUseCase> advertisementUseCaseProvider, Provider<ThirdUseCase> thirdUseCaseProvider, Provider<GoodsUseCase> goodsUseCaseProvider) {  
    return new MainViewModule_ProvideInteractorFactory(module, advertisementUseCaseProvider, thirdUseCaseProvider, goodsUseCaseProvider);
  }

  public static MainInteractor proxyProvideInteractor(MainViewModule instance, AdvertisementUseCase advertisementUseCase, ThirdUseCase thirdUseCase, GoodsUseCase goodsUseCase) {  
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than returning null to the caller.
    return Preconditions.checkNotNull(instance.provideInteractor(advertisementUseCase, thirdUseCase, goodsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
