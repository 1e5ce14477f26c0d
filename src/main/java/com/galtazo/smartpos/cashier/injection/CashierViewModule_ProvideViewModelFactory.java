/*
 * Exposes the ShoppingCarViewModel held by CashierViewModule as a Dagger Factory; get() forwards
 * to provideInstance, which forwards to the checking proxy.
 */
package com.galtazo.smartpos.cashier.injection;

import com.galtazo.smartpos.cashier.model.ShoppingCarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierViewModule_ProvideViewModelFactory implements Factory<ShoppingCarViewModel> {
    private final CashierViewModule cashierViewModule;

    public CashierViewModule_ProvideViewModelFactory(CashierViewModule cashierViewModule) {
        this.cashierViewModule = cashierViewModule;
    }

    @Override
    public ShoppingCarViewModel get() {
        return provideInstance(cashierViewModule);
    }

    public static ShoppingCarViewModel provideInstance(CashierViewModule cashierViewModule) {
        return proxyProvideViewModel(cashierViewModule);
    }

    public static CashierViewModule_ProvideViewModelFactory create(CashierViewModule cashierViewModule) {
        return new CashierViewModule_ProvideViewModelFactory(cashierViewModule);
    }

    /**
     * Every call hands back the module's one stored view model, so the presenter and the code that
     * built the module share its state. A null field throws a NullPointerException here.
     */
    public static ShoppingCarViewModel proxyProvideViewModel(CashierViewModule instance) {
        return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
