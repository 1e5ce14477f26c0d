/*
 * Holds the account and password entered on the login screen as an observable data-binding model,
 * so views bound through the @Bindable getters update when either value changes.
 */
package com.galtazo.smartpos.login.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.galtazo.smartpos.BR;

/**
 * 用户信息视图模型
 */

public class UserViewModel extends BaseObservable {

    /**
     * 账号
     */
    private String account;

    /**
     * 密码
     */
    private String password;


    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        // Only the account's BR id is notified, so views bound to the password are not refreshed;
        // without this call, bound views would keep showing the old account.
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
