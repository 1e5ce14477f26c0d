/*
 * UI-thread steps of registration and shop creation, implemented by both RegisterFragment and
 * CreateShopFragment.
 */
package com.galtazo.smartpos.login.view;

import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;

@UiThread
public interface RegisterView extends BaseView {
    void next();

    void jump2Main();

    void createShopSuccess();

    void back();
}
