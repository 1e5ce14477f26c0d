/*
 * Declares the main-screen component, which draws on AppComponent's exposed bindings plus
 * MainViewModule and exists only to inject a MainActivity.
 */
package com.galtazo.smartpos.application.injection;

import com.melvetix.injection.ActivityScope;
import com.galtazo.smartpos.application.view.impl.MainActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {
    AppComponent.class
  },
  modules = MainViewModule.class)
public interface MainViewComponent {
  void inject(MainActivity activity);
}
