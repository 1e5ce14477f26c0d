/*
 * Holds two observable selection flags for data binding. Each setter stores its value first and
 * then calls notifyPropertyChanged with the generated BR id, so bound views read the new value.
 */
package com.galtazo.smartpos.query.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.galtazo.smartpos.BR;

public class GoodsManagerViewModel extends BaseObservable {

    private boolean allSelected;
    private boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        notifyPropertyChanged(BR.allSelected);
    }

}
