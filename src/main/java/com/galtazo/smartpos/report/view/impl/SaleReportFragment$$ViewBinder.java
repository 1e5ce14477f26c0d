/*
 * Looks up SaleReportFragment's list, summary text views, refresh layout and container in the
 * inflated layout and assigns them to the fragment's package-private fields. The returned unbinder
 * nulls those fields again. Unlike the tab binder, it attaches no click listeners, so unbinding
 * only clears fields.
 */
package com.galtazo.smartpos.report.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class SaleReportFragment$$ViewBinder implements ViewBinder<SaleReportFragment> {
  @Override
  public Unbinder bind(Finder finder, SaleReportFragment target, Object source) {
    return new SaleReportFragment$$ViewBinder.InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    /**
     * Non-null between bind and unbind; unbind uses null to reject a repeat call.
     */
    private SaleReportFragment target;

    InnerUnbinder(SaleReportFragment target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view is not of the given class, so a layout
      // mismatch fails at bind time rather than at first use.
      target.mRvSaleReport = finder.findRequiredViewAsType(source, R.id.rvSaleReport, "field 'mRvSaleReport'", RecyclerView.class);
      target.mTvTodayBusiness = finder.findRequiredViewAsType(source, R.id.tvTodayBusiness, "field 'mTvTodayBusiness'", TextView.class);
      target.mTvTodaySaleCount = finder.findRequiredViewAsType(source, R.id.tvTodaySaleCount, "field 'mTvTodaySaleCount'", TextView.class);
      target.mTvTodayProfit = finder.findRequiredViewAsType(source, R.id.tvTodayProfit, "field 'mTvTodayProfit'", TextView.class);
      target.mTvTodayProfitRate = finder.findRequiredViewAsType(source, R.id.tvTodayProfitRate, "field 'mTvTodayProfitRate'", TextView.class);
      target.mTvTodayPromotionCount = finder.findRequiredViewAsType(source, R.id.tvTodayPromotionCount, "field 'mTvTodayPromotionCount'", TextView.class);
      target.refreshViewSaleReport = finder.findRequiredViewAsType(source, R.id.refreshViewSaleReport, "field 'refreshViewSaleReport'", SwipeRefreshLayout.class);
      target.linSaleReport = finder.findRequiredViewAsType(source, R.id.linSaleReport, "field 'linSaleReport'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      SaleReportFragment target = this.target;
      // Guards against a second unbind after the fields were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields releases the views while the fragment instance itself lives on, for
      // example on the back stack.
      target.mRvSaleReport = null;
      target.mTvTodayBusiness = null;
      target.mTvTodaySaleCount = null;
      target.mTvTodayProfit = null;
      target.mTvTodayProfitRate = null;
      target.mTvTodayPromotionCount = null;
      target.refreshViewSaleReport = null;
      target.linSaleReport = null;

      this.target = null;
    }
  }
}
