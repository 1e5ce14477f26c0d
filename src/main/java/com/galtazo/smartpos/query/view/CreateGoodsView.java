/*
 * Main-thread view contract that lets a presenter close the goods-entry screen through
 * finishActivity.
 */
package com.galtazo.smartpos.query.view;

import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;

@UiThread
public interface CreateGoodsView extends BaseView {
    void finishActivity();
}
