/*
 * Dagger factory for the stateless interactor. The interactor needs no dependencies, so one shared
 * factory instance serves every caller. get, provideInstance and newSaleReportInteractorImpl each
 * build a fresh interactor on every call.
 */
package com.galtazo.smartpos.report.interactor.impl;

import dagger.internal.Factory;

public final class SaleReportInteractorImpl_Factory implements Factory<SaleReportInteractorImpl> {
    /**
     * Shared because the factory holds no state; create always returns this same object.
     */
    private static final SaleReportInteractorImpl_Factory INSTANCE = new SaleReportInteractorImpl_Factory();

    @Override
    public SaleReportInteractorImpl get() {
        return provideInstance();
    }

    public static SaleReportInteractorImpl provideInstance() {
        return new SaleReportInteractorImpl();
    }

    public static SaleReportInteractorImpl_Factory create() {
        return INSTANCE;
    }

    public static SaleReportInteractorImpl newSaleReportInteractorImpl() {
        return new SaleReportInteractorImpl();
    }
}
