/*
 * Binds the fragment's auto-logout checkbox and its four buttons inside a view source through
 * ButterKnife's Finder, and sends each button's clicks to the fragment's onClickView. A
 * TargetBinder created by bind keeps the target and the four button views. Its unbind method
 * clears the fragment's fields and detaches the click listeners. It can run only once per binder.
 */
package com.galtazo.smartpos.common.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class TransferWorkFragment$$ViewBinder implements ViewBinder<TransferWorkFragment> {
  @Override
  public Unbinder bind(Finder finder, TransferWorkFragment target, Object source) {
    // Each call returns a fresh TargetBinder, and the caller must keep it to unbind later; no
    // state is shared between binders.
    return new TargetBinder(target, finder, source);
  }

  private static final class TargetBinder implements Unbinder {
    /**
     * Non-null while bindings are live. unbind sets it to null last, so a second unbind fails the
     * check at its start.
     */
    private TransferWorkFragment target;

    /**
     * The button views are held here as well as in the target's fields, because unbind nulls the
     * target's fields before it still needs these views to remove their listeners.
     */
    private View transferWorkView;

    private View dayEndView;

    private View openCashboxView;

    private View sureView;

    TargetBinder(final TransferWorkFragment target, Finder finder, Object source) {
      this.target = target;

      // Required lookups fail with the quoted field description when the id is absent from the
      // source, so the layout must contain all five ids.
      target.mCbAutoLogout = finder.findRequiredViewAsType(source, R.id.cbAutoLogout, "field 'mCbAutoLogout'", CheckBox.class);
      View view;
      // One lookup feeds both the typed field and the click listener for the same view.
      view = finder.findRequiredView(source, R.id.btnTransferWork, "field 'mBtnTransferWork' and method 'onClickView'");
      target.mBtnTransferWork = finder.castView(view, R.id.btnTransferWork, "field 'mBtnTransferWork'");
      transferWorkView = view;
      // ButterKnife's debouncing listener drops a second click that is posted before the first has
      // been handled, so a double tap calls onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnDayEnd, "field 'mBtnDayEnd' and method 'onClickView'");
      target.mBtnDayEnd = finder.castView(view, R.id.btnDayEnd, "field 'mBtnDayEnd'");
      dayEndView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnTransferWorkOpenCashbox, "field 'mBtnTransferWorkOpenCashbox' and method 'onClickView'");
      target.mBtnTransferWorkOpenCashbox = finder.castView(view, R.id.btnTransferWorkOpenCashbox, "field 'mBtnTransferWorkOpenCashbox'");
      openCashboxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnTransferWorkSure, "field 'mBtnTransferWorkSure' and method 'onClickView'");
      target.mBtnTransferWorkSure = finder.castView(view, R.id.btnTransferWorkSure, "field 'mBtnTransferWorkSure'");
      sureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A local copy of target; the null check makes a repeated unbind throw instead of doing
      // nothing.
      TransferWorkFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCbAutoLogout = null;
      target.mBtnTransferWork = null;
      target.mBtnDayEnd = null;
      target.mBtnTransferWorkOpenCashbox = null;
      target.mBtnTransferWorkSure = null;

      // Removing the listeners stops the views from keeping the fragment reachable through the
      // anonymous classes, which capture target.
      transferWorkView.setOnClickListener(null);
      transferWorkView = null;
      dayEndView.setOnClickListener(null);
      dayEndView = null;
      openCashboxView.setOnClickListener(null);
      openCashboxView = null;
      sureView.setOnClickListener(null);
      sureView = null;

      this.target = null;
    }
  }
}
