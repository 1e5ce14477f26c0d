/*
 * Binds FeatureSettingFragment's three menu text views for Butter Knife. Each view is stored in
 * the fragment's field, and its clicks go through a debouncing listener to onClickView. The binder
 * and its unbinder are generic over subclasses of the fragment, and the unbinder is protected and
 * non-final, so subclasses can extend both. unbind reverses the binding: it clears the fields,
 * removes and forgets each click listener, then drops the target.
 */
package com.galtazo.smartpos.setting.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public class FeatureSettingFragment$$ViewBinder<T extends FeatureSettingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FeatureSettingFragment> implements Unbinder {
    protected T target;

    private View ticketMachineView;

    private View cashBoxView;

    private View electronicBalanceView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each id goes through the same steps: find the view, cast it to TextView into the
      // fragment's field, keep it for unbind, then attach the click listener.
      view = finder.findRequiredView(source, R.id.tvFeatureTicketMachine, "field 'mTvFeatureTicketMachine' and method 'onClickView'");
      target.mTvFeatureTicketMachine = (TextView) finder.castView(view, R.id.tvFeatureTicketMachine, "field 'mTvFeatureTicketMachine'");
      ticketMachineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tvFeatureCashBox, "field 'tvFeatureCashBox' and method 'onClickView'");
      target.tvFeatureCashBox = (TextView) finder.castView(view, R.id.tvFeatureCashBox, "field 'tvFeatureCashBox'");
      cashBoxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tvFeatureElectronicBalance, "field 'mTvFeatureElectronicBalance' and method 'onClickView'");
      target.mTvFeatureElectronicBalance = (TextView) finder.castView(view, R.id.tvFeatureElectronicBalance, "field 'mTvFeatureElectronicBalance'");
      electronicBalanceView = view;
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
      // Throws on a second call, because the first one clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvFeatureTicketMachine = null;
      target.tvFeatureCashBox = null;
      target.mTvFeatureElectronicBalance = null;

      // Listener removal uses the view references kept in the constructor, because the target's
      // fields are already null at this point.
      ticketMachineView.setOnClickListener(null);
      ticketMachineView = null;
      cashBoxView.setOnClickListener(null);
      cashBoxView = null;
      electronicBalanceView.setOnClickListener(null);
      electronicBalanceView = null;

      this.target = null;
    }
  }
}
