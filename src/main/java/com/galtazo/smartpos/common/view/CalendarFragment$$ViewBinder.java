/*
 * Connects the calendar dialog's cancel and confirm views to the fragment's cancel() and confirm()
 * through debounced click listeners, keeping the view references so unbind() can detach them and
 * drop the fragment.
 */
package com.galtazo.smartpos.common.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({"StatementWithEmptyBody", "SimplifiableIfStatement"})
public class CalendarFragment$$ViewBinder<T extends com.galtazo.smartpos.common.view.CalendarFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galtazo.smartpos.common.view.CalendarFragment> implements Unbinder {
    protected T target;

    private View cancelView;

    private View confirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fails if the layout has no such view; the description names the bound method in that
      // error.
      view = finder.findRequiredView(source, R.id.tv_calendar_cancel, "method 'cancel'");
      cancelView = view;
      // Debounced so a rapid repeat tap does not run the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.cancel();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_calendar_confirm, "method 'confirm'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.confirm();
        }
      });
    }

    @Override public void unbind() {
      // A second unbind() throws, since target is nulled at the end of the first.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      cancelView.setOnClickListener(null);
      cancelView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
