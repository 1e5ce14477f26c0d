/*
 * Filters the files chosen in an image picker when original mode is on, keeping only files that
 * exist and are at most 100 KB. When any file is dropped, a dialog lets the user go on with the
 * rest. The filtered list reaches PickerAction only through the dialog's OK button. The class
 * holds no state, so its Parcelable support writes nothing and builds a fresh instance.
 */
package com.galtazo.smartpos.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.imnjh.imagepicker.FileChooseInterceptor;
import com.imnjh.imagepicker.PickerAction;
import com.galtazo.smartpos.R;

import java.io.File;
import java.util.ArrayList;

public class SingleFileLimitInterceptor implements FileChooseInterceptor {
    @Override
    public boolean onFileChosen(Context context, final ArrayList<String> result, boolean isOriginal, int resultCode, final PickerAction action) {
        // Any result other than RESULT_OK returns true at once, without inspecting the files.
        if (resultCode != Activity.RESULT_OK) {
            return true;
        }
        if (isOriginal) {
            ArrayList<String> rawResult = new ArrayList<>();
            for (String data : result) {
                File file = new File(data);
                if (file.exists()) {
                    // 100 * 1024 = 102400 bytes; a file of exactly that size is kept. Missing
                    // files are dropped as well.
                    if (file.length() <= 100 * 1024) {
                        rawResult.add(data);
                    }
                }
            }
            // With three files of which one is 150 KB, rawResult holds 2 < 3, so the dialog is
            // shown and false is returned. If every file passes, true is returned.
            if (rawResult.size() < result.size()) {
                showOversizeDialog(context, isOriginal, resultCode, action, rawResult);
                return false;
            }
        }
        return true;

    }

    /**
     * rawFlag and flag pass the original-mode flag and result code through unchanged. Cancel only
     * dismisses the dialog.
     */
    private void showOversizeDialog(Context context, final boolean rawFlag, final int flag, final PickerAction action, final ArrayList<String> result) {
        new AlertDialog.Builder(context).setMessage("图片过大，超过100k上限").setPositiveButton(R.string.general_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                action.proceedResultAndFinish(result, rawFlag, flag);
            }
        }).setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public SingleFileLimitInterceptor() {
    }

    /**
     * Reads nothing from the parcel, which matches writeToParcel writing nothing.
     */
    public static final Parcelable.Creator<SingleFileLimitInterceptor> CREATOR = new Parcelable.Creator<SingleFileLimitInterceptor>() {
        public SingleFileLimitInterceptor createFromParcel(Parcel source) {
            return parseParcel(source);
        }


        public SingleFileLimitInterceptor[] newArray(int size) {
            return newArrayOf(size);
        }

        SingleFileLimitInterceptor parseParcel(Parcel source) {
            return new SingleFileLimitInterceptor(source);
        }

        SingleFileLimitInterceptor[] newArrayOf(int size) {
            return new SingleFileLimitInterceptor[size];
        }
    };

    protected SingleFileLimitInterceptor(Parcel in) {
    }
}
