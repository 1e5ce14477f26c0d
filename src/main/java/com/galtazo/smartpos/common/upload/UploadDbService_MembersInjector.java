/*
 * Fills the four dependency fields of an UploadDbService from Dagger providers. The constructor,
 * or create, stores one Provider per dependency. injectMembers then asks each provider for a value
 * in a fixed order and passes it to the matching static setter. The static inject methods write
 * the service's fields directly, so any one of them can also be called on its own to set a single
 * dependency.
 */
package com.galtazo.smartpos.common.upload;

import com.galtazo.model.usecase.AdvertisementUseCase;
import com.galtazo.model.usecase.DownLoadUseCase;
import com.galtazo.model.usecase.SyncUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadDbService_MembersInjector implements MembersInjector<UploadDbService> {
  /**
   * Each provider is queried on every injectMembers call, so whether the service gets a shared or
   * a new instance depends on how that provider was bound.
   */
  private final Provider<SyncUseCase> syncUseCaseProvider;

  private final Provider<DownLoadUseCase> downLoadUseCaseProvider;

  private final Provider<AdvertisementUseCase> advertisementUseCaseProvider;

  private final Provider<UploadDbServicePresenter> presenterProvider;

  public UploadDbService_MembersInjector(
      Provider<SyncUseCase> mSyncUseCaseProvider,
      Provider<DownLoadUseCase> mDownLoadUseCaseProvider,
      Provider<AdvertisementUseCase> mAdvertisementUseCaseProvider,
      Provider<UploadDbServicePresenter> mPresenterProvider) {
    this.syncUseCaseProvider = mSyncUseCaseProvider;
    this.downLoadUseCaseProvider = mDownLoadUseCaseProvider;
    this.advertisementUseCaseProvider = mAdvertisementUseCaseProvider;
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadDbService> create(
      Provider<SyncUseCase> mSyncUseCaseProvider,
      Provider<DownLoadUseCase> mDownLoadUseCaseProvider,
      Provider<AdvertisementUseCase> mAdvertisementUseCaseProvider,
      Provider<UploadDbServicePresenter> mPresenterProvider) {
    return new UploadDbService_MembersInjector(mSyncUseCaseProvider, mDownLoadUseCaseProvider, mAdvertisementUseCaseProvider, mPresenterProvider);
  }

  /**
   * Sets the sync, download, advertisement and presenter fields in that order; if any provider's
   * get throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(UploadDbService instance) {
    injectMSyncUseCase(instance, syncUseCaseProvider.get());
    injectMDownLoadUseCase(instance, downLoadUseCaseProvider.get());
    injectMAdvertisementUseCase(instance, advertisementUseCaseProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field with no null check, so passing null clears it.
   */
  public static void injectMSyncUseCase(UploadDbService instance, SyncUseCase mSyncUseCase) {
    instance.syncUseCase = mSyncUseCase;
  }

  public static void injectMDownLoadUseCase(UploadDbService instance, DownLoadUseCase mDownLoadUseCase) {
    instance.downLoadUseCase = mDownLoadUseCase;
  }

  public static void injectMAdvertisementUseCase(UploadDbService instance, AdvertisementUseCase mAdvertisementUseCase) {
    instance.advertisementUseCase = mAdvertisementUseCase;
  }

  public static void injectMPresenter(UploadDbService instance, UploadDbServicePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
