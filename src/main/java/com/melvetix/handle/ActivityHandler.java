/*
 * Declares how activities are found and finished: the current one, one by class, all of them, or
 * all but one instance.
 */
package com.melvetix.handle;

import android.app.Activity;

public interface ActivityHandler {

    Activity getCurrentActivity();

    Activity getActivity(Class<? extends Activity> clazz);

    void finishActivity(Class<? extends Activity> clazz);

    void finishAllActivity();

    // 关闭除指定Activity以外的全部Activity
    void finishAllActivityExcept(Activity activity);
}
