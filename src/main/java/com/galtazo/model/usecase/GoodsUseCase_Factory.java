/*
 * Produces GoodsUseCase objects for Dagger's Factory interface from Providers of a thread
 * executor, a post-execution thread and a GoodsRepository. Construction stores the Providers only,
 * and each get() resolves all three and constructs a new GoodsUseCase from them. Two static entry
 * points mirror this flow: create builds the factory from Providers, and newGoodsUseCase builds a
 * use case from values the caller already resolved.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.GoodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsUseCase_Factory implements Factory<GoodsUseCase> {
  /**
   * Kept as a Provider so the executor is looked up per get() call instead of being fixed when the
   * factory is made.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GoodsRepository> repositoryProvider;

  public GoodsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoodsRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoodsUseCase get() {
    // Each call yields a distinct GoodsUseCase, since provideInstance always uses new.
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Asks each Provider once, in the order thread executor, post-execution thread, repository,
   * before the constructor runs.
   */
  public static GoodsUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoodsRepository> repositoryProvider) {
    return new GoodsUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the Providers without calling any of them.
   */
  public static GoodsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoodsRepository> repositoryProvider) {
    return new GoodsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Direct construction from resolved values, with no Provider involved.
   */
  public static GoodsUseCase newGoodsUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GoodsRepository repository) {
    return new GoodsUseCase(threadExecutor, postExecutionThread, repository);
  }
}
