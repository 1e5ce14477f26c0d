// Stand-in for SImagePicker (com.imnjh.imagepicker, not served here): only the members this app calls;
// starts the stand-in PhotoPickerActivity for a result, which lets the user choose an image with the system
// picker and returns its file path in EXTRA_RESULT_SELECTION. Grid options (row count, mode, text) are accepted
// and not used.
package com.imnjh.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.imnjh.imagepicker.activity.PhotoPickerActivity;

public class SImagePicker {

    private static PickerConfig pickerConfig;

    private final Activity activity;
    private FileChooseInterceptor fileChooseInterceptor;

    private SImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static SImagePicker from(Activity activity) {
        return new SImagePicker(activity);
    }

    public static void init(PickerConfig config) {
        pickerConfig = config;
    }

    public SImagePicker maxCount(int maxCount) {
        return this;
    }

    public SImagePicker rowCount(int rowCount) {
        return this;
    }

    public SImagePicker pickMode(int mode) {
        return this;
    }

    public SImagePicker pickText(int pick) {
        return this;
    }

    public SImagePicker fileInterceptor(FileChooseInterceptor fileChooseInterceptor) {
        this.fileChooseInterceptor = fileChooseInterceptor;
        return this;
    }

    public void forResult(int requestCode) {
        if (pickerConfig == null) {
            throw new IllegalArgumentException("you must call init() first");
        }
        Intent intent = new Intent(activity, PhotoPickerActivity.class);
        intent.putExtra(PhotoPickerActivity.PARAM_FILE_CHOOSE_INTERCEPTOR, fileChooseInterceptor);
        activity.startActivityForResult(intent, requestCode);
    }
}
