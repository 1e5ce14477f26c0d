/*
 * Holds one staff record as a plain data object. It has the shared bookkeeping columns, whose
 * accessors override BaseEntity's, plus name, employee number, password, role id and phone. Both
 * constructors only assign fields and do no validation or formatting; the no-argument constructor
 * leaves every field null.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

/**
 * 员工表
 */
public class Staff extends BaseEntity {

    private String id;
    private String del_flag;
    private Date create_time;
    private Date update_time;
    private Date sync_time;
    private String create_by;
    private String update_by;
    private String shop_id;
    private String name;
    private String empno;
    private String password;
    /**
     * Role reference held as a bare id string; this class does not resolve it to any role object.
     */
    private String roleId;
    private String phone;

    /**
     * Every parameter is a String or Date, copied in declaration order. The sync time is the fifth
     * argument even though its accessors sit at the end of the class.
     */
    public Staff(String id, String del_flag, Date create_time, Date update_time, Date sync_time,
                String create_by, String update_by, String shop_id, String name, String empno,
                String password, String roleId, String phone) {
        this.id = id;
        this.del_flag = del_flag;
        this.create_time = create_time;
        this.update_time = update_time;
        this.sync_time = sync_time;
        this.create_by = create_by;
        this.update_by = update_by;
        this.shop_id = shop_id;
        this.name = name;
        this.empno = empno;
        this.password = password;
        this.roleId = roleId;
        this.phone = phone;
    }

    /**
     * Leaves every field null, for filling through the setters.
     */
    public Staff() {

    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getDel_flag() {
        return this.del_flag;
    }

    @Override
    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    @Override
    public Date getCreate_time() {
        return this.create_time;
    }

    @Override
    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    @Override
    public Date getUpdate_time() {
        return this.update_time;
    }

    @Override
    public void setUpdate_time(Date update_time) {
        this.update_time = update_time;
    }

    @Override
    public String getCreate_by() {
        return this.create_by;
    }

    @Override
    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    @Override
    public String getUpdate_by() {
        return this.update_by;
    }

    @Override
    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    @Override
    public String getShop_id() {
        return this.shop_id;
    }

    @Override
    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmpno() {
        return this.empno;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRoleId() {
        return this.roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The sync-time accessors override BaseEntity like the other shared columns, even though they
     * are placed after the staff-specific ones.
     */
    @Override
    public Date getSync_time() {
        return this.sync_time;
    }

    @Override
    public void setSync_time(Date sync_time) {
        this.sync_time = sync_time;
    }
}
