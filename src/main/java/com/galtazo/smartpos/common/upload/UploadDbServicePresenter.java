/*
 * Keeps this point-of-sale's local database and the server in step for one shop. Download methods
 * request records changed since a stored time, map each response record onto a local entity, and
 * write the batch on a worker thread. The paged ones then request the next page themselves; after
 * the last page they record a new sync time and, for most tables, post a MsgSync on EventBus.
 * Upload methods send rows never sent before, or edited since their last sync, and on success
 * UploadSyncTimeSubscriber stamps the row's sync_time, which is the value the edited-row checks
 * read on the next run. Failed record requests reach UnSyncErrorListener, which adds them to the
 * application's unsync list, while advertisement files and play counts use two separate use cases
 * outside that retry path.
 */
package com.galtazo.smartpos.common.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Gravity;

import com.blankj.utilcode.utils.ActivityUtils;
import com.blankj.utilcode.utils.PinyinUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.base.BaseFileDownLoadSubscriber;
import com.melvetix.base.BaseSubscriber;
import com.melvetix.http.RetryWithDelay;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.model.entity.cashier.GoodsModel;
import com.galtazo.model.entity.common.AdvBody;
import com.galtazo.model.entity.common.AdvertisementDetailModel;
import com.galtazo.model.entity.common.AdvertisementInfoModel;
import com.galtazo.model.entity.common.PageResult;
import com.galtazo.model.entity.common.QueryParams;
import com.galtazo.model.entity.login.CategoryModel;
import com.galtazo.model.entity.login.StaffModel;
import com.galtazo.model.entity.sync.CategoryBody;
import com.galtazo.model.entity.sync.GoodsBody;
import com.galtazo.model.entity.sync.HandoverSheetBody;
import com.galtazo.model.entity.sync.MemberCardBalanceLogBody;
import com.galtazo.model.entity.sync.MemberCardBody;
import com.galtazo.model.entity.sync.MemberCardLevelBody;
import com.galtazo.model.entity.sync.MemberCardPointLogBody;
import com.galtazo.model.entity.sync.PromotionBody;
import com.galtazo.model.entity.sync.PromotionRemitBody;
import com.galtazo.model.entity.sync.PurchaseGoodsDetailBody;
import com.galtazo.model.entity.sync.PurchaseSheetBody;
import com.galtazo.model.entity.sync.SaleGoodsDetailBody;
import com.galtazo.model.entity.sync.SaleOrderBody;
import com.galtazo.model.entity.sync.SaleReturnGoodsDetailBody;
import com.galtazo.model.entity.sync.SaleReturnOrderBody;
import com.galtazo.model.entity.sync.StockChangeLogBody;
import com.galtazo.model.entity.sync.StockConvertRuleBody;
import com.galtazo.model.entity.sync.SysConvertRuleBody;
import com.galtazo.model.usecase.AdvertisementUseCase;
import com.galtazo.model.usecase.DownLoadUseCase;
import com.galtazo.model.usecase.SyncUseCase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.model.ErrorRequestModel;
import com.galtazo.smartpos.common.utils.FileUtils;
import com.galtazo.smartpos.common.utils.GsonUtil;
import com.galtazo.smartpos.db.dbhelper.BaseDBHelper;
import com.galtazo.smartpos.db.dbhelper.CategoryDBHelper;
import com.galtazo.smartpos.db.dbhelper.DailySettlementDBHelper;
import com.galtazo.smartpos.db.dbhelper.GoodsDBHelper;
import com.galtazo.smartpos.db.dbhelper.HandoverDBHelper;
import com.galtazo.smartpos.db.dbhelper.MemberCardBalanceLogDBHelper;
import com.galtazo.smartpos.db.dbhelper.MemberCardDBHelper;
import com.galtazo.smartpos.db.dbhelper.MemberCardLevelDBHelper;
import com.galtazo.smartpos.db.dbhelper.MemberCardPointLogDBHelper;
import com.galtazo.smartpos.db.dbhelper.PromotionDBHelper;
import com.galtazo.smartpos.db.dbhelper.PromotionRemitDBHelper;
import com.galtazo.smartpos.db.dbhelper.PurchaseGoodsDetailDbHelper;
import com.galtazo.smartpos.db.dbhelper.PurchaseSheetDBHelper;
import com.galtazo.smartpos.db.dbhelper.SaleGoodsDetailDBHelper;
import com.galtazo.smartpos.db.dbhelper.SaleOrderDBHelper;
import com.galtazo.smartpos.db.dbhelper.SaleReturnGoodsDetailDBHelper;
import com.galtazo.smartpos.db.dbhelper.SaleReturnOrderDBHelper;
import com.galtazo.smartpos.db.dbhelper.StaffDBHelper;
import com.galtazo.smartpos.db.dbhelper.StockChangeLogDBHelper;
import com.galtazo.smartpos.db.dbhelper.StockConvertRuleDBHelper;
import com.galtazo.smartpos.db.dbhelper.SysConvertRuleDBHelper;
import com.galtazo.smartpos.db.entity.Adv;
import com.galtazo.smartpos.db.entity.BaseEntity;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.DailySettlement;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.HandoverSheet;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.entity.MemberCardBalanceLog;
import com.galtazo.smartpos.db.entity.MemberCardLevel;
import com.galtazo.smartpos.db.entity.MemberCardPointLog;
import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.db.entity.PromotionRemit;
import com.galtazo.smartpos.db.entity.PurchaseGoodsDetail;
import com.galtazo.smartpos.db.entity.PurchaseSheet;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;
import com.galtazo.smartpos.db.entity.SaleReturnGoodsDetail;
import com.galtazo.smartpos.db.entity.Staff;
import com.galtazo.smartpos.db.entity.StockChangeLog;
import com.galtazo.smartpos.db.entity.StockConvertRule;
import com.galtazo.smartpos.db.entity.SysConvertRule;
import com.galtazo.smartpos.db.util.DbUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The injected class keeps two kinds of shared state: the loading dialog and the three use cases.
 * Every other input (shop id, database helpers, stored sync times) is read fresh from DbUtil and
 * BaseApplication on each call, so two calls of the same method can send different filters if a
 * sync finished in between.
 */
public class UploadDbServicePresenter {
    /**
     * Loading dialog shared by every GoodsDownloadSubscriber. It stays null until
     * initProgressDialog finds a top activity, and is then reused for later runs. It is shown for
     * large goods pages and dismissed on an empty page, after the last page, or when a goods
     * request fails.
     */
    ProgressDialog progressDialog;

