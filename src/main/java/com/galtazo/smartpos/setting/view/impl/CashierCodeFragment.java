/*
 * Shows and edits the shop's two payment QR code slots, Ali and Wechat, from the codes held in
 * BaseApplication's shop model. An empty code shows the upload panel, and a stored one shows the
 * image with a close button. Tapping an empty panel opens a one-image picker tagged with a
 * per-slot request code; a MsgImage event carrying that code is passed to the presenter for
 * upload, and the close button clears the stored code and redraws the slot. EventBus registration
 * spans onCreateView to onDestroyView.
 */
package com.galtazo.smartpos.setting.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.imnjh.imagepicker.SImagePicker;
import com.melvetix.base.BasePresenter;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.BaseFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.evenbus.MsgImage;
import com.galtazo.smartpos.common.utils.SingleFileLimitInterceptor;
import com.galtazo.smartpos.setting.injection.CashierCodeViewModule;
import com.galtazo.smartpos.setting.injection.DaggerCashierCodeViewComponent;
import com.galtazo.smartpos.setting.presenter.CashierCodePresenter;
import com.galtazo.smartpos.setting.view.CashierCodeView;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收款码
 */

public final class CashierCodeFragment extends BaseFragment implements CashierCodeView {
    /**
     * Returned by ButterKnife.bind in onCreateView; holds the bindings for the current view.
     */
    Unbinder unbinder;
    /**
     * Filled by the Dagger component built in setupComponent; receiveMsg needs it set before any
     * event arrives.
     */
    @Inject CashierCodePresenter presenter;

    @BindView(R.id.ivWechatPay) ImageView mIvWechatPay;
    @BindView(R.id.relAliCode) RelativeLayout mRelAliCode;
    @BindView(R.id.imgAliCodeClose) ImageView imgAliCodeClose;
    @BindView(R.id.ivAlipayPay) ImageView mIvAlipayPay;
    @BindView(R.id.relWechatCode) RelativeLayout mRelWechatCode;
    @BindView(R.id.imgWechatCodeClose) ImageView imgWechatCodeClose;
    @BindView(R.id.linAliCodeUpload) LinearLayout mLinAliCodeUpload;
    @BindView(R.id.linWechatCodeUpload) LinearLayout mLinWechatCodeUpload;

    public static CashierCodeFragment newInstance() {
        return new CashierCodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_setting_screen_cashier_code, container, false);
        // Binding must come before initView, since both load methods write to the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so a recreated view relies on that unregister.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override public void initView() {
        loadAliPayCode();
        loadWechatPayCode();
    }

    /**
     * Builds the Dagger component from the app-level parent and a module given this view, then
     * injects presenter into this fragment.
     */
    @Override protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerCashierCodeViewComponent.builder()
                .appComponent(parentComponent)
                .cashierCodeViewModule(new CashierCodeViewModule(this))
                .build().inject(this);
    }

    @Override protected BasePresenter getBasePresenter() {
        return presenter;
    }

    /**
     * The slot's state depends only on the stored code: empty shows just the upload panel,
     * anything else hides it and shows the image and close button while Glide loads the code into
     * the image, with the default rectangle until it arrives. Called again after a clear so the
     * slot follows the current value.
     */
    @Override
    public void loadAliPayCode() {

        if (StringUtils.isEmpty(BaseApplication.getBaseApplication().getmShopModel().getAlipayQrcode())) {
            mLinAliCodeUpload.setVisibility(View.VISIBLE);
            mIvAlipayPay.setVisibility(View.GONE);
            imgAliCodeClose.setVisibility(View.GONE);

        } else {
            mLinAliCodeUpload.setVisibility(View.GONE);
            mIvAlipayPay.setVisibility(View.VISIBLE);
            imgAliCodeClose.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getBaseApplication()).load(BaseApplication.getBaseApplication()
                    .getmShopModel().getAlipayQrcode())
                    .placeholder(R.drawable.img_default_rectangle)
                    .into(mIvAlipayPay);
        }
    }

    /**
     * Same three-view switch as loadAliPayCode, driven by the stored Wechat code.
     */
    @Override
    public void loadWechatPayCode() {
        if (StringUtils.isEmpty(BaseApplication.getBaseApplication().getmShopModel().getWechatpayQrcode())) {
            mLinWechatCodeUpload.setVisibility(View.VISIBLE);
            mIvWechatPay.setVisibility(View.GONE);
            imgWechatCodeClose.setVisibility(View.GONE);
        } else {
            mLinWechatCodeUpload.setVisibility(View.GONE);
            mIvWechatPay.setVisibility(View.VISIBLE);
            imgWechatCodeClose.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getBaseApplication()).load(BaseApplication.getBaseApplication()
                    .getmShopModel().getWechatpayQrcode())
                    .placeholder(R.drawable.img_default_rectangle)
                    .into(mIvWechatPay);
        }
    }

    /**
     * Tapping a slot opens the picker only while its code is empty; once a code is stored, only
     * the close button acts. The picker allows one image and carries the request code that
     * receiveMsg later matches.
     */
    @OnClick({R.id.relAliCode, R.id.imgAliCodeClose, R.id.relWechatCode, R.id.imgWechatCodeClose})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.relAliCode:
                if (StringUtils.isEmpty(BaseApplication.getBaseApplication().getmShopModel().getAlipayQrcode())) {
                    SImagePicker.from(getActivity())
                            .maxCount(1)
                            .rowCount(5)
                            .pickText(R.string.setting_image_picker_text)
                            .pickMode(1)
                            .fileInterceptor(new SingleFileLimitInterceptor())
                            .forResult(MsgImage.MSG_ALI_CHOOSE);
                }
                break;
            case R.id.imgAliCodeClose:
                // Passes null to clear the stored code, then redraws so the views reflect what the
                // application now holds.
                BaseApplication.getBaseApplication().updateAliPaycode(null);
                loadAliPayCode();
                break;
            case R.id.relWechatCode:
                if (StringUtils.isEmpty(BaseApplication.getBaseApplication().getmShopModel().getWechatpayQrcode())) {
                    SImagePicker.from(getActivity())
                            .maxCount(1)
                            .rowCount(5)
                            .pickText(R.string.setting_image_picker_text)
                            .pickMode(1)
                            .fileInterceptor(new SingleFileLimitInterceptor())
                            .forResult(MsgImage.MSG_WECHAT_CHOOSE);
                }
                break;
            case R.id.imgWechatCodeClose:
                BaseApplication.getBaseApplication().updateWechatPaycode(null);
                loadWechatPayCode();
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread; actions other than the two request codes are ignored. The
     * event's path becomes the File handed to the presenter with that slot's upload type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgImage image) {
        if (image.getAction() == MsgImage.MSG_ALI_CHOOSE) {
            presenter.uploadImage(new File(image.getPath()), Constant.UploadImg.UPLOAD_IMG_TYPE_ALI);
        } else if (image.getAction() == MsgImage.MSG_WECHAT_CHOOSE) {
            presenter.uploadImage(new File(image.getPath()), Constant.UploadImg.UPLOAD_IMG_TYPE_WECHAT);
        }
    }

}
