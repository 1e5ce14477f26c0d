/*
 * Mutable holder for an id and a play count; nothing is validated, so id starts null and playTimes
 * 0 until set.
 */
package com.galtazo.model.entity.common;

/**
 * 广告播放次数上报
 */
public class AdvBody {

    private String id;

    private int playTimes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }
}
