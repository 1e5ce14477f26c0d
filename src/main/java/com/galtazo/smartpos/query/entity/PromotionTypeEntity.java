/*
 * Plain holder for a promotion type's display name and type string; both stay null until set and
 * are never validated.
 */
package com.galtazo.smartpos.query.entity;

public class PromotionTypeEntity {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
