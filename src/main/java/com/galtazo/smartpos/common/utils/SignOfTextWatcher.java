package com.galtazo.smartpos.common.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps special signs out of name fields (goods, category, member, promotion names), which are
 * printed on receipts in GBK and synced to the server. Letters (Chinese included), digits,
 * spaces and the few signs that goods names use are kept; anything else, emoji included, is
 * removed as it is typed or pasted.
 */
public class SignOfTextWatcher implements TextWatcher {

    /**
     * Signs allowed besides letters, digits and spaces, e.g. "中华(硬)" or "可乐 2.5L*6".
     */
    private static final String ALLOWED_SIGNS = "()（）-_.*/+#%";

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is rebuilt in one pass and replaced in a single edit, so only one further
        // callback follows.
        StringBuilder kept = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (isAllowed(c)) {
                kept.append(c);
            }
        }
        // Replacing calls this watcher again, which then finds nothing left to remove.
        if (kept.length() != s.length()) {
            s.replace(0, s.length(), kept);
        }
    }

    private static boolean isAllowed(char c) {
        // Surrogate halves (emoji and other characters outside the BMP) are neither letters nor
        // digits to Character, so both halves are dropped.
        return Character.isLetterOrDigit(c) || c == ' ' || ALLOWED_SIGNS.indexOf(c) >= 0;
    }
}
