/*
 * Category record that inherits id, shop, audit fields and delete flag from BaseBody and adds a
 * name and a parent id string.
 */
package com.galtazo.model.entity.login;

import com.galtazo.model.entity.sync.BaseBody;

/**
 * 商品分类（下载）
 */
public class CategoryModel extends BaseBody {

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
