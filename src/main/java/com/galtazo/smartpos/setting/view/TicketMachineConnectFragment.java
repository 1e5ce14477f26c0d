/*
 * Shows whether a receipt printer is connected and lets the user check again, print a test or open
 * a help page. Each time the page becomes visible, checkTicketMachineConnect resets connected and
 * asks XPrinterUtils to check the printer. The callback stores the result and switches the button
 * text and the status texts. The retry button depends on connected: false starts a new check, and
 * true requests a test print whose result updates the same views.
 */
package com.galtazo.smartpos.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.NormalFragment;
import com.galtazo.smartpos.common.utils.XPrinterUtils;

/**
 * 小票机连接界面
 */
public final class TicketMachineConnectFragment extends NormalFragment {
    Unbinder unbinder;
    @BindView(R.id.btnRetry)
    Button mBtnRetry;
    @BindView(R.id.tvConnect)
    TextView mTvConnect;
    @BindView(R.id.tvConnectTips)
    TextView mTvConnectTips;

    /**
     * Set only from the XPrinterUtils callbacks. onClickView reads it to choose between checking
     * again and printing a test.
     */
    boolean connected;

    /**
     * 创建TicketMachineConnectFragment
     *
     * @return TicketMachineConnectFragment实例
     */
    public static TicketMachineConnectFragment newInstance() {

        return new TicketMachineConnectFragment();
    }

    /**
     * 在这里实现Fragment视图,但不是初始化数据的时候
     *
     * @param inflater           布局加载器
     * @param container          容器
     * @param savedInstanceState 保存状态对象
     * @return 视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_featrue_ticket_machine_connect, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isAdded()) {
            checkTicketMachineConnect();
        }
    }

    /**
     * 检测小票打印机连接状态并更新界面
     */
    private void checkTicketMachineConnect() {

        // Reset before the check, so a click that comes before the callback starts another check
        // instead of a test print.
        connected = false;
        XPrinterUtils.getInstance().checkPrinterConnect(new XPrinterUtils.onConnectListener() {
            @Override
            public void onConnect(boolean connect) {
                connected = connect;
                // If the callback runs after onDestroyView has unbound the views, mBtnRetry is
                // null and only connected is stored.
                if (mBtnRetry == null) {
                    return;
                }
                if (connected) {
                    mBtnRetry.setText("打印测试");
                    mTvConnect.setText("已连接");
                    mTvConnectTips.setVisibility(View.GONE);
                } else {
                    mBtnRetry.setText("重试");
                    mTvConnect.setText("未找到可使用的小票打印机");
                    mTvConnectTips.setVisibility(View.VISIBLE);
                }
            }
        }, true);

    }

    @OnClick({R.id.btnRetry,R.id.btnHelp})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btnRetry:

                    if (!connected) {
                        checkTicketMachineConnect();
                    } else {
                        // The print callback's flag replaces connected and redraws the status just
                        // as a check result does, so false turns the button back into a retry.
                        XPrinterUtils.getInstance().printTest(new XPrinterUtils.onConnectListener(){
                            @Override
                            public void onConnect(boolean connect) {
                                connected = connect;
                                if (mBtnRetry == null) {
                                    return;
                                }
                                if (connected) {
                                    mBtnRetry.setText("打印测试");
                                    mTvConnect.setText("已连接");
                                    mTvConnectTips.setVisibility(View.GONE);
                                } else {
                                    mBtnRetry.setText("重试");
                                    mTvConnect.setText("未找到可使用的小票打印机");
                                    mTvConnectTips.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                break;
            case R.id.btnHelp:
                // The help page opens in WebViewActivity, with the url taken from a string
                // resource and a fixed title passed as extras.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", getActivity().getString(R.string.webview_url_ticket_help));
                intent.putExtra("title", "打印机帮助中心");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
