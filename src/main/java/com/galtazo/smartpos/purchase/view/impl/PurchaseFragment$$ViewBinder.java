/*
 * Binds PurchaseFragment's view fields to views found in a layout source and wires five clickable
 * views to the fragment's onClickView, using ButterKnife's Finder. bind creates a Bindings object
 * whose constructor does every lookup at once, and the returned Unbinder later clears those same
 * fields and listeners. Bindings keeps the target and the five clickable views so unbind can still
 * reach them after the fragment's fields are nulled. unbind works once per bind, since it clears
 * target at the end and then fails on the next call.
 */
package com.galtazo.smartpos.purchase.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.custom.ScanEditText;

public final class PurchaseFragment$$ViewBinder implements ViewBinder<PurchaseFragment> {
  @Override
  public Unbinder bind(Finder finder, final PurchaseFragment target, Object source) {
    return new Bindings(target, finder, source);
  }

  /**
   * Holds the state of one binding; target becomes null only when unbind finishes, which is how a
   * second unbind is detected.
   */
  private static final class Bindings implements Unbinder {
    private PurchaseFragment target;

    /**
     * The five views that get click listeners are kept here apart from the target's fields, so
     * their listeners can still be detached in unbind after those fields are set to null.
     */
    private View imgCloseView;

    private View btnPurchaseClearView;

    private View btnPurchaseView;

    private View relNewBusinessPurchaseView;

    private View imgBackView;

    Bindings(final PurchaseFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView and findRequiredViewAsType throw when the id is not in source, so every
      // bound field is non-null once this constructor returns; the quoted text only feeds that
      // error message.
      target.mRvPurchase = finder.findRequiredViewAsType(source, R.id.rvPurchase, "field 'mRvPurchase'", RecyclerView.class);
      target.edBarcode = finder.findRequiredViewAsType(source, R.id.edBarcode, "field 'edBarcode'", ScanEditText.class);
      // Each clickable view is looked up once as a plain View, stored for unbind, cast for the
      // typed field and then given a listener; all five listeners forward to onClickView, which
      // tells them apart by view id.
      view = finder.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClickView'");
      target.imgClose = (ImageView) finder.castView(view, R.id.imgClose, "field 'imgClose'");
      imgCloseView = view;
      // ButterKnife's DebouncingOnClickListener keeps a rapid repeat click from reaching doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.relSearchBarcode = finder.findRequiredViewAsType(source, R.id.relSearchBarcode, "field 'relSearchBarcode'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.btnPurchaseClear, "field 'mBtnPurchaseClear' and method 'onClickView'");
      target.mBtnPurchaseClear = (Button) finder.castView(view, R.id.btnPurchaseClear, "field 'mBtnPurchaseClear'");
      btnPurchaseClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btnPurchase, "field 'mBtnPurchase' and method 'onClickView'");
      target.mBtnPurchase = (Button) finder.castView(view, R.id.btnPurchase, "field 'mBtnPurchase'");
      btnPurchaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.relNewBusinessPurchase, "field 'relNewBusinessPurchase' and method 'onClickView'");
      target.relNewBusinessPurchase = (RelativeLayout) finder.castView(view, R.id.relNewBusinessPurchase, "field 'relNewBusinessPurchase'");
      relNewBusinessPurchaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.mTvHeadTitle = finder.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'mTvHeadTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClickView'");
      target.imgBack = (ImageView) finder.castView(view, R.id.imgBack, "field 'imgBack'");
      imgBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.mTvPurchaseGoodsStock = finder.findRequiredViewAsType(source, R.id.tvPurchaseGoodsStock, "field 'mTvPurchaseGoodsStock'", TextView.class);
      target.mTvPurchasePrice = finder.findRequiredViewAsType(source, R.id.tvPurchasePrice, "field 'mTvPurchasePrice'", TextView.class);
      target.mTvPurchaseCount = finder.findRequiredViewAsType(source, R.id.tvPurchaseCount, "field 'mTvPurchaseCount'", TextView.class);
      target.tvPurchaseMemberPrice = finder.findRequiredViewAsType(source, R.id.tvPurchaseMemberPrice, "field 'tvPurchaseMemberPrice'", TextView.class);
    }

    @Override
    public void unbind() {
      PurchaseFragment target = this.target;
      // Throws on a second call, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvPurchase = null;
      target.edBarcode = null;
      target.imgClose = null;
      target.relSearchBarcode = null;
      target.mBtnPurchaseClear = null;
      target.mBtnPurchase = null;
      target.relNewBusinessPurchase = null;
      target.mTvHeadTitle = null;
      target.imgBack = null;
      target.mTvPurchaseGoodsStock = null;
      target.mTvPurchasePrice = null;
      target.mTvPurchaseCount = null;
      target.tvPurchaseMemberPrice = null;

      // Removing the listeners drops the anonymous classes that captured target, so these views no
      // longer hold the fragment.
      imgCloseView.setOnClickListener(null);
      imgCloseView = null;
      btnPurchaseClearView.setOnClickListener(null);
      btnPurchaseClearView = null;
      btnPurchaseView.setOnClickListener(null);
      btnPurchaseView = null;
      relNewBusinessPurchaseView.setOnClickListener(null);
      relNewBusinessPurchaseView = null;
      imgBackView.setOnClickListener(null);
      imgBackView = null;

      this.target = null;
    }
  }
}
