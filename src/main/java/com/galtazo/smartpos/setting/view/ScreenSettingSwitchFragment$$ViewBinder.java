/*
 * Binds the two RadioButtons of ScreenSettingSwitchFragment from the inflated source and clears
 * them on unbind. It attaches no listeners, because the fragment sets its own.
 */
package com.galtazo.smartpos.setting.view;

import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class ScreenSettingSwitchFragment$$ViewBinder implements ViewBinder<ScreenSettingSwitchFragment> {
  @Override
  public Unbinder bind(Finder finder, ScreenSettingSwitchFragment target, Object source) {
    return new SwitchFragmentUnbinder(target, finder, source);
  }

  private static final class SwitchFragmentUnbinder implements Unbinder {
    private ScreenSettingSwitchFragment target;

    SwitchFragmentUnbinder(ScreenSettingSwitchFragment target, Finder finder, Object source) {
      this.target = target;

      // Both ids are required, so a layout lacking either radio button fails at bind time.
      target.radioNormal = finder.findRequiredViewAsType(source, R.id.radioNormal, "field 'radioNormal'", RadioButton.class);
      target.radioRotation180 = finder.findRequiredViewAsType(source, R.id.radioRotation180, "field 'radioRotation180'", RadioButton.class);
    }

    @Override
    public void unbind() {
      ScreenSettingSwitchFragment target = this.target;
      // Unbinding twice throws, because the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.radioNormal = null;
      target.radioRotation180 = null;

      this.target = null;
    }
  }
}
