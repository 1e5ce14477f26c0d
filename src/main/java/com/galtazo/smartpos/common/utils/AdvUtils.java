/*
 * Picks the advertisement group that should be playing now and stores that choice on the
 * application-wide AdvModel. setCurrentAdvList looks for the first group whose date range covers
 * today and one of whose time windows covers the current time. It expands that group into a flat
 * play list and saves the list with the group's index and a reset play position. When no group
 * matches, setDefalutAdvList clears the list and sets the index to -1. Every real change ends in
 * changeAdvList, which posts MSG_CHANGE_ADV on the default EventBus so the display can react.
 */
package com.galtazo.smartpos.common.utils;

import com.melvetix.utils.DateUtils;
import com.galtazo.model.entity.common.AdvertisementDetailModel;
import com.galtazo.model.entity.common.AdvertisementInfoModel;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.model.AdvModel;
import com.galtazo.smartpos.common.evenbus.MsgDisplay;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;


public class AdvUtils {
    /**
     * Meant to be called repeatedly; returning early when the matching group is already current
     * stops the play position from being reset on every call.
     */
    public static void setCurrentAdvList() {
        Date date = new Date();
        AdvModel advModel = BaseApplication.getBaseApplication().getAdvModel();
        List<AdvertisementInfoModel> advertisementList = advModel.getAdvertisementList();
        if (advertisementList != null && advertisementList.size() > 0) {
            for (AdvertisementInfoModel advertisementInfoModel : advertisementList) {
                if (DateUtils.dateBetweenDateAB(date, advertisementInfoModel.getStartTime(),
                        advertisementInfoModel.getEndTime())) {
                    String interval = advertisementInfoModel.getInterval();
                    // Each comma-separated part is a start~end pair and must contain a tilde;
                    // otherwise reading tmpTs[1] throws ArrayIndexOutOfBoundsException.
                    String[] times = interval.split(",");
                    for (String time : times) {
                        String[] tmpTs = time.split("~");
                        Date startTime = DateUtils.convertToTime(tmpTs[0]) ;
                        Date endTime = DateUtils.convertToTime(tmpTs[1]) ;
                        if (DateUtils.timeBetweenTimeAB(date, startTime, endTime)) {
                            // indexOf returns the first equal element, and that index becomes the
                            // stored list position compared on later calls.
                            int index = advertisementList.indexOf(advertisementInfoModel);
                            if (index == advModel.getAdvListPosition()) {
                                return;
                            }
                            List<AdvertisementDetailModel> playingAdvList = new ArrayList<>();
                            // A matching group with no details does not return here, so the scan
                            // moves on to its next window and then to later groups.
                            if (advertisementInfoModel.getAdvertisementList() != null && advertisementInfoModel.getAdvertisementList().size() > 0) {
                                for (AdvertisementDetailModel advertisementDetailModel : advertisementInfoModel.getAdvertisementList()) {
                                    // Each detail is added once per repeat, and a repeat of 0 or
                                    // less skips it; details A (repeat 2) and B (repeat 1) give A,
                                    // A, B.
                                    for (int i = 0; advertisementDetailModel.getRepeat() > 0 && i < advertisementDetailModel.getRepeat(); i++) {
                                        playingAdvList.add(advertisementDetailModel);
                                    }
                                }
                                List<AdvertisementDetailModel> newPlayingAdvList = new ArrayList<>();
                                // The whole sequence is then copied once per group repeat: with a
                                // group repeat of 2, A, A, B becomes A, A, B, A, A, B. A group
                                // repeat of 0 leaves the list empty, which falls back to the
                                // default.
                                for (int i = 0; advertisementInfoModel.getRepeat() > 0 && i < advertisementInfoModel.getRepeat(); i++) {
                                    newPlayingAdvList.addAll(playingAdvList);
                                }
                                if (newPlayingAdvList.size() > 0) {
                                    BaseApplication.getBaseApplication().getAdvModel().setPlayingAdvList(newPlayingAdvList);
                                    BaseApplication.getBaseApplication().getAdvModel().setAdvListPosition(index);
                                    BaseApplication.getBaseApplication().getAdvModel().setAdvPlayingPosition(0);
                                    changeAdvList();
                                } else {
                                    setDefalutAdvList();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when no group and window cover the current moment, or when the only matches had
        // no details.
        setDefalutAdvList();
    }

    public static void setDefalutAdvList() {
        // -1 marks the default state; skipping when already there avoids posting the change event
        // on every call.
        if (BaseApplication.getBaseApplication().getAdvModel().getAdvListPosition() != -1) {
            BaseApplication.getBaseApplication().getAdvModel().setPlayingAdvList(null);
            BaseApplication.getBaseApplication().getAdvModel().setAdvListPosition(-1);
            BaseApplication.getBaseApplication().getAdvModel().setAdvPlayingPosition(0);
            changeAdvList();
        }
    }

    public static void changeAdvList() {
        EventBus.getDefault().post(new MsgDisplay(MsgDisplay.MSG_CHANGE_ADV));
    }

}
