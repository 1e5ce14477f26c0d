/*
 * Builds a styled dialog from settings collected in the nested Builder. Setters only store values;
 * create() inflates the dialog layout, applies every stored value to it and returns the dialog.
 * Title, tips line, icon, up to three buttons and either a text message or a caller-supplied
 * content view are shown or hidden according to what was set. Button clicks are forwarded to the
 * caller's listeners with the dialog and the standard DialogInterface button codes, and the close
 * icon is the only control here that dismisses the dialog by itself.
 */
package com.galtazo.smartpos.common.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.galtazo.smartpos.R;

public class CustomDialog extends Dialog {

    /**
     * Package-private, so code outside this package can get a dialog only through
     * Builder.create().
     */
    CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects settings in fields and touches no view until create(), so setters can be chained in
     * any order and a later call to the same setter overwrites the earlier value.
     */
    public static class Builder {


        private Context context;
        private String title, message;
        private String positiveText, negativeText, middleText, titleTipsText;
        private View contentView;
        private int width, height, imageRes;
        private DialogInterface.OnClickListener
                positiveListener,
                negativeListener;
        private OnMiddleClickListener middleListener;
        private OnTitleChangeListener titleChangeListener;
        /**
         * All flags start false, so create() hides nothing through them, and the icon stays hidden
         * until setShowImg(true) is called.
         */
        private boolean showImg = false, showContentViewOnly = false, hideBottom = false, contentStrLeftShow = false, contentViewNoPadding = false, hideClose = false;
        /**
         * Filled in by create() and read by the click listeners only when a click happens, so
         * those listeners get the views from the most recent create() call on this builder.
         */
        private TextView titleView;
        private Button middleButton;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            // The resource is resolved at call time through the stored context and kept as a
            // String; the other int overloads work the same way.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         *
         * @param title
         * @return
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         *
         * @param positiveButtonText
         * @return
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveText = (String) context
                    .getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = (String) context
                    .getText(negativeButtonText);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        /**
         * The middle button appears only when the text is neither null nor empty; the listener is
         * optional.
         */
        public Builder setMiddleButton(String text, OnMiddleClickListener listener) {
            this.middleText = text;
            this.middleListener = listener;
            return this;
        }

        /**
         * Add title change listener. The listener is executed after the negative button was clicked.
         *
         * @param listener
         * @return
         */
        public Builder setOnTitleChangeListener(OnTitleChangeListener listener) {
            // Fires only when the negative button has both text and a listener, runs after that
            // listener in the same click, and receives the title view so the title can be
            // rewritten in place.
            this.titleChangeListener = listener;
            return this;
        }

        public int getWidth() {
            return this.width;
        }

        /**
         * A non-zero width is treated as dp and converted to pixels in create(); 0, the default,
         * makes the content view match its parent's width. Used only when a content view is shown
         * instead of a message.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public int getHeight() {
            return this.height;
        }

        /**
         * A non-zero height goes into the content view's layout params unchanged; 0, the default,
         * means match parent. Like the width, it matters only on the content-view path.
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * 是否显示图标
         * @param showImg
         * @return
         */
        public Builder setShowImg(boolean showImg) {
            this.showImg = showImg;
            return this;
        }

        boolean isShowImg() {
            return this.showImg;
        }

