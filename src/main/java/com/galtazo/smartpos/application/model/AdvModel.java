/*
 * Holds the advertisement playback state kept by the application: the first-level list from the
 * server, the detail list now playing, and two positions into them. It only stores and returns
 * values; callers move the positions and replace the lists.
 */
package com.galtazo.smartpos.application.model;

import com.galtazo.model.entity.common.AdvertisementDetailModel;
import com.galtazo.model.entity.common.AdvertisementInfoModel;

import java.util.List;

public class AdvModel {

    private List<AdvertisementInfoModel> advertisementList;
    private List<AdvertisementDetailModel> playingAdvList;
    private int advPlayingPosition = 0;//广告一二级列表正在播放位置
    /**
     * Starts at -1 while advPlayingPosition starts at 0, and no setter checks either value against
     * the sizes of the lists.
     */
    private int advListPosition = -1;//广告一级列表播放位置

    public List<AdvertisementInfoModel> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<AdvertisementInfoModel> advertisementList) {
        this.advertisementList = advertisementList;
    }

    public List<AdvertisementDetailModel> getPlayingAdvList() {
        return playingAdvList;
    }

    public void setPlayingAdvList(List<AdvertisementDetailModel> playingAdvList) {
        this.playingAdvList = playingAdvList;
    }

    public int getAdvPlayingPosition() {
        return advPlayingPosition;
    }

    public void setAdvPlayingPosition(int advPlayingPosition) {
        this.advPlayingPosition = advPlayingPosition;
    }

    public int getAdvListPosition() {
        return advListPosition;
    }

    public void setAdvListPosition(int advListPosition) {
        this.advListPosition = advListPosition;
    }
}
