/*
 * Exposes the CashierView held by CashierViewModule as a Dagger Factory. Both get() and the static
 * provideInstance are routed through the null-checking proxy.
 */
package com.galtazo.smartpos.cashier.injection;

import com.galtazo.smartpos.cashier.view.CashierView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierViewModule_ProvideViewFactory implements Factory<CashierView> {
    private final CashierViewModule cashierViewModule;

    public CashierViewModule_ProvideViewFactory(CashierViewModule cashierViewModule) {
        this.cashierViewModule = cashierViewModule;
    }

    @Override
    public CashierView get() {
        return provideInstance(cashierViewModule);
    }

    public static CashierView provideInstance(CashierViewModule cashierViewModule) {
        return proxyProvideView(cashierViewModule);
    }

    public static CashierViewModule_ProvideViewFactory create(CashierViewModule cashierViewModule) {
        return new CashierViewModule_ProvideViewFactory(cashierViewModule);
    }

    /**
     * Returns the module's stored view unchanged, so every call gives the same instance. A null
     * field fails here with a NullPointerException carrying the message.
     */
    public static CashierView proxyProvideView(CashierViewModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
