/*
 * Binds the two total TextViews of StockOverallFragment to views found in a layout, and clears
 * them again. bind creates a FieldUnbinder whose constructor assigns both fields at once. Its
 * unbind nulls those fields and drops its own target reference, so a second unbind call throws
 * IllegalStateException.
 */
package com.galtazo.smartpos.query.view.impl;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class StockOverallFragment$$ViewBinder implements ViewBinder<StockOverallFragment> {
  @Override
  public Unbinder bind(Finder finder, StockOverallFragment target, Object source) {
    return new FieldUnbinder(target, finder, source);
  }

  private static final class FieldUnbinder implements Unbinder {
    private StockOverallFragment target;

    FieldUnbinder(StockOverallFragment target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or the view is not a TextView; the
      // quoted field name goes into that error.
      target.mTvAllCost = finder.findRequiredViewAsType(source, R.id.tvAllCost, "field 'mTvAllCost'", TextView.class);
      target.mTvAllSellPrice = finder.findRequiredViewAsType(source, R.id.tvAllSellPrice, "field 'mTvAllSellPrice'", TextView.class);
    }

    @Override
    public void unbind() {
      StockOverallFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvAllCost = null;
      target.mTvAllSellPrice = null;

      this.target = null;
    }
  }
}
