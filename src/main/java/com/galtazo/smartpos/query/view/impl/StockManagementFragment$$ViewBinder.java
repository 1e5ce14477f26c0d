/*
 * Connects a StockManagementFragment to its layout. The binder looks up the overall, warning and
 * conversion tab TextViews, stores each in the fragment's field, and sends clicks on all three to
 * onClickView through debouncing listeners. unbind clears the fields, detaches the listeners, and
 * can succeed only once per binder.
 */
package com.galtazo.smartpos.query.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class StockManagementFragment$$ViewBinder implements ViewBinder<StockManagementFragment> {
  @Override
  public Unbinder bind(Finder finder, StockManagementFragment target, Object source) {
    return new StockManagementBinder<>(target, finder, source);
  }

  protected static class StockManagementBinder<T extends StockManagementFragment> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove each tab's click listener after the fragment's fields are nulled.
     */
    private View overAllView;

    private View warningView;

    private View changeView;

    protected StockManagementBinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The view is found once and used for both the field and the click listener. castView checks
      // that it is a TextView, and the description names the field and method in the error if it
      // is missing.
      view = finder.findRequiredView(source, R.id.tvStockManagementOverAll, "field 'mTvStockManagementOverAll' and method 'onClickView'");
      target.mTvStockManagementOverAll = finder.castView(view, R.id.tvStockManagementOverAll, "field 'mTvStockManagementOverAll'");
      overAllView = view;
      // Each tab gets its own debouncing listener, but all three call the same onClickView, which
      // tells the tabs apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tvStockManagementWarining, "field 'mTvStockManagementWarining' and method 'onClickView'");
      target.mTvStockManagementWarining = finder.castView(view, R.id.tvStockManagementWarining, "field 'mTvStockManagementWarining'");
      warningView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tvStockManagementChange, "field 'mTvStockManagementChange' and method 'onClickView'");
      target.mTvStockManagementChange = finder.castView(view, R.id.tvStockManagementChange, "field 'mTvStockManagementChange'");
      changeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvStockManagementOverAll = null;
      target.mTvStockManagementWarining = null;
      target.mTvStockManagementChange = null;

      overAllView.setOnClickListener(null);
      overAllView = null;
      warningView.setOnClickListener(null);
      warningView = null;
      changeView.setOnClickListener(null);
      changeView = null;

      this.target = null;
    }
  }
}
