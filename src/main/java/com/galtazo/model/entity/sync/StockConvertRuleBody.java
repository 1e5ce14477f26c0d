/*
 * Holds one shop rule that links a bale goods id to a packet goods id, used for the
 * stockConvertRule page, upload and edit requests.
 */
package com.galtazo.model.entity.sync;

/**
 * 大小包装转换规则同步实体（店铺规则，按商品 id）
 */
public class StockConvertRuleBody extends BaseBody {

    private String baleGoodsId;

    private String packetGoodsId;

    /**
     * convertAmount is an int that defaults to 0, and no check rejects zero or negative values.
     */
    private int convertAmount;

    public String getBaleGoodsId() {
        return baleGoodsId;
    }

    public void setBaleGoodsId(String baleGoodsId) {
        this.baleGoodsId = baleGoodsId;
    }

    public String getPacketGoodsId() {
        return packetGoodsId;
    }

    public void setPacketGoodsId(String packetGoodsId) {
        this.packetGoodsId = packetGoodsId;
    }

    public int getConvertAmount() {
        return convertAmount;
    }

    public void setConvertAmount(int convertAmount) {
        this.convertAmount = convertAmount;
    }
}
