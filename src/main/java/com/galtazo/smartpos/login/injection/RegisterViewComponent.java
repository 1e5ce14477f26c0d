/*
 * Declares the activity-scoped Dagger component that combines AppComponent's bindings with
 * RegisterViewModule to fill the injected fields of the two fragments passed to inject.
 */
package com.galtazo.smartpos.login.injection;

import com.melvetix.injection.ActivityScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.login.view.impl.CreateShopFragment;
import com.galtazo.smartpos.login.view.impl.RegisterFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {RegisterViewModule.class})
public interface RegisterViewComponent {
    void inject(CreateShopFragment createShopFragment);

    void inject(RegisterFragment registerFragment);
}
