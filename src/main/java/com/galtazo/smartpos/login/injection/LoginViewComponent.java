/*
 * Declares the activity-scoped component that takes its shared objects from AppComponent and its
 * screen objects from LoginViewModule, with LoginFragment as its only injection target.
 */
package com.galtazo.smartpos.login.injection;

import com.melvetix.injection.ActivityScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.login.view.impl.LoginFragment;

import dagger.Component;

/**
 * Login模块中所有Fragment不使用通用组件的时候使用
 */
@ActivityScope
@Component(dependencies = AppComponent.class ,modules = LoginViewModule.class)
public interface LoginViewComponent {
    /**
     * Fills in the fragment's presenter and view model.
     */
    void inject(LoginFragment activity);

}
