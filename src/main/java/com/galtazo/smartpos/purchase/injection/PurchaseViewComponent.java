/*
 * Declares the fragment-scoped component that injects PurchaseFragment, using AppComponent
 * dependencies and PurchaseViewModule bindings.
 */
package com.galtazo.smartpos.purchase.injection;

import com.melvetix.injection.FragmentScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.purchase.view.impl.PurchaseFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {PurchaseViewModule.class})
public interface PurchaseViewComponent {
    void inject(PurchaseFragment purchaseFragment);

}
