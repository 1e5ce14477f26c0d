/*
 * Drives the main screen. It checks the login session, seeds default database rows, loads
 * advertisements, registers the device, and keeps the tab fragments together with the index of the
 * one shown. Each request goes through MainInteractor with its own private subscriber, which
 * writes results back to the view, the application singleton or the local database. Construction
 * itself repairs stock change logs whose goods id is null, so creating the presenter already
 * starts database work and may start a network call.
 */
package com.galtazo.smartpos.application.presenter.impl;

import android.support.annotation.NonNull;

import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.base.BaseSubscriber;
import com.melvetix.base.BriefBasePresenter;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.SystemUtil;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.model.entity.cashier.GoodsModel;
import com.galtazo.model.entity.common.AdvertisementInfoModel;
import com.galtazo.model.entity.common.AdvertisementModel;
import com.galtazo.model.entity.common.PageResult;
import com.galtazo.model.entity.common.QueryParams;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.ItemFragment;
import com.galtazo.smartpos.application.interactor.MainInteractor;
import com.galtazo.smartpos.application.presenter.MainPresenter;
import com.galtazo.smartpos.application.view.MainView;
import com.galtazo.smartpos.common.evenbus.MsgDisplay;
import com.galtazo.smartpos.common.utils.AdvUtils;
import com.galtazo.smartpos.common.utils.GsonUtil;
import com.galtazo.smartpos.common.utils.ListUtils;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.StockChangeLog;
import com.galtazo.smartpos.db.entity.SyncData;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

public final class MainPresenterImpl extends BriefBasePresenter implements MainPresenter {

    /**
     * Index into itemFragments of the tab now shown. It starts at 0, so getCurrentFragment throws
     * IndexOutOfBoundsException until at least one fragment has been added.
     */
    private int currentItemPosition = 0;
    private ArrayList<ItemFragment> itemFragments = new ArrayList<>();

    @NonNull
    private final MainView view;
    @NonNull
    private final MainInteractor interactor;

    @Inject
    public MainPresenterImpl(@NonNull MainView view, @NonNull MainInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
        // interactor is assigned above because resetGoodsIdUploadError calls it during
        // construction.
        initViews();
        resetGoodsIdUploadError();
        initListeners();
    }


    private void initViews() {

    }

    //ID上传错误
    public void resetGoodsIdUploadError() {
        // The same list of null-id logs is handed to the subscriber, so the logs can be flagged
        // once the goods query succeeds.
        List<StockChangeLog> stockChangeLogList = DbUtil.getStockChangeLogDBHelper().queryGoodsIdNullList();
        if (ListUtils.notEmpty(stockChangeLogList)) {
            DebugUtils.printLogE("有出错的商品");
            // If the manager id is empty, the interactor skips the query, the subscriber never
            // runs, and these logs stay unchanged.
            interactor.queryByCreateBy(new GoodsSyncSubscriber(stockChangeLogList));
        } else {
            DebugUtils.printLogE("没有出错的商品");
        }
    }


    private void initListeners() {

    }

    @Override
    public boolean checkUserInvaild() {
        if (StringUtils.isEmpty(BaseApplication.getBaseApplication().getShopId())) {
            BaseApplication.getBaseApplication().logout();
            return true;
        }
        // tokenExpireTime is scaled from seconds to milliseconds, and tokenTime is added unscaled
        // before comparing with Date.getTime, so tokenTime must be in milliseconds. Example:
        // tokenTime 1,000,000 and tokenExpireTime 3600 give a deadline of 1,000,000 + 3,600,000 =
        // 4,600,000 ms.
        long expiresTime = BaseApplication.getBaseApplication().getLoginSPUtils().getLong("tokenExpireTime") * 1000;
        long tokenTime = BaseApplication.getBaseApplication().getLoginSPUtils().getLong("tokenTime") + expiresTime;
        long currentTime = new Date().getTime();
        // The days left use integer division, so 36 hours left logs as 1 day.
        DebugUtils.printLogE("过期时间:" + DateUtils.date2StrLong(new Date(tokenTime)) + "     今日：" + DateUtils.getCurrentTime() + "     还剩:" + (tokenTime - currentTime) / 1000 / 60 / 60 / 24);
        // The session needs both reLoginFlag of at least 1 and a deadline not yet passed. A
        // missing flag reads as 0 and forces logout even with a valid token.
        if (BaseApplication.getBaseApplication().getLoginSPUtils().getInt("reLoginFlag", 0) >= 1 && tokenTime >= currentTime) {
            ensureDefaultRecords();
            return false;
        }
        view.showToastMessage("登录信息过期，请重新登录");
        BaseApplication.getBaseApplication().logout();
        return true;
    }

