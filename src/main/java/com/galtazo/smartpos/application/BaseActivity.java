/*
 * Base for the app's activities. After the parent onCreate it hands the application-wide
 * AppComponent to the subclass through setupComponent, which every subclass must implement. It
 * also shows SampleDialogFragment dialogs and starts UploadDbService with a sync message. On each
 * touch-down, dispatchTouchEvent asks isShouldHideInput whether the touch fell outside the focused
 * EditText, and if so hides the soft keyboard and drops that focus.
 */
package com.galtazo.smartpos.application;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.melvetix.base.BasePresenter;
import com.melvetix.base.BaseSupportActivity;
import com.melvetix.utils.KeyboardUtils;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.upload.UploadDbService;

import io.reactivex.annotations.NonNull;

/**
 * Activity基类.
 */
public abstract class BaseActivity extends BaseSupportActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call injects dependencies through setupComponent. It runs after
        // super.onCreate, so subclasses get their component before any later lifecycle step.
        initComponent();
    }

    /**
	 * 初始化Component
	 */

    private void initComponent() {
        // Reads the component from the application singleton, so BaseApplication.onCreate must
        // already have built it.
        setupComponent(BaseApplication.getBaseApplication().getAppComponent());
    }

    @Override
    protected BasePresenter getBasePresenter() {
        // No presenter by default; subclasses that have one override this.
        return null;
    }

    /**
     * 显示Dialog
     *
     * @param dialogFragment
     */
    public void showDialog(SampleDialogFragment dialogFragment) {
        try {
            // Removing the fragment first lets the same dialog instance be shown again, since
            // showing an already added fragment throws; commitAllowingStateLoss keeps the removal
            // from failing after state has been saved.
            getFragmentManager().beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
            dialogFragment.show(getFragmentManager(), "");
        } catch (Exception e) {
            // Any failure is only printed, so the dialog simply does not appear.
            e.printStackTrace();
        }
    }

    @Override
    public void startService(String syncMsg){
        // Each call builds a new Intent carrying the message under the "syncMsg" key.
        Intent intent=new Intent(this, UploadDbService.class);
        intent.putExtra("syncMsg",syncMsg);
        // This is the Context overload taking an Intent, not a recursive call to this method.
        startService(intent);
    }

    public Activity getActivity () {
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = false;
        // Only a touch-down can dismiss the keyboard; moves and releases skip the focus check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns true only for a non-null EditText, so v is safe to use
            // inside this branch.
            if (isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(this,v);
                v.clearFocus();
            }

            // The touch-down is still dispatched normally after the keyboard is hidden, so the
            // tapped view still gets the event.
            ret = super.dispatchTouchEvent(ev);

        } else {
            // For every other action the window gets the event first, and onTouchEvent only sees
            // what no view consumed.
            if (getWindow().superDispatchTouchEvent(ev)) {

                ret = true;
            } else {
                ret = onTouchEvent(ev);
            }
        }
        return ret;
    }
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // An EditText at window position (100, 200) that is 300 wide and 50 high covers 100 <
            // x < 400 and 200 < y < 250. A touch at (150, 220) keeps the keyboard, while one at
            // (150, 300) or exactly at x = 100 hides it, because the bounds are strict.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }
    /**
     * 设置Component
     *
     * @param appComponent
     */
    protected abstract void setupComponent(@NonNull AppComponent appComponent);

}
