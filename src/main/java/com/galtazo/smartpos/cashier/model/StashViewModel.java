/*
 * Observable list of stashed orders, with their count, for data-bound views; each setter fires its
 * BR id.
 */
package com.galtazo.smartpos.cashier.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galtazo.smartpos.BR;

import java.util.List;

public class StashViewModel extends BaseObservable {
    private List<StashModel> stashModels;

    /**
     * 挂单数
     */
    private int stashCount;

    @Bindable
    public List<StashModel> getStashModels() {
        return stashModels;
    }

    public void setStashModels(List<StashModel> stashModels) {
        // stashCount is set separately and is not derived from this list's size, so callers update
        // both.
        this.stashModels = stashModels;
        notifyPropertyChanged(BR.stashModels);
    }

    @Bindable
    public int getStashCount() {
        return stashCount;
    }

    public void setStashCount(int stashCount) {
        this.stashCount = stashCount;
        notifyPropertyChanged(BR.stashCount);
    }
}
