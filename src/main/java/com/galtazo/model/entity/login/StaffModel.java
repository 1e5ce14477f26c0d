/*
 * Staff record that extends BaseBody with name, employee number, password, role id and phone, all
 * plain strings. The password is stored and returned exactly as set; this class neither transforms
 * nor compares it.
 */
package com.galtazo.model.entity.login;

import com.galtazo.model.entity.sync.BaseBody;

/**
 * 店员信息
 */
public class StaffModel extends BaseBody {

    private String name;

    /**
     * Kept as text, so leading zeros in an employee number are preserved.
     */
    private String empno;

    private String password;

    private String roleId;

    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmpno() {
        return empno;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
