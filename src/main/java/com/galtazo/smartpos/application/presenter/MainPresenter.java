/*
 * Declares what the main screen's view asks of its presenter: session checks, advertisement
 * loading, device registration, and switching between tab fragments.
 */
package com.galtazo.smartpos.application.presenter;

import com.melvetix.base.BasePresenter;

import me.yokeyword.fragmentation.SupportFragment;

public interface MainPresenter extends BasePresenter {

    boolean checkUserInvaild();
    void getAdvertisementList();
    void getAdvertisementInfo();

    void addDeviceUUID(String xingeToken);

    void addItemFragment(SupportFragment supportFragment);
    void loadRootFragments();
    void switchItem(int position);

    SupportFragment getCurrentFragment();

}
