/*
 * Supplies GetTokenUseCase instances through Dagger's Factory interface, combining a thread
 * executor, a post-execution thread and a GetTokenRepository. The three Providers are stored in
 * the constructor, and their values are fetched only inside get(). Every get() therefore builds a
 * fresh GetTokenUseCase from whatever the Providers return at that moment. The static create and
 * newGetTokenUseCase methods cover building the factory itself and building a use case directly
 * from resolved values.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.GetTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTokenUseCase_Factory implements Factory<GetTokenUseCase> {
  /**
   * Stored as a Provider rather than a value, so the executor lookup is deferred to each get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetTokenRepository> repositoryProvider;

  public GetTokenUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetTokenRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTokenUseCase get() {
    // Delegates to the static provideInstance, so the instance method and static callers share one
    // construction path.
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Resolves the Providers left to right as Java evaluates arguments, then hands the three values
   * to the constructor; a Provider that fails stops construction before the use case exists.
   */
  public static GetTokenUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetTokenRepository> repositoryProvider) {
    return new GetTokenUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Creates the factory without touching any Provider, keeping all lookups lazy.
   */
  public static GetTokenUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetTokenRepository> repositoryProvider) {
    return new GetTokenUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Takes ready values instead of Providers, so no lookup happens here.
   */
  public static GetTokenUseCase newGetTokenUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetTokenRepository repository) {
    return new GetTokenUseCase(threadExecutor, postExecutionThread, repository);
  }
}
