/*
 * Plain data object for a promotion. It holds the shared audit columns plus a name, detail,
 * remark, an active period, type, status, and user and goods scopes. It implements the id and
 * audit accessors that BaseEntity declares, mapping getId and setId to promotionId, and adds its
 * own accessors for the remaining fields. Nothing here validates or derives values; the full
 * constructor and the setters store exactly what they are given.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

public class Promotion extends BaseEntity{

    /**
     * Primary key returned by getId; PromotionRemit refers to a promotion by this value and loads
     * it through PromotionDao.
     */
    private String promotionId;
    private String delFlag; /* 删除标记 */
    private Date createTime; /* 创建时间 */
    private Date updateTime; /* 更新时间 */
    private Date syncTime; /* 同步时间 */
    private String createBy; /* 创建者 */
    private String updateBy; /* 更新者 */
    private String shopId; /* 店铺ID */
    private String name; /* 名称 */
    private String detail; /* 详情 */
    private String remark; /* 备注 */
    /**
     * Start and end of the activity. Nothing here checks that either is set or that the start
     * comes before the end.
     */
    private Date startTime; /* 活动开始时间 */
    private Date endTime; /* 活动结束时间 */
    /**
     * Type, status and the two scopes are free text in this class; which values are allowed is
     * decided elsewhere.
     */
    private String type; /* 类型 */
    private String status; /* 状态 */
    private String userScope; /* 用户范围 */
    private String goodsScope; /*商品范围*/

    /**
     * Copies each argument into its field in column order, with id going to promotionId.
     */
    public Promotion(String id, String del_flag, Date create_time,
            Date update_time, Date sync_time, String create_by, String update_by,
            String shop_id, String name, String detail, String remark,
            Date start_time, Date end_time, String type, String status,
            String user_scope, String goods_scope) {
        this.promotionId = id;
        this.delFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.name = name;
        this.detail = detail;
        this.remark = remark;
        this.startTime = start_time;
        this.endTime = end_time;
        this.type = type;
        this.status = status;
        this.userScope = user_scope;
        this.goodsScope = goods_scope;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public Promotion() {
    }

    /**
     * Satisfies BaseEntity's id accessor, so code that works with BaseEntity reads promotionId
     * through it.
     */
    @Override
    public String getId() {
        return promotionId;
    }

    @Override
    public void setId(String id) {
        this.promotionId = id;
    }

    @Override
    public String getDel_flag() {
        return this.delFlag;
    }

    @Override
    public void setDel_flag(String del_flag) {
        this.delFlag = del_flag;
    }

    @Override
    public Date getCreate_time() {
        return this.createTime;
    }

    @Override
    public void setCreate_time(Date create_time) {
        this.createTime = create_time;
    }

    @Override
    public Date getUpdate_time() {
        return this.updateTime;
    }

    @Override
    public void setUpdate_time(Date update_time) {
        this.updateTime = update_time;
    }

    @Override
    public Date getSync_time() {
        return this.syncTime;
    }

    @Override
    public void setSync_time(Date sync_time) {
        this.syncTime = sync_time;
    }

    @Override
    public String getCreate_by() {
        return this.createBy;
    }

    @Override
    public void setCreate_by(String create_by) {
        this.createBy = create_by;
    }

    @Override
    public String getUpdate_by() {
        return this.updateBy;
    }

    @Override
    public void setUpdate_by(String update_by) {
        this.updateBy = update_by;
    }

    @Override
    public String getShop_id() {
        return this.shopId;
    }

    @Override
    public void setShop_id(String shop_id) {
        this.shopId = shop_id;
    }

    /**
     * From here on, the accessors belong to Promotion alone and are not reachable through a
     * BaseEntity reference.
     */
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getStart_time() {
        return this.startTime;
    }

    public void setStart_time(Date start_time) {
        this.startTime = start_time;
    }

    public Date getEnd_time() {
        return this.endTime;
    }

    public void setEnd_time(Date end_time) {
        this.endTime = end_time;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_scope() {
        return this.userScope;
    }

    public void setUser_scope(String user_scope) {
        this.userScope = user_scope;
    }

    public String getGoods_scope() {
        return this.goodsScope;
    }

    public void setGoods_scope(String goods_scope) {
        this.goodsScope = goods_scope;
    }

}
