/*
 * Declares the activity-scoped injector for BatchCreateGoodsActivity, built from
 * BatchCreateGoodsViewModule together with AppComponent; DaggerBatchCreateGoodsViewComponent
 * implements it.
 */
package com.galtazo.smartpos.query.injection;

import com.melvetix.injection.ActivityScope;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.query.view.impl.BatchCreateGoodsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BatchCreateGoodsViewModule.class)
public interface BatchCreateGoodsViewComponent {

    /**
     * Fills the activity's injected presenter field; call it only after the component is built.
     */
    void inject(BatchCreateGoodsActivity batchCreateGoodsActivity);
}