    @Override
    public void addItemFragment(SupportFragment supportFragment) {
        ItemFragment tabStruct = new ItemFragment(supportFragment);
        itemFragments.add(tabStruct);
    }

    @Override
    public void loadRootFragments() {
        // The array keeps the order in which fragments were added, and currentItemPosition tells
        // the view which one to show first.
        SupportFragment firstFragment[] = new SupportFragment[itemFragments.size()];
        for (int i = 0; i < itemFragments.size(); i++) {
            firstFragment[i] = itemFragments.get(i).getFragment();
        }
        view.loadRootFragments(firstFragment, currentItemPosition);
    }

    @Override
    public SupportFragment getCurrentFragment() {
        return itemFragments.get(currentItemPosition).getFragment();
    }

    @Override
    public void switchItem(int position) {
        // Any negative position maps to the last fragment, so with 3 fragments -1 becomes 2. The
        // equality test runs before that mapping, so -1 while already on index 2 shows the same
        // fragment again. A position at or past the size is not checked and makes get throw.
        if (itemFragments.size() <= 0)
            return;
        if (position == currentItemPosition) {
            return;
        } else if (position >= 0) {
            view.showFragment(itemFragments.get(position));
        } else {
            position = itemFragments.size() - 1;
            view.showFragment(itemFragments.get(position));
        }
        currentItemPosition = position;
    }

    /**
     * Seeds a SyncData row for the shop and one placeholder goods row, each only after a lookup
     * finds none, so repeated valid session checks add no duplicates.
     */
    private void ensureDefaultRecords() {
        if (DbUtil.getSyncDataDBHelper().queryLastUpdate() == null) {
            SyncData syncData = new SyncData();
            syncData.setShop_id(BaseApplication.getBaseApplication().getShopId());
            DbUtil.getSyncDataDBHelper().insertOrReplace(syncData);
        }
        //不带条码的商品
        if (DbUtil.getGoodsDbHelper().queryById("nobarcode") == null) {
            Goods goods = new Goods();
            goods.setId("nobarcode");
            goods.setBar_code("nobarcode");
            goods.setName("无条码商品");
            goods.setShop_id("0");
            goods.setCreate_time(new Date());
            DbUtil.getGoodsDbHelper().insertDB(goods);
        }
    }


    @Override
    public void getAdvertisementList() {
        Map<String, Object> params = new HashMap<>();
        // Only the first page is requested, up to Constant.PAGE_COUNT records; no later page is
        // fetched here.
        params.put(QueryParams.PAGE, 1);
        params.put(QueryParams.LIMIT, Constant.PAGE_COUNT);
        interactor.getAdvertisementList(params, new AdvPageSubscriber());
    }

    @Override
    public void getAdvertisementInfo() {
        interactor.getAdvertisementInfo(BaseApplication.getBaseApplication().getShopId(), new AdvListSubscriber());
    }

    @Override
    public void addDeviceUUID(String xingeToken) {
        interactor.addDeviceUUID(SystemUtil.getMyUUID(), xingeToken, new BaseSubscriber() {
            @Override
            public void onSuccess(Object o) {
                // The added-device flag is set only on success; a failed call, or one the
                // interactor skipped, leaves it unchanged.
                BaseApplication.getBaseApplication().setAddDevice(true);
            }
        });
    }

