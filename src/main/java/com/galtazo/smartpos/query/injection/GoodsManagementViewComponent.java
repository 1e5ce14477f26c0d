/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, draws bindings from
 * GoodsManagementViewModule, and fills a GoodsManagementFragment's injectable members.
 */
package com.galtazo.smartpos.query.injection;

import com.melvetix.injection.FragmentScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.query.view.impl.GoodsManagementFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GoodsManagementViewModule.class)
public interface GoodsManagementViewComponent {
  void inject(GoodsManagementFragment goodsManagementFragment);
}
