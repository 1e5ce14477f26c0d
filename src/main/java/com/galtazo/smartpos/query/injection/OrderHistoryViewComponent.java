/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, takes bindings from
 * OrderHistoryViewModule, and injects an OrderHistoryFragment.
 */
package com.galtazo.smartpos.query.injection;

import com.melvetix.injection.FragmentScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.query.view.impl.OrderHistoryFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderHistoryViewModule.class)
public interface OrderHistoryViewComponent {
  void inject(OrderHistoryFragment orderHistoryFragment);
}
