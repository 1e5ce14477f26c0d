/*
 * Dagger factory that builds MainInteractorImpl from three providers, one for each use case. get
 * delegates to provideInstance, which asks each provider for its value at that moment, so every
 * get call produces a new interactor. create wraps the providers in a factory, and
 * newMainInteractorImpl builds one directly from ready instances.
 */
package com.galtazo.smartpos.application.interactor.impl;

import com.galtazo.model.usecase.AdvertisementUseCase;
import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.model.usecase.ThirdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteractorImpl_Factory implements Factory<MainInteractorImpl> {
  private final Provider<AdvertisementUseCase> advertisementUseCaseProvider;

  private final Provider<ThirdUseCase> thirdUseCaseProvider;

  private final Provider<GoodsUseCase> goodsUseCaseProvider;

  public MainInteractorImpl_Factory(
      Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<ThirdUseCase> thirdUseCaseProvider,
      Provider<GoodsUseCase> goodsUseCaseProvider) {
    this.advertisementUseCaseProvider = advertisementUseCaseProvider;
    this.thirdUseCaseProvider = thirdUseCaseProvider;
    this.goodsUseCaseProvider = goodsUseCaseProvider;
  }

  @Override
  public MainInteractorImpl get() {
    // No instance is kept here, so whether one interactor is reused depends on what wraps this
    // factory.
    return provideInstance(
        advertisementUseCaseProvider, thirdUseCaseProvider, goodsUseCaseProvider);
  }

  public static MainInteractorImpl provideInstance(
      Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<ThirdUseCase> thirdUseCaseProvider,
      Provider<GoodsUseCase> goodsUseCaseProvider) {
    // Providers are resolved in the constructor's argument order (advertisement, third, goods),
    // and that order must keep matching MainInteractorImpl's constructor.
    return new MainInteractorImpl(
        advertisementUseCaseProvider.get(),
        thirdUseCaseProvider.get(),
        goodsUseCaseProvider.get());
  }

  public static MainInteractorImpl_Factory create(
      Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<ThirdUseCase> thirdUseCaseProvider,
      Provider<GoodsUseCase> goodsUseCaseProvider) {
    return new MainInteractorImpl_Factory(
        advertisementUseCaseProvider, thirdUseCaseProvider, goodsUseCaseProvider);
  }

  public static MainInteractorImpl newMainInteractorImpl(
      AdvertisementUseCase advertisementUseCase,
      ThirdUseCase thirdUseCase,
      GoodsUseCase goodsUseCase) {
    return new MainInteractorImpl(advertisementUseCase, thirdUseCase, goodsUseCase);
  }
}
