/*
 * Builds CashierCodeInteractorImpl instances for Dagger's Factory interface out of two providers,
 * one per use case, and also offers static paths that skip the factory object.
 */
package com.galtazo.smartpos.setting.interactor.impl;

import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.model.usecase.MemberUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierCodeInteractorImpl_Factory
    implements Factory<CashierCodeInteractorImpl> {
  private final Provider<MemberUseCase> memberUseCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  public CashierCodeInteractorImpl_Factory(
      Provider<MemberUseCase> memberUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider) {
    this.memberUseCaseProvider = memberUseCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
  }

  @Override
  public CashierCodeInteractorImpl get() {
    // Each get asks both providers again, so every call makes a new interactor holding whatever
    // use cases the providers hand back at that moment.
    return provideInstance(memberUseCaseProvider, commonUseCaseProvider);
  }

  public static CashierCodeInteractorImpl provideInstance(
      Provider<MemberUseCase> memberUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider) {
    // The member use case is fetched first and the common use case second, matching the
    // constructor's argument order.
    return new CashierCodeInteractorImpl(memberUseCaseProvider.get(), commonUseCaseProvider.get());
  }

  public static CashierCodeInteractorImpl_Factory create(
      Provider<MemberUseCase> memberUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider) {
    return new CashierCodeInteractorImpl_Factory(memberUseCaseProvider, commonUseCaseProvider);
  }

  /**
   * Takes ready instances instead of providers, so no provider lookup happens on this path.
   */
  public static CashierCodeInteractorImpl newCashierCodeInteractorImpl(
      MemberUseCase useCase, CommonUseCase commonUseCase) {
    return new CashierCodeInteractorImpl(useCase, commonUseCase);
  }
}
