// Stand-in for SImagePicker (com.imnjh.imagepicker, not served here): only the members this app calls;
// checks the chosen files before the picker returns them (true: return as they are, false: it finishes via action).
package com.imnjh.imagepicker;

import android.content.Context;
import android.os.Parcelable;

import java.util.ArrayList;

public interface FileChooseInterceptor extends Parcelable {
    boolean onFileChosen(Context context, ArrayList<String> selectedPic, boolean original, int resultCode,
                         PickerAction action);
}
