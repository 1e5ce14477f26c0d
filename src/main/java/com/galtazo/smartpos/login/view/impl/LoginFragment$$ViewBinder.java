/*
 * Wires LoginFragment's password field and show-password checkbox. bind creates an unbinder whose
 * constructor looks both views up by id, stores them in the fragment's fields and attaches
 * listeners that forward to the fragment's handlers. unbind reverses all of it.
 */
package com.galtazo.smartpos.login.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galtazo.smartpos.R;

public final class LoginFragment$$ViewBinder implements ViewBinder<LoginFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginFragment target, Object source) {
    return new PasswordViewUnbinder(target, finder, source);
  }

  /**
   * Keeps the views and the text watcher so unbind can detach exactly what was attached.
   */
  private static final class PasswordViewUnbinder implements Unbinder {
    private LoginFragment target;

    private View passwordView;

    private TextWatcher passwordWatcher;

    private View checkBoxView;

    PasswordViewUnbinder(final LoginFragment target, final Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent; the description string names the field and
      // method for that error.
      view = finder.findRequiredView(source, R.id.ed_login_password, "field 'mEdLoginPassword' and method 'onPasswordEtChanged'");
      target.mEdLoginPassword = (EditText) finder.castView(view, R.id.ed_login_password, "field 'mEdLoginPassword'");
      passwordView = view;
      // Only onTextChanged is forwarded; the before and after callbacks are left empty.
      passwordWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onPasswordEtChanged(s, start, before, count);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(passwordWatcher);
      view = finder.findRequiredView(source, R.id.cb_login_password, "field 'mCbLoginPassword' and method 'onCbPassowrdChanged'");
      target.mCbLoginPassword = (CheckBox) finder.castView(view, R.id.cb_login_password, "field 'mCbLoginPassword'");
      checkBoxView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // castParam casts the CompoundButton argument to CheckBox for the fragment's handler.
          target.onCbPassowrdChanged((CheckBox) finder.castParam(p0, "onCheckedChanged", 0, "onCbPassowrdChanged", 0), p1);
        }
      });
    }

    @Override
    public void unbind() {
      LoginFragment target = this.target;
      // target is nulled at the end of unbind, so a second call throws here instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared first, then each listener is removed from its view, then the view
      // references are dropped.
      target.mEdLoginPassword = null;
      target.mCbLoginPassword = null;

      ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
      passwordWatcher = null;
      passwordView = null;
      ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
      checkBoxView = null;

      this.target = null;
    }
  }
}
