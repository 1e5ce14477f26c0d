/*
 * Binds CashBoxConnectFragment's views for Butter Knife. It looks up the retry button and two text
 * views in the given source, stores them in the fragment's fields, and sends clicks on the retry
 * and help buttons to onClickView through debouncing listeners. The returned unbinder keeps the
 * clicked views so unbind can remove their listeners. It then clears the fragment's fields and
 * forgets the target.
 */
package com.galtazo.smartpos.setting.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class CashBoxConnectFragment$$ViewBinder implements ViewBinder<CashBoxConnectFragment> {
  @Override
  public Unbinder bind(Finder finder, CashBoxConnectFragment target, Object source) {
    return new CashBoxConnectUnbinder(target, finder, source);
  }

  private static final class CashBoxConnectUnbinder implements Unbinder {
    private CashBoxConnectFragment target;

    private View retryButtonView;

    private View helpButtonView;

    CashBoxConnectUnbinder(final CashBoxConnectFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from the source, and the message names the
      // field and method that needed the view.
      view = finder.findRequiredView(source, R.id.btnRetry, "field 'mBtnRetry' and method 'onClickView'");
      target.mBtnRetry = (Button) finder.castView(view, R.id.btnRetry, "field 'mBtnRetry'");
      retryButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.mTvConnect = finder.findRequiredViewAsType(source, R.id.tvConnect, "field 'mTvConnect'", TextView.class);
      target.mTvConnectTips = finder.findRequiredViewAsType(source, R.id.tvConnectTips, "field 'mTvConnectTips'", TextView.class);
      // The help button has no field in the fragment, so only its listener is bound, and its view
      // is kept here so unbind can clear that listener.
      view = finder.findRequiredView(source, R.id.btnHelp, "method 'onClickView'");
      helpButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      CashBoxConnectFragment target = this.target;
      // A second unbind call throws, because the first one leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields is what lets the fragment's pending connect callbacks see that the
      // view is gone and return early.
      target.mBtnRetry = null;
      target.mTvConnect = null;
      target.mTvConnectTips = null;

      retryButtonView.setOnClickListener(null);
      retryButtonView = null;
      helpButtonView.setOnClickListener(null);
      helpButtonView = null;

      this.target = null;
    }
  }
}
