/*
 * Host activity for the login flow. It loads LoginFragment as the root fragment, then swaps the
 * root between login and registration or opens MainActivity in response to MsgEntry actions
 * received on the main thread. After a short delay it shows an advertising presentation on a
 * second display when the device has one. It exits the app only when back is pressed twice within
 * one second.
 */
package com.galtazo.smartpos.login.view.impl;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseActivity;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.common.evenbus.MsgEntry;
import com.galtazo.smartpos.display.AdvPresentation;
import com.galtazo.smartpos.login.view.EntryView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class EntryActivity extends BaseActivity implements EntryView {
    DisplayManager displayManager;
    Display[] displays;
    AdvPresentation advPresentation;
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter);
        // Registered here and unregistered in onDestroy, so receiveMsg works for the whole life of
        // the activity.
        EventBus.getDefault().register(this);
        initLoginFragment();
        initDisplayData();

        BaseApplication.getBaseApplication().getLoginSPUtils().putInt("reLoginFlag", 1);
        //检查更新版本
        BaseApplication.getBaseApplication().checkUpdateVersion(EntryActivity.this, false);
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (advPresentation != null) {
            advPresentation.dismiss();
        }
    }

    private void initLoginFragment() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        replaceLoadRootFragment(R.id.fLayoutEntry, LoginFragment.newInstance(), false);
    }

    public void initDisplayData() {
        displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        displays = displayManager.getDisplays();
        // The presentation is shown 100 ms later, from a Handler on the thread that calls this
        // method.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                showAdvPresentation();
            }
        }, 100);
    }

    private void showAdvPresentation() {
        // Only the second display (index 1) is used; with one display nothing is shown. The
        // presentation is created once and shown again on later calls.
        if (displays.length >= 2) {
            if (advPresentation == null) {
                advPresentation = new AdvPresentation(this, displays[1], getAssets());
            }
            advPresentation.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown; onBackKeyPressed alone decides whether to exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKeyPressed();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void onBackKeyPressed() {
        // Example: a press at 5000 ms shows the hint and records 5000. A press at 5600 ms (600 ≤
        // 1000) exits, while one at 6200 ms (1200 > 1000) shows the hint again and records 6200.
        // Since the field starts at 0, the first press always shows the hint.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            Toast toast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM, 0, 150);
            toast.show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            BaseApplication.getBaseApplication().finishAllActivity();
            finish();
        }
    }

    /**
     * MSG_JUMP2_MAIN starts MainActivity and finishes this activity, so returning from the main
     * screen does not land back on login; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgEntry msg) {
        if (msg.getAction() == MsgEntry.MSG_JUMP2_REGISTER) {
            replaceLoadRootFragment(R.id.fLayoutEntry, RegisterFragment.newInstance(), false);
        } else if (msg.getAction() == MsgEntry.MSG_JUMP2_LOGIN) {
            replaceLoadRootFragment(R.id.fLayoutEntry, LoginFragment.newInstance(), false);
        } else if (msg.getAction() == MsgEntry.MSG_JUMP2_MAIN) {
            startActivity(new Intent(EntryActivity.this, MainActivity.class));
            EntryActivity.this.finish();
        }
    }
}
