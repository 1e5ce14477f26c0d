/*
 * Attaches LockActivity's view fields and click handling to a layout. bind creates a ViewUnbinder
 * whose constructor looks up each required view by id in source through the Finder and stores it
 * on the target. It also attaches a debouncing click listener to the unlock button and to the two
 * role rows, and each listener forwards to target.onClickView. The unbinder keeps its own
 * references to those three clickable views so that unbind can detach their listeners, clear every
 * bound field and drop the target.
 */
package com.galtazo.smartpos.common.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

@SuppressWarnings("ALL")
public final class LockActivity$$ViewBinder implements ViewBinder<LockActivity> {
  @Override
  public Unbinder bind(Finder finder, LockActivity target, Object source) {
    // Each bind call returns a new unbinder that holds this target, so every bind needs its own
    // unbind.
    return new LockActivity$$ViewBinder.ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder implements Unbinder {
    /**
     * Non-null from construction until unbind, where it is set to null to mark the bindings as
     * cleared.
     */
    private LockActivity target;

    /**
     * The three clickable views are kept here only so unbind can remove their listeners.
     */
    private View btnUnLockView;

    private View linUnLockCashierView;

    private View linUnLockManagerView;

    ViewUnbinder(final LockActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookup fails when the id is absent from source, and the description string
      // names the field in that error.
      target.mTvUnLockCashier = finder.findRequiredViewAsType(source, R.id.tvUnLockCashier, "field 'mTvUnLockCashier'", TextView.class);
      target.mViewUnLockCashier = finder.findRequiredView(source, R.id.viewUnLockCashier, "field 'mViewUnLockCashier'");
      target.mTvUnLockManager = finder.findRequiredViewAsType(source, R.id.tvUnLockManager, "field 'mTvUnLockManager'", TextView.class);
      target.mViewUnLockManager = finder.findRequiredView(source, R.id.viewUnLockManager, "field 'mViewUnLockManager'");
      target.mEdLockAccount = finder.findRequiredViewAsType(source, R.id.ed_lock_account, "field 'mEdLockAccount'", EditText.class);
      target.mEdLockPassword = finder.findRequiredViewAsType(source, R.id.ed_lock_password, "field 'mEdLockPassword'", EditText.class);
      // The description names both the field and the click method, so a missing view reports both
      // users of this id.
      view = finder.findRequiredView(source, R.id.btnUnLock, "field 'mBtnUnLock' and method 'onClickView'");
      target.mBtnUnLock = finder.castView(view, R.id.btnUnLock, "field 'mBtnUnLock'");
      btnUnLockView = view;
      // The debouncing listener swallows clicks that arrive in quick succession, so onClickView
      // runs once per burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.linUnLockCashier, "field 'mLinUnLockCashier' and method 'onClickView'");
      target.mLinUnLockCashier = finder.castView(view, R.id.linUnLockCashier, "field 'mLinUnLockCashier'");
      linUnLockCashierView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.linUnLockManager, "field 'mLinUnLockManager' and method 'onClickView'");
      target.mLinUnLockManager = finder.castView(view, R.id.linUnLockManager, "field 'mLinUnLockManager'");
      linUnLockManagerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      LockActivity target = this.target;
      // A second unbind throws, because the first one ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvUnLockCashier = null;
      target.mViewUnLockCashier = null;
      target.mTvUnLockManager = null;
      target.mViewUnLockManager = null;
      target.mEdLockAccount = null;
      target.mEdLockPassword = null;
      target.mBtnUnLock = null;
      target.mLinUnLockCashier = null;
      target.mLinUnLockManager = null;

      // Listeners are removed before the references are dropped, so the views stop calling into
      // the activity after unbind.
      btnUnLockView.setOnClickListener(null);
      btnUnLockView = null;
      linUnLockCashierView.setOnClickListener(null);
      linUnLockCashierView = null;
      linUnLockManagerView.setOnClickListener(null);
      linUnLockManagerView = null;
      this.target = null;
    }
  }
}
