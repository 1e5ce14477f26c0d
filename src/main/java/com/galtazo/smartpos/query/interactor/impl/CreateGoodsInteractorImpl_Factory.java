/*
 * Builds the goods creation interactor for Dagger from a GoodsUseCase provider. Each get call asks
 * the provider for a use case and passes it to a new interactor, so whether interactors share a
 * use case depends on that provider. newCreateGoodsInteractorImpl does the same with a use case
 * passed in directly.
 */
package com.galtazo.smartpos.query.interactor.impl;

import com.galtazo.model.usecase.GoodsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGoodsInteractorImpl_Factory implements Factory<CreateGoodsInteractorImpl> {
  private final Provider<GoodsUseCase> useCaseProvider;

  public CreateGoodsInteractorImpl_Factory(Provider<GoodsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CreateGoodsInteractorImpl get() {
    return provideInstance(useCaseProvider);
  }

  public static CreateGoodsInteractorImpl provideInstance(Provider<GoodsUseCase> useCaseProvider) {
    return new CreateGoodsInteractorImpl(useCaseProvider.get());
  }

  public static CreateGoodsInteractorImpl_Factory create(Provider<GoodsUseCase> useCaseProvider) {
    return new CreateGoodsInteractorImpl_Factory(useCaseProvider);
  }

  public static CreateGoodsInteractorImpl newCreateGoodsInteractorImpl(GoodsUseCase useCase) {
    return new CreateGoodsInteractorImpl(useCase);
  }
}
