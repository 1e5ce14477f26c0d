/*
 * Injects a MainPresenter and a DownLoadUseCase into an existing MainActivity by writing its
 * presenter and downLoadUseCase fields directly. Both providers are kept from construction, and
 * each injectMembers call asks them for values, presenter first, then the use case.
 */
package com.galtazo.smartpos.application.view.impl;

import com.galtazo.model.usecase.DownLoadUseCase;
import com.galtazo.smartpos.application.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;
  private final Provider<DownLoadUseCase> downLoadUseCaseProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<DownLoadUseCase> mDownLoadUseCaseProvider) {
    this.mainPresenterProvider = mPresenterProvider;
    this.downLoadUseCaseProvider = mDownLoadUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider,
      Provider<DownLoadUseCase> mDownLoadUseCaseProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mDownLoadUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on each provider for every injection, so whether the activity receives a
    // shared or a fresh instance depends on how that provider is scoped.
    injectMPresenter(instance, mainPresenterProvider.get());
    injectMDownLoadUseCase(instance, downLoadUseCaseProvider.get());
  }

  public static void injectMPresenter(MainActivity instance, MainPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectMDownLoadUseCase(MainActivity instance, DownLoadUseCase mDownLoadUseCase) {
    instance.downLoadUseCase = mDownLoadUseCase;
  }
}
