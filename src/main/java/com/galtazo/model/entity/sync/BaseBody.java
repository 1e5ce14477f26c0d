/*
 * Base class extended by the sync bodies and by CategoryModel and StaffModel. It holds the key,
 * the owning shop, who created and last updated the record and when, and a delete marker, all
 * through plain accessors.
 */
package com.galtazo.model.entity.sync;

import java.util.Date;

/**
 * 同步实体的公共字段：主键、店铺、创建/更新信息与删除标记。
 * Times are java.util.Date, as in the local greenDAO tables.
 */
public class BaseBody {

    private String id;

    private String shopId;

    private String createBy;

    /**
     * Date objects are stored by reference: the getter returns the same instance that was set, so
     * mutating it changes this record.
     */
    private Date createTime;

    private String updateBy;

    private Date updateTime;

    /**
     * A String marker rather than a boolean, so this class does not restrict which values it
     * holds.
     */
    private String delFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
}
