/*
 * Shows whether a cash box can be reached and lets the user retry or open it. Each time the
 * fragment becomes visible it asks XPrinterUtils to open the cash box. The listener stores the
 * result in connected and switches the button and labels between the connected and not-found
 * states. The retry button runs that check again while not connected; once connected it calls
 * openCashBox directly. The help button opens the ticket help page in WebViewActivity, and Butter
 * Knife bindings are released in onDestroyView.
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

public final class CashBoxConnectFragment extends NormalFragment {
    @BindView(R.id.btnRetry)
    Button mBtnRetry;
    @BindView(R.id.tvConnect)
    TextView mTvConnect;
    @BindView(R.id.tvConnectTips)
    TextView mTvConnectTips;
    /**
     * Set to false at the start of each check and to the listener's result afterwards, so until a
     * callback arrives the retry button behaves as if not connected.
     */
    boolean connected;

    public static CashBoxConnectFragment newInstance() {
        return new CashBoxConnectFragment();
    }

    /**
     * Kept so onDestroyView can release the bindings; it stays null until onCreateView has run.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_featrue_cashbox_connect, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The isAdded check skips the cash box check when the fragment is not attached to an
        // activity.
        if (isAdded()) {
            checkCashBoxConnect();
        }
    }

    private void checkCashBoxConnect() {
        connected = false;
        XPrinterUtils.getInstance().openCashBox(new XPrinterUtils.onConnectListener() {
            @Override
            public void onConnect(boolean connect) {
                // The callback updates the view fields. If it fires after onDestroyView, unbind
                // has already set those fields to null, and it stops there.
                connected = connect;
                if (mBtnRetry == null) {
                    return;
                }
                if (connected) {
                    // Connected state: the button label switches to the open-cash-box action, the
                    // status reads connected, and the tips line is hidden.
                    mBtnRetry.setText("弹出钱箱");
                    mTvConnect.setText("已连接");
                    mTvConnectTips.setVisibility(View.GONE);
                } else {
                    // Not-connected state: the button offers a retry, the status says no usable
                    // cash box was found, and the tips line is shown.
                    mBtnRetry.setText("重试");
                    mTvConnect.setText("未找到可使用的钱箱");
                    mTvConnectTips.setVisibility(View.VISIBLE);
                }
            }
        }, true);
    }

    @OnClick({R.id.btnHelp, R.id.btnRetry})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnHelp: {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // The help page address comes from the webview_url_ticket_help string resource and
                // is passed under the "url" extra.
                intent.putExtra("url", getActivity().getString(R.string.webview_url_ticket_help));
                startActivity(intent);
            }
            break;
            case R.id.btnRetry:
                // While not connected, the button runs the full check again, which first resets
                // connected to false.
                if (!connected) {
                    checkCashBoxConnect();
                } else {
                    // This call leaves out the true flag that checkCashBoxConnect passes.
                    XPrinterUtils.getInstance().openCashBox(new XPrinterUtils.onConnectListener() {
                        @Override
                        public void onConnect(boolean connect) {
                            connected = connect;
                            if (mBtnRetry == null) {
                                return;
                            }
                            if (connected) {
                                mBtnRetry.setText("弹出钱箱");
                                mTvConnect.setText("已连接");
                                mTvConnectTips.setVisibility(View.GONE);
                            } else {
                                mBtnRetry.setText("重试");
                                mTvConnect.setText("未找到可使用的钱箱");
                                mTvConnectTips.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields that the pending connect callbacks check before
        // touching any view; calling it a second time throws.
        unbinder.unbind();
    }
}
