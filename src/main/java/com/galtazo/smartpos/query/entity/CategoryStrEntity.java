/*
 * Pairs a Category with a flag saying whether it is a child entry; it is a plain holder with
 * getters and setters and no checks.
 */
package com.galtazo.smartpos.query.entity;

import com.galtazo.smartpos.db.entity.Category;

public class CategoryStrEntity {
    private Category category;
    /**
     * This defaults to false, so a new instance reads as not a child until setChild(true) is
     * called.
     */
    private boolean isChild;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public boolean isChild() {
        return isChild;
    }

    public void setChild(boolean child) {
        isChild = child;
    }
}
