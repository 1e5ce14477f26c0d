/*
 * Drives the login screen: it checks credentials, calls the interactor, and turns each
 * asynchronous result into view calls through inner subscriber classes. A successful login stores
 * the token, manager id, account and password, then requests the manager's shop list and passes
 * its records to the view to choose a shop. A second chain starts at asyncShopThird: it fetches a
 * third-party QR code for the current shop, then, whatever that outcome, asks for the phone-state
 * permission and binds the device, and after the bind call returns dismisses the progress dialog
 * and signals the view to go to the main screen. State moves between steps through the
 * BaseApplication singleton and its preference stores.
 */
package com.galtazo.smartpos.login.presenter.impl;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.base.BaseLoginSubscriber;
import com.melvetix.base.BaseSubscriber;
import com.melvetix.base.BriefBasePresenter;
import com.melvetix.http.entity.TokenResult;
import com.melvetix.utils.SystemUtil;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.model.entity.common.PageResult;
import com.galtazo.model.entity.common.QueryParams;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.login.interactor.LoginInteractor;
import com.galtazo.smartpos.login.model.UserViewModel;
import com.galtazo.smartpos.login.presenter.LoginPresenter;
import com.galtazo.smartpos.login.view.LoginView;
import com.galtazo.smartpos.setting.view.WebViewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 登录界面业务逻辑
 */

public final class LoginPresenterImpl extends BriefBasePresenter implements LoginPresenter {

    @NonNull
    private final LoginView view;
    @NonNull
    private final LoginInteractor interactor;
    @NonNull
    private final UserViewModel viewModel;

    /**
     * The interactor receives both loading transformers here, so they are in place before any
     * request this presenter starts.
     */
    @Inject
    public LoginPresenterImpl(@NonNull LoginView view, @NonNull LoginInteractor interactor,
                              @NonNull UserViewModel viewModel) {
        this.view = view;
        this.interactor = interactor;
        this.viewModel = viewModel;
        this.interactor.setProgressDialog(view.getLoadingTransformer());
        this.interactor.setProgressDialogWithoutDissmiss(view.getLoadingTransformerWithoutDismiss());
    }

    @Override
    public void login(String accout, String password) {
        // The account is checked before the password, so with both empty only the account message
        // shows; the interactor is called only when both are non-empty.
        if (StringUtils.isEmpty(accout)) {
            view.showToastMessage("账号不能为空");
        } else if (StringUtils.isEmpty(password)) {
            view.showToastMessage("密码不能为空");
        } else {
            // The subscriber keeps the credentials so they can be saved once the token arrives.
            interactor.login(accout, password, new LoginSubscriber(accout, password));
        }
    }

    @Override
    public void jump2Register() {
        view.jump2Register();
    }

    @Override
    public void jump2Main() {
        view.jump2Main();
    }

    @Override
    public void refreshShopList() {
        // Builds the same query as the post-login path: manager id from the application and a page
        // limit of Constant.PAGE_COUNT.
        Map<String, Object> map = new HashMap<>();
        map.put(QueryParams.MANAGER_ID, BaseApplication.getBaseApplication().getManagerId());
        map.put(QueryParams.LIMIT, Constant.PAGE_COUNT);
        interactor.getShop(map, new ShopListSubscriber());
    }

    /**
     * 获取店铺第三方二维码
     */
    @Override
    public void asyncShopThird() {
        // Uses the shop id the application currently holds, so a shop must already be chosen
        // before this chain starts.
        interactor.asyncShopThird(BaseApplication.getBaseApplication().getShopId(), new ThirdQrcodeSubscriber());
    }

