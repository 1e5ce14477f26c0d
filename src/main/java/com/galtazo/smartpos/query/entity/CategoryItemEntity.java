/*
 * Wraps a Category for an expandable, multi-type list. It carries an item type chosen by the
 * caller and can hold child entries of the child subclass. It implements the adapter library's
 * multi-item and expandable contracts through getItemType and getLevel.
 */
package com.galtazo.smartpos.query.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galtazo.smartpos.db.entity.Category;

public class CategoryItemEntity extends AbstractExpandableItem<CategoryChildItemEntity> implements MultiItemEntity{

    private int itemType;
    private Category category;

    /**
     * The no-argument constructor leaves itemType at zero and category null until the setters run.
     */
    public CategoryItemEntity() {

    }

    public CategoryItemEntity(int itemType, Category mCategory) {
        this.itemType = itemType;
        this.category = mCategory;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Base entries report level zero, the same as the parent subclass; only the child subclass
     * overrides this with one.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
