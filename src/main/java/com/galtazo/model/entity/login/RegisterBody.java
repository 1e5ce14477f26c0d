/*
 * Three-string request body that holds phone, password and code exactly as given; nothing here
 * checks their format, length or emptiness.
 */
package com.galtazo.model.entity.login;

/**
 * 注册请求：手机号、密码、短信验证码
 */
public class RegisterBody {

    private String phone;

    private String password;

    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
