package com.galtazo.smartpos.login.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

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
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(63);
    }
}
