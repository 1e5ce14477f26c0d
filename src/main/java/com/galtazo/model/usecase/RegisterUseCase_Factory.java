/*
 * Provides RegisterUseCase objects through Dagger's Factory interface, combining a thread
 * executor, a post-execution thread and a RegisterRepository. The Providers are saved at
 * construction, and their values are pulled only when get() runs, giving each call a newly built
 * RegisterUseCase. The static create method builds the factory itself, and newRegisterUseCase
 * builds a use case from values that are already resolved.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  /**
   * Held as a Provider so the executor lookup happens per get() call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RegisterRepository> repositoryProvider;

  public RegisterUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegisterRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterUseCase get() {
    // Passes the stored Providers to the static provideInstance.
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Queries each Provider once, thread executor first and repository last, and constructs the use
   * case from the results.
   */
  public static RegisterUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegisterRepository> repositoryProvider) {
    return new RegisterUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the Providers with no lookups performed.
   */
  public static RegisterUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegisterRepository> repositoryProvider) {
    return new RegisterUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Direct construction for callers with resolved dependencies, skipping Providers.
   */
  public static RegisterUseCase newRegisterUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RegisterRepository repository) {
    return new RegisterUseCase(threadExecutor, postExecutionThread, repository);
  }
}
