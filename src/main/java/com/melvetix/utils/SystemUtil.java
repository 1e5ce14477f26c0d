/*
 * Static helpers for a per-device id, runtime permission requests and hiding the soft keyboard.
 * The device id depends on Utils having been initialised with a context.
 */
package com.melvetix.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.UUID;

import io.reactivex.functions.Consumer;

/**
 * 系统相关
 */
public class SystemUtil {

    private SystemUtil() {
    }

    public interface PermissionCallback {
        void granted();
    }

    /**
     * 设备的唯一标识：由 ANDROID_ID 生成，同一设备不变
     */
    public static String getMyUUID() {
        String androidId = Settings.Secure.getString(Utils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // String.valueOf turns a null ANDROID_ID into the text "null", so a name-based (MD5,
        // version 3) UUID is still produced; every device without an id then gets that same UUID.
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes()).toString();
    }

    /**
     * 申请权限，得到授权后回调
     */
    public static void requestPermission(Activity activity, final PermissionCallback callback, String permission) {
        // The callback runs only on a grant, and a denial produces no call. The returned
        // subscription is not kept, and the Activity must still be alive when the result arrives.
        new RxPermissions(activity).request(permission).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    callback.granted();
                }
            }
        });
    }

    public static void closeKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then nothing is hidden. Flag 0 hides the keyboard
        // however it was opened, using the field's window token.
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
