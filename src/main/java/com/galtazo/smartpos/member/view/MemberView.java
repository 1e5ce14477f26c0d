/*
 * Declares the callbacks a presenter uses to update the member screen, from refreshing the list
 * and showing a code image to offering search matches in a popup, all on the UI thread.
 */
package com.galtazo.smartpos.member.view;

import android.graphics.Bitmap;
import android.support.annotation.UiThread;

import com.galtazo.smartpos.application.BaseView;
import com.galtazo.smartpos.db.entity.MemberCard;

import java.util.List;

@UiThread
public interface MemberView extends BaseView {

    /**
     * 通知刷新适配器
     */
    void notifyMemberList();

    /**
     * 生成二維碼
     */
    void showImg(Bitmap bitmap);

    /**
     * 設置選中的會員
     */
    void setMemberSelected();

    /**
     * 顯示查詢窗口
     *
     * @param memberCardList 数据
     */
    void showQueryWindow(List<MemberCard> memberCardList);
}
