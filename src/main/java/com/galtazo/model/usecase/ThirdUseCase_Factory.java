/*
 * Builds ThirdUseCase for the Dagger graph by taking a thread executor, a post-execution thread
 * and a ThirdRepository from three providers and passing them to the constructor in that order.
 * get() resolves the providers on each call, so each call yields a new ThirdUseCase unless a
 * provider returns shared collaborators. create wraps the providers, and newThirdUseCase builds
 * from ready values.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.ThirdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdUseCase_Factory implements Factory<ThirdUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThirdRepository> thirdRepositoryProvider;

  public ThirdUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThirdRepository> thirdRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.thirdRepositoryProvider = thirdRepositoryProvider;
  }

  /**
   * Defers to provideInstance, so both paths build the use case the same way.
   */
  @Override
  public ThirdUseCase get() {
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, thirdRepositoryProvider);
  }

  public static ThirdUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThirdRepository> thirdRepositoryProvider) {
    // Each provider is asked once per instance, and the argument order must match the ThirdUseCase
    // constructor.
    return new ThirdUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), thirdRepositoryProvider.get());
  }

  public static ThirdUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThirdRepository> thirdRepositoryProvider) {
    return new ThirdUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, thirdRepositoryProvider);
  }

  public static ThirdUseCase newThirdUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ThirdRepository thirdRepository) {
    return new ThirdUseCase(threadExecutor, postExecutionThread, thirdRepository);
  }
}
