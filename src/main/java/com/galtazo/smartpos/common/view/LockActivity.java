/*
 * Shows a lock screen that is dismissed only after the entered account and password match either
 * the logged-in staff member or the application's manager credentials. onCreate attaches a
 * LockViewModel to the layout through data binding. initView then chooses the starting mode from
 * whether a staff member is logged in and stores isLock=true in the account preferences. Each
 * successful unlock stores isLock=false and finishes the activity. The view model holds the typed
 * account and password and the staff and manager flags that onClickView reads, and back presses
 * are intercepted so that only two presses within one second close every activity.
 */
package com.galtazo.smartpos.common.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.NormalActivity;
import com.galtazo.smartpos.common.evenbus.MsgDisplay;
import com.galtazo.smartpos.common.model.LockViewModel;
import com.galtazo.smartpos.databinding.ActivityLockBinding;

public final class LockActivity extends NormalActivity {

    @BindView(R.id.tvUnLockCashier)
    TextView mTvUnLockCashier;
    @BindView(R.id.viewUnLockCashier)
    View mViewUnLockCashier;
    @BindView(R.id.tvUnLockManager)
    TextView mTvUnLockManager;
    @BindView(R.id.viewUnLockManager)
    View mViewUnLockManager;
    @BindView(R.id.ed_lock_account)
    EditText mEdLockAccount;
    @BindView(R.id.ed_lock_password)
    EditText mEdLockPassword;
    @BindView(R.id.btnUnLock)
    Button mBtnUnLock;
    @BindView(R.id.linUnLockCashier)
    LinearLayout mLinUnLockCashier;
    @BindView(R.id.linUnLockManager)
    LinearLayout mLinUnLockManager;


    ActivityLockBinding binding;
    /**
     * Created with the activity and shared with the binding, so text typed into the layout is read
     * back through getAccount and getPassword.
     */
    LockViewModel viewModel =new LockViewModel();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lock);
        // Data binding sets the content view and returns the binding through which the view model
        // is attached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock);
        binding.setViewModel(viewModel);

        initView();
    }

    private void initView(){
        // Runs after the content is set, so the @BindView fields can find the layout's views.
        ButterKnife.bind(this);
        sendMsg(new MsgDisplay(MsgDisplay.MSG_DISPLAY_ADV));
        //隐藏键盘
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // With a staff member logged in, the screen starts in staff mode prefilled with that staff
        // member's employee number; with none, it starts in manager mode.
        if(BaseApplication.getBaseApplication().getUserModel().getStaff() !=null)
        {
            viewModel.setLoginStaff(true);
            viewModel.setAccount(BaseApplication.getBaseApplication().getUserModel().getStaff().getEmpno());
        }else{
            viewModel.setManager(true);
        }

        // The flag persists in the account preferences and stays true until a successful unlock
        // clears it.
        BaseApplication.getBaseApplication().getAccountSPUtils().putBoolean("isLock",true);
    }




    @Override
    public void finish() {
        super.finish();
        // The fade applies to every finish, both after an unlock and on the back-press exit.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out );
    }

    /**
     * Starting at zero makes the first back press always show the hint.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            // Returning false without calling super keeps the default back handling from closing
            // the lock screen.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private void handleBackPress() {
        // Example: a press at t=5000 shows the hint and records 5000; a press at 5800, 800 ms
        // later, closes all activities, while one at 6200 would show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            Toast toast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM, 0, 150);
            toast.show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            BaseApplication.getBaseApplication().finishAllActivity();
            finish();
        }
    }

    @OnClick({R.id.btnUnLock, R.id.linUnLockCashier, R.id.linUnLockManager})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.linUnLockCashier:
                // Switching to cashier mode refills the account with the logged-in staff member's
                // employee number.
                viewModel.setManager(false);
                viewModel.setAccount(BaseApplication.getBaseApplication().getUserModel().getStaff().getEmpno());
                break;
            case R.id.linUnLockManager:
                viewModel.setManager(true);
                // Manager mode clears the account so the manager types it in.
                viewModel.setAccount("");
                break;
            case R.id.btnUnLock:
                // An empty account or password stops here with a prompt, before any credentials
                // are compared.
                if (StringUtils.isEmpty(viewModel.getAccount())){
                    showToastMessage("请输入账号");
                    return;
                }
                if (StringUtils.isEmpty(viewModel.getPassword())){
                    showToastMessage("请输入密码");
                    return;
                }
                // Without a logged-in staff member, only the application account, with isPassword
                // checking the password, can unlock.
                if(!viewModel.isLoginStaff()&&viewModel.getAccount().equals(BaseApplication.getBaseApplication().getAccount())&&BaseApplication.getBaseApplication().isPassword(viewModel.getPassword()))
                {
                    DebugUtils.printLogE("管理员账号解锁成功");
                    BaseApplication.getBaseApplication().getAccountSPUtils().putBoolean("isLock",false);
                    finish();
                    break;
                }
                // With a logged-in staff member, the manager flag decides the comparison: the
                // staff member's employee number and stored password, or the application account
                // checked through isPassword.
                if(viewModel.isLoginStaff())
                {
                    if(!viewModel.isManager())
                    {
                        if(viewModel.getAccount().equals(BaseApplication.getBaseApplication().getUserModel().getStaff().getEmpno()) && viewModel.getPassword().equals(BaseApplication.getBaseApplication().getUserModel().getStaff().getPassword()))
                        {
                            DebugUtils.printLogE("收银员账号解锁成功");
                            BaseApplication.getBaseApplication().getAccountSPUtils().putBoolean("isLock",false);
                            finish();
                            break;
                        }
                    }else{//有管理员权限
                        if(viewModel.getAccount().equals(BaseApplication.getBaseApplication().getAccount())&&BaseApplication.getBaseApplication().isPassword(viewModel.getPassword()))
                        {
                            DebugUtils.printLogE("管理员账号解锁成功");
                            BaseApplication.getBaseApplication().getAccountSPUtils().putBoolean("isLock",false);
                            finish();
                            break;
                        }
                    }
                }
               // Reached whenever no branch above finished the screen, so any mismatch ends with
               // the error prompt.
               showToastMessage("账号密码错误");
                break;
            default:
                break;
        }
    }
}
