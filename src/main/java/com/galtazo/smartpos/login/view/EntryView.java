/*
 * Empty UI-thread contract implemented by EntryActivity; it declares no methods.
 */
package com.galtazo.smartpos.login.view;

import android.support.annotation.UiThread;

@UiThread
public interface EntryView {
}
