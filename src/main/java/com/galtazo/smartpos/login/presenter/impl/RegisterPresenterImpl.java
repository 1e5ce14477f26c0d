/*
 * Runs a two-stage sign-up: registering a phone number and password, then creating a shop from
 * fields held in the view model. Each action checks the view model, builds a request and passes it
 * to the interactor along with one of the inner subscriber classes, whose callbacks update
 * preferences, the view model or the view. A successful registration triggers a login, and a
 * successful login stores the token and manager id that createShop later reads, so shop creation
 * depends on that login having finished. A Handler counts down the verification-code timer in the
 * view model, and two dialogs fill in the region codes and the shop type.
 */
package com.galtazo.smartpos.login.presenter.impl;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.base.BaseLoginSubscriber;
import com.melvetix.base.BaseSubscriber;
import com.melvetix.base.BriefBasePresenter;
import com.melvetix.http.entity.TokenResult;
import com.melvetix.utils.AccountValidatorUtil;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.login.DictModel;
import com.galtazo.model.entity.login.RegisterBody;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.custom.AddressPickTask;
import com.galtazo.smartpos.common.custom.ConstraintHeighRecyclerView;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.login.interactor.RegisterInteractor;
import com.galtazo.smartpos.login.model.RegisterViewModel;
import com.galtazo.smartpos.login.presenter.RegisterPresenter;
import com.galtazo.smartpos.login.view.RegisterView;
import com.galtazo.smartpos.query.adapter.StrAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public final class RegisterPresenterImpl extends BriefBasePresenter implements RegisterPresenter {

    @NonNull
    private final RegisterView view;
    @NonNull
    private final RegisterInteractor interactor;
    /**
     * Shared state: validation reads it, the dialog callbacks and subscribers write into it, and
     * the view presumably observes it for the timer and picked values.
     */
    private RegisterViewModel viewModel;

    @Inject
    public RegisterPresenterImpl(@NonNull RegisterView view, @NonNull RegisterInteractor interactor, @NonNull RegisterViewModel viewModel) {
        this.view = view;
        this.interactor = interactor;
        this.viewModel = viewModel;
        // Wiring both loading transformers at construction lets every later interactor request
        // attach the view's progress indicator; the subscribers below dismiss it themselves on
        // their finishing paths.
        interactor.setProgressDialog(view.getLoadingTransformer());
        interactor.setProgressDialogWithoutDissmiss(view.getLoadingTransformerWithoutDismiss());
    }

    @Override
    public void sendMsgCode() {
        // Only the presence of the number is checked here, not its format. While a countdown is
        // running the tap is ignored, so repeated taps within the 60 seconds send no further
        // requests.
        if (StringUtils.isEmpty(viewModel.getAccount())) {
            view.showToastMessage("请输入您的手机号");
        } else if (!viewModel.getIsCounting()) {
            interactor.getCode(viewModel.getAccount(), 1, new SendCodeSubscriber());
        }
    }

    @Override
    public void getStoreType() {
        interactor.getShopType("shop_type", new StoreTypeSubscriber());
    }

    @Override
    public void next() {
        // The checks run in order and stop at the first failure, so only one toast appears; for
        // example, a valid number with password "abc12" fails only the length rule (5 < 6). The
        // verification code is not checked and is sent as it is.
        if (StringUtils.isEmpty(viewModel.getAccount())) {
            view.showToastMessage("请输入您的手机号");
        } else if (!AccountValidatorUtil.isMobile(viewModel.getAccount())) {
            view.showToastMessage("请输入正确的手机号");
        } else if (StringUtils.isEmpty(viewModel.getPassword())) {
            view.showToastMessage("请设置密码");
        } else if (viewModel.getPassword().length() < 6) {
            view.showToastMessage("密码的长度少于6位");
        } else {
            RegisterBody body = new RegisterBody();
            body.setPhone(viewModel.getAccount());
            body.setPassword(viewModel.getPassword());
            body.setCode(viewModel.getVertifyCode());
            // On success, RegisterSubscriber logs in with the same account and password from the
            // view model.
            interactor.register(body, new RegisterSubscriber());
        }
    }

    private void login(String account, String password) {
        interactor.login(account, password, new LoginSubscriber(account, password));
    }

    @Override
    public void createShop() {
        // managerId is read from the login preferences that LoginSubscriber.saveToken writes, so
        // this relies on a login having succeeded earlier.
        if (interactor.canGo2Next(viewModel)) {
            ShopModel shopModel = new ShopModel();
            shopModel.setManagerId(BaseApplication.getBaseApplication().getLoginSPUtils().getString("managerId"));
            shopModel.setName(viewModel.getShopName());
            shopModel.setProvince(viewModel.getShopProviceCode());
            shopModel.setCity(viewModel.getShopCityCode());
            shopModel.setDistrict(viewModel.getShopDistrictCode());
            shopModel.setAddress(viewModel.getShopAddress());
            shopModel.setShopType(viewModel.getShopTypeValue());
            shopModel.setContact(viewModel.getShopContact());
            shopModel.setTel(viewModel.getShopTel());
            shopModel.setLatitude(viewModel.getLatitude());
            shopModel.setLongitude(viewModel.getLongitude());
            shopModel.setCigaretteSerial(viewModel.getCigaretteSerial());
            // The model is kept on the view model so that CreateShopSubscriber can set the
            // returned id on it and jump2Main can hand it to the application.
            viewModel.setShopModel(shopModel);
            interactor.createShop(shopModel, new CreateShopSubscriber());
        } else {
            view.showToastMessage("请完善信息");
        }
    }

    @Override
    public void showChooseCityDialog() {
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("所在地区");
        dialog.setNegativeGone();
        AddressPickTask task = new AddressPickTask(view.getActivity(), dialog);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
            }


            @Override
            public void onAddressPicked(Province province, City city, County county) {
                DebugUtils.printLogE("province: " + province.getAreaName() + " " + province.getAreaId());
                DebugUtils.printLogE("city: " + city.getAreaName() + " " + city.getAreaId());
                DebugUtils.printLogE("county: " + county.getAreaName() + " " + county.getAreaId());
                viewModel.setShopCityAddress(province.getAreaName() + "-" + city.getAreaName() + "-" + county.getAreaName());

                viewModel.setShopProvice(province.getAreaName());
                // Long.valueOf parses the area id string, so an id that is not numeric throws
                // NumberFormatException inside the callback.
                viewModel.setShopProviceCode(Long.valueOf(province.getAreaId()));
                viewModel.setShopCity(city.getAreaName());
                viewModel.setShopCityCode(Long.valueOf(city.getAreaId()));
                viewModel.setShopDistrict(county.getAreaName());
                viewModel.setShopDistrictCode(Long.valueOf(county.getAreaId()));
                // Builds the display label without repeating names: 其他 / 其他 / X gives just X, a
                // province equal to its city gives province plus county, and otherwise all three
                // are joined. This replaces the dash-joined value set above.
                String addressName = "";
                if (province.getAreaName().equals("其他") && city.getAreaName().equals("其他"))
                    addressName = county.getAreaName();
                else if (province.getAreaName().equals(city.getAreaName()))
                    addressName = province.getAreaName() + county.getAreaName();
                else addressName = province.getAreaName() + city.getAreaName() + county.getAreaName();
                DebugUtils.printLogE("onAddressPicked:" + addressName);
                viewModel.setShopCityAddress(addressName);

            }
        });

        String shopProvice = viewModel.getShopProvice();
        String shopCity = viewModel.getShopCity();
        String shopDistrict = viewModel.getShopDistrict();
        // Each level falls back to its own default name independently when empty, so a second
        // opening starts from the region picked last.
        task.execute(TextUtils.isEmpty(shopProvice) ? "广东" : shopProvice, TextUtils.isEmpty(shopCity) ? "广州" : shopCity, TextUtils.isEmpty(shopDistrict) ? "天河" : shopDistrict);
    }

    @Override
    public void showChooseStoreTypeDialog(final List<DictModel> list) {
        View contentView = View.inflate(Utils.getContext(), R.layout.dialog_recycleview, null);
        final ConstraintHeighRecyclerView recyclerView = (ConstraintHeighRecyclerView) contentView.findViewById(R.id.recycleView);
        recyclerView.setMinimumHeight(150);
        // Labels are collected in list order, so an adapter position indexes both names and list
        // in step.
        final List<String> names = new ArrayList<>();
        for (DictModel model : list) {
            names.add(model.getLabel());
        }
        final StrAdapter adapter = new StrAdapter(names);
        recyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        recyclerView.setAdapter(adapter);
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.2);
        dialog.setTitle("选择店铺行业");
        dialog.setContentView(contentView);
        dialog.setHideBottom(true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the relItemMsg child are handled. The label is what is shown, while
                // the dictionary value is what createShop sends as the shop type.
                switch (view.getId()) {
                    case R.id.relItemMsg:
                        viewModel.setShopType(names.get(position));
                        viewModel.setShopTypeValue(list.get(position).getValue());
                        dialog.dismiss();
                        break;
                }
            }
        });

        // The class qualifier is needed because the listener parameter named view shadows the
        // field.
        RegisterPresenterImpl.this.view.showDialog(dialog);
    }

    @Override
    public void jump2Main() {
        // Publishes the shop model, which carries the server id once CreateShopSubscriber has run.
        BaseApplication.getBaseApplication().setShopModel(viewModel.getShopModel());
        view.jump2Main();
    }


    /**
     * The countdown starts on any successful response; the Boolean result is passed along but
     * never inspected.
     */
    private final class SendCodeSubscriber extends BaseSubscriber<Boolean> {


        @Override
        public void onSuccess(Boolean aBoolean) {
            onCodeSent(aBoolean);
        }

        void onCodeSent(Boolean aBoolean) {
            startCountdown();
            view.dismissProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.dismissProgressDialog();
        }
    }

    /**
     * Written by startCountdown and decremented by the handler; both run on the thread whose
     * looper the Handler was created on.
     */
    private int countdownSeconds;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message with what 100 shows the current value, decrements it and reschedules
            // itself one second later. Trace: startCountdown shows "60s" and sets 59; one second
            // later "59s" is shown and the value becomes 58; when "1s" is shown the value drops to
            // 0, which clears isCounting and ends the chain about 60 seconds after the code was
            // sent.
            switch (msg.what) {
                case 100:
                    viewModel.setTime(countdownSeconds + "s");
                    countdownSeconds--;
                    if (countdownSeconds <= 0) viewModel.setIsCounting(false);
                    else handler.sendEmptyMessageDelayed(100, 1000);
                    break;
            }
        }
    };

    private void startCountdown() {
        // Removing pending messages first keeps a restart from leaving two message chains running,
        // which would tick twice per second.
        handler.removeCallbacksAndMessages(null);
        viewModel.setIsCounting(true);
        viewModel.setTime("60s");
        countdownSeconds = 59;
        viewModel.setTime(60 + "s");
        handler.sendEmptyMessageDelayed(100, 1000);
    }

    private final class CreateShopSubscriber extends BaseSubscriber<String> {
        @Override
        public void onSuccess(String s) {
            handleShopId(s);
        }

        void handleShopId(String s) {
            // getShopModel was set by createShop before the request was sent. The id is also saved
            // under shopId in the login preferences for later use.
            viewModel.getShopModel().setId(s);
            BaseApplication.getBaseApplication().getLoginSPUtils().putString("shopId", s);
            view.createShopSuccess();
            view.showSuccessMessage("创建成功");
        }
    }

    private final class RegisterSubscriber extends BaseSubscriber<String> {
        /**
         * The string returned by registration is ignored; only success matters, and it moves
         * straight on to logging in.
         */
        public void onSuccess(String s) {
            loginAfterRegister(s);
        }

        void loginAfterRegister(String s) {
            login(viewModel.getAccount(), viewModel.getPassword());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.dismissProgressDialog();
        }
    }

    /**
     * Holds the credentials because the token result does not carry them, yet they are saved only
     * after the login succeeds.
     */
    private final class LoginSubscriber extends BaseLoginSubscriber<TokenResult> {
        String account;
        String password;

        @Override
        public void onSuccess(TokenResult returnFrom) {
            saveToken(returnFrom);
        }

        public LoginSubscriber(String account, String password) {
            this.account = account;
            this.password = password;
        }

        void saveToken(TokenResult returnFrom) {
            SPUtils spUtils = BaseApplication.getBaseApplication().getLoginSPUtils();
            spUtils.putString("token", returnFrom.getAccess_token());
            // tokenTime is the local save time in epoch milliseconds; together with
            // tokenExpireTime, taken from expires_in, a reader can work out when the token
            // expires.
            spUtils.putLong("tokenTime", new Date().getTime());
            spUtils.putLong("tokenExpireTime", returnFrom.getExpires_in());
            spUtils.putString("managerId", returnFrom.getUserId());


            //登录成功保存账号及密码
            BaseApplication.getBaseApplication().getAccountSPUtils().putString("account", account);
            BaseApplication.getBaseApplication().savePassword(password);

            // The view advances to the next step before the progress indicator is dismissed.
            view.next();
            view.dismissProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.dismissProgressDialog();
        }
    }

    /**
     * Every successful dictionary load opens the picker at once. Errors are not overridden here,
     * so they go to BaseSubscriber's handling.
     */
    private final class StoreTypeSubscriber extends BaseSubscriber<List<DictModel>> {
        public void onSuccess(List<DictModel> s) {
            showStoreTypes(s);
        }

        void showStoreTypes(List<DictModel> list) {
            showChooseStoreTypeDialog(list);
        }
    }

}
