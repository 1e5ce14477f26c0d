/*
 * Shows a page of advertising statistics whose figures are computed from the goods table each time
 * the page becomes visible. onCreateView inflates the layout, binds the five text fields through
 * ButterKnife and keeps the Unbinder. onSupportVisible calls showAdStatistics, which reads all
 * goods through the database helper and fills the fields. onDestroyView unbinds the fields, so the
 * statistics can only be drawn between these two calls.
 */
package com.galtazo.smartpos.setting.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.NormalFragment;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;

/**
 * 在线广告界面
 */
public final class OnLineAdFragment extends NormalFragment {
    Unbinder unbinder;
    @BindView(R.id.tvTotalShowCount)
    TextView mTvTotalShowCount;
    @BindView(R.id.tvIncome)
    TextView mTvIncome;
    @BindView(R.id.tvTotalIncome)
    TextView mTvTotalIncome;
    @BindView(R.id.tvPictureShowCount)
    TextView tvPictureShowCount;
    @BindView(R.id.tvVideoShowCount)
    TextView tvVideoShowCount;

    /**
     * 创建OnLineAdFragment
     *
     * @return OnLineAdFragment实例
     */
    public static OnLineAdFragment newInstance() {

        return new OnLineAdFragment();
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
        View view = inflater.inflate(R.layout.fragment_online_ad, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // isAdded keeps the fields from being filled while the fragment is not attached, since
        // getResources below needs a host.
        if (isAdded()) {
            showAdStatistics();
        }
    }

    /**
     * 根据商品库存计算并显示广告统计数据
     */
    private void showAdStatistics() {
        DebugUtils.printLogE("init add data");
        ArrayList<Goods> goodsList=new ArrayList<>();
        goodsList.addAll(DbUtil.getGoodsDbHelper().queryAll());
        float totalSellValue = 0;
        float totalCostValue = 0;
        for (Goods goods : goodsList) {
            // Goods with zero or negative stock add nothing. Each price is rounded by
            // FormatUtil.doubleRound before it is multiplied by the stock, so a stock of 3 with a
            // rounded cost of 2.5 adds 7.5 to the cost total.
            if (goods.getStock() > 0) {
                totalCostValue += goods.getStock() * FormatUtil.doubleRound(goods.getCost_price());
                totalSellValue += goods.getStock() * FormatUtil.doubleRound(goods.getSell_price());
            }
        }


        // The sell-value total is shown as the total count, and the cost-value total as both the
        // video and the picture count. Each is cast to int after rounding, which drops any
        // fraction: 12.75 shows as 12.
        mTvTotalShowCount.setText((int) FormatUtil.doubleRound(totalSellValue)+"次");
        tvVideoShowCount.setText("视频广告 "+(int) FormatUtil.doubleRound(totalCostValue)+"次");
        tvPictureShowCount.setText("图片广告 "+(int) FormatUtil.doubleRound(totalCostValue)+"次");

        mTvIncome.setText(getResources().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(totalCostValue));

        mTvTotalIncome.setText("累计收益 "+getResources().getString(R.string.tv_common_money) + FormatUtil.doubleRoundStr(totalSellValue));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
