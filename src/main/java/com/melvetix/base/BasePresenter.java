/*
 * Lifecycle hooks forwarded by the support activity and fragment; firstStart marks the first start
 * after creation.
 */
package com.melvetix.base;

import android.os.Bundle;

import io.reactivex.annotations.NonNull;

public interface BasePresenter {
    void onStart(boolean firstStart);

    void onStop();

    void onDestroy();

    void onSaveInstanceState(@NonNull Bundle outState);

    void onRestoreState(@NonNull Bundle savedInstanceState);

}
