/*
 * Binds ReportFragment's three tab text views from its layout and routes clicks on each of them to
 * onClickView. bind returns an unbinder that later undoes all of this. The unbinder keeps its own
 * references to the clicked views, so unbind can still detach their listeners after the fragment's
 * fields are nulled.
 */
package com.galtazo.smartpos.report.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public class ReportFragment$$ViewBinder<T extends ReportFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReportFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    private View viewReportSale;

    private View viewReportStock;

    private View viewReportPurchase;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView throws if the id is missing from the layout; the description string names
      // the field and the method in that error.
      View viewReportSale = finder.findRequiredView(source, R.id.tvReportSale, "field 'tvReportSale' and method 'onClickView'");
      target.tvReportSale = finder.castView(viewReportSale, R.id.tvReportSale, "field 'tvReportSale'");
      this.viewReportSale = viewReportSale;
      // The debouncing listener drops further clicks until the main thread has handled the first
      // one, so a burst of taps across these tabs reaches onClickView only once.
      viewReportSale.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      View viewReportStock = finder.findRequiredView(source, R.id.tvReportStock, "field 'tvReportStock' and method 'onClickView'");
      target.tvReportStock = finder.castView(viewReportStock, R.id.tvReportStock, "field 'tvReportStock'");
      this.viewReportStock = viewReportStock;
      viewReportStock.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      View viewReportPurchase = finder.findRequiredView(source, R.id.tvReportPurchase, "field 'tvReportPurchase' and method 'onClickView'");
      target.tvReportPurchase = finder.castView(viewReportPurchase, R.id.tvReportPurchase, "field 'tvReportPurchase'");
      this.viewReportPurchase = viewReportPurchase;
      viewReportPurchase.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of dereferencing views that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvReportSale = null;
      target.tvReportStock = null;
      target.tvReportPurchase = null;

      // Removing the listeners stops the views from holding anonymous classes that reference the
      // fragment.
      viewReportSale.setOnClickListener(null);
      viewReportSale = null;
      viewReportStock.setOnClickListener(null);
      viewReportStock = null;
      viewReportPurchase.setOnClickListener(null);
      viewReportPurchase = null;

      // Cleared last so the guard above rejects any later unbind.
      this.target = null;
    }
  }
}
