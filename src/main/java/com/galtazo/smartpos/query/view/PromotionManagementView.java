/*
 * Main-thread view contract through which a presenter selects a promotion list item and refreshes
 * the list.
 */
package com.galtazo.smartpos.query.view;

import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;

@UiThread
public interface PromotionManagementView extends BaseView {
    void setSelectItem(int position);//设置选中的item下标
    void notifyActivityList();//更新活动列表
}
