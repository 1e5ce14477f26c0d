/*
 * Supplies MemberQRUseCase objects through Dagger's Factory interface, built from a thread
 * executor, a post-execution thread and a MemberQRRepository. The factory holds the three
 * Providers and defers every lookup to get(), which resolves them and constructs a new
 * MemberQRUseCase each time. Static create and newMemberQRUseCase methods provide the same
 * construction from Providers or from already resolved values, without needing a factory instance.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.MemberQRRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberQRUseCase_Factory implements Factory<MemberQRUseCase> {
  /**
   * Stored as a Provider so the executor is fetched at each get() rather than once.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemberQRRepository> repositoryProvider;

  public MemberQRUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberQRRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberQRUseCase get() {
    // Delegates to provideInstance with the stored Providers.
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Calls get() on each Provider in argument order, thread executor first and repository last,
   * then builds the use case from the three results.
   */
  public static MemberQRUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberQRRepository> repositoryProvider) {
    return new MemberQRUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Returns a factory without querying any Provider.
   */
  public static MemberQRUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberQRRepository> repositoryProvider) {
    return new MemberQRUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Constructs directly from resolved values, avoiding Provider lookups.
   */
  public static MemberQRUseCase newMemberQRUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberQRRepository repository) {
    return new MemberQRUseCase(threadExecutor, postExecutionThread, repository);
  }
}
