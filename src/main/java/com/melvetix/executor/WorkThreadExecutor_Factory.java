/*
 * Dagger factory for WorkThreadExecutor. get, provideInstance and newWorkThreadExecutor each build
 * a new executor. create returns one shared factory, and any singleton caching is left to the
 * component using it.
 */
package com.melvetix.executor;

import dagger.internal.Factory;

public final class WorkThreadExecutor_Factory implements Factory<WorkThreadExecutor> {
  private static final WorkThreadExecutor_Factory INSTANCE = new WorkThreadExecutor_Factory();

  @Override
  public WorkThreadExecutor get() {
    return provideInstance();
  }

  public static WorkThreadExecutor provideInstance() {
    return new WorkThreadExecutor();
  }

  public static WorkThreadExecutor_Factory create() {
    return INSTANCE;
  }

  public static WorkThreadExecutor newWorkThreadExecutor() {
    return new WorkThreadExecutor();
  }
}
