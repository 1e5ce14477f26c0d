/*
 * UI-thread callbacks for a finished shop creation and for going back.
 */
package com.galtazo.smartpos.login.view;

import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;

@UiThread
public interface CreateShopView extends BaseView {
    void createShopSuccess();

    void back();
}
