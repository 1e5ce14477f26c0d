/*
 * Dagger factory for MemberInteractorImpl: get and provideInstance ask the MemberQRUseCase
 * provider for a use case on each call and wrap it in a new interactor, while create only stores
 * the provider.
 */
package com.galtazo.smartpos.member.interactor.impl;

import com.galtazo.model.usecase.MemberQRUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberInteractorImpl_Factory implements Factory<MemberInteractorImpl> {
  private final Provider<MemberQRUseCase> useCaseProvider;

  public MemberInteractorImpl_Factory(Provider<MemberQRUseCase> useCaseProvider) {  
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MemberInteractorImpl get() {  
    return provideInstance(useCaseProvider);
  }

  public static MemberInteractorImpl provideInstance(Provider<MemberQRUseCase> useCaseProvider) {  
    return new MemberInteractorImpl(useCaseProvider.get());
  }

  public static MemberInteractorImpl_Factory create(Provider<MemberQRUseCase> useCaseProvider) {  
    return new MemberInteractorImpl_Factory(useCaseProvider);
  }

  /**
   * Builds the interactor from a ready use case, with no provider involved.
   */
  public static MemberInteractorImpl newMemberInteractorImpl(MemberQRUseCase usecase) {  
    return new MemberInteractorImpl(usecase);
  }
}
