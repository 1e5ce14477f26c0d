/*
 * Connects a CashierFragment to its layout. At bind time it looks up the barcode field and
 * thirteen clickable views in the given source, and gives each clickable view a debouncing click
 * listener that forwards to the fragment's onClickView. The returned unbinder keeps its own
 * reference to every clicked view so that unbind can detach the listeners and drop the references.
 * It holds the fragment only until unbind runs, and a second unbind call throws.
 */
package com.galtazo.smartpos.cashier.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.custom.ScanEditText;

/**
 * Entry point reached through ButterKnife's ViewBinder interface. bind does no work itself: all
 * lookups and listener wiring happen in the ViewUnbinder constructor, so binding is complete by
 * the time bind returns.
 */
public final class CashierFragment$$ViewBinder implements ViewBinder<CashierFragment> {
  @Override
  public Unbinder bind(Finder finder, CashierFragment target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  /**
   * Holds what is needed to undo one binding: the target fragment and each view that received a
   * listener. The fragment field also acts as the bound flag, where null means unbind has already
   * run.
   */
  private static final class ViewUnbinder implements Unbinder {
    private CashierFragment fragment;

    /**
     * One field per clickable view, kept only so unbind can clear that view's listener; none of
     * these fields is read anywhere else.
     */
    private View linSalesView;

    private View btnDiscountView;

    private View btnReduceView;

    private View btnNoCountChangeView;

    private View btnMemberLoginView;

    private View btnMemberLogoutView;

    private View relMessageView;

    private View btnSettleView;

    private View btnCashBoxView;

    private View btnNoBarcodeView;

    private View relCigaretteView;

    private View relTakeOutOrderView;

    private View imgCloseView;

    /**
     * findRequiredView and findRequiredViewAsType fail with the quoted description when an id is
     * absent from source. A missing view therefore stops the constructor partway, after the
     * earlier listeners have already been attached.
     */
    ViewUnbinder(CashierFragment target, Finder finder, Object source) {
      this.fragment = target;

      // The barcode field is written straight into the fragment, typed as ScanEditText. It is the
      // only field binding; every later step is a click binding.
      target.mEdBarcode = finder.findRequiredViewAsType(source, R.id.edBarcode, "field 'mEdBarcode'", ScanEditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.linSales, "method 'onClickView'");
      linSalesView = view;
      // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one
      // has finished, across all such listeners. A quick double tap on any of these views
      // therefore yields a single onClickView call, which then dispatches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnDiscount, "method 'onClickView'");
      btnDiscountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnReduce, "method 'onClickView'");
      btnReduceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnNoCountChange, "method 'onClickView'");
      btnNoCountChangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnMemberLogin, "method 'onClickView'");
      btnMemberLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnMemberLogout, "method 'onClickView'");
      btnMemberLogoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.relMessage, "method 'onClickView'");
      relMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnSettle, "method 'onClickView'");
      btnSettleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnCashBox, "method 'onClickView'");
      btnCashBoxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnNoBarcode, "method 'onClickView'");
      btnNoBarcodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.relCigarette, "method 'onClickView'");
      relCigaretteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.relTakeOutOrder, "method 'onClickView'");
      relTakeOutOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.imgClose, "method 'onClickView'");
      imgCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    /**
     * Undoes bind in three steps: clears the fragment's barcode field, removes every click
     * listener so the views no longer reach the fragment through the anonymous listeners, and
     * finally nulls the fragment. The fragment is nulled last so that a later call hits the guard.
     */
    @Override
    public void unbind() {
      CashierFragment target = this.fragment;
      // After the first unbind, fragment is null, so a repeated unbind fails here instead of
      // calling setOnClickListener on views that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEdBarcode = null;

      linSalesView.setOnClickListener(null);
      linSalesView = null;
      btnDiscountView.setOnClickListener(null);
      btnDiscountView = null;
      btnReduceView.setOnClickListener(null);
      btnReduceView = null;
      btnNoCountChangeView.setOnClickListener(null);
      btnNoCountChangeView = null;
      btnMemberLoginView.setOnClickListener(null);
      btnMemberLoginView = null;
      btnMemberLogoutView.setOnClickListener(null);
      btnMemberLogoutView = null;
      relMessageView.setOnClickListener(null);
      relMessageView = null;
      btnSettleView.setOnClickListener(null);
      btnSettleView = null;
      btnCashBoxView.setOnClickListener(null);
      btnCashBoxView = null;
      btnNoBarcodeView.setOnClickListener(null);
      btnNoBarcodeView = null;
      relCigaretteView.setOnClickListener(null);
      relCigaretteView = null;
      relTakeOutOrderView.setOnClickListener(null);
      relTakeOutOrderView = null;
      imgCloseView.setOnClickListener(null);
      imgCloseView = null;

      this.fragment = null;
    }
  }
}