        /**
         * Zero, the default, leaves whatever image the layout defines; the icon is shown only if
         * setShowImg(true) is also called.
         */
        public Builder setImageDrawable(@DrawableRes int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setShowContentViewOnly(boolean showContentViewOnly) {
            this.showContentViewOnly = showContentViewOnly;
            return this;
        }

        boolean isShowContentViewOnly() {
            return this.showContentViewOnly;
        }

        public Builder setHideBottom(boolean hideBottom) {
            this.hideBottom = hideBottom;
            return this;
        }

        public Builder setContentStrLeftShow(boolean contentStrLeftShow) {
            this.contentStrLeftShow = contentStrLeftShow;
            return this;
        }

        /**
         * contentView是否去掉内边距
         *
         * @param contentViewNoPadding
         * @return
         */
        public Builder setContentViewNoPadding(boolean contentViewNoPadding) {
            this.contentViewNoPadding = contentViewNoPadding;
            return this;
        }

        /**
         * 增加一个提示
         *
         * @param titileTipsText
         * @return
         */
        public Builder setTitleTips(String titileTipsText) {
            this.titleTipsText = titileTipsText;
            return this;
        }

        public Builder setHideClose(boolean hideClose) {
            this.hideClose = hideClose;
            return this;
        }

        boolean isHideBottom() {
            return hideBottom;
        }

        public boolean getContentStrLeftShow() {
            return this.contentStrLeftShow;
        }


        public String getTitileTipsText() {
            return this.titleTipsText;
        }

        public boolean getContentViewNoPadding() {
            return this.contentViewNoPadding;
        }

        public boolean getHideClose() {
            return this.hideClose;
        }

        /**
         * Applies settings in a fixed order: title, positive, negative and middle buttons, body,
         * bar visibility, tips, close icon, then icon. Bar visibility is applied after the body,
         * so hiding the bars behaves the same whether a message or a content view was set.
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context,
                    R.style.AlertDialogStyle);
            // Inflated without a parent, so its size comes from the MATCH_PARENT by WRAP_CONTENT
            // params passed to addContentView.
            View layout = inflater.inflate(R.layout.dialog_fragment, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            titleView = ((TextView) layout.findViewById(R.id.txt_title));
            titleView.setText(title);
            // set the confirm button
            if (positiveText != null) {
                // Shown whenever the text is non-null, even an empty string; without a listener
                // the button is visible but clicks do nothing here.
                layout.findViewById(R.id.btn_pos).setVisibility(View.VISIBLE);
                ((Button) layout.findViewById(R.id.btn_pos)).setText(positiveText);
                if (positiveListener != null) {
                    layout.findViewById(R.id.btn_pos).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // No button click dismisses the dialog here; the listener
                                    // receives the dialog and must call dismiss itself if the
                                    // dialog should close.
                                    positiveListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.btn_pos).setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.btn_neg)).setText(negativeText);
                // When text is set, the negative button keeps the visibility the layout gives it;
                // only null text hides it.
                if (negativeListener != null) {
                    layout.findViewById(R.id.btn_neg).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                    // Called after the caller's negative handler, with the stored
                                    // title view.
                                    if (titleChangeListener != null) {
                                        titleChangeListener.onChange(titleView);
                                    }
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.btn_neg).setVisibility(View.GONE);
            }
            // Unlike the positive and negative buttons, an empty string hides this button as well
            // as null.
            if (!StringUtils.isEmpty(middleText)) {
                middleButton = ((Button) layout.findViewById(R.id.btn_middle));
                middleButton.setVisibility(View.VISIBLE);
                middleButton.setText(middleText);
                if (middleListener != null) {
                    layout.findViewById(R.id.btn_middle).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Receives the button itself rather than the dialog, so the
                                    // listener can change its text or state.
                                    middleListener.onClick(middleButton);
                                }
                            }
                    );
                }
            } else {
                layout.findViewById(R.id.btn_middle).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.txt_msg)).setText(message);
            } else if (contentView != null) {

                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.dialog_Group))
                        .removeAllViews();
                // A message takes precedence, and this content-view path runs only when no message
                // was set. A view can have only one parent, and addView throws
                // IllegalStateException if contentView is still attached, so its old parent is
                // cleared first; that also removes every other child of that old parent.
                if (contentView.getParent() != null) {
                    ((ViewGroup) contentView.getParent()).removeAllViews();
                }
                ((LinearLayout) layout.findViewById(R.id.dialog_Group))
                        .addView(contentView, new ViewGroup.LayoutParams(
                                getWidth() == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(getWidth()), getHeight() == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : getHeight()));
                // Padding is removed only on the content-view path; with a text message this flag
                // has no effect.
                if (getContentViewNoPadding()) {
                    layout.findViewById(R.id.dialog_Group).setPadding(0, 0, 0, 0);
                }
            }


            // Either flag hides the bottom bar; only this one also hides the title bar.
            if (isShowContentViewOnly()) {
                layout.findViewById(R.id.relTitle).setVisibility(View.GONE);
                layout.findViewById(R.id.linBottom).setVisibility(View.GONE);
            }
            if (isHideBottom()) {
                layout.findViewById(R.id.linBottom).setVisibility(View.GONE);
            }

            // Changes only the alignment of the message text view.
            if (getContentStrLeftShow()) {
                ((TextView) layout.findViewById(R.id.txt_msg)).setGravity(Gravity.LEFT);
            }

            // Any non-null text, including an empty string, shows the tips line; null hides it.
            if (getTitileTipsText() != null) {
                TextView tvTitleTips = ((TextView) layout.findViewById(R.id.tvTitleTips));
                tvTitleTips.setVisibility(View.VISIBLE);
                tvTitleTips.setText(getTitileTipsText());
            } else {
                layout.findViewById(R.id.tvTitleTips).setVisibility(View.GONE);
            }
            if (getHideClose()) {
                layout.findViewById(R.id.imgClose).setVisibility(View.GONE);
            }

            // The image is set only for a non-zero resource, while visibility depends on showImg
            // alone, so an image resource without setShowImg(true) stays hidden.
            ImageView imgIcon = ((ImageView) layout.findViewById(R.id.imgIcon));
            if (imageRes != 0) {
                imgIcon.setImageResource(imageRes);
            }
            if (isShowImg()) {
                imgIcon.setVisibility(View.VISIBLE);
            } else {
                imgIcon.setVisibility(View.GONE);
            }
            ((ImageView) layout.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close icon always gets this listener, even when setHideClose has hidden
                    // it.
                    dialog.dismiss();
                }
            });

            dialog.setContentView(layout);

            return dialog;
        }

        /**
         * Callback for the middle button; it receives the button view rather than the dialog.
         */
        public interface OnMiddleClickListener {
            void onClick(Button v);
        }

        /**
         * Callback that receives the dialog's title view after a negative-button click.
         */
        public interface OnTitleChangeListener {
            void onChange(TextView view);
        }


    }


}
