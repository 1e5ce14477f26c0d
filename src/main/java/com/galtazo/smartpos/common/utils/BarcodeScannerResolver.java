package com.galtazo.smartpos.common.utils;

import android.view.KeyEvent;

/**
 * Reads a USB barcode scanner, which acts as a keyboard: it types the code and ends with Enter.
 * The host activity passes every key event to resolveKeyEvent; characters of key-down events are
 * collected, and Enter reports them as one code and starts a new one.
 */
public class BarcodeScannerResolver {

    /**
     * Not synchronized; every call must come from the thread that dispatches key events.
     */
    private final StringBuilder barcodeBuffer = new StringBuilder();
    private OnScanSuccessListener scanSuccessListener;

    public void resolveKeyEvent(KeyEvent event) {
        // Only key-down events count, so each character is taken once, and ACTION_MULTIPLE events
        // are ignored.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            String barcode = barcodeBuffer.toString();
            // The buffer is cleared before notifying, so keys arriving during the callback start a
            // new code.
            barcodeBuffer.setLength(0);
            // An Enter with nothing collected, such as a stray keypress, is swallowed.
            if (scanSuccessListener != null && barcode.length() > 0) {
                scanSuccessListener.onScanSuccess(barcode);
            }
            return;
        }
        // The meta state carries Shift, so scanners that send capitals through Shift give the
        // upper-case letter; keys without a printable character (Shift itself) give 0.
        int unicodeChar = event.getUnicodeChar(event.getMetaState());
        if (unicodeChar != 0 && !Character.isISOControl(unicodeChar)) {
            barcodeBuffer.append((char) unicodeChar);
        }
    }

    public void setScanSuccessListener(OnScanSuccessListener listener) {
        this.scanSuccessListener = listener;
    }

    /**
     * Drops the listener and any half-read code.
     */
    public void removeScanSuccessListener() {
        this.scanSuccessListener = null;
        barcodeBuffer.setLength(0);
    }

    public interface OnScanSuccessListener {
        void onScanSuccess(String barcode);
    }
}
