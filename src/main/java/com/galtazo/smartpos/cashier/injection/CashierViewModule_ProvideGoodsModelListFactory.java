/*
 * Wraps CashierViewModule.provideGoodsModelList as a Dagger Factory, so the module's stored sale
 * goods list can be supplied through a Provider.
 */
package com.galtazo.smartpos.cashier.injection;

import com.galtazo.smartpos.db.entity.SaleGoodsDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class CashierViewModule_ProvideGoodsModelListFactory implements Factory<ArrayList<SaleGoodsDetail>> {
    private final CashierViewModule cashierViewModule;

    public CashierViewModule_ProvideGoodsModelListFactory(CashierViewModule cashierViewModule) {
        this.cashierViewModule = cashierViewModule;
    }

    @Override
    public ArrayList<SaleGoodsDetail> get() {
        return provideInstance(cashierViewModule);
    }

    /**
     * get() and the static path both end in proxyProvideGoodsModelList, so the null check applies
     * either way.
     */
    public static ArrayList<SaleGoodsDetail> provideInstance(CashierViewModule cashierViewModule) {
        return proxyProvideGoodsModelList(cashierViewModule);
    }

    public static CashierViewModule_ProvideGoodsModelListFactory create(CashierViewModule cashierViewModule) {
        return new CashierViewModule_ProvideGoodsModelListFactory(cashierViewModule);
    }

    /**
     * Calls the module's method and throws a NullPointerException with this message if it returned
     * null; otherwise the module's own list reference is returned as is.
     */
    public static ArrayList<SaleGoodsDetail> proxyProvideGoodsModelList(CashierViewModule instance) {
        return Preconditions.checkNotNull(instance.provideGoodsModelList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
