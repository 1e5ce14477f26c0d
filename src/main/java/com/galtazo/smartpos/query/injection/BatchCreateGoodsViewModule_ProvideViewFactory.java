/*
 * Exposes the view held by BatchCreateGoodsViewModule as a Factory, so dependants can request it
 * through a Provider. Each get returns the same instance the module was built with, after a null
 * check.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.view.BatchCreateGoodsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchCreateGoodsViewModule_ProvideViewFactory implements Factory<BatchCreateGoodsView> {
    private final BatchCreateGoodsViewModule module;

    public BatchCreateGoodsViewModule_ProvideViewFactory(BatchCreateGoodsViewModule module) {
        this.module = module;
    }

    @Override
    public BatchCreateGoodsView get() {
        return provideInstance(module);
    }

    public static BatchCreateGoodsView provideInstance(BatchCreateGoodsViewModule module) {
        return proxyProvideView(module);
    }

    public static BatchCreateGoodsViewModule_ProvideViewFactory create(BatchCreateGoodsViewModule module) {
        return new BatchCreateGoodsViewModule_ProvideViewFactory(module);
    }

    public static BatchCreateGoodsView proxyProvideView(BatchCreateGoodsViewModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
