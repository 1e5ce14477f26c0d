/*
 * Builds CashierUseCase instances for Dagger from three providers, one for each constructor
 * argument. get() delegates to provideInstance, which calls get() on each provider and passes the
 * results to the constructor, so each call yields a new use case and nothing is cached here.
 * create() wraps providers in a new factory, and newCashierUseCase() builds an instance directly
 * from values that are already resolved.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.CashierRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierUseCase_Factory implements Factory<CashierUseCase> {
  /**
   * Kept for the factory's lifetime; each get() asks every provider again instead of reusing an
   * earlier value.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashierRepository> repositoryProvider;

  public CashierUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashierRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashierUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * The providers are resolved in constructor order: thread executor, then post-execution thread,
   * then repository.
   */
  public static CashierUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashierRepository> repositoryProvider) {
    return new CashierUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static CashierUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashierRepository> repositoryProvider) {
    return new CashierUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Skips the providers, so the caller must supply all three objects itself.
   */
  public static CashierUseCase newCashierUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CashierRepository repository) {
    return new CashierUseCase(threadExecutor, postExecutionThread, repository);
  }
}
