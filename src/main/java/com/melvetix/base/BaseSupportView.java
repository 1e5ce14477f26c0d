/*
 * View contract for presenters: messages, EventBus posting and Rx transformers for loading dialogs
 * and lifecycle, whose signatures the support activity and fragment share.
 */
package com.melvetix.base;

import io.reactivex.ObservableTransformer;

public interface BaseSupportView {

    void showSuccessMessage(String message);

    void showToastMessage(String message);

    void sendMsg(BaseMsg msg);

    /**
     * 显示加载状态的对话框，会消失
     */
    <T> ObservableTransformer<T, T> getLoadingTransformer();

    /**
     * 显示加载状态的对话框，不会消失
     */
    <T> ObservableTransformer<T, T> getLoadingTransformerWithoutDismiss();

    <T> ObservableTransformer<T, T> getCycleTransformer();

}
