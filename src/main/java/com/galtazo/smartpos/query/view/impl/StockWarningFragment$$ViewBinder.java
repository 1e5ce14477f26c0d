/*
 * Binds the RecyclerView and SwipeRefreshLayout fields of StockWarningFragment to views in a
 * layout, and releases them. bind returns a FieldUnbinder that looks both views up in its
 * constructor. unbind sets the fields to null and forgets the target, and a repeat unbind throws
 * IllegalStateException.
 */
package com.galtazo.smartpos.query.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class StockWarningFragment$$ViewBinder implements ViewBinder<StockWarningFragment> {
  @Override
  public Unbinder bind(Finder finder, StockWarningFragment target, Object source) {
    return new FieldUnbinder(target, finder, source);
  }

  private static final class FieldUnbinder implements Unbinder {
    private StockWarningFragment target;

    FieldUnbinder(StockWarningFragment target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is missing or the view has another type; the string names the
      // field in that error.
      target.mRvStockWarning = finder.findRequiredViewAsType(source, R.id.rvStockWarning, "field 'mRvStockWarning'", RecyclerView.class);
      target.refreshViewStockWarning = finder.findRequiredViewAsType(source, R.id.refreshViewStockWarning, "field 'refreshViewStockWarning'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      StockWarningFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvStockWarning = null;
      target.refreshViewStockWarning = null;

      this.target = null;
    }
  }
}
