package com.galtazo.smartpos.application.view.impl;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class MainActivity$$ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivityBinding(target, finder, source);
  }

  private static final class MainActivityBinding implements Unbinder {
    private MainActivity target;

    MainActivityBinding(MainActivity target, Finder finder, Object source) {
      // Runs when ButterKnife.bind is called in initView. After that, mImgMenu is
      // non-null only because the layout must contain R.id.imgMenu; findRequiredViewAsType fails
      // if the view is absent.
      this.target = target;

      target.mImgMenu = finder.findRequiredViewAsType(source, R.id.imgMenu, "field 'mImgMenu'", ImageView.class);
    }

    @Override
    public void unbind() {
      MainActivity target = this.target;
      // A second unbind() call throws, because target is set to null below. This makes a repeated
      // unbind fail loudly instead of silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImgMenu = null;

      this.target = null;
    }
  }
}
