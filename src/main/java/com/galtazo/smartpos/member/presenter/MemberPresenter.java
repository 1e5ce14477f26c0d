/*
 * Declares the member screen actions: selecting, creating, recharging, searching and toggling a
 * member's status.
 */
package com.galtazo.smartpos.member.presenter;

import com.melvetix.base.BasePresenter;

public interface MemberPresenter extends BasePresenter {
    void setMemberDetail(int position);
    void memberCreate();
    void showRechargeDialog();
    void queryText(String queryText);
    void showChangeStatusDialog();
}
