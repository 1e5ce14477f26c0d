/*
 * Exposes a WorkThreadExecutor as the ThreadExecutor type by passing it through
 * AppModule.provideThreadExecutor. get() takes the WorkThreadExecutor from its Provider and
 * returns the module's result after a null check. How often a new executor is created therefore
 * depends on the Provider and the module, not on this class.
 */
package com.galtazo.smartpos.application.injection;

import com.melvetix.executor.ThreadExecutor;
import com.melvetix.executor.WorkThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor>
{
  private final AppModule appModule;

  /**
   * Queried on each get(); the module receives whatever WorkThreadExecutor this Provider returns
   * each time.
   */
  private final Provider<WorkThreadExecutor> workThreadExecutorProvider;

  public AppModule_ProvideThreadExecutorFactory(
      AppModule appModule, Provider<WorkThreadExecutor> workThreadExecutorProvider) {
    this.appModule = appModule;
    this.workThreadExecutorProvider = workThreadExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideInstance(appModule, workThreadExecutorProvider);
  }

  public static ThreadExecutor provideInstance(
      AppModule appModule, Provider<WorkThreadExecutor> workThreadExecutorProvider) {
    // Resolves the executor and forwards it, so a failure in the Provider occurs before the module
    // is called.
    return proxyProvideThreadExecutor(appModule, workThreadExecutorProvider.get());
  }

  public static AppModule_ProvideThreadExecutorFactory create(
      AppModule appModule, Provider<WorkThreadExecutor> workThreadExecutorProvider) {
    return new AppModule_ProvideThreadExecutorFactory(appModule, workThreadExecutorProvider);
  }

  public static ThreadExecutor proxyProvideThreadExecutor(AppModule instance, WorkThreadExecutor workThreadExecutor) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
            instance.provideThreadExecutor(workThreadExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
