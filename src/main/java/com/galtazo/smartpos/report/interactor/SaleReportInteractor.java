/*
 * Marker interface for the sale report's interactor, adding nothing to BaseInteractor.
 */
package com.galtazo.smartpos.report.interactor;

import com.melvetix.base.BaseInteractor;

public interface SaleReportInteractor extends BaseInteractor {
}
