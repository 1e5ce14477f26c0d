/*
 * Gives every BasePresenter lifecycle callback an empty body. A presenter that needs none of them
 * can extend this class and override only the callbacks it uses.
 */
package com.melvetix.base;

import android.os.Bundle;

/**
 * 不关心生命周期的 Presenter 的空实现
 */
public class BriefBasePresenter implements BasePresenter {

    public BriefBasePresenter() {
    }

    @Override
    public void onStart(boolean firstStart) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }
}
