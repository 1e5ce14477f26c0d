/*
 * Marker view interface with no methods, annotated for main-thread use.
 */
package com.galtazo.smartpos.query.view;

import android.support.annotation.UiThread;

@UiThread
public interface BatchCreateGoodsView {
}
