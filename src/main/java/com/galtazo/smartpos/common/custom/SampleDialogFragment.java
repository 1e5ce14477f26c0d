/*
 * Builds a blurred, centered confirmation dialog on top of BlurDialogFragment. Callers create it
 * through a newInstance factory, set texts, flags, an optional custom view and listeners, and then
 * show it. onAttach copies the blur, dimming, debug and size settings from the arguments bundle
 * into fields that the protected hooks return to the base class. onCreateDialog copies the stored
 * texts and flags into a CustomDialog.Builder once, and onStart sizes the window to a fraction of
 * the screen width. The button handlers read the listener fields on each click, while texts and
 * flags must be set before the dialog is created.
 */
package com.galtazo.smartpos.common.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.custom.blurDialog.BlurDialogFragment;

/**
 * A blurred dialog fragment that wraps a {@link CustomDialog}.
 */
public class SampleDialogFragment extends BlurDialogFragment {

    /**
     * Argument keys written by the newInstance factories and read back in onAttach;
     * BUNDLE_KEY_SIZE is written only by newInstance(double).
     */
    public static final String BUNDLE_KEY_BLUR_RADIUS = "bundle_key_blur_radius";
    public static final String BUNDLE_KEY_DEBUG = "bundle_key_debug_effect";
    public static final String BUNDLE_KEY_DIMMING = "bundle_key_dimming_effect";
    public static final String BUNDLE_KEY_DOWN_SCALE_FACTOR = "bundle_key_down_scale_factor";
    public static final String BUNDLE_KEY_SIZE = "bundle_key_size";

    /**
     * Default title, positive and negative texts, used unless a setter replaces them before the
     * dialog is built.
     */
    private String title = "\u63d0\u793a"; //titile
    private String content; //content string
    private String txtSure = "\u786e\u5b9a";  //yes string
    private String txtCancle = "\u53d6\u6d88"; //no string
    private String txtMiddle;
    private String titleTipsText; //title提示

    private onClickPositiveButton positiveListener; //yes event
    /**
     * When set, the positive button calls only this listener and skips positiveListener.
     */
    private onClickPositiveButton positiveWithoutDismissListener;
    private onClickNegativeButton negativeListener; //no event
    private onClickMiddleButton middleListener; //middle

    /**
     * Assigned in onCreateDialog and null before that; setCustomTitle checks for null,
     * setTitleChange does not.
     */
    private CustomDialog dialog;
    /**
     * When set, the negative button calls only this listener and does not dismiss the dialog.
     */
    private onClickNegativeButton negativeWithoutDismissListener;

    private boolean outsideTouchable = false; //是否可以点击外部关闭
    private onDialogDismiss dismissListener; //dismiss event
    private OnTitleChangeListener titleChangeListener;

    private boolean showImg = false; //是否有img

    private int width;
    private int height;
    private int imageRes;

    private View contentView; //定义的View

    private boolean showContentViewOnly = false; // 只显示返回的view

    private boolean hideBottom = false; //是否隐藏底部

    private boolean contentStrLeftShow = false; //字符串靠左显示

    private boolean hideClose = false;//不显示关闭按钮

    private boolean contentViewNoPadding = false;//内容布局没有边距

    private int blurRadius;
    private float downScaleFactor;
    private boolean dimmingEnable;
    private boolean debugEnable;
    /**
     * Fraction of the screen width used in onStart; it is 0 when the arguments carry no size,
     * which selects the 0.51 default.
     */
    private double dialogSize;

