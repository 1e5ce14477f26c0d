/*
 * Declares the calls the cashier-code presenter makes on its screen, marked for the UI thread:
 * reloading the Alipay or WeChat code after a save, plus view setup.
 */
package com.galtazo.smartpos.setting.view;

import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;

@UiThread
public interface CashierCodeView extends BaseView {
    void initView();

    void loadAliPayCode();

    void loadWechatPayCode();
}
