/*
 * Provides an EditText for scanner input. When built with an attribute set, it becomes single-line
 * and treats an Enter or Tab key-down as the end of a scan. It then hands the current text to the
 * registered listener and, by default, clears the field for the next scan.
 */
package com.galtazo.smartpos.common.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

/**
 * 扫描输入框
 */

public class ScanEditText extends AppCompatEditText {

    private OnKeyEnterClickListener keyEnterListener;
    private boolean cleanTextOnEnter = true; // 回车之后是否清空

    public ScanEditText(Context context) {
        super(context);
    }

    public ScanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupKeyListener();
    }

    private void setupKeyListener() {
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key is consumed only when a listener is set; otherwise it passes on to the
                // default handling.
                boolean res = false;
                // Enter and TAB count only on ACTION_DOWN, so one key press fires once.
                if ((keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) ||
                        (keyCode == KeyEvent.KEYCODE_TAB && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (keyEnterListener != null) {
                        res = true;
                        // The text is read before it is cleared, so the listener receives the
                        // scanned value.
                        keyEnterListener.onClick(getText().toString());
                        if (cleanTextOnEnter)
                            setText("");
                    }
                }
                return res;
            }
        });

        // Points downward focus navigation back at this view, so moving focus down keeps it on
        // this field.
        this.setNextFocusDownId(this.getId());
        this.setSingleLine(true);
    }

    /**
     * 设置键盘按钮回调事件
     *
     * @param listener 回调函数
     */
    public void setOnKeyEnterClickListener(OnKeyEnterClickListener listener) {
        this.keyEnterListener = listener;
    }

    /**
     * 回车之后是否清空文本框
     *
     * @param isClean 是否清空
     */
    public void setIsEnterCleanText(boolean isClean) {
        this.cleanTextOnEnter = isClean;
    }

    public interface OnKeyEnterClickListener {
        /**
         * 回车点击后的回调函数，输入参数为用户填入文本框中的字符串
         *
         * @param text 输入参数为用户填入文本框中的字符串
         */
        void onClick(String text);
    }
}
