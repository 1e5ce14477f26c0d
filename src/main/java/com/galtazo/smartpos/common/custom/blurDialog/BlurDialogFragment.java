package com.galtazo.smartpos.common.custom.blurDialog;

import android.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;

import com.melvetix.utils.DebugUtils;

/**
 * Base of the app's dialogs. Subclasses describe the background effect through the protected
 * hooks; the window behind the dialog is darkened instead of blurred, more strongly when
 * dimming is enabled.
 */
public class BlurDialogFragment extends DialogFragment {

    /**
     * Dim amounts of the window behind the dialog: the stronger one when isDimmingEnable() is true,
     * the lighter one standing in for the blur alone.
     */
    private static final float DIM_AMOUNT_DIMMING = 0.6f;
    private static final float DIM_AMOUNT_PLAIN = 0.3f;

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog or its window there is nothing to dim, so styling is skipped.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // The dim amount below only takes effect with FLAG_DIM_BEHIND set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(isDimmingEnable() ? DIM_AMOUNT_DIMMING : DIM_AMOUNT_PLAIN);
        if (isDebugEnable()) {
            DebugUtils.printLogE("BlurDialogFragment", "radius " + getBlurRadius() + ", down scale "
                    + getDownScaleFactor() + ", dimming " + isDimmingEnable()
                    + ", action bar " + isActionBarBlurred());
        }
    }

    /**
     * Logs the effect settings each time the dialog is shown.
     */
    protected boolean isDebugEnable() {
        return false;
    }

    /**
     * Chooses between DIM_AMOUNT_DIMMING and DIM_AMOUNT_PLAIN in onStart.
     */
    protected boolean isDimmingEnable() {
        return false;
    }

    protected boolean isActionBarBlurred() {
        return false;
    }

    /**
     * In this class the value is only written to the debug log, as are the blur radius and the
     * action bar flag.
     */
    protected float getDownScaleFactor() {
        return 4.0f;
    }

    protected int getBlurRadius() {
        return 8;
    }
}
