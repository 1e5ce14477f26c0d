/*
 * Records one change in a goods item's stock, together with the operator behind it, for the
 * stockChangeLog upload request. Five sheet id fields each name a different kind of source
 * document, and type is a free-form String stored beside them. This class neither links type to an
 * id field nor checks how many ids are set, so the caller must fill the one that matches.
 */
package com.galtazo.model.entity.sync;

/**
 * 库存变动记录同步实体；按变动原因只填其中一个单据 id
 */
public class StockChangeLogBody extends BaseBody {

    private String goodsId;

    private String goodsName;

    /**
     * amount is a primitive int that defaults to 0, and its sign is not constrained here.
     */
    private int amount;

    private String type;

    /**
     * Each sheet id defaults to null, and nothing prevents setting more than one.
     */
    private String saleOrderId;

    private String stocktakingSheetId;

    private String purchaseSheetId;

    private String purchaseReturnSheetId;

    private String saleReturnOrderId;

    /**
     * Operator id and name are both stored, and neither is looked up from the other.
     */
    private String operatorId;

    private String operatorName;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public String getStocktakingSheetId() {
        return stocktakingSheetId;
    }

    public void setStocktakingSheetId(String stocktakingSheetId) {
        this.stocktakingSheetId = stocktakingSheetId;
    }

    public String getPurchaseSheetId() {
        return purchaseSheetId;
    }

    public void setPurchaseSheetId(String purchaseSheetId) {
        this.purchaseSheetId = purchaseSheetId;
    }

    public String getPurchaseReturnSheetId() {
        return purchaseReturnSheetId;
    }

    public void setPurchaseReturnSheetId(String purchaseReturnSheetId) {
        this.purchaseReturnSheetId = purchaseReturnSheetId;
    }

    public String getSaleReturnOrderId() {
        return saleReturnOrderId;
    }

    public void setSaleReturnOrderId(String saleReturnOrderId) {
        this.saleReturnOrderId = saleReturnOrderId;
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
