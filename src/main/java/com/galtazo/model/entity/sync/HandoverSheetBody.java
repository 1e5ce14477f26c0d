/*
 * Adds an amount and an operator id and name to the BaseBody fields. The name is held as its own
 * string beside the id, so the two can disagree if they are set separately.
 */
package com.galtazo.model.entity.sync;

/**
 * 交班单/日结单同步实体
 */
public class HandoverSheetBody extends BaseBody {

    private float amount;

    private String operatorId;

    private String operatorName;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
