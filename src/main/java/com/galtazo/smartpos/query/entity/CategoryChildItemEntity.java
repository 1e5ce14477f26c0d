/*
 * Marks a category list row as a second-tier entry by reporting level one.
 */
package com.galtazo.smartpos.query.entity;

public class CategoryChildItemEntity extends CategoryItemEntity {

    @Override
    public int getLevel() {
        return 1;
    }
}
