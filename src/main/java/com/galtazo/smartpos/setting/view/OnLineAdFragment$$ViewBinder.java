/*
 * Binds the five TextView fields of OnLineAdFragment to views in the inflated source and clears
 * them again on unbind. bind creates an OnLineAdUnbinder, and its constructor does all the
 * lookups. The returned Unbinder holds the target until unbind nulls the fields and then drops its
 * own reference.
 */
package com.galtazo.smartpos.setting.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class OnLineAdFragment$$ViewBinder implements ViewBinder<OnLineAdFragment> {
  @Override
  public Unbinder bind(Finder finder, OnLineAdFragment target, Object source) {
    return new OnLineAdUnbinder(target, finder, source);
  }

  private static final class OnLineAdUnbinder implements Unbinder {
    private OnLineAdFragment target;

    OnLineAdUnbinder(OnLineAdFragment target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of another type makes the Finder fail
      // here. The layout must therefore contain all five ids with TextViews.
      target.mTvTotalShowCount = finder.findRequiredViewAsType(source, R.id.tvTotalShowCount, "field 'mTvTotalShowCount'", TextView.class);
      target.mTvIncome = finder.findRequiredViewAsType(source, R.id.tvIncome, "field 'mTvIncome'", TextView.class);
      target.mTvTotalIncome = finder.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'mTvTotalIncome'", TextView.class);
      target.tvVideoShowCount = finder.findRequiredViewAsType(source, R.id.tvVideoShowCount, "field 'tvVideoShowCount'", TextView.class);
      target.tvPictureShowCount = finder.findRequiredViewAsType(source, R.id.tvPictureShowCount, "field 'tvPictureShowCount'", TextView.class);
    }

    @Override
    public void unbind() {
      OnLineAdFragment target = this.target;
      // A second unbind call throws, because the first call set target to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvTotalShowCount = null;
      target.mTvIncome = null;
      target.mTvTotalIncome = null;
      target.tvVideoShowCount = null;
      target.tvPictureShowCount = null;

      this.target = null;
    }
  }
}
