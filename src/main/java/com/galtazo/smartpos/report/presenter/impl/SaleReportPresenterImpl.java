/*
 * Presenter for the sale report screen. It keeps the injected view and interactor and computes the
 * seven dates that the fragment's background loader reports on.
 */
package com.galtazo.smartpos.report.presenter.impl;

import android.support.annotation.NonNull;

import com.melvetix.base.BriefBasePresenter;
import com.galtazo.smartpos.report.interactor.SaleReportInteractor;
import com.galtazo.smartpos.report.presenter.SaleReportPresenter;
import com.galtazo.smartpos.report.view.SaleReportView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public final class SaleReportPresenterImpl extends BriefBasePresenter implements SaleReportPresenter {



    @NonNull
    private final SaleReportView view;

    @NonNull
    private final SaleReportInteractor interactor;

    @Inject
    public SaleReportPresenterImpl(@NonNull SaleReportView view, @NonNull SaleReportInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    // 过去7天（从昨天起往前）的日期列表
    @Override
    public List<Date> getPassed7DayList() {
        // The list is built newest first: at Wed 15:00, i=1 gives Tue 15:00 and i=7 gives the
        // previous Wed 15:00.
        List<Date> dates = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            // A fresh Calendar on each pass makes every offset count from now rather than pile up,
            // and each date keeps the current time of day, so callers must widen it to a whole day
            // themselves.
            Calendar gc = Calendar.getInstance();
            gc.add(Calendar.DATE, -i);
            Date yesterday = new Date(gc.getTime().getTime());
            dates.add(yesterday);
        }
        return dates;
    }

}
