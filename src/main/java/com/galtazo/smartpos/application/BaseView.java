/*
 * Contract for presenter-facing views: dismiss the progress dialog, expose the activity, show a
 * SampleDialogFragment and start the upload service.
 */
package com.galtazo.smartpos.application;

import android.app.Activity;

import com.melvetix.base.BaseSupportView;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;

/**
 * View接口统一管理.
 * <p/>
 * 该接口包含所有公用的View操作方法.
 */

public interface BaseView extends BaseSupportView {


    /**
     * 移除Dialog.
     */

    void dismissProgressDialog();

    Activity getActivity();

    void showDialog(SampleDialogFragment dialogFragment);

    void startService(String syncMsg);
}
