/*
 * Activity base for screens with no injection and no presenter: setupComponent does nothing and
 * getBasePresenter returns null.
 */
package com.galtazo.smartpos.application;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvetix.base.BasePresenter;
import com.galtazo.smartpos.application.injection.AppComponent;

/**
 * 无Presenter的Activity基类.
 */
public class NormalActivity extends BaseActivity {

    /**
     * Ignores the component passed in from BaseActivity.onCreate.
     */
    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {

    }

    @Nullable
    @Override
    protected BasePresenter getBasePresenter() {
        return null;
    }

}
