/*
 * Creates MemberUseCase instances for Dagger's Factory interface from Providers of a thread
 * executor, a post-execution thread and a MemberRepository. Only the Providers are kept, so each
 * get() resolves all three afresh and passes them into a new MemberUseCase. The static create
 * builds the factory from Providers, and newMemberUseCase bypasses the Providers for callers
 * holding resolved values.
 */
package com.galtazo.model.usecase;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.ThreadExecutor;
import com.galtazo.model.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberUseCase_Factory implements Factory<MemberUseCase> {
  /**
   * A Provider rather than a value, so the executor is resolved on each get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemberRepository> repositoryProvider;

  public MemberUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberUseCase get() {
    // Delegates to provideInstance, so every call returns a distinct MemberUseCase.
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Resolves the Providers left to right as Java evaluates arguments, then passes the three values
   * to the constructor.
   */
  public static MemberUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> repositoryProvider) {
    return new MemberUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Builds the factory and leaves every Provider untouched until get().
   */
  public static MemberUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> repositoryProvider) {
    return new MemberUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Takes resolved values directly, so no Provider is consulted.
   */
  public static MemberUseCase newMemberUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repository) {
    return new MemberUseCase(threadExecutor, postExecutionThread, repository);
  }
}
