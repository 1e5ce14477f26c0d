/*
 * Empty view contract for the sale report, marked for use on the UI thread.
 */
package com.galtazo.smartpos.report.view;

import android.support.annotation.UiThread;

@UiThread
public interface SaleReportView {
}
