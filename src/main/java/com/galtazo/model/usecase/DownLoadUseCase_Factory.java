/*
 * Builds DownLoadUseCase objects for Dagger's Factory interface from three Providers: a thread
 * executor, a post-execution thread and a DownLoadRepository. The factory keeps the Providers
 * rather than their values, so nothing is resolved until get() runs. Each get() then asks every
 * Provider for a value and passes the three into a new DownLoadUseCase. Static helpers offer the
 * same construction without a factory instance, either from Providers or from values already in
 * hand.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.DownLoadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownLoadUseCase_Factory implements Factory<DownLoadUseCase> {
  /**
   * Held as a Provider, so each get() resolves its own executor at call time rather than once at
   * construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DownLoadRepository> repositoryProvider;

  public DownLoadUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DownLoadRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownLoadUseCase get() {
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Calls get() on each Provider in argument order, thread executor first and repository last, so
   * one DownLoadUseCase costs one lookup per Provider.
   */
  public static DownLoadUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DownLoadRepository> repositoryProvider) {
    return new DownLoadUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the Providers and queries none of them.
   */
  public static DownLoadUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DownLoadRepository> repositoryProvider) {
    return new DownLoadUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Bypasses the Providers, for callers that already hold resolved dependencies.
   */
  public static DownLoadUseCase newDownLoadUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      DownLoadRepository repository) {
    return new DownLoadUseCase(threadExecutor, postExecutionThread, repository);
  }
}
