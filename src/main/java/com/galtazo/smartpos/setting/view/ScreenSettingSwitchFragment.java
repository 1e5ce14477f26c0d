/*
 * Lets the user choose between the normal option and the 180 rotation option for recognition. The
 * choice is stored as "0" or "1" under the key recognitionRotation in the application's system
 * preferences. onCreateView binds the two radio buttons and calls initRotationSetting, which
 * checks the button matching the stored value and then listens for changes. onDestroyView unbinds
 * the views.
 */
package com.galtazo.smartpos.setting.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.NormalFragment;

/**
 * 识别画面旋转设置界面
 */
public final class ScreenSettingSwitchFragment extends NormalFragment {
    Unbinder unbinder;
    @BindView(R.id.radioNormal)
    RadioButton radioNormal;
    @BindView(R.id.radioRotation180)
    RadioButton radioRotation180;

    /**
     * 创建ScreenSettingSwitchFragment
     *
     * @return ScreenSettingSwitchFragment实例
     */
    public static ScreenSettingSwitchFragment newInstance() {

        return new ScreenSettingSwitchFragment();
    }

    /**
     * 创建Fragment视图并初始化选项
     *
     * @param inflater           布局加载器
     * @param container          容器
     * @param savedInstanceState 保存状态对象
     * @return 视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_screen_switch, container, false);
        unbinder = ButterKnife.bind(this, view);

        initRotationSetting();

        return view;
    }

    /**
     * 根据保存的旋转设置选中对应选项,并在切换时保存
     */
    private void initRotationSetting() {
        // A missing key reads as "0", and any stored value other than "0" checks the rotation
        // option.
        if(BaseApplication.getBaseApplication().getSystemSPUtils().getString("recognitionRotation","0").equals("0")){
            radioNormal.setChecked(true);
        }else {
            radioRotation180.setChecked(true);
        }

        // The listener is attached after the initial setChecked, so restoring the stored state
        // neither writes the preference nor shows the success message. Only radioNormal is
        // watched: becoming checked stores "0" and becoming unchecked stores "1".
        radioNormal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    BaseApplication.getBaseApplication().getSystemSPUtils().putString("recognitionRotation","0");
                }else {
                    BaseApplication.getBaseApplication().getSystemSPUtils().putString("recognitionRotation","1");
                }
                showSuccessMessage("设置成功");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
