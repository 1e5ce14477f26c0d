/*
 * Holds one rule row tied to a promotion, sent and received through the promotionRemit page,
 * upload and edit requests.
 */
package com.galtazo.model.entity.sync;

/**
 * 满减规则同步实体，promotionId 指向所属促销活动
 */
public class PromotionRemitBody extends BaseBody {

    private String promotionId;

    /**
     * Both amounts are floats that read 0 when unset, and nothing here checks one against the
     * other.
     */
    private float overPrice;

    private float remitPrice;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public float getOverPrice() {
        return overPrice;
    }

    public void setOverPrice(float overPrice) {
        this.overPrice = overPrice;
    }

    public float getRemitPrice() {
        return remitPrice;
    }

    public void setRemitPrice(float remitPrice) {
        this.remitPrice = remitPrice;
    }
}
