package com.galtazo.smartpos.setting.view;

import com.galtazo.model.usecase.CommonUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected use case of FeedbackFragment. The field is package-private, so this class must
 * stay in the same package.
 */
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<CommonUseCase> mUseCaseProvider;

  public FeedbackFragment_MembersInjector(Provider<CommonUseCase> mUseCaseProvider) {
    this.mUseCaseProvider = mUseCaseProvider;
  }

  public static MembersInjector<FeedbackFragment> create(Provider<CommonUseCase> mUseCaseProvider) {
    return new FeedbackFragment_MembersInjector(mUseCaseProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // The provider gives the use case once per injection.
    injectMUseCase(instance, mUseCaseProvider.get());
  }

  /**
   * Static, so a component can set the field without making an injector.
   */
  public static void injectMUseCase(FeedbackFragment instance, CommonUseCase mUseCase) {
    instance.mUseCase = mUseCase;
  }
}
