/*
 * Dagger factory for CashierInteractorImpl that keeps one Provider per constructor dependency.
 * Each time get() runs, it asks every provider for an instance and passes them to the constructor
 * in the order common, member, cashier. The static create wraps providers in a factory, and
 * provideInstance does the same lookup without a factory instance. newCashierInteractorImpl skips
 * providers and takes ready instances.
 */
package com.galtazo.smartpos.cashier.interactor.impl;

import com.galtazo.model.usecase.CashierUseCase;
import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.MemberUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierInteractorImpl_Factory implements Factory<CashierInteractorImpl> {
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<MemberUseCase> memberUseCaseProvider;

  private final Provider<CashierUseCase> cashierUseCaseProvider;

  public CashierInteractorImpl_Factory(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<MemberUseCase> memberUseCaseProvider,
      Provider<CashierUseCase> cashierUseCaseProvider) {
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
    this.cashierUseCaseProvider = cashierUseCaseProvider;
  }

  @Override
  public CashierInteractorImpl get() {
    // Nothing is cached: each call returns a new CashierInteractorImpl, and the providers are read
    // only now, not when the factory was built.
    return provideInstance(commonUseCaseProvider, memberUseCaseProvider, cashierUseCaseProvider);
  }

  public static CashierInteractorImpl provideInstance(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<MemberUseCase> memberUseCaseProvider,
      Provider<CashierUseCase> cashierUseCaseProvider) {
    return new CashierInteractorImpl(
        commonUseCaseProvider.get(), memberUseCaseProvider.get(), cashierUseCaseProvider.get());
  }

  public static CashierInteractorImpl_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<MemberUseCase> memberUseCaseProvider,
      Provider<CashierUseCase> cashierUseCaseProvider) {
    return new CashierInteractorImpl_Factory(
        commonUseCaseProvider, memberUseCaseProvider, cashierUseCaseProvider);
  }

  public static CashierInteractorImpl newCashierInteractorImpl(
      CommonUseCase commonUseCase, MemberUseCase memberUseCase, CashierUseCase cashierUseCase) {
    // Uses the given instances as they are, without going through any Provider.
    return new CashierInteractorImpl(commonUseCase, memberUseCase, cashierUseCase);
  }
}
