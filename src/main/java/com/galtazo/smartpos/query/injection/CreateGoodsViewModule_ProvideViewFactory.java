/*
 * Exposes the view stored in CreateGoodsViewModule as a Factory; every get returns that same
 * instance after checking it is not null. provideInstance and proxyProvideView are static routes
 * to the same call for callers that hold only the module.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.view.CreateGoodsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateGoodsViewModule_ProvideViewFactory implements Factory<CreateGoodsView> {
    private final CreateGoodsViewModule module;

    public CreateGoodsViewModule_ProvideViewFactory(CreateGoodsViewModule module) {
        this.module = module;
    }

    @Override
    public CreateGoodsView get() {
        return provideInstance(module);
    }

    public static CreateGoodsView provideInstance(CreateGoodsViewModule module) {
        return proxyProvideView(module);
    }

    public static CreateGoodsViewModule_ProvideViewFactory create(CreateGoodsViewModule module) {
        return new CreateGoodsViewModule_ProvideViewFactory(module);
    }

    /**
     * A null view shows up here as NullPointerException with this message, at the moment a
     * presenter is built.
     */
    public static CreateGoodsView proxyProvideView(CreateGoodsViewModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
