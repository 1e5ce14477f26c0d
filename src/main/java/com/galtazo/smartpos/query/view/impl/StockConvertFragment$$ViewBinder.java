/*
 * Wires a StockConvertFragment to its inflated layout. bind returns a StockConvertBinder, whose
 * constructor stores the rule RecyclerView in mRvStockChange and sends clicks on the add-rule
 * button to onClickView through a debouncing listener. unbind undoes both, and it can succeed only
 * once per binder.
 */
package com.galtazo.smartpos.query.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class StockConvertFragment$$ViewBinder implements ViewBinder<StockConvertFragment> {
  @Override
  public Unbinder bind(Finder finder, StockConvertFragment target, Object source) {
    return new StockConvertBinder<>(target, finder, source);
  }

  protected static class StockConvertBinder<T extends StockConvertFragment> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the click listener from the add-rule button after the fragment's
     * field is cleared.
     */
    private View addRuleView;

    protected StockConvertBinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mRvStockChange = finder.findRequiredViewAsType(source, R.id.rvStockChange, "field 'mRvStockChange'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.btnStockChangeAddRule, "method 'onClickView'");
      addRuleView = view;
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
      // The first unbind nulls target at its end, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvStockChange = null;

      addRuleView.setOnClickListener(null);
      addRuleView = null;

      this.target = null;
    }
  }
}
