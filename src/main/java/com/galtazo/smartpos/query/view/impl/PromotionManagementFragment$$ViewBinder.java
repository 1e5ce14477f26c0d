/*
 * Wires PromotionManagementFragment to its layout: bind returns a ViewUnbinder whose constructor
 * looks up the five filter buttons and the promotion RecyclerView in source, stores them in the
 * fragment's fields and routes every button click to the fragment's onClickView. The unbinder
 * keeps its own references to the button views so unbind can detach those listeners and null the
 * fragment fields, and it allows that only once.
 */
package com.galtazo.smartpos.query.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

@SuppressWarnings({"unused","RedundantCast"})
public final class PromotionManagementFragment$$ViewBinder
    implements ViewBinder<PromotionManagementFragment> {
  @Override
  public Unbinder bind(final Finder finder, final PromotionManagementFragment target,
      final Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  // Holds what bind attached; target doubles as the bound flag, non-null from construction until
  // unbind.
  private static final class ViewUnbinder implements Unbinder {
    private PromotionManagementFragment target;

    /**
     * Kept only so unbind can remove this button's click listener; the other four view fields
     * serve the same purpose.
     */
    private View saleAllView;

    private View saleGoingView;

    private View saleUnStartView;

    private View salePauseView;

    private View saleEndView;

    ViewUnbinder(final PromotionManagementFragment target, final Finder finder,
        final Object source) {
      this.target = target;

      View view;
      // Each button is looked up as a required view, cast to Button for the field, then given a
      // click listener; the description string names the field and method that needed the view.
      view = finder.findRequiredView(source, R.id.btnSaleAll, "field 'mBtnSaleAll' and method 'onClickView'");
      target.mBtnSaleAll = (Button) finder.castView(view, R.id.btnSaleAll, "field 'mBtnSaleAll'");
      saleAllView = view;
      // The debouncing listener drops a click that arrives while an earlier one is still pending
      // and passes the clicked view on, which is how onClickView tells the five buttons apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnSaleGoing, "field 'mBtnSaleGoing' and method 'onClickView'");
      target.mBtnSaleGoing = (Button) finder.castView(view, R.id.btnSaleGoing, "field 'mBtnSaleGoing'");
      saleGoingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnSaleUnStart, "field 'mBtnSaleUnStart' and method 'onClickView'");
      target.mBtnSaleUnStart = (Button) finder.castView(view, R.id.btnSaleUnStart, "field 'mBtnSaleUnStart'");
      saleUnStartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnSalePause, "field 'mBtnSalePause' and method 'onClickView'");
      target.mBtnSalePause = (Button) finder.castView(view, R.id.btnSalePause, "field 'mBtnSalePause'");
      salePauseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnSaleEnd, "field 'mBtnSaleEnd' and method 'onClickView'");
      target.mBtnSaleEnd = (Button) finder.castView(view, R.id.btnSaleEnd, "field 'mBtnSaleEnd'");
      saleEndView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // The list gets no listener, so no view reference is kept for it.
      target.mRvActivityList = finder.findRequiredViewAsType(source, R.id.rvActivityList, "field 'mRvActivityList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      PromotionManagementFragment target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mBtnSaleAll = null;
      target.mBtnSaleGoing = null;
      target.mBtnSaleUnStart = null;
      target.mBtnSalePause = null;
      target.mBtnSaleEnd = null;
      target.mRvActivityList = null;

      // Each listener reaches the fragment through target, so clearing them stops the views from
      // keeping the fragment reachable.
      saleAllView.setOnClickListener(null);
      saleAllView = null;
      saleGoingView.setOnClickListener(null);
      saleGoingView = null;
      saleUnStartView.setOnClickListener(null);
      saleUnStartView = null;
      salePauseView.setOnClickListener(null);
      salePauseView = null;
      saleEndView.setOnClickListener(null);
      saleEndView = null;

      this.target = null;
    }
  }
}
