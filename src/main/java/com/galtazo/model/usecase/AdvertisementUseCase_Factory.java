/*
 * Builds AdvertisementUseCase instances for Dagger from three providers, one for each constructor
 * argument. get() delegates to provideInstance, which calls get() on each provider and passes the
 * results to the constructor, so each call yields a new use case and nothing is cached here.
 * create() wraps providers in a new factory, and newAdvertisementUseCase() builds an instance
 * directly from values that are already resolved.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.AdvertisementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementUseCase_Factory implements Factory<AdvertisementUseCase> {
  /**
   * Kept for the factory's lifetime; each get() asks every provider again instead of reusing an
   * earlier value.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AdvertisementRepository> repositoryProvider;

  public AdvertisementUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdvertisementRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvertisementUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * The providers are resolved in constructor order: thread executor, then post-execution thread,
   * then repository.
   */
  public static AdvertisementUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdvertisementRepository> repositoryProvider) {
    return new AdvertisementUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static AdvertisementUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdvertisementRepository> repositoryProvider) {
    return new AdvertisementUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Skips the providers, so the caller must supply all three objects itself.
   */
  public static AdvertisementUseCase newAdvertisementUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AdvertisementRepository repository) {
    return new AdvertisementUseCase(threadExecutor, postExecutionThread, repository);
  }
}
