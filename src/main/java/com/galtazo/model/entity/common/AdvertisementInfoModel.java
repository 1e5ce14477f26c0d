/*
 * Data holder for a scheduled group of items: its date bounds, its time-window text, a repeat
 * count for the whole group and the item list. It does no parsing or checking of its own.
 */
package com.galtazo.model.entity.common;

import java.util.Date;
import java.util.List;

/**
 * 广告组：startTime~endTime 日期内，interval 所列时段（"HH:mm~HH:mm,..."）播放，整组重复 repeat 次
 */
public class AdvertisementInfoModel {

    private Date startTime;

    private Date endTime;

    /**
     * Kept as raw text; the class does not split it into windows, and null or malformed text is
     * accepted.
     */
    private String interval;

    private int repeat;

    /**
     * The getter returns the same list object that was set, not a copy, so changes made through
     * either reference are shared.
     */
    private List<AdvertisementDetailModel> advertisementList;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public List<AdvertisementDetailModel> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<AdvertisementDetailModel> advertisementList) {
        this.advertisementList = advertisementList;
    }
}