    /**
     * Creates the dialog once and ties it to whichever activity ActivityUtils reports on top at
     * that moment. When no activity is on top nothing is built, the field stays null, and the next
     * call tries again. Cancelable is turned off, so the user cannot close it and only the goods
     * subscriber's dismiss calls remove it.
     */
    public void initProgressDialog() {
        if (progressDialog == null) {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                progressDialog = new ProgressDialog(activity, R.style.LoadingDialog);
                progressDialog.setMessage("正在同步，请稍等");
                progressDialog.getWindow().setGravity(Gravity.CENTER);
                progressDialog.setCancelable(false);
            }
        }

    }

    /**
     * Swallows any exception from building or showing the dialog, so a goods sync carries on even
     * when the dialog cannot appear. The isShowing check means that several large pages in a row
     * reuse the visible dialog instead of calling show again.
     */
    public void showProgressdialog() {
        try {
            initProgressDialog();
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Filled only by setUseCase. The injected constructor leaves all three null, so setUseCase has
     * to run before any download or upload method in this class is called.
     */
    SyncUseCase syncUseCase;
    AdvertisementUseCase advertisementUseCase;
    private DownLoadUseCase downLoadUseCase;

    /**
     * Injection constructor; it assigns nothing, and the collaborators arrive later through
     * setUseCase.
     */
    @Inject
    public UploadDbServicePresenter() {
    }

    /**
     * syncUseCase serves every record download and upload. downLoadUseCase is used only by
     * downloadAdvList, and advertisementUseCase only by uploadAdvCount.
     */
    public void setUseCase(SyncUseCase syncUseCase, DownLoadUseCase downLoadUseCase, AdvertisementUseCase advertisementUseCase) {
        this.syncUseCase = syncUseCase;
        this.downLoadUseCase = downLoadUseCase;
        this.advertisementUseCase = advertisementUseCase;
    }

    /**
     * Single-request query for the current shop: page 1 with a limit of 9999, so a table of up to
     * 9999 rows comes back in one response. The staff and promotion downloads that use it do not
     * ask for further pages, and they add UPDATE_TIME themselves from a stored Date.
     */
    private Map<String, Object> baseQueryParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(QueryParams.PAGE, 1);
        params.put(QueryParams.LIMIT, 9999);
        params.put(QueryParams.SHOP_ID, BaseApplication.getBaseApplication().getShopId());
        return params;
    }

    /**
     * Query for one page of Constant.PAGE_COUNT rows of the current shop. UPDATE_TIME is added
     * only when updateTime is non-empty, so a null or empty stored time asks for all records. For
     * example, page 2 with an empty time sends just PAGE=2, LIMIT and SHOP_ID.
     */
    private Map<String, Object> pageQueryParams(int page, String updateTime) {
        Map<String, Object> params = new HashMap<>();
        params.put(QueryParams.PAGE, page);
        params.put(QueryParams.LIMIT, Constant.PAGE_COUNT);
        params.put(QueryParams.SHOP_ID, BaseApplication.getBaseApplication().getShopId());
        if (!StringUtils.isEmpty(updateTime)) {
            params.put(QueryParams.UPDATE_TIME, updateTime);
        }
        return params;
    }

    /**
     * 员工
     */
    public void downloadStaffList() {
        //增量/全量
        Map<String, Object> params = baseQueryParams();

        //上次同步时间
        Date lastTime = DbUtil.getSyncDataDBHelper().queryStaffLastUpdateTime();
        // The stored staff time is a Date here, unlike the paged downloads, which read a
        // ready-formatted String.
        DebugUtils.printLogE("同步===员工===", "上次同步时间:" + lastTime);
        // A null Date leaves the filter out and so requests the whole staff list. Otherwise the
        // time is formatted with DateUtils.date2StrLong before it goes into the query.
        if (lastTime != null) {
            params.put(QueryParams.UPDATE_TIME, DateUtils.date2StrLong(lastTime));
        }

        // Staff arrive in one request, and StaffDownloadSubscriber stores them without checking
        // for more pages. The error listener gets the method name and the parameters serialized to
        // JSON at this moment, so a failure is recorded with the exact query that was sent.
        syncUseCase.executeWithRetry(syncUseCase.getStaffList(params), new StaffDownloadSubscriber(), new UnSyncErrorListener("downloadStaffList", GsonUtil.getJson(params)));
    }

    /**
     * 分类
     */
    public void downloadCategory(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().queryCategoryLastUpdateTime();

        //增量
        Map<String, Object> params = pageQueryParams(page, lastTime);

        // Started with page 1 and called again by CategoryDownloadSubscriber with the next page
        // number. The stored time is re-read on every call but only written after the last page.
        // So each page of one run carries the same UPDATE_TIME, provided
        // queryCategoryLastUpdateTime reads what updateCategorySyncTime writes.
        syncUseCase.executeWithRetry(syncUseCase.getCategoryList(params), new CategoryDownloadSubscriber(), new UnSyncErrorListener("downloadCategory", GsonUtil.getJson(params)));
    }

    /**
     * 商品
     */
    public void downloadGoods(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().queryGoodsLastUpdateTime();

        //增量
        Map<String, Object> params = pageQueryParams(page, lastTime);

        // Same page loop as for categories, driven by GoodsDownloadSubscriber. A page with more
        // than progressThreshold records also brings up the loading dialog; this request itself
        // does not touch the dialog.
        syncUseCase.executeWithRetry(syncUseCase.getGoodsList(params), new GoodsDownloadSubscriber(), new UnSyncErrorListener("downloadGoods", GsonUtil.getJson(params)));
    }

    /**
     * 下载会员
     */
    public void downloadMember(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().queryMemberCardLastUpdateTime();

        //增量
        Map<String, Object> params = pageQueryParams(page, lastTime);

        // MemberCardDownloadSubscriber calls back here with the current page plus one until the
        // current page reaches the page count, and then records the member sync time.
        syncUseCase.executeWithRetry(syncUseCase.getMemberList(params), new MemberCardDownloadSubscriber(), new UnSyncErrorListener("downloadMember", GsonUtil.getJson(params)));
    }

    /**
     * 下载销售单
     */
    public void downloadSaleOrder(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().querySaleOrderLastUpdateTime();

        //增量
        Map<String, Object> params = pageQueryParams(page, lastTime);
        // SaleOrderDownloadSubscriber requests each next page from its worker thread only after
        // the previous page has been written, so pages are stored one after another rather than
        // side by side.
        syncUseCase.executeWithRetry(syncUseCase.getSaleOrderList(params), new SaleOrderDownloadSubscriber(), new UnSyncErrorListener("downloadSaleOrder", GsonUtil.getJson(params)));
    }

    /**
     * 下载销售单详情
     */
    public void downloadSaleGoodsDetail(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().querySaleDetailLastUpdateTime();

        //增量
        Map<String, Object> params = pageQueryParams(page, lastTime);
        // Paged like sale orders. The subscriber's final step posts its event with post rather
        // than postSticky, so only listeners registered at that moment receive it.
        syncUseCase.executeWithRetry(syncUseCase.getSaleGoodsDetailList(params), new SaleGoodsDetailDownloadSubscriber(), new UnSyncErrorListener("downloadSaleGoodsDetail", GsonUtil.getJson(params)));
    }

    /**
     * 下载退货单
     */
    public void downloadSaleReturnOrder(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().querySaleReturnOrderLastUpdateTime();

        //增量
        Map<String, Object> params = pageQueryParams(page, lastTime);
        // The return-order subscriber pages through the results the same way. After the last page
        // it only writes the sync time and posts no MsgSync.
        syncUseCase.executeWithRetry(syncUseCase.getSaleReturnOrderList(params), new SaleReturnOrderDownloadSubscriber(), new UnSyncErrorListener("downloadSaleReturnOrder", GsonUtil.getJson(params)));
    }

    /**
     * 下载退货单详情
     */
    public void downloadSaleReturnGoodsDetail(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().querySaleReturnDetailLastUpdateTime();

        //增量
        Map<String, Object> params = pageQueryParams(page, lastTime);
        // Return detail pages chain through SaleReturnGoodsDetailDownloadSubscriber. Completion is
        // marked only by updateSaleReturnDetailSyncTime, with no event.
        syncUseCase.executeWithRetry(syncUseCase.getSaleReturnGoodsDetailList(params), new SaleReturnGoodsDetailDownloadSubscriber(), new UnSyncErrorListener("downloadSaleReturnGoodsDetail", GsonUtil.getJson(params)));
    }

    /**
     * 下载散装规则
     */
    public void downloadStockConvertRule(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().queryStockConvertRuleLastUpdateTime();

        //增量
        Map<String, Object> params = pageQueryParams(page, lastTime);
        // Stock convert rule pages chain through StockConvertRuleDownloadSubscriber, which posts
        // MSG_UPDATE_STOCK_CONVERT_RULE once the last page is stored.
        syncUseCase.executeWithRetry(syncUseCase.getStockConvertRuleList(params), new StockConvertRuleDownloadSubscriber(), new UnSyncErrorListener("downloadStockConvertRule", GsonUtil.getJson(params)));
    }

    /**
     * 下载活动
     */
    public void downloadPromotion() {
        //增量/全量
        Map<String, Object> params = baseQueryParams();

        //上次同步时间
        Date lastTime = DbUtil.getSyncDataDBHelper().queryPromotionLastUpdateTime();
        // Like staff, promotions use the single 9999-row request and a stored Date rather than a
        // String.
        DebugUtils.printLogE("同步===活动===", "上次同步时间:" + lastTime);
        // A null time means no filter, so the request returns the full promotion list for the
        // shop.
        if (lastTime != null) {
            params.put(QueryParams.UPDATE_TIME, DateUtils.date2StrLong(lastTime));
        }

        // PromotionDownloadSubscriber stores this one response and writes the promotion sync time
        // right after it, with no paging step.
        syncUseCase.executeWithRetry(syncUseCase.getPromotionList(params), new PromotionDownloadSubscriber(), new UnSyncErrorListener("downloadPromotion", GsonUtil.getJson(params)));
    }

    /**
     * 下载满减活动
     */
    public void downloadPromotionRemit() {
        //增量/全量
        Map<String, Object> params = baseQueryParams();

        //上次同步时间
        Date lastTime = DbUtil.getSyncDataDBHelper().queryPromotionRemitLastUpdateTime();
        // Same single-request shape as promotions, but with its own stored time.
        DebugUtils.printLogE("同步===满减活动===", "上次同步时间:" + lastTime);
        if (lastTime != null) {
            params.put(QueryParams.UPDATE_TIME, DateUtils.date2StrLong(lastTime));
        }

        // The remit subscriber posts the same MSG_UPDATE_PROMOTION message as the promotion
        // subscriber, so a listener sees both completions as one kind of event.
        syncUseCase.executeWithRetry(syncUseCase.getPromotionRemitList(params), new PromotionRemitDownloadSubscriber(), new UnSyncErrorListener("downloadPromotionRemit", GsonUtil.getJson(params)));
    }

    /**
     * 下载交班表
     */
    public void downloadHandoverSheet(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().queryHandoverLastUpdateTime();

        //增量
        Map<String, Object> params = pageQueryParams(page, lastTime);
        // Handover pages chain through HandoverSheetDownloadSubscriber and end with
        // updateHandoverSyncTime, without an EventBus post.
        syncUseCase.executeWithRetry(syncUseCase.getHandoverSheetList(params), new HandoverSheetDownloadSubscriber(), new UnSyncErrorListener("downloadHandoverSheet", GsonUtil.getJson(params)));
    }

    /**
     * 下载日结
     */
    public void downloadDailySettlement(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().queryDailySettlementLastUpdateTime();

        //增量
        Map<String, Object> params = pageQueryParams(page, lastTime);
        // Daily settlement pages arrive as HandoverSheetBody records.
        // DailySettlementDownloadSubscriber writes them into the settlement table and requests the
        // following pages.
        syncUseCase.executeWithRetry(syncUseCase.getDailySettlementList(params), new DailySettlementDownloadSubscriber(), new UnSyncErrorListener("downloadDailySettlement", GsonUtil.getJson(params)));
    }

    /**
     * 下载默认转换规则
     */
    public void downloadSysConvertRule(int page) {
        //上次同步时间
        String lastTime = DbUtil.getSyncDataDBHelper().querySysConvertRuleLastUpdateTime();

        //增量
        Map<String, Object> params = new HashMap<>();
        // The map is built here instead of by pageQueryParams, so this request carries the page,
        // the limit and the optional update time but no SHOP_ID.
        params.put(QueryParams.PAGE, page);
        params.put(QueryParams.LIMIT, Constant.PAGE_COUNT);
        // Same empty check as in pageQueryParams: a null or empty stored time sends no filter and
        // fetches every rule.
        if (!StringUtils.isEmpty(lastTime)) {
            params.put(QueryParams.UPDATE_TIME, lastTime);
        }

        // SysConvertRuleDownloadSubscriber pages through the results and records the sync time
        // after the last page.
        syncUseCase.executeWithRetry(syncUseCase.getSysConvertRuleList(params), new SysConvertRuleDownloadSubscriber(), new UnSyncErrorListener("downloadSysConvertRule", GsonUtil.getJson(params)));
    }

    /**
     * 分类从本地上传未同步的分类
     */
    public void uploadCategory() {
        CategoryDBHelper categoryDBHelper = DbUtil.getCategoryDBHelper();
        // queryUnLoadList gives the rows to create on the server. Edited rows are handled
        // separately through queryEditedList in uploadEditedCategory.
        List<Category> categories = categoryDBHelper.queryUnLoadList();
        if (categories != null && categories.size() > 0) {
            // Sends one request per row. Each request is paired with an UploadSyncTimeSubscriber
            // that knows this row's id and helper, so only rows whose own request succeeds get a
            // new sync_time, and a failed row keeps its old one.
            for (Category category : categories) {
                CategoryBody categoryBody = new CategoryBody();
                categoryBody.setId(category.getId());
                // Names pass through FormatUtil.strFormat here, and the category download applies
                // the same call before storing, so both directions format names the same way.
                categoryBody.setName(FormatUtil.strFormat(category.getName()));
                categoryBody.setParentId(category.getParent_id());
                categoryBody.setShopId(category.getShop_id());
                // Create time and creator are sent only on this create path; the edit body in
                // uploadEditedCategory leaves them out.
                categoryBody.setCreateTime(category.getCreate_time());
                categoryBody.setCreateBy(category.getCreate_by());
                categoryBody.setUpdateTime(category.getUpdate_time());
                categoryBody.setUpdateBy(category.getUpdate_by());
                categoryBody.setDelFlag(category.getDel_flag());
                // Logs only the category name, serialized to JSON, rather than the whole body.
                DebugUtils.printLogE("同步===分类===", "上传:" + GsonUtil.getJson(categoryBody.getName()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadCategoryList(categoryBody), new UploadSyncTimeSubscriber(categoryDBHelper, category.getId()), new UnSyncErrorListener("uploadCategory", GsonUtil.getJson(categoryBody)));
            }
        } else {
            // Reached when the helper returns null or an empty list.
            DebugUtils.printLogE("同步===分类===", "不需要上传");
        }
    }

    /**
     * 分类从本地上传修改的分类
     */
    public void uploadEditedCategory() {
        CategoryDBHelper categoryDBHelper = DbUtil.getCategoryDBHelper();
        // queryEditedList is a first filter; the loop below narrows it further by comparing each
        // row's two timestamps.
        List<Category> categories = categoryDBHelper.queryEditedList();
        List<Category> updateList = new ArrayList<>();
        if (categories != null && categories.size() > 0) {
            for (Category category : categories) {
                // A row joins updateList only when DateUtils.dateAgtDateB(update_time, sync_time)
                // holds. UploadSyncTimeSubscriber resets sync_time to the moment a send succeeds,
                // and downloads set it to the time of the page write, so the next run compares
                // against whichever of these happened last.
                if (DateUtils.dateAgtDateB(category.getUpdate_time(), category.getSync_time())) {
                    updateList.add(category);
                }
            }
            if (updateList != null && updateList.size() > 0) {
                for (Category category : updateList) {
                    // The edit body carries the id, name, parent, shop, update time, updater and
                    // delete flag; create fields are not part of an edit.
                    CategoryBody categoryBody = new CategoryBody();
                    categoryBody.setId(category.getId());
                    categoryBody.setName(FormatUtil.strFormat(category.getName()));
                    categoryBody.setParentId(category.getParent_id());
                    categoryBody.setShopId(category.getShop_id());
                    categoryBody.setUpdateTime(category.getUpdate_time());
                    categoryBody.setUpdateBy(category.getUpdate_by());
                    categoryBody.setDelFlag(category.getDel_flag());
                    DebugUtils.printLogE("同步===分类===", "修改:" + GsonUtil.getJson(categoryBody.getName()));
                    // Edits go to editCategoryList while new rows go to uploadCategoryList. Both
                    // share UploadSyncTimeSubscriber, so either success moves sync_time forward
                    // the same way.
                    syncUseCase.executeWithRetry(syncUseCase.editCategoryList(categoryBody), new UploadSyncTimeSubscriber(categoryDBHelper, category.getId()), new UnSyncErrorListener("uploadEditedCategory", GsonUtil.getJson(categoryBody)));
                }
            } else {
                // Edited rows existed, but none passed the timestamp comparison.
                DebugUtils.printLogE("同步===分类===", "不需要修改");
            }
        } else {
            // The edited query returned null or nothing. The message matches the branch above, so
            // the log alone does not tell the two cases apart.
            DebugUtils.printLogE("同步===分类===", "不需要修改");
        }
    }

    /**
     * 商品从本地上传未同步的商品
     */
    public void uploadGoods() {
        GoodsDBHelper goodsDbHelper = DbUtil.getGoodsDbHelper();
        // New goods are sent as GoodsModel, the same type the goods download receives; edits use
        // GoodsBody instead.
        List<Goods> goods = goodsDbHelper.queryUnLoadList();
        if (goods != null && goods.size() > 0) {
            for (Goods good : goods) {
                GoodsModel goodsModel = new GoodsModel();
                goodsModel.setId(good.getId());
                goodsModel.setShopId(good.getShop_id());
                goodsModel.setDelFlag(good.getDel_flag());
                goodsModel.setCreateTime(good.getCreate_time());
                goodsModel.setCreateBy(good.getCreate_by());
                goodsModel.setUpdateTime(good.getUpdate_time());
                goodsModel.setUpdateBy(good.getUpdate_by());
                goodsModel.setBarCode(good.getBar_code());
                goodsModel.setName(FormatUtil.strFormat(good.getName()));
                goodsModel.setCategoryId(good.getCategory_id());
                // Stock is sent only with newly created goods; uploadEditedGoods builds its body
                // without it.
                goodsModel.setStock(good.getStock());
                // The three prices are rounded with FormatUtil.doubleRound on the way out. The
                // download path stores incoming prices through doubleRoundStr.
                goodsModel.setSellPrice(FormatUtil.doubleRound(good.getSell_price()));
                goodsModel.setCostPrice(FormatUtil.doubleRound(good.getCost_price()));
                goodsModel.setMemberPrice(FormatUtil.doubleRound(good.getMember_price()));
                goodsModel.setUnit(good.getUnit());
                goodsModel.setSpec(good.getSpec());
                goodsModel.setHelpCode(good.getHelp_code());
                goodsModel.setMonthlySaleAmount(good.getMonthly_sale_amount());
                DebugUtils.printLogE("同步===商品===", "上传:" + GsonUtil.getJson(goodsModel.getName()));
                // Each goods row gets its own request and its own sync-time stamp on success.
                syncUseCase.executeWithRetry(syncUseCase.uploadGoodsList(goodsModel), new UploadSyncTimeSubscriber(goodsDbHelper, good.getId()), new UnSyncErrorListener("uploadGoods", GsonUtil.getJson(goodsModel)));
            }
        } else {
            // Reached when there are no unsent goods rows.
            DebugUtils.printLogE("同步===商品===", "不需要上传");
        }
    }

    /**
     * 商品从本地上传修改的商品
     */
    public void uploadEditedGoods() {
        GoodsDBHelper goodsDbHelper = DbUtil.getGoodsDbHelper();
        // queryEditedList gives candidates; only rows passing the update-versus-sync comparison
        // below are sent.
        List<Goods> goods = goodsDbHelper.queryEditedList();
        List<Goods> updateList = new ArrayList<>();
        if (goods != null && goods.size() > 0) {
            for (Goods good : goods) {
                // Same update_time against sync_time test as for categories. sync_time was last
                // set either by UploadSyncTimeSubscriber or by a goods download page.
                if (DateUtils.dateAgtDateB(good.getUpdate_time(), good.getSync_time())) {
                    updateList.add(good);
                }
            }
            if (updateList != null && updateList.size() > 0) {
                for (Goods good : updateList) {
                    // The edit body leaves out create fields and stock but sends the names,
                    // prices, codes, unit, spec and monthly sales again.
                    GoodsBody goodsBody = new GoodsBody();
                    goodsBody.setId(good.getId());
                    goodsBody.setShopId(good.getShop_id());
                    goodsBody.setDelFlag(good.getDel_flag());
                    goodsBody.setUpdateTime(good.getUpdate_time());
                    goodsBody.setUpdateBy(good.getUpdate_by());
                    goodsBody.setBarCode(good.getBar_code());
                    goodsBody.setName(FormatUtil.strFormat(good.getName()));
                    goodsBody.setCategoryId(good.getCategory_id());
                    goodsBody.setSellPrice(FormatUtil.doubleRound(good.getSell_price()));
                    goodsBody.setCostPrice(FormatUtil.doubleRound(good.getCost_price()));
                    goodsBody.setMemberPrice(FormatUtil.doubleRound(good.getMember_price()));
                    goodsBody.setUnit(good.getUnit());
                    goodsBody.setSpec(good.getSpec());
                    goodsBody.setHelpCode(good.getHelp_code());
                    goodsBody.setMonthlySaleAmount(good.getMonthly_sale_amount());

                    // Unlike the create log, this one prints the name directly instead of as JSON.
                    DebugUtils.printLogE("同步===商品===", "修改:" + goodsBody.getName());
                    // Edits go through editGoodsList, and success stamps sync_time just as it does
                    // for new goods.
                    syncUseCase.executeWithRetry(syncUseCase.editGoodsList(goodsBody), new UploadSyncTimeSubscriber(goodsDbHelper, good.getId()), new UnSyncErrorListener("uploadEditedGoods", GsonUtil.getJson(goodsBody)));
                }
            } else {
                DebugUtils.printLogE("同步===商品===", "不需要修改");
            }
        } else {
            DebugUtils.printLogE("同步===商品===", "不需要修改");
        }
    }

    /**
     * 销售单上传修改的订单
     */
    public void uploadEditedSaleOrder() {
        SaleOrderDBHelper saleOrderDBHelper = DbUtil.getSaleOrderDBHelper();
        // Only orders from queryEditedList that also pass the timestamp comparison are sent; new
        // orders go through uploadSaleOrder.
        List<SaleOrder> saleOrders = saleOrderDBHelper.queryEditedList();
        List<SaleOrder> updateList = new ArrayList<>();
        if (saleOrders != null && saleOrders.size() > 0) {
            for (SaleOrder saleOrder : saleOrders) {
                if (DateUtils.dateAgtDateB(saleOrder.getUpdate_time(), saleOrder.getSync_time())) {
                    // Prints both compared times as epoch milliseconds for each order that passed,
                    // so the size of the gap shows in the log.
                    DebugUtils.printLogE("getUpdate_time:" + saleOrder.getUpdate_time().getTime());
                    DebugUtils.printLogE("getSync_time:" + saleOrder.getSync_time().getTime());
                    updateList.add(saleOrder);
                }
            }
            if (updateList != null && updateList.size() > 0) {
                for (SaleOrder saleOrder : updateList) {
                    // An order edit carries only its status, price, payment, pay type, serial,
                    // shop and update fields; line items are not part of it.
                    SaleOrderBody saleOrderBody = new SaleOrderBody();
                    saleOrderBody.setId(saleOrder.getId());
                    saleOrderBody.setShopId(saleOrder.getShop_id());
                    saleOrderBody.setUpdateTime(saleOrder.getUpdate_time());
                    saleOrderBody.setUpdateBy(saleOrder.getUpdate_by());
                    saleOrderBody.setSerial(saleOrder.getSerial());
                    saleOrderBody.setStatus(saleOrder.getStatus());
                    // Order price and payment are rounded with doubleRound, as in uploadSaleOrder.
                    saleOrderBody.setOrderPrice(FormatUtil.doubleRound(saleOrder.getOrder_price()));
                    saleOrderBody.setPayment(FormatUtil.doubleRound(saleOrder.getPayment()));
                    saleOrderBody.setPayType(saleOrder.getPay_type());
                    DebugUtils.printLogE("同步===销售单===", "修改:" + saleOrderBody.getSerial());
                    // Success stamps the order's sync_time, so the order leaves the edited set
                    // until update_time moves again.
                    syncUseCase.executeWithRetry(syncUseCase.editSaleOrderList(saleOrderBody), new UploadSyncTimeSubscriber(saleOrderDBHelper, saleOrder.getId()), new UnSyncErrorListener("uploadEditedSaleOrder", GsonUtil.getJson(saleOrderBody)));
                }
            } else {
                DebugUtils.printLogE("同步===销售单===", "不需要修改");
            }
        } else {
            DebugUtils.printLogE("同步===销售单===", "不需要修改");
        }
    }

    /**
     * 修改散装规则
     */
    public void uploadEditStockConvertRule() {
        StockConvertRuleDBHelper stockConvertRuleDBHelper = DbUtil.getStockConvertRuleDBHelper();
        // Edited stock convert rules are filtered by the same update-versus-sync comparison before
        // sending.
        List<StockConvertRule> stockConvertRules = stockConvertRuleDBHelper.queryEditedList();
        List<StockConvertRule> updateList = new ArrayList<>();
        if (stockConvertRules != null && stockConvertRules.size() > 0) {
            for (StockConvertRule stockConvertRule : stockConvertRules) {
                if (DateUtils.dateAgtDateB(stockConvertRule.getUpdate_time(), stockConvertRule.getSync_time())) {
                    updateList.add(stockConvertRule);
                }
            }
            if (updateList != null && updateList.size() > 0) {
                for (StockConvertRule stockConvertRule : updateList) {
                    // The edit sends both goods ids, the conversion amount and the delete flag
                    // together with the update fields; create fields stay out.
                    StockConvertRuleBody stockConvertRuleBody = new StockConvertRuleBody();
                    stockConvertRuleBody.setId(stockConvertRule.getId());
                    stockConvertRuleBody.setShopId(stockConvertRule.getShop_id());
                    stockConvertRuleBody.setUpdateTime(stockConvertRule.getUpdate_time());
                    stockConvertRuleBody.setUpdateBy(stockConvertRule.getUpdate_by());
                    stockConvertRuleBody.setBaleGoodsId(stockConvertRule.getBale_goods_id());
                    stockConvertRuleBody.setPacketGoodsId(stockConvertRule.getPacket_goods_id());
                    stockConvertRuleBody.setConvertAmount(stockConvertRule.getConvert_amount());
                    stockConvertRuleBody.setDelFlag(stockConvertRule.getDel_flag());
                    DebugUtils.printLogE("同步===库存转换规则===", "修改:" + stockConvertRuleBody.getId());
                    // editStockConvertRule handles edits; new rules go through
                    // uploadStockConvertRule.
                    syncUseCase.executeWithRetry(syncUseCase.editStockConvertRule(stockConvertRuleBody), new UploadSyncTimeSubscriber(stockConvertRuleDBHelper, stockConvertRule.getId()), new UnSyncErrorListener("uploadEditStockConvertRule", GsonUtil.getJson(stockConvertRuleBody)));
                }
            } else {
                DebugUtils.printLogE("同步===库存转换规则===", "不需要修改");
            }
        } else {
            DebugUtils.printLogE("同步===库存转换规则===", "不需要修改");
        }
    }

    /**
     * 活动修改同步到服务器
     */
    public void uploadEditPromotion() {
        PromotionDBHelper promotionDBHelper = DbUtil.getPromotionDBHelper();
        // Edited promotions pass through the same two-stage filter: queryEditedList, then the
        // timestamp comparison.
        List<Promotion> promotions = promotionDBHelper.queryEditedList();
        List<Promotion> updateList = new ArrayList<>();
        if (promotions != null && promotions.size() > 0) {
            for (Promotion promotion : promotions) {
                if (DateUtils.dateAgtDateB(promotion.getUpdate_time(), promotion.getSync_time())) {
                    updateList.add(promotion);
                }
            }
            if (updateList != null && updateList.size() > 0) {
                for (Promotion promotion : updateList) {
                    // The edit body repeats the full promotion content (detail, type, status, time
                    // window, scopes, name) and leaves out only the create fields.
                    PromotionBody promotionBody = new PromotionBody();
                    promotionBody.setId(promotion.getId());
                    promotionBody.setShopId(promotion.getShop_id());
                    promotionBody.setUpdateTime(promotion.getUpdate_time());
                    promotionBody.setUpdateBy(promotion.getUpdate_by());
                    promotionBody.setDetail(promotion.getDetail());
                    promotionBody.setRemark(promotion.getRemark());
                    promotionBody.setType(promotion.getType());
                    promotionBody.setStatus(promotion.getStatus());
                    promotionBody.setStartTime(promotion.getStart_time());
                    promotionBody.setEndTime(promotion.getEnd_time());
                    promotionBody.setUserScope(promotion.getUser_scope());
                    promotionBody.setGoodsScope(promotion.getGoods_scope());
                    // The name is formatted with strFormat here and on the create and download
                    // paths alike.
                    promotionBody.setName(FormatUtil.strFormat(promotion.getName()));
                    promotionBody.setDelFlag(promotion.getDel_flag());
                    DebugUtils.printLogE("同步===活动===", "修改:" + promotionBody.getId());
                    // Success stamps the promotion's sync_time through UploadSyncTimeSubscriber.
                    syncUseCase.executeWithRetry(syncUseCase.editPromotion(promotionBody), new UploadSyncTimeSubscriber(promotionDBHelper, promotion.getId()), new UnSyncErrorListener("uploadEditPromotion", GsonUtil.getJson(promotionBody)));
                }
            } else {
                DebugUtils.printLogE("同步===活动===", "不需要修改");
            }
        } else {
            DebugUtils.printLogE("同步===活动===", "不需要修改");
        }
    }

    /**
     * 满减活动修改同步到服务器
     */
    public void uploadEditPromotionRemit() {
        PromotionRemitDBHelper promotionRemitDBHelper = DbUtil.getPromotionRemitDBHelper();
        // Edited remit rules use the same filter as the other edit uploads.
        List<PromotionRemit> promotionRemits = promotionRemitDBHelper.queryEditedList();
        List<PromotionRemit> updateList = new ArrayList<>();
        if (promotionRemits != null && promotionRemits.size() > 0) {
            for (PromotionRemit promotionRemit : promotionRemits) {
                if (DateUtils.dateAgtDateB(promotionRemit.getUpdate_time(), promotionRemit.getSync_time())) {
                    updateList.add(promotionRemit);
                }
            }
            if (updateList != null && updateList.size() > 0) {
                for (PromotionRemit promotionRemit : updateList) {
                    // The edit sends both rounded prices, the promotion link, shop and delete
                    // flag; create fields are omitted.
                    PromotionRemitBody promotionRemitBody = new PromotionRemitBody();
                    promotionRemitBody.setId(promotionRemit.getId());
                    promotionRemitBody.setUpdateTime(promotionRemit.getUpdate_time());
                    promotionRemitBody.setUpdateBy(promotionRemit.getUpdate_by());
                    promotionRemitBody.setOverPrice(FormatUtil.doubleRound(promotionRemit.getOver_price()));
                    promotionRemitBody.setRemitPrice(FormatUtil.doubleRound(promotionRemit.getRemit_price()));
                    promotionRemitBody.setPromotionId(promotionRemit.getPromotion_id());
                    promotionRemitBody.setShopId(promotionRemit.getShop_id());
                    promotionRemitBody.setDelFlag(promotionRemit.getDel_flag());
                    DebugUtils.printLogE("同步===满减活动===", "修改:" + promotionRemitBody.getId());
                    // editPromotionRemit handles edits; new remit rules go through
                    // uploadPromotionRemit.
                    syncUseCase.executeWithRetry(syncUseCase.editPromotionRemit(promotionRemitBody), new UploadSyncTimeSubscriber(promotionRemitDBHelper, promotionRemit.getId()), new UnSyncErrorListener("uploadEditPromotionRemit", GsonUtil.getJson(promotionRemitBody)));
                }
            } else {
                DebugUtils.printLogE("同步===满减活动===", "不需要修改");
            }
        } else {
            DebugUtils.printLogE("同步===满减活动===", "不需要修改");
        }
    }

    /**
     * 修改会员同步到服务器
     */
    public void uploadEditMember() {
        MemberCardDBHelper memberCardDBHelper = DbUtil.getMemberCardDBHelper();
        // Edited member cards are filtered by the same update-versus-sync comparison.
        List<MemberCard> memberCards = memberCardDBHelper.queryEditedList();
        List<MemberCard> updateList = new ArrayList<>();
        if (memberCards != null && memberCards.size() > 0) {
            for (MemberCard memberCard : memberCards) {
                if (DateUtils.dateAgtDateB(memberCard.getUpdate_time(), memberCard.getSync_time())) {
                    updateList.add(memberCard);
                }
            }
            if (updateList != null && updateList.size() > 0) {
                for (MemberCard memberCard : updateList) {
                    // A member edit sends only the status, shop, delete flag and update fields.
                    // Balance, points, level and personal details go to the server only when the
                    // card is first uploaded by uploadMemberCard.
                    MemberCardBody memberCardBody = new MemberCardBody();
                    memberCardBody.setId(memberCard.getId());
                    memberCardBody.setUpdateTime(memberCard.getUpdate_time());
                    memberCardBody.setUpdateBy(memberCard.getUpdate_by());
                    memberCardBody.setStatus(memberCard.getStatus());
                    memberCardBody.setShopId(memberCard.getShop_id());
                    memberCardBody.setDelFlag(memberCard.getDel_flag());
                    DebugUtils.printLogE("同步===会员===", "修改:" + memberCardBody.getId());
                    // On success the card's sync_time is stamped, ending its place in the edited
                    // set until its update_time changes.
                    syncUseCase.executeWithRetry(syncUseCase.editMemberCard(memberCardBody), new UploadSyncTimeSubscriber(memberCardDBHelper, memberCard.getId()), new UnSyncErrorListener("uploadEditMember", GsonUtil.getJson(memberCardBody)));
                }
            } else {
                DebugUtils.printLogE("同步===会员===", "不需要修改");
            }
        } else {
            DebugUtils.printLogE("同步===会员===", "不需要修改");
        }
    }

    /**
     * 下载广告图片
     */
    public void downloadAdvList() {
        // Works from the advertisement model the application already holds; no list request is
        // made here.
        List<AdvertisementInfoModel> advertisementInfoModels = BaseApplication.getBaseApplication().getAdvModel().getAdvertisementList();
        if (advertisementInfoModels != null && advertisementInfoModels.size() > 0) {
            for (AdvertisementInfoModel infoModel : advertisementInfoModels) {
                for (AdvertisementDetailModel detailModel : infoModel.getAdvertisementList()) {
                    // The suffix runs from the last dot of the URL to its end. For a URL ending in
                    // "/banner.jpg" and an ad id of 42, the suffix is ".jpg" and the file name
                    // "42.jpg".
                    String suffix = detailModel.getUrl().substring(detailModel.getUrl().lastIndexOf("."), detailModel.getUrl().length());
                    String fileName = detailModel.getId() + suffix;
                    // Plain equals makes the match case-sensitive: ".jpg" passes but ".JPG" does
                    // not, while ".AVI" passes only in capitals. Any other suffix is skipped
                    // without a download.
                    if (suffix.equals(".jpg") || suffix.equals(".png") || suffix.equals(".jpeg")
                            || suffix.equals(".mp4") || suffix.equals(".AVI")
                            || suffix.equals(".wma") || suffix.equals(".rmvb") || suffix.equals(".rm")) {
                        // Files are keyed by ad id plus suffix, so an ad already saved under that
                        // name is not fetched again, even if its URL has changed.
                        File filePath = new File(Constant.FILE_PATH_ADV, fileName);
                        if (!filePath.exists()) {//不存在就重新下载
                            // Uses plain execute with no retry listener. Each download gets its
                            // own subscriber carrying the target file name.
                            downLoadUseCase.execute(downLoadUseCase.downVideo(detailModel.getUrl()), new AdvFileDownloadSubscriber(fileName));
                        }
                    }
                }
            }
        }
    }

    /**
     * Download subscriber for one advertisement file. The file name it holds decides where the
     * body is written.
     */
    private class AdvFileDownloadSubscriber extends BaseFileDownLoadSubscriber {
        String fileName;

        @Override
        public void onDownLoadSuccess(Object body) {
            // The body is handed over as an OkHttp ResponseBody and written out by saveAdvFile.
            ResponseBody response = (ResponseBody) body;
            saveAdvFile(response);
        }

        /**
         * Nothing is kept on failure, so the file is still missing and the next downloadAdvList
         * call requests it again.
         */
        @Override
        public void onDownLoadFail(Throwable throwable) {
        }

        public AdvFileDownloadSubscriber(String fileName) {
            this.fileName = fileName;
        }

        /**
         * Writes the body on a new thread, so the file copy does not run on the thread delivering
         * the download callback. FileUtils.saveFile puts it into Constant.FILE_PATH_ADV under
         * fileName.
         */
        public void saveAdvFile(final ResponseBody body) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    FileUtils.saveFile(body, Constant.FILE_PATH_ADV, fileName);
                }
            }.start();
        }
    }

    /**
     * 获取会员等级
     */
    public void downloadMemberCardLevel() {
        //增量/全量
        Map<String, Object> params = new HashMap<>();
        // Only page 1 of PAGE_COUNT levels is requested, and MemberCardLevelDownloadSubscriber
        // does not ask for further pages.
        params.put(QueryParams.PAGE, 1);
        params.put(QueryParams.LIMIT, Constant.PAGE_COUNT);
        params.put(QueryParams.SHOP_ID, BaseApplication.getBaseApplication().getShopId());
        // The stored level time is read from the database up to three times: for this log, for the
        // null check and for the value.
        DebugUtils.printLogE("同步===会员等级===", "上次同步时间:" + DbUtil.getSyncDataDBHelper().queryMemberCardLevelLastUpdateTime());
        if (DbUtil.getSyncDataDBHelper().queryMemberCardLevelLastUpdateTime() != null) {
            params.put(QueryParams.UPDATE_TIME, DateUtils.date2StrLong(DbUtil.getSyncDataDBHelper().queryMemberCardLevelLastUpdateTime()));
        }
        // The level subscriber stores the rows on the callback thread instead of starting a worker
        // thread like the other downloads.
        syncUseCase.executeWithRetry(syncUseCase.getMemberCardLevelList(params), new MemberCardLevelDownloadSubscriber(), new UnSyncErrorListener("downloadMemberCardLevel", GsonUtil.getJson(params)));
    }

    /**
     * 会员等级从本地上传未同步的列表
     */
    public void uploadMemberCardLevel() {
        MemberCardLevelDBHelper memberCardLevelDBHelper = DbUtil.getMemberCardLevelDBHelper();
        // New member levels come from queryUnLoadList, and each one is sent in its own request.
        List<MemberCardLevel> memberCardLevels = memberCardLevelDBHelper.queryUnLoadList();
        if (memberCardLevels != null && memberCardLevels.size() > 0) {
            for (MemberCardLevel memberCardLevel : memberCardLevels) {
                MemberCardLevelBody memberCardLevelBody = new MemberCardLevelBody();
                memberCardLevelBody.setId(memberCardLevel.getId());
                memberCardLevelBody.setShopId(memberCardLevel.getShop_id());
                // Level names are sent as stored, without strFormat.
                memberCardLevelBody.setName(memberCardLevel.getName());
                // Amount and discount are rounded with doubleRound; the point scale is sent
                // unchanged.
                memberCardLevelBody.setAmount(FormatUtil.doubleRound(memberCardLevel.getAmount()));
                memberCardLevelBody.setDiscount(FormatUtil.doubleRound(memberCardLevel.getDiscount()));
                memberCardLevelBody.setPointScale(memberCardLevel.getPoint_scale());
                DebugUtils.printLogE("同步===会员等级===", "上传:" + GsonUtil.getJson(memberCardLevelBody.getName()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadMemberCardLevelList(memberCardLevelBody), new UploadSyncTimeSubscriber(memberCardLevelDBHelper, memberCardLevel.getId()), new UnSyncErrorListener("uploadMemberCardLevel", GsonUtil.getJson(memberCardLevelBody)));
            }
        } else {
            DebugUtils.printLogE("同步===会员等级===", "不需要上传");
        }
    }

    /**
     * 会员从本地上传未同步的列表
     */
    public void uploadMemberCard() {
        MemberCardDBHelper memberCardDBHelper = DbUtil.getMemberCardDBHelper();
        // Unsent member cards are uploaded in full, unlike the short body used by
        // uploadEditMember.
        List<MemberCard> memberCards = memberCardDBHelper.queryUnLoadList();
        if (memberCards != null && memberCards.size() > 0) {
            for (MemberCard memberCard : memberCards) {
                MemberCardBody memberCardBody = new MemberCardBody();
                memberCardBody.setId(memberCard.getId());
                memberCardBody.setDelFlag(memberCard.getDel_flag());
                memberCardBody.setShopId(memberCard.getShop_id());
                memberCardBody.setLevelId(memberCard.getLevel_id());
                memberCardBody.setLevelName(memberCard.getLevel_name());
                memberCardBody.setPhone(memberCard.getPhone());
                memberCardBody.setName(memberCard.getName());
                // The balance is rounded with doubleRound; points are sent unchanged.
                memberCardBody.setBalance(FormatUtil.doubleRound(memberCard.getBalance()));
                memberCardBody.setPoint(memberCard.getPoint());
                memberCardBody.setGender(memberCard.getGender());
                memberCardBody.setSerial(memberCard.getSerial());
                // The birthday Date becomes a string with DateUtils.date2Str. The member download
                // turns it back with DateUtils.strToDate, and an empty string there becomes null.
                memberCardBody.setBirthday(DateUtils.date2Str(memberCard.getBirthday()));
                memberCardBody.setIdentifyNum(memberCard.getIdentify_num());
                DebugUtils.printLogE("同步===会员===", "上传:" + GsonUtil.getJson(memberCardBody.getName()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadMemberCardList(memberCardBody), new UploadSyncTimeSubscriber(memberCardDBHelper, memberCard.getId()), new UnSyncErrorListener("uploadMemberCard", GsonUtil.getJson(memberCardBody)));
            }
        } else {
            DebugUtils.printLogE("同步===会员===", "不需要上传");
        }
    }

    /**
     * 会员积分记录从本地上传未同步的列表
     */
    public void uploadMemberCardPointLog() {
        MemberCardPointLogDBHelper memberCardPointLogDBHelper = DbUtil.getMemberCardPointLogDBHelper();
        // Point log rows are only ever created from this side; there is no edit path for them.
        List<MemberCardPointLog> memberCardPointLogs = memberCardPointLogDBHelper.queryUnLoadList();
        if (memberCardPointLogs != null && memberCardPointLogs.size() > 0) {
            for (MemberCardPointLog memberCardPointLog : memberCardPointLogs) {
                MemberCardPointLogBody memberCardPointLogBody = new MemberCardPointLogBody();
                memberCardPointLogBody.setId(memberCardPointLog.getId());
                memberCardPointLogBody.setShopId(memberCardPointLog.getShop_id());
                memberCardPointLogBody.setCreateTime(memberCardPointLog.getCreate_time());
                memberCardPointLogBody.setCreateBy(memberCardPointLog.getCreate_by());
                memberCardPointLogBody.setUpdateTime(memberCardPointLog.getUpdate_time());
                memberCardPointLogBody.setUpdateBy(memberCardPointLog.getUpdate_by());
                memberCardPointLogBody.setMemberCardId(memberCardPointLog.getMember_card_id());
                memberCardPointLogBody.setPhone(memberCardPointLog.getPhone());
                // Points and type are copied as stored, without rounding.
                memberCardPointLogBody.setPoint(memberCardPointLog.getPoint());
                memberCardPointLogBody.setType(memberCardPointLog.getType());
                DebugUtils.printLogE("同步===会员积分记录===", "上传:" + GsonUtil.getJson(memberCardPointLogBody.getPhone()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadMemberCardPointLog(memberCardPointLogBody), new UploadSyncTimeSubscriber(memberCardPointLogDBHelper, memberCardPointLog.getId()), new UnSyncErrorListener("uploadMemberCardPointLog", GsonUtil.getJson(memberCardPointLogBody)));
            }
        } else {
            DebugUtils.printLogE("同步===会员积分记录===", "不需要上传");
        }
    }

    /**
     * 会员消费/充值记录从本地上传未同步的列表
     */
    public void uploadMemberCardBalanceLog() {
        MemberCardBalanceLogDBHelper memberCardBalanceLogDBHelper = DbUtil.getMemberCardBalanceLogDBHelper();
        // Balance log rows are sent only as new records; there is no edit upload for them.
        List<MemberCardBalanceLog> memberCardBalanceLogs = memberCardBalanceLogDBHelper.queryUnLoadList();
        if (memberCardBalanceLogs != null && memberCardBalanceLogs.size() > 0) {
            for (MemberCardBalanceLog memberCardBalanceLog : memberCardBalanceLogs) {
                MemberCardBalanceLogBody memberCardBalanceLogBody = new MemberCardBalanceLogBody();
                memberCardBalanceLogBody.setId(memberCardBalanceLog.getId());
                memberCardBalanceLogBody.setShopId(memberCardBalanceLog.getShop_id());
                memberCardBalanceLogBody.setCreateTime(memberCardBalanceLog.getCreate_time());
                memberCardBalanceLogBody.setCreateBy(memberCardBalanceLog.getCreate_by());
                memberCardBalanceLogBody.setUpdateTime(memberCardBalanceLog.getUpdate_time());
                memberCardBalanceLogBody.setUpdateBy(memberCardBalanceLog.getUpdate_by());
                memberCardBalanceLogBody.setMemberCardId(memberCardBalanceLog.getMember_card_id());
                memberCardBalanceLogBody.setPhone(memberCardBalanceLog.getPhone());
                // The source getter is named getBalace; its value is rounded with doubleRound
                // before it is sent as the balance.
                memberCardBalanceLogBody.setBalance(FormatUtil.doubleRound(memberCardBalanceLog.getBalace()));
                memberCardBalanceLogBody.setType(memberCardBalanceLog.getType());
                // Pay type is copied as stored.
                memberCardBalanceLogBody.setPayType(memberCardBalanceLog.getPay_type());
                DebugUtils.printLogE("同步===会员消费/充值记录===", "上传:" + GsonUtil.getJson(memberCardBalanceLogBody.getPhone()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadMemberCardBalanceLog(memberCardBalanceLogBody), new UploadSyncTimeSubscriber(memberCardBalanceLogDBHelper, memberCardBalanceLog.getId()), new UnSyncErrorListener("uploadMemberCardBalanceLog", GsonUtil.getJson(memberCardBalanceLogBody)));
            }
        } else {
            DebugUtils.printLogE("同步===会员消费/充值记录===", "不需要上传");
        }
    }

    /**
     * 销售单从本地上传未同步的列表
     */
    public void uploadSaleOrder() {
        SaleOrderDBHelper saleOrderDBHelper = DbUtil.getSaleOrderDBHelper();
        // New orders are sent with every column; later changes go through uploadEditedSaleOrder
        // with a short body.
        List<SaleOrder> saleOrders = saleOrderDBHelper.queryUnLoadList();
        if (saleOrders != null && saleOrders.size() > 0) {
            for (SaleOrder saleOrder : saleOrders) {
                SaleOrderBody saleOrderBody = new SaleOrderBody();
                saleOrderBody.setId(saleOrder.getId());
                saleOrderBody.setShopId(saleOrder.getShop_id());
                saleOrderBody.setCreateTime(saleOrder.getCreate_time());
                saleOrderBody.setCreateBy(saleOrder.getCreate_by());
                saleOrderBody.setUpdateTime(saleOrder.getUpdate_time());
                saleOrderBody.setUpdateBy(saleOrder.getUpdate_by());
                saleOrderBody.setConsumerId(saleOrder.getConsumer_id());
                saleOrderBody.setConsumerName(saleOrder.getConsumer_name());
                saleOrderBody.setConsumerPhone(saleOrder.getConsumer_phone());
                saleOrderBody.setMemberCardId(saleOrder.getMember_card_id());
                // The device serial is sent with the order, and the sale order download stores it
                // back.
                saleOrderBody.setDeviceSerial(saleOrder.getDevice_serial());
                saleOrderBody.setMemberCardName(saleOrder.getMember_card_name());
                saleOrderBody.setMemberCardSerial(saleOrder.getMember_card_serial());
                saleOrderBody.setOperatorId(saleOrder.getOperator_id());
                saleOrderBody.setOperatorName(saleOrder.getOperator_name());
                saleOrderBody.setOrderName(saleOrder.getOrder_name());
                saleOrderBody.setOrderPhone(saleOrder.getOrder_phone());
                saleOrderBody.setOrderAddress(saleOrder.getOrder_address());
                // Order price, payment and remit price are all rounded with doubleRound.
                saleOrderBody.setOrderPrice(FormatUtil.doubleRound(saleOrder.getOrder_price()));
                saleOrderBody.setOrderSource(saleOrder.getOrder_source());
                saleOrderBody.setPayType(saleOrder.getPay_type());
                saleOrderBody.setPayment(FormatUtil.doubleRound(saleOrder.getPayment()));
                saleOrderBody.setRemark(saleOrder.getRemark());
                saleOrderBody.setRemitPrice(FormatUtil.doubleRound(saleOrder.getRemit_price()));
                saleOrderBody.setSerial(saleOrder.getSerial());
                saleOrderBody.setShopName(saleOrder.getShop_name());
                saleOrderBody.setStatus(saleOrder.getStatus());
                // A null or empty wiping price becomes "0" before rounding, so doubleRound always
                // receives a value; for example an empty field is sent as the rounded form of "0".
                saleOrderBody.setWipingPrice(FormatUtil.doubleRound(StringUtils.isEmpty(saleOrder.getWiping_price())?"0":saleOrder.getWiping_price()));
                saleOrderBody.setRedcodeTransNo(saleOrder.getRedcode_trans_no());
                // Logs the id as JSON together with the order serial.
                DebugUtils.printLogE("同步===销售单===", "上传:" + GsonUtil.getJson(saleOrderBody.getId()) + " 单号:" + saleOrderBody.getSerial());
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadSaleOrder(saleOrderBody), new UploadSyncTimeSubscriber(saleOrderDBHelper, saleOrder.getId()), new UnSyncErrorListener("uploadSaleOrder", GsonUtil.getJson(saleOrderBody)));
            }
        } else {
            DebugUtils.printLogE("同步===销售单===", "不需要上传");
        }
    }

    /**
     * 销售单详情从本地上传未同步的列表
     */
    public void uploadSaleGoodsDetail() {
        SaleGoodsDetailDBHelper saleGoodsDetailDBHelper = DbUtil.getSaleGoodsDetailDBHelper();
        // Sale detail rows are only uploaded as new records.
        List<SaleGoodsDetail> saleGoodsDetails = saleGoodsDetailDBHelper.queryUnLoadList();
        if (saleGoodsDetails != null && saleGoodsDetails.size() > 0) {
            for (SaleGoodsDetail saleGoodsDetail : saleGoodsDetails) {
                SaleGoodsDetailBody saleGoodsDetailBody = new SaleGoodsDetailBody();
                saleGoodsDetailBody.setId(saleGoodsDetail.getId());
                saleGoodsDetailBody.setShopId(saleGoodsDetail.getShop_id());
                saleGoodsDetailBody.setCreateTime(saleGoodsDetail.getCreate_time());
                saleGoodsDetailBody.setCreateBy(saleGoodsDetail.getCreate_by());
                saleGoodsDetailBody.setUpdateTime(saleGoodsDetail.getUpdate_time());
                saleGoodsDetailBody.setUpdateBy(saleGoodsDetail.getUpdate_by());
                saleGoodsDetailBody.setCostPrice(FormatUtil.doubleRound(saleGoodsDetail.getCost_price()));
                saleGoodsDetailBody.setGoodsId(saleGoodsDetail.getGoods_id());
                // Goods names are formatted on upload; the detail download stores names without
                // strFormat.
                saleGoodsDetailBody.setGoodsName(FormatUtil.strFormat(saleGoodsDetail.getGoods_name()));
                saleGoodsDetailBody.setGoodsMark(saleGoodsDetail.getGoods_mark());
                saleGoodsDetailBody.setNum(saleGoodsDetail.getNum());
                saleGoodsDetailBody.setRealSellPrice(FormatUtil.doubleRound(saleGoodsDetail.getReal_sell_price()));
                // The sale order id links each line to its order.
                saleGoodsDetailBody.setSaleOrderId(saleGoodsDetail.getSale_order_id());
                saleGoodsDetailBody.setSellPrice(FormatUtil.doubleRound(saleGoodsDetail.getSell_price()));
                // Promotion ids are copied as stored, and the detail download stores them back the
                // same way.
                saleGoodsDetailBody.setPromotionIds(saleGoodsDetail.getPromotion_ids());

                DebugUtils.printLogE("同步===销售单详情===", "上传:" + GsonUtil.getJson(saleGoodsDetailBody.getId()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadSaleGoodsDetail(saleGoodsDetailBody), new UploadSyncTimeSubscriber(saleGoodsDetailDBHelper, saleGoodsDetail.getId()), new UnSyncErrorListener("uploadSaleGoodsDetail", GsonUtil.getJson(saleGoodsDetailBody)));
            }
        } else {
            DebugUtils.printLogE("同步===销售单详情===", "不需要上传");
        }
    }

    /**
     * 退货单从本地上传未同步的列表
     */
    public void uploadSaleReturnOrder() {
        SaleReturnOrderDBHelper saleReturnOrderDBHelper = DbUtil.getSaleReturnOrderDBHelper();
        // Return orders are only uploaded as new records; there is no edit path for them.
        List<SaleRetrunOrder> saleRetrunOrders = saleReturnOrderDBHelper.queryUnLoadList();
        if (saleRetrunOrders != null && saleRetrunOrders.size() > 0) {
            for (SaleRetrunOrder saleRetrunOrder : saleRetrunOrders) {
                SaleReturnOrderBody saleReturnOrderBody = new SaleReturnOrderBody();
                saleReturnOrderBody.setId(saleRetrunOrder.getId());
                saleReturnOrderBody.setShopId(saleRetrunOrder.getShop_id());
                saleReturnOrderBody.setCreateTime(saleRetrunOrder.getCreate_time());
                saleReturnOrderBody.setCreateBy(saleRetrunOrder.getCreate_by());
                saleReturnOrderBody.setUpdateTime(saleRetrunOrder.getUpdate_time());
                saleReturnOrderBody.setUpdateBy(saleRetrunOrder.getUpdate_by());
                saleReturnOrderBody.setConsumerId(saleRetrunOrder.getConsumer_id());
                saleReturnOrderBody.setConsumerName(saleRetrunOrder.getConsumer_name());
                saleReturnOrderBody.setConsumerPhone(saleRetrunOrder.getConsumer_phone());
                saleReturnOrderBody.setMemberCardId(saleRetrunOrder.getMember_card_id());
                saleReturnOrderBody.setMemberCardName(saleRetrunOrder.getMember_card_name());
                saleReturnOrderBody.setMemberCardSerial(saleRetrunOrder.getMember_card_serial());
                saleReturnOrderBody.setOperatorId(saleRetrunOrder.getOperator_id());
                saleReturnOrderBody.setOperatorName(saleRetrunOrder.getOperator_name());
                // Only the order price is rounded; the remaining fields are copied as stored.
                saleReturnOrderBody.setOrderPrice(FormatUtil.doubleRound(saleRetrunOrder.getOrder_price()));
                saleReturnOrderBody.setPayType(saleRetrunOrder.getPay_type());
                saleReturnOrderBody.setSerial(saleRetrunOrder.getSerial());
                saleReturnOrderBody.setShopName(saleRetrunOrder.getShop_name());
                saleReturnOrderBody.setOrderSource(saleRetrunOrder.getOrder_source());

                DebugUtils.printLogE("同步===退货单===", "上传:" + GsonUtil.getJson(saleReturnOrderBody.getId()) + " 单号:" + saleReturnOrderBody.getSerial());
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadSaleReturnOrder(saleReturnOrderBody), new UploadSyncTimeSubscriber(saleReturnOrderDBHelper, saleRetrunOrder.getId()), new UnSyncErrorListener("uploadSaleReturnOrder", GsonUtil.getJson(saleReturnOrderBody)));
            }
        } else {
            DebugUtils.printLogE("同步===退货单===", "不需要上传");
        }
    }

    /**
     * 退货单详情从本地上传未同步的列表
     */
    public void uploadSaleReturnGoodsDetail() {
        SaleReturnGoodsDetailDBHelper saleReturnGoodsDetailDBHelper = DbUtil.getSaleReturnGoodsDetailDBHelper();
        // Return detail rows go up one per request, like the sale details.
        List<SaleReturnGoodsDetail> saleReturnGoodsDetails = saleReturnGoodsDetailDBHelper.queryUnLoadList();
        if (saleReturnGoodsDetails != null && saleReturnGoodsDetails.size() > 0) {
            for (SaleReturnGoodsDetail saleReturnGoodsDetail : saleReturnGoodsDetails) {
                SaleReturnGoodsDetailBody saleReturnGoodsDetailBody = new SaleReturnGoodsDetailBody();
                saleReturnGoodsDetailBody.setId(saleReturnGoodsDetail.getId());
                saleReturnGoodsDetailBody.setShopId(saleReturnGoodsDetail.getShop_id());
                saleReturnGoodsDetailBody.setCreateTime(saleReturnGoodsDetail.getCreate_time());
                saleReturnGoodsDetailBody.setCreateBy(saleReturnGoodsDetail.getCreate_by());
                saleReturnGoodsDetailBody.setUpdateTime(saleReturnGoodsDetail.getUpdate_time());
                saleReturnGoodsDetailBody.setUpdateBy(saleReturnGoodsDetail.getUpdate_by());
                saleReturnGoodsDetailBody.setGoodsId(saleReturnGoodsDetail.getGoods_id());
                saleReturnGoodsDetailBody.setGoodsName(FormatUtil.strFormat(saleReturnGoodsDetail.getGoods_name()));
                saleReturnGoodsDetailBody.setNum(saleReturnGoodsDetail.getNum());
                saleReturnGoodsDetailBody.setRealSellPrice(FormatUtil.doubleRound(saleReturnGoodsDetail.getReal_sell_price()));
                saleReturnGoodsDetailBody.setCostPrice(FormatUtil.doubleRound(saleReturnGoodsDetail.getCost_price()));
                // The return order id links each line to its return order.
                saleReturnGoodsDetailBody.setSaleReturnOrderId(saleReturnGoodsDetail.getSale_return_order_id());
                saleReturnGoodsDetailBody.setSellPrice(FormatUtil.doubleRound(saleReturnGoodsDetail.getSell_price()));

                DebugUtils.printLogE("同步===退货单详情===", "上传:" + GsonUtil.getJson(saleReturnGoodsDetailBody.getId()));
                // Success stamps this row's sync_time through its own UploadSyncTimeSubscriber.
                syncUseCase.executeWithRetry(syncUseCase.uploadSaleReturnGoodsDetail(saleReturnGoodsDetailBody), new UploadSyncTimeSubscriber(saleReturnGoodsDetailDBHelper, saleReturnGoodsDetail.getId()), new UnSyncErrorListener("uploadSaleReturnGoodsDetail", GsonUtil.getJson(saleReturnGoodsDetailBody)));
            }
        } else {
            DebugUtils.printLogE("同步===退货单详情===", "不需要上传");
        }
    }

    /**
     * 交班表从本地上传未同步的列表
     */
    public void uploadHandoverSheet() {
        HandoverDBHelper handoverDBHelper = DbUtil.getHandoverDBHelper();
        // Handover rows are only created from this side.
        List<HandoverSheet> handoverSheets = handoverDBHelper.queryUnLoadList();
        if (handoverSheets != null && handoverSheets.size() > 0) {
            for (HandoverSheet handoverSheet : handoverSheets) {
                HandoverSheetBody handoverSheetBody = new HandoverSheetBody();
                handoverSheetBody.setId(handoverSheet.getId());
                handoverSheetBody.setShopId(handoverSheet.getShop_id());
                handoverSheetBody.setCreateTime(handoverSheet.getCreate_time());
                handoverSheetBody.setCreateBy(handoverSheet.getCreate_by());
                handoverSheetBody.setUpdateTime(handoverSheet.getUpdate_time());
                handoverSheetBody.setUpdateBy(handoverSheet.getUpdate_by());
                // The amount is rounded with doubleRound before sending.
                handoverSheetBody.setAmount(FormatUtil.doubleRound(handoverSheet.getAmount()));
                handoverSheetBody.setOperatorId(handoverSheet.getOperator_id());
                handoverSheetBody.setOperatorName(handoverSheet.getOperator_name());
                DebugUtils.printLogE("同步===交班===", "上传:" + GsonUtil.getJson(handoverSheetBody.getId()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadHandoverSheet(handoverSheetBody), new UploadSyncTimeSubscriber(handoverDBHelper, handoverSheet.getId()), new UnSyncErrorListener("uploadHandoverSheet", GsonUtil.getJson(handoverSheetBody)));
            }
        } else {
            DebugUtils.printLogE("同步===交班===", "不需要上传");
        }
    }

    /**
     * 日结从本地上传未同步的列表
     */
    public void uploadDailySettlement() {
        DailySettlementDBHelper dailySettlementDBHelper = DbUtil.getDailySettlementDBHelper();
        // Settlement rows are sent in the same body type used for handover sheets.
        List<DailySettlement> dailySettlements = dailySettlementDBHelper.queryUnLoadList();
        if (dailySettlements != null && dailySettlements.size() > 0) {
            for (DailySettlement dailySettlement : dailySettlements) {
                // A HandoverSheetBody carries each settlement with the same field set as a
                // handover: base fields, amount and operator.
                HandoverSheetBody handoverSheetBody = new HandoverSheetBody();
                handoverSheetBody.setId(dailySettlement.getId());
                handoverSheetBody.setShopId(dailySettlement.getShop_id());
                handoverSheetBody.setCreateTime(dailySettlement.getCreate_time());
                handoverSheetBody.setCreateBy(dailySettlement.getCreate_by());
                handoverSheetBody.setUpdateTime(dailySettlement.getUpdate_time());
                handoverSheetBody.setUpdateBy(dailySettlement.getUpdate_by());
                // The amount is rounded with doubleRound, as in uploadHandoverSheet.
                handoverSheetBody.setAmount(FormatUtil.doubleRound(dailySettlement.getAmount()));
                handoverSheetBody.setOperatorId(dailySettlement.getOperator_id());
                handoverSheetBody.setOperatorName(dailySettlement.getOperator_name());
                DebugUtils.printLogE("同步===日结===", "上传:" + GsonUtil.getJson(handoverSheetBody.getId()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadDailySettlement(handoverSheetBody), new UploadSyncTimeSubscriber(dailySettlementDBHelper, dailySettlement.getId()), new UnSyncErrorListener("uploadDailySettlement", GsonUtil.getJson(handoverSheetBody)));
            }
        } else {
            DebugUtils.printLogE("同步===日结===", "不需要上传");
        }
    }

    /**
     * 库存变动记录从本地上传未同步的列表
     */
    public void uploadStockChangeLog() {
        StockChangeLogDBHelper StockChangeLogDBHelper = DbUtil.getStockChangeLogDBHelper();
        // Stock change logs are only uploaded as new records.
        List<StockChangeLog> StockChangeLogs = StockChangeLogDBHelper.queryUnLoadList();
        if (StockChangeLogs != null && StockChangeLogs.size() > 0) {
            for (StockChangeLog StockChangeLog : StockChangeLogs) {
                StockChangeLogBody StockChangeLogBody = new StockChangeLogBody();
                StockChangeLogBody.setId(StockChangeLog.getId());
                StockChangeLogBody.setShopId(StockChangeLog.getShop_id());
                StockChangeLogBody.setCreateTime(StockChangeLog.getCreate_time());
                StockChangeLogBody.setCreateBy(StockChangeLog.getCreate_by());
                StockChangeLogBody.setUpdateTime(StockChangeLog.getUpdate_time());
                StockChangeLogBody.setUpdateBy(StockChangeLog.getUpdate_by());
                StockChangeLogBody.setGoodsId(StockChangeLog.getGoods_id());
                StockChangeLogBody.setGoodsName(FormatUtil.strFormat(StockChangeLog.getGoods_name()));
                // The change amount is sent unrounded.
                StockChangeLogBody.setAmount(StockChangeLog.getAmount());
                StockChangeLogBody.setType(StockChangeLog.getType());
                StockChangeLogBody.setOperatorId(StockChangeLog.getOperator_id());
                StockChangeLogBody.setOperatorName(StockChangeLog.getOperator_name());
                // Each log carries the ids of the sale, return, purchase, purchase-return and
                // stocktaking records it belongs to, copied as stored, and any of them may be
                // empty.
                StockChangeLogBody.setSaleOrderId(StockChangeLog.getSale_order_id());
                StockChangeLogBody.setSaleReturnOrderId(StockChangeLog.getSale_return_order_id());
                StockChangeLogBody.setPurchaseSheetId(StockChangeLog.getPurchase_sheet_id());
                StockChangeLogBody.setPurchaseReturnSheetId(StockChangeLog.getPurchase_return_sheet_id());
                StockChangeLogBody.setStocktakingSheetId(StockChangeLog.getStocktaking_sheet_id());
                DebugUtils.printLogE("同步===库存变动===", "上传:" + GsonUtil.getJson(StockChangeLogBody.getId()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadStockChangeLog(StockChangeLogBody), new UploadSyncTimeSubscriber(StockChangeLogDBHelper, StockChangeLog.getId()), new UnSyncErrorListener("uploadStockChangeLog", GsonUtil.getJson(StockChangeLogBody)));
            }
        } else {
            DebugUtils.printLogE("同步===库存变动===", "不需要上传");
        }
    }

    /**
     * 库存转换从本地上传未同步的列表
     */
    public void uploadStockConvertRule() {
        StockConvertRuleDBHelper stockConvertRuleDBHelper = DbUtil.getStockConvertRuleDBHelper();
        // New stock convert rules use the full body with create fields; edits go through
        // uploadEditStockConvertRule.
        List<StockConvertRule> stockConvertRules = stockConvertRuleDBHelper.queryUnLoadList();
        if (stockConvertRules != null && stockConvertRules.size() > 0) {
            for (StockConvertRule stockConvertRule : stockConvertRules) {
                StockConvertRuleBody stockConvertRuleBody = new StockConvertRuleBody();
                stockConvertRuleBody.setId(stockConvertRule.getId());
                stockConvertRuleBody.setShopId(stockConvertRule.getShop_id());
                stockConvertRuleBody.setCreateTime(stockConvertRule.getCreate_time());
                stockConvertRuleBody.setCreateBy(stockConvertRule.getCreate_by());
                stockConvertRuleBody.setUpdateTime(stockConvertRule.getUpdate_time());
                stockConvertRuleBody.setUpdateBy(stockConvertRule.getUpdate_by());
                stockConvertRuleBody.setConvertAmount(stockConvertRule.getConvert_amount());
                stockConvertRuleBody.setPacketGoodsId(stockConvertRule.getPacket_goods_id());
                stockConvertRuleBody.setBaleGoodsId(stockConvertRule.getBale_goods_id());
                // The delete flag is sent with the create body too, so a rule deleted before its
                // first upload still reaches the server marked as deleted.
                stockConvertRuleBody.setDelFlag(stockConvertRule.getDel_flag());
                DebugUtils.printLogE("同步===库存转换===", "上传:" + GsonUtil.getJson(stockConvertRuleBody.getId()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadStockConvertRule(stockConvertRuleBody), new UploadSyncTimeSubscriber(stockConvertRuleDBHelper, stockConvertRule.getId()), new UnSyncErrorListener("uploadStockConvertRule", GsonUtil.getJson(stockConvertRuleBody)));
            }
        } else {
            DebugUtils.printLogE("同步===库存转换===", "不需要上传");
        }
    }

    /**
     * 活动从本地上传未同步的列表
     */
    public void uploadPromotion() {
        PromotionDBHelper promotionDBHelper = DbUtil.getPromotionDBHelper();
        // New promotions are sent with create fields; later edits use uploadEditPromotion.
        List<Promotion> promotions = promotionDBHelper.queryUnLoadList();
        if (promotions != null && promotions.size() > 0) {
            for (Promotion promotion : promotions) {
                PromotionBody promotionBody = new PromotionBody();
                promotionBody.setId(promotion.getId());
                promotionBody.setShopId(promotion.getShop_id());
                promotionBody.setCreateTime(promotion.getCreate_time());
                promotionBody.setCreateBy(promotion.getCreate_by());
                promotionBody.setUpdateTime(promotion.getUpdate_time());
                promotionBody.setUpdateBy(promotion.getUpdate_by());
                promotionBody.setDetail(promotion.getDetail());
                promotionBody.setRemark(promotion.getRemark());
                promotionBody.setType(promotion.getType());
                promotionBody.setStatus(promotion.getStatus());
                // The start and end times are copied unchanged from the local row.
                promotionBody.setStartTime(promotion.getStart_time());
                promotionBody.setEndTime(promotion.getEnd_time());
                promotionBody.setUserScope(promotion.getUser_scope());
                promotionBody.setGoodsScope(promotion.getGoods_scope());
                promotionBody.setName(FormatUtil.strFormat(promotion.getName()));
                promotionBody.setDelFlag(promotion.getDel_flag());
                DebugUtils.printLogE("同步===活动===", "上传:" + GsonUtil.getJson(promotionBody.getId()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadPromotion(promotionBody), new UploadSyncTimeSubscriber(promotionDBHelper, promotion.getId()), new UnSyncErrorListener("uploadPromotion", GsonUtil.getJson(promotionBody)));
            }
        } else {
            DebugUtils.printLogE("同步===活动===", "不需要上传");
        }
    }

    /**
     * 满减活动从本地上传未同步的列表
     */
    public void uploadPromotionRemit() {
        PromotionRemitDBHelper promotionRemitDBHelper = DbUtil.getPromotionRemitDBHelper();
        // New remit rules are sent with create fields; edits use uploadEditPromotionRemit.
        List<PromotionRemit> promotionRemits = promotionRemitDBHelper.queryUnLoadList();
        if (promotionRemits != null && promotionRemits.size() > 0) {
            for (PromotionRemit promotionRemit : promotionRemits) {
                PromotionRemitBody promotionRemitBody = new PromotionRemitBody();
                promotionRemitBody.setId(promotionRemit.getId());
                promotionRemitBody.setShopId(promotionRemit.getShop_id());
                promotionRemitBody.setCreateTime(promotionRemit.getCreate_time());
                promotionRemitBody.setCreateBy(promotionRemit.getCreate_by());
                promotionRemitBody.setUpdateTime(promotionRemit.getUpdate_time());
                promotionRemitBody.setUpdateBy(promotionRemit.getUpdate_by());
                // Over price and remit price are rounded with doubleRound.
                promotionRemitBody.setOverPrice(FormatUtil.doubleRound(promotionRemit.getOver_price()));
                promotionRemitBody.setRemitPrice(FormatUtil.doubleRound(promotionRemit.getRemit_price()));
                promotionRemitBody.setPromotionId(promotionRemit.getPromotion_id());
                promotionRemitBody.setDelFlag(promotionRemit.getDel_flag());
                DebugUtils.printLogE("同步===满减活动===", "上传:" + GsonUtil.getJson(promotionRemitBody.getId()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadPromotionRemit(promotionRemitBody), new UploadSyncTimeSubscriber(promotionRemitDBHelper, promotionRemit.getId()), new UnSyncErrorListener("uploadPromotionRemit", GsonUtil.getJson(promotionRemitBody)));
            }
        } else {
            DebugUtils.printLogE("同步===满减活动===", "不需要上传");
        }
    }

    /**
     * 采购单从本地上传未同步的列表
     */
    public void uploadPurchaseSheet() {
        PurchaseSheetDBHelper purchaseSheetDBHelper = DbUtil.getPurchaseSheetDBHelper();
        // Purchase sheets are only uploaded as new records.
        List<PurchaseSheet> purchaseSheets = purchaseSheetDBHelper.queryUnLoadList();
        if (purchaseSheets != null && purchaseSheets.size() > 0) {
            for (PurchaseSheet purchaseSheet : purchaseSheets) {
                PurchaseSheetBody purchaseSheetBody = new PurchaseSheetBody();
                purchaseSheetBody.setId(purchaseSheet.getId());
                purchaseSheetBody.setShopId(purchaseSheet.getShop_id());
                purchaseSheetBody.setCreateTime(purchaseSheet.getCreate_time());
                purchaseSheetBody.setCreateBy(purchaseSheet.getCreate_by());
                purchaseSheetBody.setUpdateTime(purchaseSheet.getUpdate_time());
                purchaseSheetBody.setUpdateBy(purchaseSheet.getUpdate_by());
                purchaseSheetBody.setSerial(purchaseSheet.getSerial());
                purchaseSheetBody.setSupplierId(purchaseSheet.getSupplier_id());
                purchaseSheetBody.setSupplierName(purchaseSheet.getSupplier_name());
                // The sheet price is sent as stored, without doubleRound.
                purchaseSheetBody.setSheetPrice(purchaseSheet.getSheet_price());
                purchaseSheetBody.setDelFlag(purchaseSheet.getDel_flag());
                DebugUtils.printLogE("同步===采购单===", "上传:" + GsonUtil.getJson(purchaseSheetBody.getId()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadPurchaseSheet(purchaseSheetBody), new UploadSyncTimeSubscriber(purchaseSheetDBHelper, purchaseSheet.getId()), new UnSyncErrorListener("uploadPurchaseSheet", GsonUtil.getJson(purchaseSheetBody)));
            }
        } else {
            DebugUtils.printLogE("同步===采购单===", "不需要上传");
        }
    }

    /**
     * 采购单详情从本地上传未同步的列表
     */
    public void uploadPurchaseGoodsDetail() {
        PurchaseGoodsDetailDbHelper purchaseGoodsDetailDbHelper = DbUtil.getPurchaseGoodsDetailDbHelper();
        // Purchase details are only uploaded as new records.
        List<PurchaseGoodsDetail> purchaseGoodsDetails = purchaseGoodsDetailDbHelper.queryUnLoadList();
        if (purchaseGoodsDetails != null && purchaseGoodsDetails.size() > 0) {
            for (PurchaseGoodsDetail purchaseGoodsDetail : purchaseGoodsDetails) {
                PurchaseGoodsDetailBody purchaseGoodsDetailBody = new PurchaseGoodsDetailBody();
                purchaseGoodsDetailBody.setId(purchaseGoodsDetail.getId());
                purchaseGoodsDetailBody.setShopId(purchaseGoodsDetail.getShop_id());
                purchaseGoodsDetailBody.setCreateTime(purchaseGoodsDetail.getCreate_time());
                purchaseGoodsDetailBody.setCreateBy(purchaseGoodsDetail.getCreate_by());
                purchaseGoodsDetailBody.setUpdateTime(purchaseGoodsDetail.getUpdate_time());
                purchaseGoodsDetailBody.setUpdateBy(purchaseGoodsDetail.getUpdate_by());
                purchaseGoodsDetailBody.setPurchaseSheetId(purchaseGoodsDetail.getPurchase_sheet_id());
                purchaseGoodsDetailBody.setGoodsId(purchaseGoodsDetail.getGoods_id());
                // Goods names are formatted with strFormat.
                purchaseGoodsDetailBody.setGoodsName(FormatUtil.strFormat(purchaseGoodsDetail.getGoods_name()));
                purchaseGoodsDetailBody.setNum(purchaseGoodsDetail.getNum());
                // The price is sent as stored, without doubleRound.
                purchaseGoodsDetailBody.setPrice(purchaseGoodsDetail.getPrice());
                purchaseGoodsDetailBody.setDelFlag(purchaseGoodsDetail.getDel_flag());

                DebugUtils.printLogE("同步===采购单详情===", "上传:" + GsonUtil.getJson(purchaseGoodsDetailBody.getId()));
                //这里也需要重试
                syncUseCase.executeWithRetry(syncUseCase.uploadPurchaseGoodsDetail(purchaseGoodsDetailBody), new UploadSyncTimeSubscriber(purchaseGoodsDetailDbHelper, purchaseGoodsDetail.getId()), new UnSyncErrorListener("uploadPurchaseGoodsDetail", GsonUtil.getJson(purchaseGoodsDetailBody)));
            }
        } else {
            DebugUtils.printLogE("同步===采购单详情===", "不需要上传");
        }
    }

    /**
     * 广告播放次数从本地上传未同步的列表
     */
    public void uploadAdvCount() {
        // Takes every advertisement row, not just unsent ones, and sends their play counts as one
        // batch.
        List advs = DbUtil.getAdvDBHelper().queryAll();
        if (advs != null && advs.size() > 0) {
            DebugUtils.printLogE("同步===统计广告播放次数===", "上传:" + advs.size());
            List<AdvBody> advBodys = new ArrayList<>();
            // Unchecked cast of the raw list; each row gives an AdvBody of ad id and play count.
            for (Adv adv : (List<Adv>) advs) {
                AdvBody advBody = new AdvBody();
                advBody.setId(adv.getAdvId());
                advBody.setPlayTimes(adv.getPlay_times());
                advBodys.add(advBody);
            }
            // One request through advertisementUseCase.execute, with no retry and no
            // UnSyncErrorListener, so a failed send leaves the counts in place for the next call.
            advertisementUseCase.execute(advertisementUseCase.addAdvPlayTimes(advBodys), new BaseSubscriber() {
                @Override
                public void onSuccess(Object result) {
                    // Counts are zeroed only after the server accepts the batch.
                    DbUtil.getAdvDBHelper().setCounZero();
                }
            });
        }

    }

    /**
     * A goods page with more than 100 records shows the loading dialog. For example, a page of 150
     * records shows it, while a page of exactly 100 does not.
     */
    private final int progressThreshold = 100;

    /**
     * 同步员工
     */
    private final class StaffDownloadSubscriber extends SyncSubscriber<PageResult<StaffModel>> {
        @Override
        public void onSuccess(PageResult<StaffModel> result) {
            // onSuccess only delegates, so the handler method can also be called directly with a
            // page.
            handleStaffPage(result);
        }

        public void handleStaffPage(final PageResult<StaffModel> pageResult) {
            // The base class gets the result before the empty check, so it sees empty responses
            // too.
            super.onSuccess(pageResult);
            // A null result, null record list or empty list ends here without touching the
            // database or the sync time.
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;

            // Database work runs on a new thread, away from the callback thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    StaffDBHelper staffDBHelper = DbUtil.getStaffDBHelper();
                    // One Date is shared by the whole batch, so every staff row from this response
                    // gets the same sync_time.
                    Date date = new Date();
                    List<Staff> staffs = new ArrayList<>();
                    for (StaffModel staffModel : pageResult.getRecords()) {
                        Staff staff = new Staff();
                        staff.setId(staffModel.getId());
                        staff.setDel_flag(staffModel.getDelFlag());
                        staff.setCreate_by(staffModel.getCreateBy());
                        staff.setCreate_time(staffModel.getCreateTime());
                        staff.setUpdate_by(staffModel.getUpdateBy());
                        staff.setUpdate_time(staffModel.getUpdateTime());
                        staff.setUpdate_by(staffModel.getUpdateBy());
                        staff.setShop_id(staffModel.getShopId());
                        staff.setSync_time(date);
                        staff.setName(staffModel.getName());
                        staff.setEmpno(staffModel.getEmpno());
                        staff.setPassword(staffModel.getPassword());
                        staff.setRoleId(staffModel.getRoleId());
                        staff.setPhone(staffModel.getPhone());
                        staffs.add(staff);
                    }
                    // insertOrReplaceList writes the whole batch at once, replacing rows with the
                    // same id.
                    staffDBHelper.insertOrReplaceList(staffs);
                    // The staff sync time is a new Date taken after the insert, so it is slightly
                    // later than the rows' sync_time.
                    DbUtil.getSyncDataDBHelper().updateStaffSyncTime(new Date());
                }
            }.start();

        }
    }

    /**
     * 同步商品分类
     */
    private class CategoryDownloadSubscriber extends SyncSubscriber<PageResult<CategoryModel>> {
        @Override
        public void onSuccess(PageResult<CategoryModel> result) {
            // Delegates to the page handler, which stores one page and moves the loop on.
            handleCategoryPage(result);
        }

        public void handleCategoryPage(final PageResult<CategoryModel> pageResult) {
            // Calls the base class first so it sees every result, empty or not.
            super.onSuccess(pageResult);
            // An empty page stops the chain without writing the category sync time.
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            // Logs the whole page as JSON, records included.
            DebugUtils.printLogE("同步===分类===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date currentDate = new Date();
                    CategoryDBHelper categoryDBHelper = DbUtil.getCategoryDBHelper();
                    List<Category> categories = new ArrayList<>();
                    // Collects every id in the page first, so existing local rows can be fetched
                    // in one query instead of one per record.
                    List<String> ids = new ArrayList<>();
                    for (CategoryModel categoryModel : pageResult.getRecords()) {
                        ids.add(categoryModel.getId());
                    }

                    // Local categories for this page, keyed by id. An id with no local row is
                    // passed to needSync as a lookup miss.
                    Map<String, Category> map = categoryDBHelper.queryById(ids);

                    for (CategoryModel categoryModel : pageResult.getRecords()) {
                        // needSync compares the local row, if any, with the server record; records
                        // it rejects keep the local row untouched.
                        if (!categoryDBHelper.needSync(map.get(categoryModel.getId()), categoryModel))
                            continue;

                        Category category = new Category();
                        category.setId(categoryModel.getId());
                        category.setDel_flag(categoryModel.getDelFlag());
                        category.setCreate_time(categoryModel.getCreateTime());
                        category.setUpdate_time(categoryModel.getUpdateTime());
                        category.setCreate_by(categoryModel.getCreateBy());
                        category.setUpdate_by(categoryModel.getUpdateBy());
                        // All rows written from this page share one sync_time.
                        category.setSync_time(currentDate);
                        category.setShop_id(categoryModel.getShopId());
                        // The name is formatted with strFormat before storing, as on upload.
                        category.setName(FormatUtil.strFormat(categoryModel.getName()));
                        category.setParent_id(categoryModel.getParentId());
                        categories.add(category);
                    }
                    categoryDBHelper.insertOrReplaceList(categories);

                    // Moves to the next page while current is below pages. With 3 pages, page 1
                    // requests 2, page 2 requests 3, and page 3 writes the sync time and posts the
                    // event.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadCategory(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateCategorySyncTime(new Date());
                        // postSticky keeps this MsgSync for subscribers that register later.
                        // EventBus keeps one sticky event per class, so a later sticky MsgSync
                        // replaces it.
                        EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_CATEGORY));
                    }

                }
            }.start();

        }

    }

    /**
     * 同步商品
     */
    private class GoodsDownloadSubscriber extends SyncSubscriber<PageResult<GoodsModel>> {
        @Override
        public void onSuccess(PageResult<GoodsModel> result) {
            // Delegates to the goods page handler.
            handleGoodsPage(result);
        }

        public void handleGoodsPage(final PageResult<GoodsModel> pageResult) {
            super.onSuccess(pageResult);
            // An empty page dismisses the dialog as well, because the loop can end on an empty
            // follow-up page after a large one.
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return;
            }
            DebugUtils.printLogE("同步===商品===", "下载成功:" + GsonUtil.getJson(pageResult));
            // The dialog appears only for pages above the threshold; smaller pages sync without
            // it.
            if (pageResult.getRecords().size() > progressThreshold) {
                showProgressdialog();
            }
            // Mapping, pinyin building and the batch write run on a worker thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    GoodsDBHelper goodsDBHelper = DbUtil.getGoodsDbHelper();
                    List<Goods> goodsList = new ArrayList<>();
                    List<String> ids = new ArrayList<>();
                    for (GoodsModel goodsModel : pageResult.getRecords()) {
                        ids.add(goodsModel.getId());
                    }

                    // One query fetches the local goods for every id in the page.
                    Map<String, Goods> map = goodsDBHelper.queryById(ids);

                    for (GoodsModel goodsModel : pageResult.getRecords()) {
                        // Records that needSync rejects are skipped and keep their local row.
                        if (!goodsDBHelper.needSync(map.get(goodsModel.getId()), goodsModel))
                            continue;

                        Goods goods = new Goods();
                        goods.setId(goodsModel.getId());
                        goods.setDel_flag(goodsModel.getDelFlag());
                        goods.setCreate_time(goodsModel.getCreateTime());
                        goods.setUpdate_time(goodsModel.getUpdateTime());
                        goods.setCreate_by(goodsModel.getCreateBy());
                        goods.setUpdate_by(goodsModel.getUpdateBy());
                        goods.setSync_time(date);
                        goods.setShop_id(goodsModel.getShopId());
                        // An empty server name is replaced on the incoming model with a fixed
                        // placeholder, so the stored name and its pinyin are never built from an
                        // empty value.
                        if (StringUtils.isEmpty(goodsModel.getName())) {
                            goodsModel.setName("无名商品");
                        }
                        goods.setName(FormatUtil.strFormat(goodsModel.getName()));
                        goods.setBar_code(goodsModel.getBarCode());
                        goods.setCategory_id(goodsModel.getCategoryId());
                        goods.setStock(goodsModel.getStock());
                        // Prices are stored through doubleRoundStr, the counterpart of the
                        // doubleRound used on upload.
                        goods.setSell_price(FormatUtil.doubleRoundStr(goodsModel.getSellPrice()));
                        goods.setCost_price(FormatUtil.doubleRoundStr(goodsModel.getCostPrice()));
                        goods.setMember_price(FormatUtil.doubleRoundStr(goodsModel.getMemberPrice()));
                        goods.setUnit(goodsModel.getUnit());
                        goods.setSpec(goodsModel.getSpec());
                        goods.setHelp_code(goodsModel.getHelpCode());
                        goods.setMonthly_sale_amount(goodsModel.getMonthlySaleAmount());
                        // The search field joins the full pinyin of the formatted name, a space,
                        // and the pinyin first letters of the same name.
                        goods.setPinyin(PinyinUtils.ccs2Pinyin(goods.getName()) + " " + PinyinUtils.getPinyinFirstLetters(goods.getName()));
                        goodsList.add(goods);
                    }
                    // Elapsed time is whole seconds from integer division; for example 2500 ms
                    // prints as 2.
                    DebugUtils.printLogE("查询下载条码：" + "insertList" + goodsList.size() + " 耗时：" + (new Date().getTime() - date.getTime()) / 1000 + "秒");
                    goodsDBHelper.insertOrReplaceList(goodsList);
                    DebugUtils.printLogE("下载条码：" + pageResult.getRecords().size() + " 耗时：" + (new Date().getTime() - date.getTime()) / 1000 + "秒");

                    // Requests the next page after this one is written. After the last page it
                    // stores the goods sync time, posts the sticky event and dismisses the dialog.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadGoods(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateGoodsSyncTime(new Date());
                        EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_GOODS));
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                }
            }.start();
        }

        /**
         * A failed goods request dismisses the dialog so it does not stay on screen after an
         * error.
         */
        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 同步会员等级
     */
    private class MemberCardLevelDownloadSubscriber extends SyncSubscriber<PageResult<MemberCardLevelBody>> {
        @Override
        public void onSuccess(PageResult<MemberCardLevelBody> result) {
            // Delegates to the level handler.
            handleMemberCardLevelPage(result);
        }

        /**
         * Unlike the other download handlers, this one does the mapping and writes on the callback
         * thread.
         */
        public void handleMemberCardLevelPage(final PageResult<MemberCardLevelBody> pageResult) {
            super.onSuccess(pageResult);
            // The helper is fetched before the empty check, so it is obtained even for empty
            // responses.
            MemberCardLevelDBHelper memberCardLevelDBHelper = DbUtil.getMemberCardLevelDBHelper();
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;

            DebugUtils.printLogE("同步===会员等级===", "下载成功:" + GsonUtil.getJson(pageResult));

            for (MemberCardLevelBody memberCardLevelBody : pageResult.getRecords()) {
                // needSync here takes only the server record, and there is no batch lookup of
                // local rows.
                if (!memberCardLevelDBHelper.needSync(memberCardLevelBody))
                    continue;

                MemberCardLevel memberCardLevel = new MemberCardLevel();
                memberCardLevel.setId(memberCardLevelBody.getId());
                memberCardLevel.setDel_flag(memberCardLevelBody.getDelFlag());
                memberCardLevel.setCreate_time(memberCardLevelBody.getCreateTime());
                memberCardLevel.setUpdate_time(memberCardLevelBody.getUpdateTime());
                memberCardLevel.setCreate_by(memberCardLevelBody.getCreateBy());
                memberCardLevel.setUpdate_by(memberCardLevelBody.getUpdateBy());
                // Each level gets its own new Date, so sync times within one response can differ
                // by the time spent on earlier rows.
                memberCardLevel.setSync_time(new Date());
                memberCardLevel.setShop_id(memberCardLevelBody.getShopId());
                memberCardLevel.setName(memberCardLevelBody.getName());
                memberCardLevel.setAmount(FormatUtil.doubleRoundStr(memberCardLevelBody.getAmount()));
                memberCardLevel.setDiscount(FormatUtil.doubleRoundStr(memberCardLevelBody.getDiscount()));
                memberCardLevel.setPoint_scale(memberCardLevelBody.getPointScale());
                // Rows are written one at a time instead of as a list.
                memberCardLevelDBHelper.insertOrReplace(memberCardLevel, true);
            }
            // The level sync time and its sticky event follow even when needSync skipped every
            // record.
            DbUtil.getSyncDataDBHelper().updateMemberCardLevelSyncTime(new Date());
            EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_MEMBER_CARD_LEVEL));

        }

    }

    /**
     * 会员列表
     */
    private class MemberCardDownloadSubscriber extends SyncSubscriber<PageResult<MemberCardBody>> {
        @Override
        public void onSuccess(PageResult<MemberCardBody> result) {
            // Delegates to the member card page handler.
            handleMemberCardPage(result);
        }

        public void handleMemberCardPage(final PageResult<MemberCardBody> pageResult) {
            // The base class sees the result first, including empty pages.
            super.onSuccess(pageResult);
            // An empty page ends the chain without writing the member sync time.
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===会员===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    MemberCardDBHelper memberCardDBHelper = DbUtil.getMemberCardDBHelper();
                    List<MemberCard> memberCards = new ArrayList<>();
                    List<String> ids = new ArrayList<>();
                    for (MemberCardBody memberCardBody : pageResult.getRecords()) {
                        ids.add(memberCardBody.getId());
                    }

                    // Local cards for every id on the page are fetched in a single query.
                    Map<String, MemberCard> map = memberCardDBHelper.queryById(ids);

                    for (MemberCardBody memberCardBody : pageResult.getRecords()) {
                        // Records that needSync rejects keep their local row.
                        if (!memberCardDBHelper.needSync(map.get(memberCardBody.getId()), memberCardBody))
                            continue;

                        MemberCard memberCard = new MemberCard();
                        memberCard.setId(memberCardBody.getId());
                        memberCard.setDel_flag(memberCardBody.getDelFlag());
                        memberCard.setCreate_time(memberCardBody.getCreateTime());
                        memberCard.setUpdate_time(memberCardBody.getUpdateTime());
                        memberCard.setCreate_by(memberCardBody.getCreateBy());
                        memberCard.setUpdate_by(memberCardBody.getUpdateBy());
                        memberCard.setSync_time(date);
                        memberCard.setShop_id(memberCardBody.getShopId());
                        // The name is formatted with strFormat before storing.
                        memberCard.setName(FormatUtil.strFormat(memberCardBody.getName()));
                        memberCard.setLevel_id(memberCardBody.getLevelId());
                        memberCard.setLevel_name(memberCardBody.getLevelName());
                        memberCard.setPhone(memberCardBody.getPhone());
                        // The balance is stored through doubleRoundStr.
                        memberCard.setBalance(FormatUtil.doubleRoundStr(memberCardBody.getBalance()));
                        memberCard.setPoint(memberCardBody.getPoint());
                        memberCard.setGender(memberCardBody.getGender());
                        memberCard.setSerial(memberCardBody.getSerial());
                        // An empty or null birthday string becomes a null Date; anything else is
                        // parsed with DateUtils.strToDate.
                        memberCard.setBirthday(StringUtils.isEmpty(memberCardBody.getBirthday()) ? null : DateUtils.strToDate(memberCardBody.getBirthday()));
                        memberCard.setIdentify_num(memberCardBody.getIdentifyNum());
                        memberCard.setStatus(memberCardBody.getStatus());
                        memberCards.add(memberCard);
                    }
                    memberCardDBHelper.insertOrReplaceList(memberCards);

                    // Next page while current is below pages; after the last page it writes the
                    // member sync time and posts the sticky event.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadMember(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateMemberCardSyncTime(new Date());
                        EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_MEMBER_CARD));
                    }

                }
            }.start();

        }

    }

    /**
     * 销售单列表
     */
    private class SaleOrderDownloadSubscriber extends SyncSubscriber<PageResult<SaleOrderBody>> {
        @Override
        public void onSuccess(PageResult<SaleOrderBody> result) {
            // Delegates to the sale order page handler.
            handleSaleOrderPage(result);
        }

        public void handleSaleOrderPage(final PageResult<SaleOrderBody> pageResult) {
            // The base class sees every result before the empty check.
            super.onSuccess(pageResult);
            // An empty page ends the chain without a sync-time write.
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===销售单===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    SaleOrderDBHelper saleOrderDBHelper = DbUtil.getSaleOrderDBHelper();
                    List<SaleOrder> saleOrders = new ArrayList<>();
                    List<String> ids = new ArrayList<>();
                    for (SaleOrderBody saleOrderBody : pageResult.getRecords()) {
                        ids.add(saleOrderBody.getId());
                    }

                    // One query fetches the local orders for the whole page.
                    Map<String, SaleOrder> map = saleOrderDBHelper.queryById(ids);

                    for (SaleOrderBody saleOrderBody : pageResult.getRecords()) {
                        // Orders that needSync rejects keep their local row.
                        if (!saleOrderDBHelper.needSync(map.get(saleOrderBody.getId()), saleOrderBody))
                            continue;

                        SaleOrder saleOrder = new SaleOrder();
                        saleOrder.setId(saleOrderBody.getId());
                        saleOrder.setDel_flag(saleOrderBody.getDelFlag());
                        saleOrder.setCreate_time(saleOrderBody.getCreateTime());
                        saleOrder.setUpdate_time(saleOrderBody.getUpdateTime());
                        saleOrder.setCreate_by(saleOrderBody.getCreateBy());
                        saleOrder.setUpdate_by(saleOrderBody.getUpdateBy());
                        saleOrder.setSync_time(date);
                        saleOrder.setShop_id(saleOrderBody.getShopId());
                        saleOrder.setDevice_serial(saleOrderBody.getDeviceSerial());
                        saleOrder.setConsumer_id(saleOrderBody.getConsumerId());
                        saleOrder.setConsumer_name(saleOrderBody.getConsumerName());
                        saleOrder.setConsumer_phone(saleOrderBody.getConsumerPhone());
                        saleOrder.setMember_card_id(saleOrderBody.getMemberCardId());
                        saleOrder.setMember_card_name(saleOrderBody.getMemberCardName());
                        saleOrder.setMember_card_serial(saleOrderBody.getMemberCardSerial());
                        saleOrder.setOperator_id(saleOrderBody.getOperatorId());
                        saleOrder.setOperator_name(saleOrderBody.getOperatorName());
                        saleOrder.setOrder_name(saleOrderBody.getOrderName());
                        saleOrder.setOrder_phone(saleOrderBody.getOrderPhone());
                        saleOrder.setOrder_address(saleOrderBody.getOrderAddress());
                        // Order price, payment, remit and wiping prices are all stored through
                        // doubleRoundStr.
                        saleOrder.setOrder_price(FormatUtil.doubleRoundStr(saleOrderBody.getOrderPrice()));
                        saleOrder.setOrder_source(saleOrderBody.getOrderSource());
                        saleOrder.setPay_type(saleOrderBody.getPayType());
                        saleOrder.setPayment(FormatUtil.doubleRoundStr(saleOrderBody.getPayment()));
                        saleOrder.setRemark(saleOrderBody.getRemark());
                        saleOrder.setRemit_price(FormatUtil.doubleRoundStr(saleOrderBody.getRemitPrice()));
                        saleOrder.setSerial(saleOrderBody.getSerial());
                        saleOrder.setShop_name(saleOrderBody.getShopName());
                        saleOrder.setStatus(saleOrderBody.getStatus());
                        saleOrder.setWiping_price(FormatUtil.doubleRoundStr(saleOrderBody.getWipingPrice()));
                        saleOrder.setRedcode_trans_no(saleOrderBody.getRedcodeTransNo());

                        saleOrders.add(saleOrder);
                    }
                    saleOrderDBHelper.insertOrReplaceList(saleOrders);

                    // Pages continue until current reaches pages; the last page writes the order
                    // sync time and posts the sticky event.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadSaleOrder(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateSaleOrderSyncTime(new Date());
                        EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_SALE_ORDER));
                    }

                }
            }.start();

        }

    }

    /**
     * 销售单详情列表
     */
    private class SaleGoodsDetailDownloadSubscriber extends SyncSubscriber<PageResult<SaleGoodsDetailBody>> {
        @Override
        public void onSuccess(PageResult<SaleGoodsDetailBody> result) {
            // Delegates to the sale detail page handler.
            handleSaleGoodsDetailPage(result);
        }

        public void handleSaleGoodsDetailPage(final PageResult<SaleGoodsDetailBody> pageResult) {
            // The base class sees every result before the empty check.
            super.onSuccess(pageResult);
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===销售单详情===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    SaleGoodsDetailDBHelper saleGoodsDetailDBHelper = DbUtil.getSaleGoodsDetailDBHelper();
                    List<SaleGoodsDetail> saleGoodsDetails = new ArrayList<>();
                    List<String> ids = new ArrayList<>();
                    for (SaleGoodsDetailBody saleGoodsDetailBody : pageResult.getRecords()) {
                        ids.add(saleGoodsDetailBody.getId());
                    }

                    // Local detail rows for every id on the page are fetched in one query.
                    Map<String, SaleGoodsDetail> map = saleGoodsDetailDBHelper.queryById(ids);

                    for (SaleGoodsDetailBody saleGoodsDetailBody : pageResult.getRecords()) {
                        // Records that needSync rejects keep their local row.
                        if (!saleGoodsDetailDBHelper.needSync(map.get(saleGoodsDetailBody.getId()), saleGoodsDetailBody))
                            continue;

                        SaleGoodsDetail saleGoodsDetail = new SaleGoodsDetail();
                        saleGoodsDetail.setId(saleGoodsDetailBody.getId());
                        saleGoodsDetail.setDel_flag(saleGoodsDetailBody.getDelFlag());
                        saleGoodsDetail.setCreate_time(saleGoodsDetailBody.getCreateTime());
                        saleGoodsDetail.setUpdate_time(saleGoodsDetailBody.getUpdateTime());
                        saleGoodsDetail.setCreate_by(saleGoodsDetailBody.getCreateBy());
                        saleGoodsDetail.setUpdate_by(saleGoodsDetailBody.getUpdateBy());
                        saleGoodsDetail.setSync_time(date);
                        saleGoodsDetail.setShop_id(saleGoodsDetailBody.getShopId());
                        saleGoodsDetail.setCost_price(FormatUtil.doubleRoundStr(saleGoodsDetailBody.getCostPrice()));
                        saleGoodsDetail.setGoods_id(saleGoodsDetailBody.getGoodsId());
                        saleGoodsDetail.setGoods_mark(saleGoodsDetailBody.getGoodsMark());
                        // The goods name is stored as received; strFormat is applied only on the
                        // upload side.
                        saleGoodsDetail.setGoods_name(saleGoodsDetailBody.getGoodsName());
                        saleGoodsDetail.setNum(saleGoodsDetailBody.getNum());
                        saleGoodsDetail.setReal_sell_price(FormatUtil.doubleRoundStr(saleGoodsDetailBody.getRealSellPrice()));
                        saleGoodsDetail.setSale_order_id(saleGoodsDetailBody.getSaleOrderId());
                        saleGoodsDetail.setSell_price(FormatUtil.doubleRoundStr(saleGoodsDetailBody.getSellPrice()));
                        saleGoodsDetail.setPromotion_ids(saleGoodsDetailBody.getPromotionIds());
                        saleGoodsDetails.add(saleGoodsDetail);
                    }
                    saleGoodsDetailDBHelper.insertOrReplaceList(saleGoodsDetails);

                    // Next page while current is below pages; the last page writes the detail sync
                    // time.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadSaleGoodsDetail(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateSaleDetailSyncTime(new Date());
                        // A plain post, not sticky, so only subscribers registered right now
                        // receive this message.
                        EventBus.getDefault().post(new MsgSync(MsgSync.MSG_UPDATE_SALE_DETAIL));

                    }
                }
            }.start();

        }
    }

    /**
     * 退货单列表
     */
    private class SaleReturnOrderDownloadSubscriber extends SyncSubscriber<PageResult<SaleReturnOrderBody>> {
        @Override
        public void onSuccess(PageResult<SaleReturnOrderBody> result) {
            // Delegates to the return order page handler.
            handleSaleReturnOrderPage(result);
        }

        public void handleSaleReturnOrderPage(final PageResult<SaleReturnOrderBody> pageResult) {
            // The base class sees every result before the empty check.
            super.onSuccess(pageResult);
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===退货单===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    SaleReturnOrderDBHelper saleReturnOrderDBHelper = DbUtil.getSaleReturnOrderDBHelper();
                    List<SaleRetrunOrder> saleRetrunOrders = new ArrayList<>();
                    List<String> ids = new ArrayList<>();
                    for (SaleReturnOrderBody saleReturnOrderBody : pageResult.getRecords()) {
                        ids.add(saleReturnOrderBody.getId());
                    }

                    // Existing local return orders for the page are fetched in one query.
                    Map<String, SaleRetrunOrder> map = saleReturnOrderDBHelper.queryById(ids);

                    for (SaleReturnOrderBody saleReturnOrderBody : pageResult.getRecords()) {
                        // Records that needSync rejects keep their local row.
                        if (!saleReturnOrderDBHelper.needSync(map.get(saleReturnOrderBody.getId()), saleReturnOrderBody))
                            continue;

                        SaleRetrunOrder saleRetrunOrder = new SaleRetrunOrder();
                        saleRetrunOrder.setId(saleReturnOrderBody.getId());
                        saleRetrunOrder.setDel_flag(saleReturnOrderBody.getDelFlag());
                        saleRetrunOrder.setCreate_time(saleReturnOrderBody.getCreateTime());
                        saleRetrunOrder.setUpdate_time(saleReturnOrderBody.getUpdateTime());
                        saleRetrunOrder.setCreate_by(saleReturnOrderBody.getCreateBy());
                        saleRetrunOrder.setUpdate_by(saleReturnOrderBody.getUpdateBy());
                        saleRetrunOrder.setSync_time(date);
                        saleRetrunOrder.setShop_id(saleReturnOrderBody.getShopId());
                        saleRetrunOrder.setConsumer_id(saleReturnOrderBody.getConsumerId());
                        saleRetrunOrder.setConsumer_name(saleReturnOrderBody.getConsumerName());
                        saleRetrunOrder.setConsumer_phone(saleReturnOrderBody.getConsumerPhone());
                        saleRetrunOrder.setMember_card_id(saleReturnOrderBody.getMemberCardId());
                        saleRetrunOrder.setMember_card_name(saleReturnOrderBody.getMemberCardName());
                        saleRetrunOrder.setMember_card_serial(saleReturnOrderBody.getMemberCardSerial());
                        saleRetrunOrder.setOperator_id(saleReturnOrderBody.getOperatorId());
                        saleRetrunOrder.setOperator_name(saleReturnOrderBody.getOperatorName());
                        // Only the order price is stored through doubleRoundStr.
                        saleRetrunOrder.setOrder_price(FormatUtil.doubleRoundStr(saleReturnOrderBody.getOrderPrice()));
                        saleRetrunOrder.setPay_type(saleReturnOrderBody.getPayType());
                        saleRetrunOrder.setSerial(saleReturnOrderBody.getSerial());
                        saleRetrunOrder.setShop_name(saleReturnOrderBody.getShopName());
                        saleRetrunOrder.setOrder_source(saleReturnOrderBody.getOrderSource());
                        saleRetrunOrders.add(saleRetrunOrder);
                    }
                    saleReturnOrderDBHelper.insertOrReplaceList(saleRetrunOrders);

                    // Next page while current is below pages. The last page writes the return sync
                    // time but posts no event.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadSaleReturnOrder(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateSaleReturnOrderSyncTime(new Date());
                    }

                }
            }.start();

        }

    }

    /**
     * 退货单详情列表
     */
    private class SaleReturnGoodsDetailDownloadSubscriber extends SyncSubscriber<PageResult<SaleReturnGoodsDetailBody>> {
        @Override
        public void onSuccess(PageResult<SaleReturnGoodsDetailBody> result) {
            // Delegates to the return detail page handler.
            handleSaleReturnGoodsDetailPage(result);
        }

        public void handleSaleReturnGoodsDetailPage(final PageResult<SaleReturnGoodsDetailBody> pageResult) {
            // The base class sees every result before the empty check.
            super.onSuccess(pageResult);
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===退货单详情===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    SaleReturnGoodsDetailDBHelper saleReturnGoodsDetailDBHelper = DbUtil.getSaleReturnGoodsDetailDBHelper();
                    List<SaleReturnGoodsDetail> saleReturnGoodsDetails = new ArrayList<>();
                    List<String> ids = new ArrayList<>();
                    for (SaleReturnGoodsDetailBody saleReturnGoodsDetailBody : pageResult.getRecords()) {
                        ids.add(saleReturnGoodsDetailBody.getId());
                    }

                    // One query fetches local return detail rows for the page.
                    Map<String, SaleReturnGoodsDetail> map = saleReturnGoodsDetailDBHelper.queryById(ids);

                    for (SaleReturnGoodsDetailBody saleReturnGoodsDetailBody : pageResult.getRecords()) {
                        // Records that needSync rejects keep their local row.
                        if (!saleReturnGoodsDetailDBHelper.needSync(map.get(saleReturnGoodsDetailBody.getId()), saleReturnGoodsDetailBody))
                            continue;

                        SaleReturnGoodsDetail saleReturnGoodsDetail = new SaleReturnGoodsDetail();
                        saleReturnGoodsDetail.setId(saleReturnGoodsDetailBody.getId());
                        saleReturnGoodsDetail.setDel_flag(saleReturnGoodsDetailBody.getDelFlag());
                        saleReturnGoodsDetail.setCreate_time(saleReturnGoodsDetailBody.getCreateTime());
                        saleReturnGoodsDetail.setUpdate_time(saleReturnGoodsDetailBody.getUpdateTime());
                        saleReturnGoodsDetail.setCreate_by(saleReturnGoodsDetailBody.getCreateBy());
                        saleReturnGoodsDetail.setUpdate_by(saleReturnGoodsDetailBody.getUpdateBy());
                        saleReturnGoodsDetail.setSync_time(date);
                        saleReturnGoodsDetail.setShop_id(saleReturnGoodsDetailBody.getShopId());
                        saleReturnGoodsDetail.setGoods_id(saleReturnGoodsDetailBody.getGoodsId());
                        // The goods name is stored as received, without strFormat.
                        saleReturnGoodsDetail.setGoods_name(saleReturnGoodsDetailBody.getGoodsName());
                        saleReturnGoodsDetail.setNum(saleReturnGoodsDetailBody.getNum());
                        // Real, sell and cost prices are stored through doubleRoundStr.
                        saleReturnGoodsDetail.setReal_sell_price(FormatUtil.doubleRoundStr(saleReturnGoodsDetailBody.getRealSellPrice()));
                        saleReturnGoodsDetail.setSale_return_order_id(saleReturnGoodsDetailBody.getSaleReturnOrderId());
                        saleReturnGoodsDetail.setSell_price(FormatUtil.doubleRoundStr(saleReturnGoodsDetailBody.getSellPrice()));
                        saleReturnGoodsDetail.setCost_price(FormatUtil.doubleRoundStr(saleReturnGoodsDetailBody.getCostPrice()));
                        saleReturnGoodsDetails.add(saleReturnGoodsDetail);
                    }
                    saleReturnGoodsDetailDBHelper.insertOrReplaceList(saleReturnGoodsDetails);

                    // Next page while current is below pages; the last page only writes the return
                    // detail sync time.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadSaleReturnGoodsDetail(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateSaleReturnDetailSyncTime(new Date());
                    }
                }
            }.start();
        }
    }

    /**
     * 散装规则
     */
    private class StockConvertRuleDownloadSubscriber extends SyncSubscriber<PageResult<StockConvertRuleBody>> {
        @Override
        public void onSuccess(PageResult<StockConvertRuleBody> result) {
            // Delegates to the stock convert rule page handler.
            handleStockConvertRulePage(result);
        }

        public void handleStockConvertRulePage(final PageResult<StockConvertRuleBody> pageResult) {
            // The base class sees every result before the empty check.
            super.onSuccess(pageResult);
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===库存转换===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    List<StockConvertRule> handoverSheets = new ArrayList<>();
                    StockConvertRuleDBHelper stockConvertRuleDBHelper = DbUtil.getStockConvertRuleDBHelper();
                    List<String> ids = new ArrayList<>();
                    for (StockConvertRuleBody stockConvertRuleBody : pageResult.getRecords()) {
                        ids.add(stockConvertRuleBody.getId());
                    }

                    // Local rules for the page are fetched in one query.
                    Map<String, StockConvertRule> map = stockConvertRuleDBHelper.queryById(ids);

                    for (StockConvertRuleBody stockConvertRuleBody : pageResult.getRecords()) {
                        // Rules that needSync rejects keep their local row.
                        if (!stockConvertRuleDBHelper.needSync(map.get(stockConvertRuleBody.getId()), stockConvertRuleBody))
                            continue;

                        StockConvertRule stockConvertRule = new StockConvertRule();
                        stockConvertRule.setId(stockConvertRuleBody.getId());
                        stockConvertRule.setDel_flag(stockConvertRuleBody.getDelFlag());
                        stockConvertRule.setCreate_time(stockConvertRuleBody.getCreateTime());
                        stockConvertRule.setUpdate_time(stockConvertRuleBody.getUpdateTime());
                        stockConvertRule.setCreate_by(stockConvertRuleBody.getCreateBy());
                        stockConvertRule.setUpdate_by(stockConvertRuleBody.getUpdateBy());
                        stockConvertRule.setSync_time(date);
                        stockConvertRule.setShop_id(stockConvertRuleBody.getShopId());

                        stockConvertRule.setDel_flag(stockConvertRuleBody.getDelFlag());
                        stockConvertRule.setConvert_amount(stockConvertRuleBody.getConvertAmount());//("换算数量")
                        stockConvertRule.setPacket_goods_id(stockConvertRuleBody.getPacketGoodsId());//("散装商品id")
                        stockConvertRule.setBale_goods_id(stockConvertRuleBody.getBaleGoodsId());//("大包装商品id")
                        handoverSheets.add(stockConvertRule);
                    }
                    // The page's accepted rules are written as one batch.
                    stockConvertRuleDBHelper.insertOrReplaceList(handoverSheets);

                    // Next page while current is below pages. The last page writes the rule sync
                    // time and posts the sticky rule event.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadStockConvertRule(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateStockConvertRuleSyncTime(new Date());
                        EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_STOCK_CONVERT_RULE));
                    }
                }
            }.start();
        }
    }

    /**
     * 活动
     */
    private class PromotionDownloadSubscriber extends SyncSubscriber<PageResult<PromotionBody>> {
        @Override
        public void onSuccess(PageResult<PromotionBody> result) {
            // Delegates to the promotion handler.
            handlePromotionPage(result);
        }

        public void handlePromotionPage(final PageResult<PromotionBody> pageResult) {
            // The base class sees every result before the empty check.
            super.onSuccess(pageResult);
            // An empty response leaves the promotion sync time unchanged.
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===活动===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    List<Promotion> promotions = new ArrayList<>();
                    List<String> promotionIds = new ArrayList<>();
                    PromotionDBHelper promotionDBHelper = DbUtil.getPromotionDBHelper();
                    List<String> ids = new ArrayList<>();
                    for (PromotionBody promotionBody : pageResult.getRecords()) {
                        ids.add(promotionBody.getId());
                    }

                    // Local promotions for every id in the response are fetched in one query.
                    Map<String, Promotion> map = promotionDBHelper.queryById(ids);

                    for (PromotionBody promotionBody : pageResult.getRecords()) {
                        // Promotions that needSync rejects keep their local row.
                        if (!promotionDBHelper.needSync(map.get(promotionBody.getId()), promotionBody))
                            continue;

                        Promotion promotion = new Promotion();
                        promotion.setId(promotionBody.getId());
                        promotion.setDel_flag(promotionBody.getDelFlag());
                        promotion.setCreate_time(promotionBody.getCreateTime());
                        promotion.setUpdate_time(promotionBody.getUpdateTime());
                        promotion.setCreate_by(promotionBody.getCreateBy());
                        promotion.setUpdate_by(promotionBody.getUpdateBy());
                        promotion.setSync_time(date);
                        promotion.setShop_id(promotionBody.getShopId());

                        promotion.setDel_flag(promotionBody.getDelFlag());
                        promotion.setDetail(promotionBody.getDetail());
                        promotion.setType(promotionBody.getType());
                        promotion.setRemark(promotionBody.getRemark());
                        promotion.setStatus(promotionBody.getStatus());
                        promotion.setStart_time(promotionBody.getStartTime());
                        promotion.setEnd_time(promotionBody.getEndTime());
                        promotion.setUser_scope(promotionBody.getUserScope());
                        promotion.setGoods_scope(promotionBody.getGoodsScope());
                        // The name is stored through strFormat, matching the upload side.
                        promotion.setName(FormatUtil.strFormat(promotionBody.getName()));
                        promotions.add(promotion);
                    }
                    promotionDBHelper.insertOrReplaceList(promotions);
                    // With no paging, the sync time is written as soon as this single response is
                    // stored.
                    DbUtil.getSyncDataDBHelper().updatePromotionSyncTime(new Date());
                    EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_PROMOTION));

                }
            }.start();
        }
    }

    /**
     * 满减活动
     */
    private class PromotionRemitDownloadSubscriber extends SyncSubscriber<PageResult<PromotionRemitBody>> {
        @Override
        public void onSuccess(PageResult<PromotionRemitBody> result) {
            // Delegates to the remit handler.
            handlePromotionRemitPage(result);
        }

        public void handlePromotionRemitPage(final PageResult<PromotionRemitBody> pageResult) {
            // The base class sees every result before the empty check.
            super.onSuccess(pageResult);
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===活动===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    List<PromotionRemit> promotionRemits = new ArrayList<>();
                    PromotionRemitDBHelper promotionRemitDBHelper = DbUtil.getPromotionRemitDBHelper();
                    List<String> ids = new ArrayList<>();
                    for (PromotionRemitBody promotionRemitBody : pageResult.getRecords()) {
                        ids.add(promotionRemitBody.getId());
                    }

                    // One query fetches local remit rules for the response.
                    Map<String, PromotionRemit> map = promotionRemitDBHelper.queryById(ids);

                    for (PromotionRemitBody promotionRemitBody : pageResult.getRecords()) {
                        // Rules that needSync rejects keep their local row.
                        if (!promotionRemitDBHelper.needSync(map.get(promotionRemitBody.getId()), promotionRemitBody))
                            continue;

                        PromotionRemit promotionRemit = new PromotionRemit();
                        promotionRemit.setId(promotionRemitBody.getId());
                        promotionRemit.setDel_flag(promotionRemitBody.getDelFlag());
                        promotionRemit.setCreate_time(promotionRemitBody.getCreateTime());
                        promotionRemit.setUpdate_time(promotionRemitBody.getUpdateTime());
                        promotionRemit.setCreate_by(promotionRemitBody.getCreateBy());
                        promotionRemit.setUpdate_by(promotionRemitBody.getUpdateBy());
                        promotionRemit.setSync_time(date);

                        promotionRemit.setDel_flag(promotionRemitBody.getDelFlag());
                        // Both prices are stored through doubleRoundStr.
                        promotionRemit.setOver_price(FormatUtil.doubleRoundStr(promotionRemitBody.getOverPrice()));
                        promotionRemit.setRemit_price(FormatUtil.doubleRoundStr(promotionRemitBody.getRemitPrice()));
                        promotionRemit.setPromotion_id(promotionRemitBody.getPromotionId());
                        promotionRemit.setShop_id(promotionRemitBody.getShopId());
                        promotionRemits.add(promotionRemit);
                    }
                    promotionRemitDBHelper.insertOrReplaceList(promotionRemits);
                    // Single response, so the remit sync time is written right after the insert.
                    DbUtil.getSyncDataDBHelper().updatePromotionRemitSyncTime(new Date());
                    // Posts the same sticky message as the promotion download, which replaces any
                    // sticky MsgSync already held.
                    EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_PROMOTION));
                }
            }.start();
        }
    }

    /**
     * 交班表
     */
    private class HandoverSheetDownloadSubscriber extends SyncSubscriber<PageResult<HandoverSheetBody>> {
        @Override
        public void onSuccess(PageResult<HandoverSheetBody> result) {
            // Delegates to the handover page handler.
            handleHandoverSheetPage(result);
        }

        public void handleHandoverSheetPage(final PageResult<HandoverSheetBody> pageResult) {
            // The base class sees every result before the empty check.
            super.onSuccess(pageResult);
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===交班===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    List<HandoverSheet> handoverSheets = new ArrayList<>();
                    HandoverDBHelper handoverDBHelper = DbUtil.getHandoverDBHelper();
                    List<String> ids = new ArrayList<>();
                    for (HandoverSheetBody handoverSheetBody : pageResult.getRecords()) {
                        ids.add(handoverSheetBody.getId());
                    }

                    // Local handover sheets for the page are fetched in one query.
                    Map<String, HandoverSheet> map = handoverDBHelper.queryById(ids);

                    for (HandoverSheetBody handoverSheetBody : pageResult.getRecords()) {
                        // Sheets that needSync rejects keep their local row.
                        if (!handoverDBHelper.needSync(map.get(handoverSheetBody.getId()), handoverSheetBody))
                            continue;

                        HandoverSheet handoverSheet = new HandoverSheet();
                        handoverSheet.setId(handoverSheetBody.getId());
                        handoverSheet.setDel_flag(handoverSheetBody.getDelFlag());
                        handoverSheet.setCreate_time(handoverSheetBody.getCreateTime());
                        handoverSheet.setUpdate_time(handoverSheetBody.getUpdateTime());
                        handoverSheet.setCreate_by(handoverSheetBody.getCreateBy());
                        handoverSheet.setUpdate_by(handoverSheetBody.getUpdateBy());
                        // Beyond the base fields, only the amount and shop id are stored from the
                        // server record.
                        handoverSheet.setSync_time(date);

                        handoverSheet.setDel_flag(handoverSheetBody.getDelFlag());
                        handoverSheet.setAmount(FormatUtil.doubleRoundStr(handoverSheetBody.getAmount()));//("当班收款")
                        handoverSheet.setShop_id(handoverSheetBody.getShopId());
                        handoverSheets.add(handoverSheet);
                    }
                    handoverDBHelper.insertOrReplaceList(handoverSheets);

                    // Next page while current is below pages; the last page writes the handover
                    // sync time and posts nothing.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadHandoverSheet(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateHandoverSyncTime(new Date());
                    }

                }
            }.start();

        }
    }

    /**
     * 日结
     */
    private class DailySettlementDownloadSubscriber extends SyncSubscriber<PageResult<HandoverSheetBody>> {
        @Override
        public void onSuccess(PageResult<HandoverSheetBody> result) {
            // Delegates to the settlement page handler.
            handleDailySettlementPage(result);
        }

        public void handleDailySettlementPage(final PageResult<HandoverSheetBody> pageResult) {
            // The base class sees every result before the empty check.
            super.onSuccess(pageResult);
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===日结===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    List<DailySettlement> handoverSheets = new ArrayList<>();
                    // The records are handover-shaped, but they are read from and written to the
                    // daily settlement table through DailySettlementDBHelper.
                    DailySettlementDBHelper handoverDBHelper = DbUtil.getDailySettlementDBHelper();
                    List<String> ids = new ArrayList<>();
                    for (HandoverSheetBody handoverSheetBody : pageResult.getRecords()) {
                        ids.add(handoverSheetBody.getId());
                    }

                    Map<String, DailySettlement> map = handoverDBHelper.queryById(ids);

                    for (HandoverSheetBody handoverSheetBody : pageResult.getRecords()) {
                        // Settlements that needSync rejects keep their local row.
                        if (!handoverDBHelper.needSync(map.get(handoverSheetBody.getId()), handoverSheetBody))
                            continue;

                        DailySettlement handoverSheet = new DailySettlement();
                        handoverSheet.setId(handoverSheetBody.getId());
                        handoverSheet.setDel_flag(handoverSheetBody.getDelFlag());
                        handoverSheet.setCreate_time(handoverSheetBody.getCreateTime());
                        handoverSheet.setUpdate_time(handoverSheetBody.getUpdateTime());
                        handoverSheet.setCreate_by(handoverSheetBody.getCreateBy());
                        handoverSheet.setUpdate_by(handoverSheetBody.getUpdateBy());
                        handoverSheet.setSync_time(date);

                        handoverSheet.setDel_flag(handoverSheetBody.getDelFlag());
                        // The amount is stored through doubleRoundStr.
                        handoverSheet.setAmount(FormatUtil.doubleRoundStr(handoverSheetBody.getAmount()));
                        handoverSheet.setShop_id(handoverSheetBody.getShopId());
                        handoverSheets.add(handoverSheet);
                    }
                    handoverDBHelper.insertOrReplaceList(handoverSheets);

                    // Next page while current is below pages; the last page writes the settlement
                    // sync time.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadDailySettlement(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateDailySettlementSyncTime(new Date());
                    }

                }
            }.start();

        }
    }

    /**
     * 默认库存转换
     */
    private class SysConvertRuleDownloadSubscriber extends SyncSubscriber<PageResult<SysConvertRuleBody>> {
        @Override
        public void onSuccess(PageResult<SysConvertRuleBody> result) {
            // Delegates to the system rule page handler.
            handleSysConvertRulePage(result);
        }

        public void handleSysConvertRulePage(final PageResult<SysConvertRuleBody> pageResult) {
            // The base class sees every result before the empty check.
            super.onSuccess(pageResult);
            if (pageResult == null || pageResult.getRecords() == null || pageResult.getRecords().size() == 0)
                return;
            DebugUtils.printLogE("同步===默认转换规则===", "下载成功:" + GsonUtil.getJson(pageResult));
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Date date = new Date();
                    List<SysConvertRule> sysSettings = new ArrayList<>();
                    SysConvertRuleDBHelper sysConvertRuleDBHelper = DbUtil.getSysConvertRuleDBHelper();

                    List<String> ids = new ArrayList<>();
                    for (SysConvertRuleBody sysConvertRuleBody : pageResult.getRecords()) {
                        ids.add(sysConvertRuleBody.getId());
                    }

                    // One query fetches the local system rules for the page.
                    Map<String, SysConvertRule> map = sysConvertRuleDBHelper.queryById(ids);

                    for (SysConvertRuleBody sysConvertRuleBody : pageResult.getRecords()) {
                        // Rules that needSync rejects keep their local row.
                        if (!sysConvertRuleDBHelper.needSync(map.get(sysConvertRuleBody.getId()), sysConvertRuleBody))
                            continue;

                        SysConvertRule sysConvertRule = new SysConvertRule();
                        sysConvertRule.setId(sysConvertRuleBody.getId());
                        sysConvertRule.setDel_flag(sysConvertRuleBody.getDelFlag());
                        sysConvertRule.setCreate_time(sysConvertRuleBody.getCreateTime());
                        sysConvertRule.setUpdate_time(sysConvertRuleBody.getUpdateTime());
                        sysConvertRule.setCreate_by(sysConvertRuleBody.getCreateBy());
                        sysConvertRule.setUpdate_by(sysConvertRuleBody.getUpdateBy());
                        sysConvertRule.setSync_time(date);
                        sysConvertRule.setDel_flag(sysConvertRuleBody.getDelFlag());
                        sysConvertRule.setConvert_amount(sysConvertRuleBody.getConvertAmount());//("换算数量")
                        // System rules link goods by barcode rather than by goods id, unlike the
                        // shop's stock convert rules.
                        sysConvertRule.setPacket_goods_barcode(sysConvertRuleBody.getPacketGoodsBarcode());
                        sysConvertRule.setBale_goods_barcode(sysConvertRuleBody.getBaleGoodsBarcode());
                        sysSettings.add(sysConvertRule);
                    }
                    sysConvertRuleDBHelper.insertOrReplaceList(sysSettings);

                    // Next page while current is below pages; the last page writes the system rule
                    // sync time and posts no event.
                    if (pageResult.getCurrent() < pageResult.getPages()) {
                        downloadSysConvertRule(pageResult.getCurrent() + 1);
                    } else {
                        DbUtil.getSyncDataDBHelper().updateSysConvertRuleSyncTime(new Date());
                    }

                }
            }.start();
        }
    }

    /**
     * 同步时间更新
     */
    private class UploadSyncTimeSubscriber extends SyncSubscriber<Object> {
        /**
         * The helper and id of the row whose upload this subscriber waits for; they are set once
         * per upload request.
         */
        BaseDBHelper dbHelper;
        String entityId;

        public UploadSyncTimeSubscriber(BaseDBHelper dbHelper, String entityId) {
            this.dbHelper = dbHelper;
            this.entityId = entityId;
        }

        /**
         * On success it re-reads the row by id instead of reusing the entity that was sent, so any
         * local changes made during the request are kept and only sync_time is replaced. If the
         * row is gone, nothing is written.
         */
        @Override
        public void onSuccess(Object result) {
            super.onSuccess(result);
            BaseEntity baseEntity = dbHelper.queryById(entityId);
            if (baseEntity != null) {
                // The stamp is the moment of success, which is what the edited-row comparison
                // reads on the next upload run.
                baseEntity.setSync_time(new Date());
                dbHelper.insertOrReplace(baseEntity, true);
            }
        }
    }

    /**
     * 未同步数据失败处理
     */
    private class UnSyncErrorListener implements RetryWithDelay.OnSyncErrorListener {
        /**
         * Holds the request name and its JSON parameters, captured when the request is built.
         */
        ErrorRequestModel errorModel;

        /**
         * The params string is serialized by the caller before the request starts, so the record
         * shows the query or body exactly as it was sent.
         */
        public UnSyncErrorListener(String requstName, String params) {
            errorModel = new ErrorRequestModel();
            errorModel.setRequstName(requstName);
            errorModel.setParams(params);

        }

        /**
         * Fills in the error message, adds the request to the application's unsync list, and tells
         * listeners to refresh the count. The same ErrorRequestModel instance is added again on
         * each call.
         */
        @Override
        public void onError(String msg) {
            errorModel.setErrorMsg(msg);
            BaseApplication.getBaseApplication().addUnSyncCount(errorModel);
            // A plain post, so only subscribers registered at that moment are told about the new
            // count.
            EventBus.getDefault().post(new MsgSync(MsgSync.MSG_UPDATE_UNSYNC_COUNT));
            // Logs the integer stored under "unSyncCount" in the login preferences after the add.
            DebugUtils.printLogE("unSyncCount:" + BaseApplication.getBaseApplication().getLoginSPUtils().getInt("unSyncCount"));
        }
    }
}
