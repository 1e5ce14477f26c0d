/*
 * Fragment counterpart of BaseActivity. After the parent onCreate it passes the application
 * AppComponent to the subclass through setupComponent, and it shows dialogs and starts
 * UploadDbService through the host activity.
 */
package com.galtazo.smartpos.application;

import android.content.Intent;
import android.os.Bundle;

import com.melvetix.base.BasePresenter;
import com.melvetix.base.BaseSupportFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.upload.UploadDbService;

import io.reactivex.annotations.NonNull;

/**
 * Fragment基类.
 */
public abstract class BaseFragment extends BaseSupportFragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before the fragment's view is created.
        initComponent();
    }

    /**
	 * 初始化Component
	 */

    private void initComponent() {
        setupComponent(BaseApplication.getBaseApplication().getAppComponent());
    }


    @Override
    protected BasePresenter getBasePresenter() {
        return null;
    }

    /**
     * 显示Dialog
     *
     * @param dialogFragment
     */
    public void showDialog(SampleDialogFragment dialogFragment) {
        try {
            // Uses the activity's fragment manager, not a child one, so the fragment must be
            // attached; a null activity throws, and the catch below only prints it.
            getActivity().getFragmentManager().beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
            dialogFragment.show(getActivity().getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void startService(String syncMsg){
        // Uses the same "syncMsg" extra as BaseActivity.startService, so the service gets the same
        // kind of intent from either source.
        Intent intent=new Intent(getActivity(), UploadDbService.class);
        intent.putExtra("syncMsg",syncMsg);
        getActivity().startService(intent);
    }
    /**
     * 设置Component
     *
     * @param appComponent
     */
    protected abstract void setupComponent(@NonNull AppComponent appComponent);

}
