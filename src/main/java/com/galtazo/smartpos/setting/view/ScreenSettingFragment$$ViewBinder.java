/*
 * Binds the four tab TextViews of ScreenSettingFragment and routes a click on any of them to
 * onClickView. The InnerUnbinder constructor looks up each view once, stores it in the fragment
 * field, keeps its own reference to it and attaches a debouncing click listener. unbind nulls the
 * fragment fields, detaches the listeners through the kept views and drops every reference.
 */
package com.galtazo.smartpos.setting.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public class ScreenSettingFragment$$ViewBinder<T extends ScreenSettingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScreenSettingFragment> implements Unbinder {
    protected T target;

    /**
     * The views are kept here because unbind clears the fragment fields first and still needs the
     * views to remove their listeners.
     */
    private View cashierCodeView;

    private View recognitionView;

    private View pictureView;

    private View bannerView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tvScreenCashierCode, "field 'mTvScreenCashierCode' and method 'onClickView'");
      target.mTvScreenCashierCode = finder.castView(view, R.id.tvScreenCashierCode, "field 'mTvScreenCashierCode'");
      cashierCodeView = view;
      // ButterKnife's DebouncingOnClickListener ignores clicks until the previous one has been
      // handled on the main thread, so a rapid double tap reaches onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is the final constructor parameter captured by the listener, so the listener
          // keeps calling that fragment even after unbind clears this.target. Detaching the
          // listener in unbind is what stops it.
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tvScreenRecognition, "field 'tvScreenRecognition' and method 'onClickView'");
      target.tvScreenRecognition = finder.castView(view, R.id.tvScreenRecognition, "field 'tvScreenRecognition'");
      recognitionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tvScreenPictrue, "field 'mTvScreenPictrue' and method 'onClickView'");
      target.mTvScreenPictrue = finder.castView(view, R.id.tvScreenPictrue, "field 'mTvScreenPictrue'");
      pictureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tvScreenBanner, "field 'mTvScreenBanner' and method 'onClickView'");
      target.mTvScreenBanner = finder.castView(view, R.id.tvScreenBanner, "field 'mTvScreenBanner'");
      bannerView = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvScreenCashierCode = null;
      target.tvScreenRecognition = null;
      target.mTvScreenPictrue = null;
      target.mTvScreenBanner = null;

      cashierCodeView.setOnClickListener(null);
      cashierCodeView = null;
      recognitionView.setOnClickListener(null);
      recognitionView = null;
      pictureView.setOnClickListener(null);
      pictureView = null;
      bannerView.setOnClickListener(null);
      bannerView = null;

      this.target = null;
    }
  }
}
