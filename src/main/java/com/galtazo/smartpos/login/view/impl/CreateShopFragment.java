/*
 * Screen for creating a shop that reuses the registration presenter and view model. Injection
 * builds a register component around this fragment and its RegisterViewModel. The layout is bound
 * to the view model, the fragment and the presenter, and a one-shot location request fills the
 * view model's coordinates. When creation succeeds the fragment pops itself and sends
 * MSG_REFRESH_SHOP, which LoginFragment answers by asking its presenter to refresh the shop list.
 */
package com.galtazo.smartpos.login.view.impl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvetix.base.BasePresenter;
import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.evenbus.MsgEntry;
import com.galtazo.smartpos.databinding.FragmentCreateShopBinding;
import com.galtazo.smartpos.login.injection.DaggerRegisterViewComponent;
import com.galtazo.smartpos.login.injection.RegisterViewModule;
import com.galtazo.smartpos.login.model.RegisterViewModel;
import com.galtazo.smartpos.login.presenter.RegisterPresenter;
import com.galtazo.smartpos.login.view.RegisterView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import javax.inject.Inject;

/**
 * @describe:创建店铺界面
 */
public final class CreateShopFragment extends BaseFragment implements RegisterView {
    /**
     * Injected in setupComponent; it must be set before onCreateView, or the layout receives a
     * null presenter.
     */
    @Inject
    RegisterPresenter presenter;
    FragmentCreateShopBinding binding;
    /**
     * Created at field initialization so it already exists when setupComponent hands it to
     * RegisterViewModule; the presenter and the layout then share this one instance.
     */
    RegisterViewModel viewModel = new RegisterViewModel();
    TencentLocationRequest locationRequest;
    TencentLocationManager locationManager;

    public static CreateShopFragment newInstance() {
        return new CreateShopFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_shop, container, false);
        binding.setViewModel(viewModel);
        binding.setView(this);
        binding.setPresenter(presenter);
        initLocation();
        return binding.getRoot();
    }

    /**
     * next and jump2Main are registration-only steps of RegisterView, and this screen leaves them
     * empty.
     */
    @Override
    public void next() {

    }

    @Override
    public void jump2Main() {

    }

    @Override
    public void createShopSuccess() {
        // Leaves this screen, then sends the refresh action so the shop list on the login screen
        // is reloaded.
        pop();
        sendMsg(new MsgEntry(MsgEntry.MSG_REFRESH_SHOP));
    }

    @Override
    public void back() {
        pop();
    }

    /**
     * Asks for location updates but keeps only the first callback. The listener removes itself
     * after one result, success or not, so on failure the coordinates stay at whatever the view
     * model already held.
     */
    private void initLocation() {
        locationRequest = TencentLocationRequest.create();
        locationManager = TencentLocationManager.getInstance(getContext());
        locationManager.requestLocationUpdates(locationRequest, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                if (i == TencentLocation.ERROR_OK) {
                    DebugUtils.printLogE("定位成功 经度：" + tencentLocation.getLatitude() + " 纬度：" + tencentLocation.getLongitude());
                    viewModel.setLatitude(tencentLocation.getLatitude());
                    viewModel.setLongitude(tencentLocation.getLongitude());
                }
                locationManager.removeUpdates(this);
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        });
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerRegisterViewComponent.builder()
                .appComponent(parentComponent)
                .registerViewModule(new RegisterViewModule(this, viewModel))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return presenter;
    }

    @Override
    public boolean onBackPressedSupport() {
        DebugUtils.printLogE("onBackPressedSupport");
        // Pops this screen and returns true, reporting the back press as handled.
        pop();
        return true;
    }
}
