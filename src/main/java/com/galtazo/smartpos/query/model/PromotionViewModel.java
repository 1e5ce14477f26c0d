/*
 * Holds one promotion's fields as observable properties for data binding. Every setter stores its
 * value and then notifies listeners by its BR id. clear() resets all eleven properties through
 * those same setters, so observers get one notification per property.
 */
package com.galtazo.smartpos.query.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.galtazo.smartpos.BR;

public class PromotionViewModel extends BaseObservable {

    private String promotionId;
    private String promotionName;
    private String startDate;
    private String endDate;
    private String status;
    private String type;
    private String statusStr;
    private String createDate;
    /**
     * Starts at -1, the same value clear() restores, so -1 marks the unselected or reset state
     * instead of a list index.
     */
    private int selectedPosition = -1;
    /**
     * The two amount fields are Strings. clear() sets them to "0", not empty, while the other text
     * fields become "".
     */
    private String overPrice;
    private String remitPrice;

    @Bindable
    public String getPromotionId() {
        return promotionId;
    }


    /**
     * The argument is named activityId, but it is stored in promotionId and announced under
     * BR.promotionId.
     */
    public void setPromotionId(String activityId) {
        this.promotionId = activityId;
        notifyPropertyChanged(BR.promotionId);
    }

    @Bindable
    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
        notifyPropertyChanged(BR.promotionName);
    }

    @Bindable
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(BR.startDate);
    }

    @Bindable
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.endDate);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
        notifyPropertyChanged(BR.createDate);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
        notifyPropertyChanged(BR.statusStr);
    }

    @Bindable
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyPropertyChanged(BR.selectedPosition);
    }

    @Bindable
    public String getOverPrice() {
        return overPrice;
    }

    public void setOverPrice(String overPrice) {
        this.overPrice = overPrice;
        notifyPropertyChanged(BR.overPrice);
    }

    @Bindable
    public String getRemitPrice() {
        return remitPrice;
    }

    public void setRemitPrice(String remitPrice) {
        this.remitPrice = remitPrice;
        notifyPropertyChanged(BR.remitPrice);
    }

    /**
     * Calls the setters instead of assigning fields, so each reset fires its own change event,
     * eleven in total. Only promotionId goes back to null. The text fields become "",
     * selectedPosition becomes -1, and both amounts become "0".
     */
    public void clear() {
        setPromotionId(null);
        setPromotionName("");
        setStartDate("");
        setEndDate("");
        setStatus("");
        setStatusStr("");
        setType("");
        setCreateDate("");
        setSelectedPosition(-1);
        setOverPrice("0");
        setRemitPrice("0");
    }
}
