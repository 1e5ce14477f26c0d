/*
 * Builds CommonUseCase instances for Dagger from three providers, one for each constructor
 * argument. get() delegates to provideInstance, which calls get() on each provider and passes the
 * results to the constructor, so each call yields a new use case and nothing is cached here.
 * create() wraps providers in a new factory, and newCommonUseCase() builds an instance directly
 * from values that are already resolved.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonUseCase_Factory implements Factory<CommonUseCase> {
  /**
   * Kept for the factory's lifetime; each get() asks every provider again instead of reusing an
   * earlier value.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CommonRepository> repositoryProvider;

  public CommonUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * The providers are resolved in constructor order: thread executor, then post-execution thread,
   * then repository.
   */
  public static CommonUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonRepository> repositoryProvider) {
    return new CommonUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static CommonUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonRepository> repositoryProvider) {
    return new CommonUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Skips the providers, so the caller must supply all three objects itself.
   */
  public static CommonUseCase newCommonUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CommonRepository repository) {
    return new CommonUseCase(threadExecutor, postExecutionThread, repository);
  }
}
