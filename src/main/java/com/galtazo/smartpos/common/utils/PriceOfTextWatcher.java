/*
 * Watches a text view and cuts any typed value down to at most two digits after the first dot. It
 * then passes each non-empty text to an optional listener. onTextChanged does the cutting by
 * replacing the whole text, which runs this watcher's callbacks again with the shorter text while
 * it is attached. afterTextChanged reports the text that remains.
 */
package com.galtazo.smartpos.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.utils.StringUtils;

public class PriceOfTextWatcher implements TextWatcher {

    private TextView textView;
    onTextChangeListener textChangeListener;

    /**
     * Rejects any view that is not a TextView at construction, so later callbacks can rely on
     * textView being set.
     */
    public PriceOfTextWatcher(View view) {
        if (view instanceof TextView) {
            this.textView = (TextView) view;
        } else {
            throw new ClassCastException("view must be an instance Of TextView");
        }

    }

    public PriceOfTextWatcher(View view, onTextChangeListener listener) {
        this.setOnTextChangeListener(listener);
        if (view instanceof TextView) {
            this.textView = (TextView) view;
        } else {
            throw new ClassCastException("view must be an instance Of TextView");
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.limitDecimals(this.textView, s);
    }

    public void afterTextChanged(Editable s) {
        // Empty text is never reported, so clearing the field does not notify the listener.
        if (this.textChangeListener != null && !StringUtils.isEmpty(s.toString())) {
            this.textChangeListener.onTextChange(s.toString());
        }

    }

    // Keeps at most two digits after the decimal point
    private void limitDecimals(View view, CharSequence sequence) {
        String text = sequence.toString();
        int dotIndex;
        if (text.contains(".")) {
            dotIndex = text.indexOf(".");
            // With "12.345" the dot is at 2 and 2 + 3 = 5 < 6, so the text becomes "12.34" and the
            // cursor moves to its end. "12.34" gives 5 < 5, which is false, so it is left alone.
            if (dotIndex + 3 < text.length()) {
                String truncated = text.substring(0, dotIndex + 3);
                ((EditText) view).setText(truncated);
                ((EditText) view).setSelection(truncated.length());
                return;
            }
        }

    }

    public void setOnTextChangeListener(onTextChangeListener listener) {
        this.textChangeListener = listener;
    }


    public interface onTextChangeListener {
        void onTextChange(String text);
    }
}
