/*
 * Declares the activity-scoped injector for CreateGoodsActivity. It combines CreateGoodsViewModule
 * with AppComponent, which supplies the use case's executors and repository.
 */
package com.galtazo.smartpos.query.injection;

import com.melvetix.injection.ActivityScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.query.view.impl.CreateGoodsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateGoodsViewModule.class)
public interface CreateGoodsViewComponent {

    /**
     * Sets the activity's injected presenter field; call it only on a built component.
     */
    void inject(CreateGoodsActivity createGoodsActivity);
}
