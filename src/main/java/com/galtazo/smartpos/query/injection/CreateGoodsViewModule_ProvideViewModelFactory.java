/*
 * Exposes the GoodsViewModel held by CreateGoodsViewModule as a Factory, so the same view model
 * reaches every dependant. get, provideInstance and proxyProvideViewModel form one chain that ends
 * in the module call, guarded by a null check.
 */
package com.galtazo.smartpos.query.injection;

import com.galtazo.smartpos.query.model.GoodsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateGoodsViewModule_ProvideViewModelFactory implements Factory<GoodsViewModel> {
    private final CreateGoodsViewModule module;

    public CreateGoodsViewModule_ProvideViewModelFactory(CreateGoodsViewModule module) {
        this.module = module;
    }

    @Override
    public GoodsViewModel get() {
        return provideInstance(module);
    }

    public static GoodsViewModel provideInstance(CreateGoodsViewModule module) {
        return proxyProvideViewModel(module);
    }

    public static CreateGoodsViewModule_ProvideViewModelFactory create(CreateGoodsViewModule module) {
        return new CreateGoodsViewModule_ProvideViewModelFactory(module);
    }

    /**
     * Throws NullPointerException with this message if the module holds a null view model.
     */
    public static GoodsViewModel proxyProvideViewModel(CreateGoodsViewModule instance) {
        return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
