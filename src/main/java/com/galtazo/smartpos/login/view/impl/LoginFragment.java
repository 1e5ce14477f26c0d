/*
 * Login screen that, after sign-in, turns into a shop picker. The layout is bound to the injected
 * UserViewModel and LoginPresenter, ButterKnife wires the password field and its show-password
 * checkbox, and a two-column grid lists the shops. chooseShop fills the grid from shop models plus
 * a trailing add-shop entry. Picking a shop and calling jump2Main stores the chosen ShopModel on
 * the application and hands off to the presenter. The add-shop entry opens CreateShopFragment,
 * whose MSG_REFRESH_SHOP action makes receiveMsg ask the presenter to reload the shops.
 */
package com.galtazo.smartpos.login.view.impl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.base.BasePresenter;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.BaseFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.evenbus.MsgEntry;
import com.galtazo.smartpos.common.utils.ClickUtils;
import com.galtazo.smartpos.databinding.FragmentLoginBinding;
import com.galtazo.smartpos.login.adapter.ShopListAdapter;
import com.galtazo.smartpos.login.entity.ShopItemEntity;
import com.galtazo.smartpos.login.injection.DaggerLoginViewComponent;
import com.galtazo.smartpos.login.injection.LoginViewModule;
import com.galtazo.smartpos.login.model.UserViewModel;
import com.galtazo.smartpos.login.presenter.LoginPresenter;
import com.galtazo.smartpos.login.view.LoginView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe:登录界面Fragment
 */
public final class LoginFragment extends BaseFragment implements LoginView {

    @BindView(R.id.cb_login_password)
    CheckBox mCbLoginPassword;

    @BindView(R.id.ed_login_password)
    EditText mEdLoginPassword;

    @Inject
    LoginPresenter presenter;
    /**
     * The initializer's instance is the one passed to LoginViewModule in setupComponent; injection
     * then assigns this field again with whatever the provider returns.
     */
    @Inject
    UserViewModel userViewModel = new UserViewModel();
    FragmentLoginBinding binding;
    ShopListAdapter shopListAdapter;
    /**
     * Backing list shared with shopListAdapter. chooseShop refills this same object in place and
     * then notifies the adapter, so it must not be replaced by another list.
     */
    List<ShopItemEntity> shopItems = new ArrayList<>();

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.setViewModel(userViewModel);
        binding.setPresenter(presenter);
        ButterKnife.bind(this, binding.getRoot());
        // Registered in onCreateView and unregistered in onDestroyView, so a view made again on
        // the same fragment registers once.
        EventBus.getDefault().register(this);
        initShopList();
        initAccount();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerLoginViewComponent.builder()
                .appComponent(parentComponent)
                .loginViewModule(new LoginViewModule(LoginFragment.this, userViewModel))
                .build()
                .inject(LoginFragment.this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return presenter;
    }

    private void initShopList() {
        shopListAdapter = new ShopListAdapter(shopItems);
        binding.rvShop.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvShop.setAdapter(shopListAdapter);
        shopListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch on the entry type. A shop becomes the selection, while the add-shop
                // entry clears it to -1 before opening CreateShopFragment, so jump2Main refuses
                // until a real shop is picked. Any other type only redraws.
                switch (adapter.getItemViewType(position)) {
                    case ShopItemEntity.SHOP:
                        shopListAdapter.setSelected(position);
                        break;
                    case ShopItemEntity.ADD_SHOP:
                        shopListAdapter.setSelected(-1);
                        start(CreateShopFragment.newInstance());
                        break;
                }
                // Redraw the whole list so the old and new selection states both update.
                shopListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initAccount() {
        // A saved account is copied into both the view model and the field, and the cursor is put
        // after its last character, e.g. "shop01" puts it at 6.
        String account = BaseApplication.getBaseApplication().getAccount();
        if (!StringUtils.isEmpty(account)) {
            userViewModel.setAccount(account);
            binding.edLoginAccount.setText(account);
            binding.edLoginAccount.setSelection(binding.edLoginAccount.getText().toString().length());
        }
    }

    @Override
    public void jump2Register() {
        // Sends the action EntryActivity answers by replacing this fragment with RegisterFragment.
        sendMsg(new MsgEntry(MsgEntry.MSG_JUMP2_REGISTER));
    }

    @Override
    public void jump2Main() {
        // Checks run in order: a repeat call reported as too fast only shows a wait message, then
        // a missing selection is refused.
        if (ClickUtils.isFastClickLong()) {
            showToastMessage("请稍等再试");
            return;
        }
        // A negative position means nothing is selected; with the list chooseShop builds, a count
        // of one or less means only the add-shop entry is present.
        if (shopListAdapter.getSelectedPosition() < 0 || shopListAdapter.getItemCount() <= 1) {
            showToastMessage("请选择店铺");
            return;
        }
        // getRecords of the selected entry gives its ShopModel, which is stored on the application
        // before either presenter call.
        ShopModel shopModel = shopListAdapter.getData().get(shopListAdapter.getSelectedPosition()).getRecords();
        BaseApplication.getBaseApplication().setShopModel(shopModel);
        // Example: serial "A1" with an empty third QR code goes to asyncShopThird; an empty
        // serial, or both set, goes to bindRedCodeDevice.
        if (!StringUtils.isEmpty(shopModel.getCigaretteSerial()) && StringUtils.isEmpty(shopModel.getThirdQrcode())) {
            //有香烟序列号但还没有第三方二维码时先同步
            presenter.asyncShopThird();
        } else {
            presenter.bindRedCodeDevice();
        }
    }

    @Override
    public void sendJump2MainMsg() {
        // EntryActivity answers this action by starting MainActivity and finishing itself.
        sendMsg(new MsgEntry(MsgEntry.MSG_JUMP2_MAIN));
    }

    @Override
    public void chooseShop(List<ShopModel> shopModels) {
        // Swaps the login panel for the shop picker; a null list leaves only the add-shop entry.
        binding.linLogin.setVisibility(View.GONE);
        binding.relChooseShop.setVisibility(View.VISIBLE);
        shopItems.clear();
        if (shopModels != null) {
            for (ShopModel model : shopModels) {
                shopItems.add(new ShopItemEntity(0, model));
            }
        }
        // 最后一项为新建店铺入口
        shopItems.add(new ShopItemEntity(1, null));
        shopListAdapter.notifyDataSetChanged();
    }

    @OnTextChanged(value = R.id.ed_login_password, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPasswordEtChanged(CharSequence s, int start, int before, int count) {
        // The show-password checkbox is visible only while the password is non-empty.
        if (s.length() > 0) {
            mCbLoginPassword.setVisibility(View.VISIBLE);
        } else {
            mCbLoginPassword.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(R.id.cb_login_password)
    void onCbPassowrdChanged(CheckBox cb, boolean isCheck) {
        // Checked shows the password as plain text, unchecked masks it; in both cases the cursor
        // moves back to the end of the text.
        if (isCheck) {
            mEdLoginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            mEdLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        mEdLoginPassword.setSelection(mEdLoginPassword.length());
    }

    /**
     * Reached only while the view exists; MSG_REFRESH_SHOP comes from
     * CreateShopFragment.createShopSuccess, and other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgEntry msg) {
        if (msg.getAction() == MsgEntry.MSG_REFRESH_SHOP) {
            presenter.refreshShopList();
        }
    }
}