    @Override
    public void bindRedCodeDevice() {
        // The permission request is asynchronous; binding starts only after it is granted, sending
        // the shop id with the identifier from SystemUtil.getMyUUID. If it is denied, only a toast
        // is shown, with no bind and no jump to main.
        new RxPermissions(view.getActivity())
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            interactor.bindDevice(BaseApplication.getBaseApplication().getShopId(), SystemUtil.getMyUUID(),
                                    new BindDeviceSubscriber());
                        } else {
                            view.showToastMessage("请去系统设置打开允许本应用获取信息权限");
                        }
                    }
                });

    }

    @Override
    public void jump2Protocol() {
        // The protocol page opens in WebViewActivity, with the url taken from resources and a
        // title made of the system name followed by a fixed suffix.
        Intent intent = new Intent(view.getActivity(), WebViewActivity.class);
        intent.putExtra("url", view.getActivity().getString(R.string.webview_url_protocol));
        intent.putExtra("title", view.getActivity().getResources().getString(R.string.system_name) + "使用协议");
        view.startActivity(intent);
    }

    private final class LoginSubscriber extends BaseLoginSubscriber {

        String account;
        String password;

        public LoginSubscriber(String account, String password) {
            this.account = account;
            this.password = password;
        }

        @Override
        public void onSuccess(Object o) {
            // The result is cast to TokenResult, so a value of any other type would throw
            // ClassCastException here.
            handleTokenResult((TokenResult) o);
        }

        @Override
        public void onError(Throwable e) {
            // Beyond the base handling, the dialog is closed here, since no shop request follows a
            // failed login.
            super.onError(e);
            view.dismissProgressDialog();
        }

        public void handleTokenResult(TokenResult tokenResult) {
            //保存token信息
            SPUtils loginSP = BaseApplication.getBaseApplication().getLoginSPUtils();
            // tokenTime is the moment of saving in milliseconds, stored beside the raw expires_in
            // value; no expiry is worked out here.
            loginSP.putString("token", tokenResult.getAccess_token());
            loginSP.putLong("tokenTime", new Date().getTime());
            loginSP.putLong("tokenExpireTime", tokenResult.getExpires_in());
            loginSP.putString("managerId", tokenResult.getUserId());

            //保存账号
            BaseApplication.getBaseApplication().getAccountSPUtils().putString("account", account);
            //保存密码
            BaseApplication.getBaseApplication().savePassword(password);

            //获取店铺
            Map<String, Object> map = new HashMap<>();
            // The shop query is built only after the token and manager id have been written.
            map.put(QueryParams.MANAGER_ID, BaseApplication.getBaseApplication().getManagerId());
            map.put(QueryParams.LIMIT, Constant.PAGE_COUNT);
            interactor.getShop(map, new ShopListSubscriber());
        }
    }

    private final class ShopListSubscriber extends BaseSubscriber {

        @Override
        public void onSuccess(Object o) {
            showShops((PageResult<ShopModel>) o);
        }

        public void showShops(PageResult<ShopModel> shopModels) {
            // Only the records list reaches the view; the other fields of the page result are
            // dropped.
            view.chooseShop(shopModels.getRecords());
        }
    }

    private final class ThirdQrcodeSubscriber extends BaseSubscriber {

        @Override
        public void onSuccess(Object o) {
            handleThirdQrcode((String) o);
        }

        public void handleThirdQrcode(String thirdUrl) {
            // A null or empty URL leaves the stored shop model unchanged; in both cases the flow
            // goes on to device binding.
            if (!StringUtils.isEmpty(thirdUrl)) {
                ShopModel shopModel = BaseApplication.getBaseApplication().getmShopModel();
                shopModel.setThirdQrcode(thirdUrl);
                BaseApplication.getBaseApplication().setShopModel(shopModel);
            }
            bindRedCodeDevice();
        }

        @Override
        public void onError(Throwable e) {
            // A failed QR fetch does not stop the chain; binding still runs.
            bindRedCodeDevice();
        }
    }

    private final class BindDeviceSubscriber extends BaseSubscriber<Object> {

        @Override
        public void onSuccess(Object o) {
            view.dismissProgressDialog();
            try {
                // The cast sits inside the try, so a result that is not a Boolean leaves
                // redCodeEffect unwritten, and the jump to main still happens.
                BaseApplication.getBaseApplication().getLoginSPUtils().putBoolean("redCodeEffect", (Boolean) o);
            } catch (Exception e) {
            }
            view.sendJump2MainMsg();
        }

        @Override
        public void onError(Throwable e) {
            // A failed bind still ends in the jump to main, only without updating redCodeEffect.
            view.dismissProgressDialog();
            view.sendJump2MainMsg();
        }
    }
}
