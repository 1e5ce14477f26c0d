package com.galtazo.smartpos.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.utils.NetworkUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.NormalFragment;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.upload.UploadDbService;
import com.galtazo.smartpos.setting.adapter.SettingAdapter;
import com.galtazo.smartpos.setting.entity.SettingItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 系统设置 (menu entry): a list of the setting screens, the data sync entry with the unsynced
 * count, and a status row with network, IP address and version.
 */
public class BaseSettingFragment extends NormalFragment {

    /**
     * Row positions. The data sync row is added fifth, at SettingAdapter.SYNC_ITEM_POSITION (4),
     * where the adapter draws the unsynced badge.
     */
    private static final int POSITION_SCREEN = 0;
    private static final int POSITION_FEATURE = 1;
    private static final int POSITION_ONLINE_AD = 2;
    private static final int POSITION_FEEDBACK = 3;
    /**
     * Must equal the status row's index in initItems: it is added sixth, after the sync row at 4.
     */
    private static final int POSITION_STATUS = 5;

    private SettingAdapter adapter;
    private final List<SettingItemEntity> items = new ArrayList<>();

    public static BaseSettingFragment newInstance() {
        return new BaseSettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvSetting);
        // items is cleared first, so a view made again after onDestroyView doesn't double the
        // rows.
        initItems();
        adapter = new SettingAdapter(items, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SettingAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                onItemClick(position);
            }
        });
        // Registered while the view exists, so badge and status updates reach the live list only.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initItems() {
        items.clear();
        items.add(new SettingItemEntity(SettingItemEntity.TYPE_SETTING_ITEM, R.drawable.ic_setting_screen, "屏幕设置"));
        items.add(new SettingItemEntity(SettingItemEntity.TYPE_SETTING_ITEM, R.drawable.ic_setting_feature, "外设设置"));
        items.add(new SettingItemEntity(SettingItemEntity.TYPE_SETTING_ITEM, R.drawable.ic_setting_ad, "在线广告"));
        items.add(new SettingItemEntity(SettingItemEntity.TYPE_SETTING_ITEM, R.drawable.ic_setting_feedback, "意见反馈"));
        items.add(new SettingItemEntity(SettingItemEntity.TYPE_SETTING_ITEM, R.drawable.ic_setting_sync, "数据同步"));
        SettingItemEntity status = new SettingItemEntity();
        status.setItemType(SettingItemEntity.TYPE_SETTING_STAUTS);
        items.add(status);
    }

    private void onItemClick(int position) {
        // The sync row has no case of its own in the switch, so it is handled first.
        if (position == SettingAdapter.SYNC_ITEM_POSITION) {
            syncData();
            return;
        }
        switch (position) {
            case POSITION_SCREEN:
                start(ScreenSettingFragment.newInstance());
                break;
            case POSITION_FEATURE:
                start(FeatureSettingFragment.newInstance());
                break;
            case POSITION_ONLINE_AD:
                start(OnLineAdFragment.newInstance());
                break;
            case POSITION_FEEDBACK:
                start(FeedbackFragment.newInstance());
                break;
            // The status row opens nothing; a tap only redraws it.
            case POSITION_STATUS:
                // Reads network, IP and version again.
                adapter.notifyItemChanged(POSITION_STATUS);
                break;
        }
    }

    /**
     * Starts a full sync (UploadDbService without a "syncMsg" extra): download, upload of the
     * unsynced rows, and the next hourly alarm. The badge follows MSG_UPDATE_UNSYNC_COUNT.
     */
    private void syncData() {
        // No service is started offline, so the badge stays unchanged.
        if (!NetworkUtils.isConnected()) {
            showToastMessage("网络未连接，请检查网络后再同步");
            return;
        }
        // Started with no extras, which means a full sync.
        getActivity().startService(new Intent(getActivity(), UploadDbService.class));
        showToastMessage("开始同步数据");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The count and the network may have changed while another screen was shown.
        if (adapter != null) {
            adapter.notifyItemChanged(SettingAdapter.SYNC_ITEM_POSITION);
            adapter.notifyItemChanged(POSITION_STATUS);
        }
    }

    /**
     * The service may post from another thread; MAIN delivers on the UI thread, where
     * notifyItemChanged must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSyncMsg(MsgSync msg) {
        // Guards events delivered while no adapter has been created.
        if (adapter == null) {
            return;
        }
        if (msg.getAction() == MsgSync.MSG_UPDATE_UNSYNC_COUNT) {
            adapter.notifyItemChanged(SettingAdapter.SYNC_ITEM_POSITION);
        } else if (msg.getAction() == MsgSync.MSG_NETWORK_CHANGE) {
            adapter.notifyItemChanged(POSITION_STATUS);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
