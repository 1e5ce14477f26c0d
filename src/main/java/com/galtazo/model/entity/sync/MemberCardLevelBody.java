/*
 * Membership level on top of BaseBody, with a name, an amount, a discount and a point scale; the
 * class only stores these values and applies none of them.
 */
package com.galtazo.model.entity.sync;

/**
 * 会员等级同步实体
 */
public class MemberCardLevelBody extends BaseBody {

    private String name;

    private float amount;

    /**
     * This class does not fix whether the discount is a fraction or a percentage.
     */
    private float discount;

    private int pointScale;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public int getPointScale() {
        return pointScale;
    }

    public void setPointScale(int pointScale) {
        this.pointScale = pointScale;
    }
}
