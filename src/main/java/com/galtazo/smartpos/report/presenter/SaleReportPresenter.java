/*
 * Presenter contract for the sale report, exposing the list of past days to report on.
 */
package com.galtazo.smartpos.report.presenter;

import com.melvetix.base.BasePresenter;

import java.util.Date;
import java.util.List;

public interface SaleReportPresenter extends BasePresenter {
    List<Date> getPassed7DayList();
}
