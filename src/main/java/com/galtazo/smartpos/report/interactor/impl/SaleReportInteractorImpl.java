/*
 * Stateless interactor whose empty injectable constructor lets Dagger build it without any module
 * binding.
 */
package com.galtazo.smartpos.report.interactor.impl;

import com.galtazo.smartpos.report.interactor.SaleReportInteractor;

import javax.inject.Inject;

public final class SaleReportInteractorImpl implements SaleReportInteractor {

    @Inject
    public SaleReportInteractorImpl() {

    }
}
