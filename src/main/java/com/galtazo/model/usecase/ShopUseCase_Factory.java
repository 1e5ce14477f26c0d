/*
 * Builds ShopUseCase objects for Dagger's Factory interface from Providers of a thread executor, a
 * post-execution thread and a ShopRepository. The constructor records the Providers, and get()
 * resolves all three and constructs a new ShopUseCase on every call. The static create and
 * newShopUseCase methods give the same result, starting from Providers or from already resolved
 * values.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopUseCase_Factory implements Factory<ShopUseCase> {
  /**
   * A Provider, so the executor is resolved when get() runs rather than at construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ShopRepository> repositoryProvider;

  public ShopUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShopRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopUseCase get() {
    // Delegates to provideInstance, giving a fresh ShopUseCase per call.
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Calls get() on each Provider in argument order before invoking the constructor.
   */
  public static ShopUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShopRepository> repositoryProvider) {
    return new ShopUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Creates the factory without resolving any Provider.
   */
  public static ShopUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShopRepository> repositoryProvider) {
    return new ShopUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds a use case from ready values, bypassing Provider lookups.
   */
  public static ShopUseCase newShopUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ShopRepository repository) {
    return new ShopUseCase(threadExecutor, postExecutionThread, repository);
  }
}
