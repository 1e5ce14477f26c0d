/*
 * Shows the anti-counterfeit flow on a secondary display as one of three panels of a single
 * layout: a scan prompt, a loading state or a result. The panel is fixed by antifakeType when
 * onCreate runs, so showing another stage takes a new presentation.
 */
package com.galtazo.smartpos.display;

import android.app.Presentation;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.R;

/**
 * _____________副屏幕______________
 */
public class AntifakePresentation extends Presentation {

    private AssetManager assetManager = null;
    /**
     * Chooses the visible panel in onCreate by matching the Constant.AntifakeType values.
     */
    private int antifakeType;

    /**
     * This constructor leaves antifakeType at 0, so onCreate shows whichever panel's constant
     * equals 0, or leaves the layout's own visibility if none does.
     */
    public AntifakePresentation(Context outerContext, Display display,
                           AssetManager manager) {
        super(outerContext, display);
        assetManager = manager;
        // From Android 11 a presentation made from a non-activity context gets its own window token,
        // and its window must keep the presentation type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public AntifakePresentation(Context outerContext, Display display,
                           AssetManager manager, int antifakeType) {
        super(outerContext, display);
        assetManager = manager;
        this.antifakeType = antifakeType;
        // From Android 11 a presentation made from a non-activity context gets its own window token,
        // and its window must keep the presentation type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugUtils.printLogE("display=====AntifakePresentation");
        setContentView(R.layout.layout_display_antifake);
        // Each case shows exactly one of linScan, linLoading and linResult and hides the other
        // two; any other value changes none of them.
        switch (antifakeType) {
            case Constant.AntifakeType.ANTIFAKE_TYPE_SCAN://防伪二维码扫描界面
                findViewById(R.id.linScan).setVisibility(View.VISIBLE);
                findViewById(R.id.linLoading).setVisibility(View.GONE);
                findViewById(R.id.linResult).setVisibility(View.GONE);
                break;
            case Constant.AntifakeType.ANTIFAKE_TYPE_LOADING://防伪扫描中
                findViewById(R.id.linScan).setVisibility(View.GONE);
                findViewById(R.id.linLoading).setVisibility(View.VISIBLE);
                findViewById(R.id.linResult).setVisibility(View.GONE);
                break;
            case Constant.AntifakeType.ANTIFAKE_TYPE_RESULT://防伪结果界面
                findViewById(R.id.linScan).setVisibility(View.GONE);
                findViewById(R.id.linLoading).setVisibility(View.GONE);
                findViewById(R.id.linResult).setVisibility(View.VISIBLE);
                break;
        }
    }

}