    /**
     * Stores no size key, so onStart falls back to 0.51 of the screen width.
     */
    public static SampleDialogFragment newInstance(int blurRadius, float downScaleFactor,
                                                   boolean dimmingEnable, boolean debugEnable) {
        SampleDialogFragment f = new SampleDialogFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_BLUR_RADIUS, blurRadius);
        args.putFloat(BUNDLE_KEY_DOWN_SCALE_FACTOR, downScaleFactor);
        args.putBoolean(BUNDLE_KEY_DIMMING, dimmingEnable);
        args.putBoolean(BUNDLE_KEY_DEBUG, debugEnable);
        f.setArguments(args);
        return f;
    }

    /**
     * Defaults: blur radius 0, down-scale factor 1.0, dimming on, debug off and no size.
     */
    public static SampleDialogFragment newInstance() {
        SampleDialogFragment f = new SampleDialogFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_BLUR_RADIUS, 0);
        args.putFloat(BUNDLE_KEY_DOWN_SCALE_FACTOR, 1.0f);
        args.putBoolean(BUNDLE_KEY_DIMMING, true);
        args.putBoolean(BUNDLE_KEY_DEBUG, false);
        f.setArguments(args);
        return f;
    }

    /**
     * Same defaults as newInstance() plus a width fraction; for example, 0.8 on a 1280-pixel-wide
     * screen gives a 1024-pixel window.
     */
    public static SampleDialogFragment newInstance(double dialogSize) {
        SampleDialogFragment f = new SampleDialogFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_BLUR_RADIUS, 0);
        args.putFloat(BUNDLE_KEY_DOWN_SCALE_FACTOR, 1.0f);
        args.putBoolean(BUNDLE_KEY_DIMMING, true);
        args.putBoolean(BUNDLE_KEY_DEBUG, false);
        args.putDouble(BUNDLE_KEY_SIZE, dialogSize);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getArguments is non-null only when a newInstance factory created this fragment.
        // Bundle.getDouble returns 0.0 for a missing key, which is how the two factories without a
        // size reach the default width.
        Bundle args = getArguments();
        blurRadius = args.getInt(BUNDLE_KEY_BLUR_RADIUS);
        downScaleFactor = args.getFloat(BUNDLE_KEY_DOWN_SCALE_FACTOR);
        dimmingEnable = args.getBoolean(BUNDLE_KEY_DIMMING);
        debugEnable = args.getBoolean(BUNDLE_KEY_DEBUG);
        dialogSize = args.getDouble(BUNDLE_KEY_SIZE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Texts, flags, the custom view and the image resource are copied into the builder only
        // here, so later setter calls do not change the built dialog. The anonymous listeners
        // below read the listener fields at click time, so listeners can still be swapped after
        // creation.
        dialog = new CustomDialog.Builder(getActivity())
                .setTitle(getTitle())
                .setMessage(getContent())
                .setContentView(getCustomView())
                .setWidth(getWidth())
                .setHeight(getHeight())
                .setShowImg(getShowImg())
                .setImageDrawable(imageRes)
                .setShowContentViewOnly(getshowContentViewOnly())
                .setHideBottom(getHideBottom())
                .setContentStrLeftShow(getContentStrLeftShow())
                .setHideClose(getHideClose())
                .setContentViewNoPadding(getContentViewNoPadding())
                .setTitleTips(getTitileTipsText())
                .setPositiveButton(getTxtSure(), new
                        DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only one positive callback runs, and the without-dismiss
                                // listener takes precedence; this handler never dismisses the
                                // dialog itself.
                                if (positiveWithoutDismissListener != null) {
                                    positiveWithoutDismissListener.onClick();
                                } else if (positiveListener != null) {
                                    positiveListener.onClick();
                                }
                            }
                        })
                .setNegativeButton(getTxtCancle(), new
                        DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Here "dialog" is the DialogInterface parameter, not the field.
                                // With no without-dismiss listener, the ordinary listener runs
                                // first and the dialog is then dismissed; otherwise only the
                                // without-dismiss listener runs and the dialog stays open.
                                if (negativeWithoutDismissListener == null) {
                                    if (negativeListener != null) {
                                        negativeListener.onClick();
                                    }
                                    dialog.dismiss();
                                } else {
                                    negativeWithoutDismissListener.onClick();
                                }

                            }
                        }).setOnTitleChangeListener(new CustomDialog.Builder.OnTitleChangeListener() {
                    @Override
                    public void onChange(TextView titleView) {
                        // Forwards the builder's title view to whichever listener is set at that
                        // moment; nothing happens if none is set.
                        if (SampleDialogFragment.this.titleChangeListener != null) {
                            SampleDialogFragment.this.titleChangeListener.onChange(titleView);
                        }
                    }
                }).setMiddleButton(getTxtMiddle(), new CustomDialog.Builder.OnMiddleClickListener() {
                    @Override
                    public void onClick(Button middleButton) {
                        if (middleListener != null) {
                            middleListener.onClick(middleButton);
                        }
                    }
                })
                .create();

        // Reads outsideTouchable only at creation, so setOutsideTouchable must be called before
        // the dialog is built.
        dialog.setCanceledOnTouchOutside(getIsOutsideTouchable());
        return dialog;

    }

    /**
     * 动态设置title
     */
    public void setTitleChange(String title) {
        // Requires onCreateDialog to have run, because the dialog field is used without a null
        // check; after setting the title it calls show on the dialog.
        dialog.setTitle(title);
        dialog.show();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTxtSure() {
        return txtSure;
    }

    public void setTxtSure(String txt_sure) {
        this.txtSure = txt_sure;
    }

    public String getTxtCancle() {
        return txtCancle;
    }

    public void setTxtCancle(String txt_cancle) {
        this.txtCancle = txt_cancle;
    }

    public String getTxtMiddle() {
        return txtMiddle;
    }

    public void setTxtMiddle(String txtMiddle) {
        this.txtMiddle = txtMiddle;
    }

    public boolean getIsOutsideTouchable() {
        return outsideTouchable;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public View findViewbyId(int id) {
        // Requires setContentView to have been called first, because contentView is dereferenced
        // directly.
        return contentView.findViewById(id);
    }

    public boolean getShowImg() {
        return showImg;
    }

    public void setShowImg(boolean showImg) {
        this.showImg = showImg;
    }

    public void setImageDrawable(@DrawableRes int res) {
        this.imageRes = res;
    }

    public boolean getshowContentViewOnly() {
        return showContentViewOnly;
    }

    public void setshowContentViewOnly(boolean showContentViewOnly) {
        this.showContentViewOnly = showContentViewOnly;
    }

    public boolean getHideBottom() {
        return hideBottom;
    }

    public void setHideBottom(boolean hideBottom) {
        this.hideBottom = hideBottom;
    }

    public boolean getContentStrLeftShow() {
        return contentStrLeftShow;
    }

    public void setContentStrLeftShow(boolean contentStrLeftShow) {
        this.contentStrLeftShow = contentStrLeftShow;
    }

    public boolean getHideClose() {
        return hideClose;
    }

    public void setHideClose(boolean hideClose) {
        this.hideClose = hideClose;
    }

    public String getTitileTipsText() {
        return titleTipsText;
    }

    public void setTitleTipsText(String titileTipsText) {
        this.titleTipsText = titileTipsText;
    }

    public boolean getContentViewNoPadding() {
        return contentViewNoPadding;
    }

    public void setContentViewNoPadding(boolean contentViewNoPadding) {
        this.contentViewNoPadding = contentViewNoPadding;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's dismiss callback runs after the base class has handled the dismissal.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void dismiss() {
        // Routes every dismiss call through dismissAllowingStateLoss, so closing after the
        // activity has saved its state does not throw.
        dismissAllowingStateLoss();
    }

    /**
     * 设置点击对话框外部时是否关闭
     */
    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public void setNegativeGone() {
        // Stores null as the negative text, which onCreateDialog then passes to the builder; it
        // has an effect only before the dialog is built.
        setTxtCancle(null);
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    public View getCustomView() {
        return this.contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and sizing is skipped
        // in that case.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Width is the screen width times dialogSize when that is positive, else 51% of it,
            // truncated to an int; height wraps the content. On a 1280-pixel-wide screen with no
            // size, 1280 × 0.51 = 652.8 becomes 652.
            if (dialogSize > 0) {
                dialog.getWindow().setLayout((int) (dm.widthPixels * dialogSize), WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.51), WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * The protected hooks return the values onAttach read from the arguments, for the
     * BlurDialogFragment base to query.
     */
    @Override
    protected boolean isDebugEnable() {
        return debugEnable;
    }

    @Override
    protected boolean isDimmingEnable() {
        return dimmingEnable;
    }

    @Override
    protected boolean isActionBarBlurred() {
        // Always true, unlike the other hooks, whose values come from the arguments bundle.
        return true;
    }

    @Override
    protected float getDownScaleFactor() {
        return downScaleFactor;
    }

    @Override
    protected int getBlurRadius() {
        return blurRadius;
    }

    /**
     * Positive button callback
     */
    public interface onClickPositiveButton {
        void onClick();
    }

    public interface onClickNegativeButton {
        void onClick();
    }

    public interface onClickMiddleButton {
        void onClick(Button middleButton);
    }

    public interface onDialogDismiss {
        void onDismiss();
    }

    public interface OnTitleChangeListener {
        void onChange(TextView titleView);
    }

    /**
     * Each of these setters returns the listener it was given.
     */
    public onClickPositiveButton setOnClickPositiveButton(onClickPositiveButton listener) {
        positiveListener = listener;
        return positiveListener;
    }

    public onClickPositiveButton setOnClickPositiveWithoutDismissButton(onClickPositiveButton listener) {
        positiveWithoutDismissListener = listener;
        return positiveWithoutDismissListener;
    }

    public onClickNegativeButton setOnClickNegativeButton(onClickNegativeButton listener) {
        negativeListener = listener;
        return negativeListener;
    }

    public onDialogDismiss setOnDialogDismiss(onDialogDismiss listener) {
        dismissListener = listener;
        return dismissListener;
    }

    public onClickMiddleButton setOnClickMiddleButton(onClickMiddleButton listener) {
        middleListener = listener;
        return middleListener;
    }

    public void setmOnClickNegativeButtonWithoutDismissButton(onClickNegativeButton mOnClickNegativeButtonWithoutDismissButton) {
        this.negativeWithoutDismissListener = mOnClickNegativeButtonWithoutDismissButton;
    }

    public void setCustomTitle(CharSequence title) {
        // Does nothing before onCreateDialog has run, or when the built dialog has no view with id
        // txt_title.
        if (dialog != null) {
            TextView text = (TextView) dialog.findViewById(R.id.txt_title);
            if (text != null) {
                text.setText(title);
            }
        }

    }

    public void setOnTitleChangeListener(OnTitleChangeListener listener) {
        this.titleChangeListener = listener;
    }
}
