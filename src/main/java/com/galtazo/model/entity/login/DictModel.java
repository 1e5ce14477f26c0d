/*
 * Label and value pair of strings with no defaults; both stay null until set, and nothing ties one
 * to the other.
 */
package com.galtazo.model.entity.login;

/**
 * 字典项：label 显示名，value 取值
 */
public class DictModel {

    private String label;

    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
