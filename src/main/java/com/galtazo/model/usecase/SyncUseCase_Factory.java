/*
 * Builds SyncUseCase for the Dagger graph by taking a thread executor, a post-execution thread and
 * a SyncRepository from three providers and passing them to the constructor in that order. get()
 * resolves the providers on each call, so each call yields a new SyncUseCase; collaborators are
 * shared only if a provider itself returns a shared instance. create wraps the providers, and
 * newSyncUseCase builds directly from ready values.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUseCase_Factory implements Factory<SyncUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  public SyncUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SyncRepository> syncRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  /**
   * Defers to provideInstance, so the instance path and the static path build the use case the
   * same way.
   */
  @Override
  public SyncUseCase get() {
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, syncRepositoryProvider);
  }

  public static SyncUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SyncRepository> syncRepositoryProvider) {
    // Each provider is asked once per instance, and the argument order must match the SyncUseCase
    // constructor.
    return new SyncUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), syncRepositoryProvider.get());
  }

  public static SyncUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SyncRepository> syncRepositoryProvider) {
    return new SyncUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, syncRepositoryProvider);
  }

  public static SyncUseCase newSyncUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SyncRepository syncRepository) {
    return new SyncUseCase(threadExecutor, postExecutionThread, syncRepository);
  }
}
