/*
 * Adds the same two fields as CategoryModel, name and parent id, to BaseBody; the two are separate
 * types, with no conversion between them here.
 */
package com.galtazo.model.entity.sync;

/**
 * 商品分类同步实体
 */
public class CategoryBody extends BaseBody {

    private String name;

    private String parentId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
