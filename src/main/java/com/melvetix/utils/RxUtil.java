/*
 * Builds RxJava ObservableTransformers, applied with compose, that tie a progress Dialog to the
 * lifetime of a subscription. The dialog is shown when the stream is subscribed; one variant also
 * dismisses it at the end.
 */
package com.melvetix.utils;

import android.app.Dialog;

import io.reactivex.ObservableTransformer;

/**
 * 信息流处理辅助类
 * <p>
 *
 */
public class RxUtil {

    /**
     * 处理loading的操作
     *
     * @param progressDialog
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<T, T> loadingTransformer(Dialog progressDialog) {
        // doFinally runs after completion, error or disposal, so the dialog is dismissed in every
        // case. Any exception thrown by dismiss is ignored.
        return upstream -> upstream
                .doOnSubscribe(disposable -> progressDialog.show())
                .doFinally(() -> {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                });
    }

    /**
     * 处理不自动关闭loading的操作
     *
     * @param progressDialog
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<T, T> loadingTransformerWithoutDissmiss(Dialog progressDialog) {
        // Only shows the dialog on subscribe and ignores any exception from show; the caller must
        // dismiss it.
        return upstream -> upstream
                .doOnSubscribe(disposable -> {
                    try {
                        progressDialog.show();
                    } catch (Exception e) {
                    }
                });
    }

}
