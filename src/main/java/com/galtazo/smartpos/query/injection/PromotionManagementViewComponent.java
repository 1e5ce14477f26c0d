/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, draws bindings from
 * PromotionManagementViewModule, and injects a PromotionManagementFragment's members.
 */
package com.galtazo.smartpos.query.injection;

import com.melvetix.injection.FragmentScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.query.view.impl.PromotionManagementFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PromotionManagementViewModule.class)
public interface PromotionManagementViewComponent {
  void inject(PromotionManagementFragment promotionManagementFragment);
}
