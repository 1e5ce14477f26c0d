/*
 * Exposes the view held by CashierCodeViewModule as a Factory; every get returns that same
 * instance, and a null held by the module fails with a NullPointerException.
 */
package com.galtazo.smartpos.setting.injection;

import com.galtazo.smartpos.setting.view.CashierCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierCodeViewModule_ProvideViewFactory implements Factory<CashierCodeView> {
    private final CashierCodeViewModule module;

    public CashierCodeViewModule_ProvideViewFactory(CashierCodeViewModule module) {
        this.module = module;
    }

    @Override
    public CashierCodeView get() {
        return provideInstance(module);
    }

    public static CashierCodeView provideInstance(CashierCodeViewModule module) {
        return proxyProvideView(module);
    }

    public static CashierCodeViewModule_ProvideViewFactory create(CashierCodeViewModule module) {
        return new CashierCodeViewModule_ProvideViewFactory(module);
    }

    public static CashierCodeView proxyProvideView(CashierCodeViewModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
