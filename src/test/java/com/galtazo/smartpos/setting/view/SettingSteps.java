package com.galtazo.smartpos.setting.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.view.impl.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.fail;

/**
 * Test steps to the settings: the main screen's menu, then a row of the settings list.
 */
public final class SettingSteps {

    private SettingSteps() {
    }

    /** Opens the menu, taps 系统设置 and then the row (or tab) showing rowText. */
    public static void openSetting(MainActivity main, String rowText) {
        main.findViewById(R.id.imgMenu).performClick();
        // This lets the menu dialog open before getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "系统设置");
        tap(main.getWindow().getDecorView(), rowText);
    }

    /** Taps the visible view showing the text, or its nearest parent that takes clicks. */
    public static void tap(View root, String text) {
        View view = AppTestBase.find(root, text);
        if (view == null) {
            fail("no visible view shows " + text);
        }
        // If nothing clickable is found, the climb stops at the root view and clicks that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs what the click posted, so callers can read the result at once.
        ShadowLooper.idleMainLooper();
    }

}
