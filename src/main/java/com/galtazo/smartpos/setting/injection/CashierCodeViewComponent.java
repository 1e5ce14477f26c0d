/*
 * Declares the fragment-scoped injector for the cashier code fragment; it takes shared services
 * from AppComponent and builds the fragment's dependencies through CashierCodeViewModule.
 */
package com.galtazo.smartpos.setting.injection;

import com.melvetix.injection.FragmentScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.setting.view.impl.CashierCodeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CashierCodeViewModule.class)
public interface CashierCodeViewComponent {

    void inject(CashierCodeFragment cashierCodeFragment);
}
