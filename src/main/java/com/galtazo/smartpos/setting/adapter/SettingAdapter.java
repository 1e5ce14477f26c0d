/*
 * Binds a list of setting entries to rows of two layouts. Plain entries show an icon and a name,
 * and only one fixed row also shows an unsynced-record badge read from login preferences. Status
 * entries show the current network type, the IP address and the app version. Each bind attaches a
 * click handler to the row's root view that reports the row's layout position to one optional
 * listener, so callers must map positions back to their data list themselves.
 */
package com.galtazo.smartpos.setting.adapter;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.utils.NetworkUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.setting.entity.SettingItemEntity;

import java.util.List;

public class SettingAdapter extends BaseMultiItemQuickAdapter<SettingItemEntity, BaseViewHolder> {

    /**
     * Layout position of the row that carries the unsynced badge; it is public and not final, so
     * the data list must keep the sync entry at this index or the badge shows on another row.
     */
    public static int SYNC_ITEM_POSITION = 4;
    private OnItemClick itemClickListener;
    private Activity activity;

    /**
     * Registers one layout per item type. The activity is kept so binding can read the package
     * version.
     */
    public SettingAdapter(List<SettingItemEntity> data, Activity activity) {
        super(data);
        this.activity = activity;
        addItemType(SettingItemEntity.TYPE_SETTING_ITEM, R.layout.item_setting);
        addItemType(SettingItemEntity.TYPE_SETTING_STAUTS, R.layout.item_setting_status);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SettingItemEntity item) {
        switch (helper.getItemViewType()) {
            case SettingItemEntity.TYPE_SETTING_ITEM:
                helper.setImageResource(R.id.imgItemSetting, item.getImg());
                helper.setText(R.id.tvItemSetting, item.getName());
                // Only the row at SYNC_ITEM_POSITION may show the count; every other plain row
                // hides the badge explicitly, since a recycled view may still carry a visible
                // badge from the sync row.
                if (helper.getLayoutPosition() == SYNC_ITEM_POSITION) {
                    // The count is read from preferences twice; a stored 3 shows "3", while 0 or a
                    // negative value hides the badge.
                    if (BaseApplication.getBaseApplication().getLoginSPUtils().getInt("unSyncCount") > 0) {
                        helper.setText(R.id.tvCount, "" + BaseApplication.getBaseApplication().getLoginSPUtils().getInt("unSyncCount"));
                        helper.setVisible(R.id.tvCount, true);
                    } else {
                        helper.setVisible(R.id.tvCount, false);
                    }
                } else {
                    helper.setVisible(R.id.tvCount, false);
                }
                break;
            case SettingItemEntity.TYPE_SETTING_STAUTS:
                // Defaults to the no-network label, which is kept when getNetworkType returns a
                // value not listed below.
                String networkStatus = "无网络";
                switch (NetworkUtils.getNetworkType()) {
                    case NETWORK_2G:
                        networkStatus = "2G";
                        break;
                    case NETWORK_3G:
                        networkStatus = "3G";
                        break;
                    case NETWORK_4G:
                        networkStatus = "4G";
                        break;
                    case NETWORK_WIFI:
                        networkStatus = "WIFI";
                        break;
                    case NETWORK_NO:
                        networkStatus = "无网络";
                        break;
                    case NETWORK_UNKNOWN:
                        networkStatus = "未知网络";
                        break;
                }
                helper.setText(R.id.tvNetworkStatus, networkStatus);
                // getIPAddress(true) asks for an IPv4 address; a null or empty result shows the
                // placeholder meaning empty instead.
                helper.setText(R.id.tvIpAddress, StringUtils.isEmpty(NetworkUtils.getIPAddress(true))?"空":NetworkUtils.getIPAddress(true));
                // Any failure reading the package info, including a null versionName, hides the
                // version field instead of leaving an old value shown.
                try {
                    helper.setText(R.id.tvVersion, "v"+activity.getPackageManager().getPackageInfo(activity.getPackageName(),0).versionName.toString());
                    helper.setVisible(R.id.tvVersion, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setVisible(R.id.tvVersion, false);
                }
                break;
        }

        // A new listener is set on every bind, and the position is read at click time, so it stays
        // current after rows move; both layouts need a view with this id.
        helper.getView(R.id.relItemSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns row clicks into no-ops.
     */
    public void setOnItemClickListener(OnItemClick onItemClick) {
        itemClickListener = onItemClick;
    }

    public interface OnItemClick {
        void onClick(int position);
    }
}
