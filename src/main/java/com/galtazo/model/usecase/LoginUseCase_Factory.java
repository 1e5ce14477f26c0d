/*
 * Makes LoginUseCase instances for Dagger's Factory interface from three Providers: thread
 * executor, post-execution thread and LoginRepository. The constructor only records the Providers,
 * and get() is where each one is asked for a value and a new LoginUseCase is built from the
 * results. The static create method builds such a factory, while newLoginUseCase constructs a use
 * case straight from resolved values.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * A Provider, not a value, so resolution waits until get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LoginRepository> repositoryProvider;

  public LoginUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Routes through provideInstance, so instance and static callers construct the use case the
    // same way.
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Looks up the three Providers left to right and passes the results to the constructor,
   * producing a new LoginUseCase on every call.
   */
  public static LoginUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginRepository> repositoryProvider) {
    return new LoginUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Builds the factory without resolving anything.
   */
  public static LoginUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginRepository> repositoryProvider) {
    return new LoginUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * For callers that already have the three dependencies, skipping Provider lookups.
   */
  public static LoginUseCase newLoginUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      LoginRepository repository) {
    return new LoginUseCase(threadExecutor, postExecutionThread, repository);
  }
}
