/*
 * Holds a conversion rule keyed by barcodes instead of goods ids. HttpApi only offers a paged
 * download for it, with no upload or edit call.
 */
package com.galtazo.model.entity.sync;

/**
 * 系统大小包装转换规则（按条码，只下载）
 */
public class SysConvertRuleBody extends BaseBody {

    private String baleGoodsBarcode;

    private String packetGoodsBarcode;

    /**
     * convertAmount defaults to 0 and is not range-checked here.
     */
    private int convertAmount;

    public String getBaleGoodsBarcode() {
        return baleGoodsBarcode;
    }

    public void setBaleGoodsBarcode(String baleGoodsBarcode) {
        this.baleGoodsBarcode = baleGoodsBarcode;
    }

    public String getPacketGoodsBarcode() {
        return packetGoodsBarcode;
    }

    public void setPacketGoodsBarcode(String packetGoodsBarcode) {
        this.packetGoodsBarcode = packetGoodsBarcode;
    }

    public int getConvertAmount() {
        return convertAmount;
    }

    public void setConvertAmount(int convertAmount) {
        this.convertAmount = convertAmount;
    }
}