    //广告分页查询返回
    private final class AdvPageSubscriber extends BaseSubscriber {

        @Override
        public void onSuccess(Object data) {
            showAdvImages((PageResult<AdvertisementModel>) data);
        }

        public void showAdvImages(PageResult<AdvertisementModel> advertisementListPageResult) {
            // A null or empty page returns without calling the view, so whatever images the view
            // already shows stay.
            if (advertisementListPageResult == null || advertisementListPageResult.getRecords() == null || advertisementListPageResult.getRecords().size() <= 0) {
                return;
            }
            List<Object> adUrls = new ArrayList<>();
            for (AdvertisementModel advertisementModel : advertisementListPageResult.getRecords()) {
                adUrls.add(advertisementModel.getImg());
            }
            view.setAdvDatas(adUrls);
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    //广告一级列表
    private final class AdvListSubscriber extends BaseSubscriber {

        @Override
        public void onSuccess(Object data) {
            saveAdvertisementList((List<AdvertisementInfoModel>) data);
        }

        public void saveAdvertisementList(List<AdvertisementInfoModel> advList) {
            // The list is saved as JSON under "advList" in the login preferences and also set on
            // the application-wide AdvModel. Both happen before AdvUtils.setCurrentAdvList runs
            // and before the download service starts.
            BaseApplication.getBaseApplication().getLoginSPUtils().putString("advList", GsonUtil.getJson(advList));
            BaseApplication.getBaseApplication().getAdvModel().setAdvertisementList(advList);
            AdvUtils.setCurrentAdvList();
            view.startService("downloadAdvList");
        }

        @Override
        public void onError(Throwable e) {
            //失败时显示历史广告
            DebugUtils.printLogE("获取播放列表失败");
            // No retry is made; the view is sent a message to show the earlier advertisements
            // instead.
            view.sendMsg(new MsgDisplay(MsgDisplay.MSG_DISPLAY_HISTORY_ADV));
        }
    }


    /**
     * Carries the null-id stock change logs found at construction. Once the manager's goods
     * arrive, it resets the matching local goods and flags those logs.
     */
    private final class GoodsSyncSubscriber extends BaseSubscriber {

        List<StockChangeLog> stockChangeLogs;

        @Override
        public void onSuccess(Object data) {
            handleGoodsList((List<GoodsModel>) data);
        }

        public GoodsSyncSubscriber(List<StockChangeLog> stockChangeLogs) {
            this.stockChangeLogs = stockChangeLogs;
        }

        public void handleGoodsList(List<GoodsModel> goodsModelList) {
            // Server goods are matched to local goods by barcode. Each match has its sync_time
            // cleared and is written back before the uploadGoods service starts.
            if (ListUtils.notEmpty(goodsModelList)) {
                List<String> barCodes = new ArrayList<>();
                for (GoodsModel goodsModel : goodsModelList) {
                    barCodes.add(goodsModel.getBarCode());
                }
                List<Goods> goodsDbList = DbUtil.getGoodsDbHelper().queryByIdBarCode(barCodes);
                DebugUtils.printLogE("goodsDbList:" + goodsDbList.size());
                for (Goods goodsDb : goodsDbList) {
                    goodsDb.setSync_time(null);
                }
                DbUtil.getGoodsDbHelper().insertOrReplaceList(goodsDbList);
                view.startService("uploadGoods");
            }

            // This runs even when the server returned no goods, so the logs get del_flag "1" after
            // any successful query; on error, handleGoodsList is never called and nothing is
            // flagged.
            for (StockChangeLog stockChangeLogVO : stockChangeLogs) {
                stockChangeLogVO.setDel_flag("1");
            }
            DbUtil.getStockChangeLogDBHelper().insertOrReplaceList(stockChangeLogs);
        }
    }


}
