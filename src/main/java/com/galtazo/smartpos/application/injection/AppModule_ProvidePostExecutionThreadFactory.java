/*
 * Maps a UIThread onto the PostExecutionThread type by passing it to
 * AppModule.providePostExecutionThread. get() obtains the UIThread from its Provider and returns
 * the module's result after a null check. Code that asks for a PostExecutionThread therefore gets
 * whatever the module derives from that UIThread.
 */
package com.galtazo.smartpos.application.injection;

import com.melvetix.executor.PostExecutionThread;
import com.melvetix.executor.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread>
{
  private final AppModule appModule;

  /**
   * Resolved on each get(); whether the same UIThread comes back each time depends on this
   * Provider alone.
   */
  private final Provider<UIThread> uiThreadProvider;

  public AppModule_ProvidePostExecutionThreadFactory(
      AppModule appModule, Provider<UIThread> uiThreadProvider) {
    this.appModule = appModule;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(appModule, uiThreadProvider);
  }

  public static PostExecutionThread provideInstance(
      AppModule appModule, Provider<UIThread> uiThreadProvider) {
    return proxyProvidePostExecutionThread(appModule, uiThreadProvider.get());
  }

  /**
   * Static construction helper; it stores the module and Provider as given, without null checks.
   */
  public static AppModule_ProvidePostExecutionThreadFactory create(
      AppModule appModule, Provider<UIThread> uiThreadProvider) {
    return new AppModule_ProvidePostExecutionThreadFactory(appModule, uiThreadProvider);
  }

  /**
   * Takes an already built UIThread, so the module method can be used without going through a
   * Provider.
   */
  public static PostExecutionThread proxyProvidePostExecutionThread(AppModule instance, UIThread uiThread) {
    // A null from providePostExecutionThread fails here with a NullPointerException.
    return Preconditions.checkNotNull(
            instance.providePostExecutionThread(uiThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
