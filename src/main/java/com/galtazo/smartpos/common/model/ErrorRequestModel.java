/*
 * Holds one failed request as three Strings (its name, its parameters and its error message), each
 * null until set and reached through plain getters and setters.
 */
package com.galtazo.smartpos.common.model;

public class ErrorRequestModel {

    String requstName;
    String params;
    String errorMsg;

    public String getRequstName() {
        return requstName;
    }

    public void setRequstName(String requstName) {
        this.requstName = requstName;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
