/*
 * Factory for the main view: it returns whatever view the module was constructed with, after
 * checking that it is not null.
 */
package com.galtazo.smartpos.application.injection;

import com.galtazo.smartpos.application.view.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModule_ProvideViewFactory implements Factory<MainView> {
  private final MainViewModule module;

  public MainViewModule_ProvideViewFactory(MainViewModule module) {  
    this.module = module;
  }

  @Override
  public MainView get() {  
    return provideInstance(module);
  }

  public static MainView provideInstance(MainViewModule module) {  
    return proxyProvideView(module);
  }

  public static MainViewModule_ProvideViewFactory create(MainViewModule module) {  
    return new MainViewModule_ProvideViewFactory(module);
  }

  public static MainView proxyProvideView(MainViewModule instance) {  
    // Rejects a null view with a NullPointerException here, since the MainViewModule constructor
    // does not check the view it is given.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
