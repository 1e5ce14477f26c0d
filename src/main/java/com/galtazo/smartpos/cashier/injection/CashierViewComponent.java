/*
 * Declares a fragment-scoped Dagger component that uses AppComponent and CashierViewModule to fill
 * the injected members of a CashierFragment.
 */
package com.galtazo.smartpos.cashier.injection;

import com.melvetix.injection.FragmentScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.cashier.view.impl.CashierFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,
        modules = CashierViewModule.class)
public interface CashierViewComponent {
    void inject(CashierFragment fragment);
}
