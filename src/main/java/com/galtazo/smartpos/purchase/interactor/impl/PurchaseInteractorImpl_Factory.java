/*
 * Dagger factory for the purchase interactor. It holds providers for the two use cases, and on
 * each get it asks each provider for a value and passes both to the constructor. Static helpers
 * build either the factory or the interactor directly.
 */
package com.galtazo.smartpos.purchase.interactor.impl;

import com.galtazo.model.usecase.GoodsUseCase;
import com.galtazo.model.usecase.ThirdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseInteractorImpl_Factory implements Factory<PurchaseInteractorImpl> {
    private final Provider<ThirdUseCase> useCaseProvider;
    private final Provider<GoodsUseCase> goodsUseCaseProvider;

    public PurchaseInteractorImpl_Factory(Provider<ThirdUseCase> useCaseProvider, Provider<GoodsUseCase> goodsUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.goodsUseCaseProvider = goodsUseCaseProvider;
    }

    @Override
    public PurchaseInteractorImpl get() {
        // Nothing is cached here: every call builds a new interactor, though the providers may
        // hand back shared use cases.
        return provideInstance(useCaseProvider, goodsUseCaseProvider);
    }

    public static PurchaseInteractorImpl provideInstance(Provider<ThirdUseCase> useCaseProvider, Provider<GoodsUseCase> goodsUseCaseProvider) {
        return new PurchaseInteractorImpl(useCaseProvider.get(), goodsUseCaseProvider.get());
    }

    public static PurchaseInteractorImpl_Factory create(Provider<ThirdUseCase> useCaseProvider, Provider<GoodsUseCase> goodsUseCaseProvider) {
        return new PurchaseInteractorImpl_Factory(useCaseProvider, goodsUseCaseProvider);
    }

    /**
     * Bypasses the providers, for callers that already hold both use cases.
     */
    public static PurchaseInteractorImpl newPurchaseInteractorImpl(ThirdUseCase thirdUseCase, GoodsUseCase goodsUseCase) {
        return new PurchaseInteractorImpl(thirdUseCase, goodsUseCase);
    }
}
