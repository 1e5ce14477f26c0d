/*
 * Marks a category row as a top-tier entry by restating the base class's level of zero.
 */
package com.galtazo.smartpos.query.entity;

public class CategoryParentItemEntity extends CategoryItemEntity {
    @Override
    public int getLevel() {
        return 0;
    }
}
