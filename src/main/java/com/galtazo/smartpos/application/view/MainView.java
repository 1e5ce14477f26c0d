/*
 * Declares the callbacks the main presenter uses on the UI thread. They show one chosen item
 * fragment, load the full set of root fragments, and push or show advertisements on the second
 * screen.
 */
package com.galtazo.smartpos.application.view;

import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;
import com.galtazo.smartpos.application.ItemFragment;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

@UiThread
public interface MainView extends BaseView {
    /**
     * 显示fragment
     */
    void showFragment(ItemFragment itemFragment);

    /**
     * 加载根多个fragment
     */
    void loadRootFragments(SupportFragment[] supportFragment, int currentFragment);

    void setAdvDatas(List<Object> advDatas);
    void showAdvListDisplay();
}
