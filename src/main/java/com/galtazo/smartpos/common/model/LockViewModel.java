/*
 * Observable data-binding state with two role flags and account and password text. Each setter
 * stores its value and then calls notifyPropertyChanged with the BR id of the matching @Bindable
 * getter, so bound views re-read only that property.
 */
package com.galtazo.smartpos.common.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.galtazo.smartpos.BR;

public class LockViewModel extends BaseObservable {

    private boolean loginStaff;
    private boolean manager;
    private String account;
    private String password;


    @Bindable
    public boolean isLoginStaff() {
        return loginStaff;
    }

    public void setLoginStaff(boolean loginStaff) {
        this.loginStaff = loginStaff;
        // The BR id must match the getter's property name, or bound views are never told to
        // refresh.
        notifyPropertyChanged(BR.loginStaff);
    }

    @Bindable
    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
        notifyPropertyChanged(BR.manager);
    }

    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }
}
