/*
 * Binds the retry button and the two status texts of TicketMachineConnectFragment, and sends
 * clicks on the retry and help buttons to onClickView. The help button has no field in the
 * fragment, so it only gets a listener. Both clicked views are kept here, so unbind can remove
 * their listeners after clearing the three fields, and then the target.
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

public final class TicketMachineConnectFragment$$ViewBinder implements ViewBinder<TicketMachineConnectFragment> {
  @Override
  public Unbinder bind(Finder finder, TicketMachineConnectFragment target, Object source) {
    return new TicketMachineConnectUnbinder(target, finder, source);
  }

  private static final class TicketMachineConnectUnbinder implements Unbinder {
    private TicketMachineConnectFragment target;

    private View retryView;

    private View helpView;

    TicketMachineConnectUnbinder(final TicketMachineConnectFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The same view fills mBtnRetry and receives the click listener, so one required lookup
      // covers both uses.
      view = finder.findRequiredView(source, R.id.btnRetry, "field 'mBtnRetry' and method 'onClickView'");
      target.mBtnRetry = finder.castView(view, R.id.btnRetry, "field 'mBtnRetry'");
      retryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.mTvConnect = finder.findRequiredViewAsType(source, R.id.tvConnect, "field 'mTvConnect'", TextView.class);
      target.mTvConnectTips = finder.findRequiredViewAsType(source, R.id.tvConnectTips, "field 'mTvConnectTips'", TextView.class);
      // The description names only the method, and that is what a failed lookup reports.
      view = finder.findRequiredView(source, R.id.btnHelp, "method 'onClickView'");
      helpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      TicketMachineConnectFragment target = this.target;
      // A second unbind throws, since the first call clears target last.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBtnRetry = null;
      target.mTvConnect = null;
      target.mTvConnectTips = null;

      retryView.setOnClickListener(null);
      retryView = null;
      helpView.setOnClickListener(null);
      helpView = null;

      this.target = null;
    }
  }
}
