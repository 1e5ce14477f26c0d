// Stand-in for SImagePicker (com.imnjh.imagepicker, not served here): only the members this app calls;
// lets a FileChooseInterceptor hand the (filtered) selection back and close the picker.
package com.imnjh.imagepicker;

import java.util.ArrayList;

public interface PickerAction {
    void proceedResultAndFinish(ArrayList<String> selected, boolean original, int resultCode);
}
