/*
 * Connects CashierCodeFragment to its inflated layout. bind creates a CashierCodeBinding, whose
 * constructor looks up eight views by id, stores them in the fragment's fields and gives four of
 * them click listeners that all forward to onClickView. The binding keeps its own references to
 * those four views and to the target, so unbind can null the fragment fields, detach the listeners
 * and mark itself spent. It may run only once.
 */
package com.galtazo.smartpos.setting.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class CashierCodeFragment$$ViewBinder implements ViewBinder<CashierCodeFragment> {
  @Override
  public Unbinder bind(Finder finder, final CashierCodeFragment target, Object source) {
    // Returns the new binding as the Unbinder that later releases these views.
    return new CashierCodeFragment$$ViewBinder.CashierCodeBinding<>(target, finder, source);
  }

  private static final class CashierCodeBinding<T extends CashierCodeFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null value means the bindings are
     * already cleared.
     */
    private T target;

    /**
     * This and the three fields below hold the clickable views apart from the fragment's fields,
     * so unbind can still detach their listeners after nulling those fields.
     */
    private View viewRelAliCode;

    private View viewImgAliCodeClose;

    private View viewRelWechatCode;

    private View viewImgWechatCodeClose;

    CashierCodeBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mIvWechatPay = finder.findRequiredViewAsType(source, R.id.ivWechatPay, "field 'mIvWechatPay'", ImageView.class);
      // findRequiredView throws if source has no view with this id, so a layout missing any of
      // these views fails at bind time rather than later with a null field; the message string
      // names the field and method for that error.
      view = finder.findRequiredView(source, R.id.relAliCode, "field 'mRelAliCode' and method 'onClickView'");
      target.mRelAliCode = finder.castView(view, R.id.relAliCode, "field 'mRelAliCode'");
      viewRelAliCode = view;
      // The debouncing listener drops a further click that arrives before the main thread
      // re-enables clicks, then hands the view to onClickView, which tells the four views apart by
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.imgAliCodeClose, "field 'imgAliCodeClose' and method 'onClickView'");
      target.imgAliCodeClose = finder.castView(view, R.id.imgAliCodeClose, "field 'imgAliCodeClose'");
      viewImgAliCodeClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.mIvAlipayPay = finder.findRequiredViewAsType(source, R.id.ivAlipayPay, "field 'mIvAlipayPay'", ImageView.class);
      view = finder.findRequiredView(source, R.id.relWechatCode, "field 'mRelWechatCode' and method 'onClickView'");
      target.mRelWechatCode = finder.castView(view, R.id.relWechatCode, "field 'mRelWechatCode'");
      viewRelWechatCode = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.imgWechatCodeClose, "field 'imgWechatCodeClose' and method 'onClickView'");
      target.imgWechatCodeClose = finder.castView(view, R.id.imgWechatCodeClose, "field 'imgWechatCodeClose'");
      viewImgWechatCodeClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.mLinAliCodeUpload = finder.findRequiredViewAsType(source, R.id.linAliCodeUpload, "field 'mLinAliCodeUpload'", LinearLayout.class);
      target.mLinWechatCodeUpload = finder.findRequiredViewAsType(source, R.id.linWechatCodeUpload, "field 'mLinWechatCodeUpload'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here, before touching any view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvWechatPay = null;
      target.mRelAliCode = null;
      target.imgAliCodeClose = null;
      target.mIvAlipayPay = null;
      target.mRelWechatCode = null;
      target.imgWechatCodeClose = null;
      target.mLinAliCodeUpload = null;
      target.mLinWechatCodeUpload = null;

      viewRelAliCode.setOnClickListener(null);
      viewRelAliCode = null;
      viewImgAliCodeClose.setOnClickListener(null);
      viewImgAliCodeClose = null;
      viewRelWechatCode.setOnClickListener(null);
      viewRelWechatCode = null;
      viewImgWechatCodeClose.setOnClickListener(null);
      viewImgWechatCodeClose = null;

      this.target = null;
    }
  }
}
