/*
 * Fragment base for screens with no injection and no presenter: setupComponent does nothing and
 * getBasePresenter returns null.
 */
package com.galtazo.smartpos.application;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvetix.base.BasePresenter;
import com.galtazo.smartpos.application.injection.AppComponent;

/**
 * 无Presenter的Fragment基类.
 */
public class NormalFragment extends BaseFragment {

    /**
     * Ignores the component passed in from BaseFragment.onCreate.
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
