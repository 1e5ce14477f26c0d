/*
 * Presenter for a stock-in screen. It builds a pending list of PurchaseModel rows from barcode
 * scans, server lookups or an imported sheet fetched by scanned code, lets the user delete rows or
 * pick a category or unit through dialogs, and then validates and writes goods, stock logs, the
 * sheet and its details to the local database before starting upload services. Every path mutates
 * the shared purchaseModels list and then calls view.notifyAdapter. purchaseSerial marks a list
 * that came from an imported sheet. createPurchaseSheet is reached only after validation and
 * confirmation, and it clears the list when done.
 */
package com.galtazo.smartpos.purchase.presenter.impl;

import android.text.InputType;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.base.BaseSubscriber;
import com.melvetix.base.BriefBasePresenter;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.model.entity.cashier.GoodsModel;
import com.galtazo.model.entity.cashier.GoodsSearchBody;
import com.galtazo.model.entity.purchase.PurchaseSheetDetailsModel;
import com.galtazo.model.entity.purchase.PurchaseSheetModel;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.custom.ConstraintHeighRecyclerView;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.custom.ScanEditText;
import com.galtazo.smartpos.common.evenbus.MsgPurchase;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.utils.OrderUtils;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.PurchaseGoodsDetail;
import com.galtazo.smartpos.db.entity.PurchaseSheet;
import com.galtazo.smartpos.db.entity.StockChangeLog;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.purchase.interactor.PurchaseInteractor;
import com.galtazo.smartpos.purchase.model.PurchaseModel;
import com.galtazo.smartpos.purchase.presenter.PurchasePresenter;
import com.galtazo.smartpos.purchase.view.PurchaseView;
import com.galtazo.smartpos.query.adapter.CategoryStrAdapter;
import com.galtazo.smartpos.query.adapter.StrAdapter;
import com.galtazo.smartpos.query.entity.CategoryStrEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Many branches switch on view.isBatchCreateGoods(). In that mode stock goes into goods records
 * only, with no sheet or sheet details saved.
 */
public final class PurchasePresenterImpl extends BriefBasePresenter implements PurchasePresenter {

    @NonNull
    private final PurchaseView view;
    @NonNull
    private final PurchaseInteractor interactor;

    /**
     * Replaced in the constructor by the injected list, so the empty list built here is discarded.
     * Rows are keyed by goods bar code, as addGoodsToPurchase shows.
     */
    ArrayList<PurchaseModel> purchaseModels = new ArrayList<>();

    /**
     * Set by handleSheet to the serial of an imported sheet, and reset to null by
     * clearPurchaseList and by a failed sheet fetch. While it is non-empty, scanning asks for
     * confirmation first.
     */
    String purchaseSerial;

    //用于判断模糊搜索的的是否是当前搜索
    private String lastQueryText;

    /**
     * The interactor gets the view's loading transformer here, so it is in place before the first
     * queryGoods or getThirdOrder request.
     */
    @Inject
    public PurchasePresenterImpl(@NonNull PurchaseView view, @NonNull PurchaseInteractor interactor, ArrayList<PurchaseModel> purchaseModels) {
        this.view = view;
        this.interactor = interactor;
        this.purchaseModels = purchaseModels;
        this.interactor.setProgressDialog(view.getLoadingTransformer());
    }

    /**
     * 通过扫描结果添加商品
     *
     * @param barCode 条形码
     */
    @Override
    public void addGoodsByBarCode(final String barCode) {
        //如果显示某个入库单的列表
        if (!StringUtils.isEmpty(purchaseSerial)) {
            // The list holds an imported sheet, so confirming clears it first and then adds the
            // scanned code. If the user never confirms, nothing is added.
            final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
            dialog.setTitle("提示");
            dialog.setContent("您已添加新商盟入库条码，手动新增商品将清除列表，是否继续？");
            dialog.setContentStrLeftShow(true);
            dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
                @Override
                public void onClick() {
                    // The clear comes before the query because the query may add a row at once.
                    // Clearing afterwards would wipe the scanned goods as well.
                    clearPurchaseList();
                    addGoodsByCodeQuery(barCode);
                    dialog.dismiss();
                }
            });

            view.showDialog(dialog);
        } else {
            addGoodsByCodeQuery(barCode);
        }

    }

    /**
     * 查询商品并处理
     *
     * @param barCode 条形码
     */
    private void addGoodsByCodeQuery(String barCode) {
        // There are three outcomes: local goods are added or counted up, goods stored under the
        // literal "nobarcode" are refused, and unknown codes are matched against the list or else
        // looked up on the server.
        DebugUtils.printLogE("商品条码：" + barCode);
        //看看本地商品数据库有没有
        Goods goods = DbUtil.getGoodsDbHelper().queryGoods(barCode);

        // Rows created from server results or imported sheets are not in the local database until
        // createPurchaseSheet runs, so the list is searched by bar code. A match raises its count,
        // for example from 2 to 3, and no server call is made.
        if (goods == null) {
            //本地商品数据库没有，看看入库列表中有没有
            if (purchaseModels.size() > 0) {
                for (PurchaseModel purchaseModel : purchaseModels) {
                    if (purchaseModel.getGoods().getBar_code().equals(barCode)) {
                        purchaseModel.setPurchaseCount(purchaseModel.getPurchaseCount() + 1);
                        view.notifyAdapter();
                        return;
                    }
                }
            }
            //本地完全没有，从服务器查询
            queryGoodsFromServer(barCode);
        } else if (goods != null && goods.getBar_code().equals("nobarcode")) {
            // Goods stored under the "nobarcode" sentinel cannot be stocked in from a scan.
            view.showToastMessage("此商品为无条码商品，不能入库");
        } else {
            //商品列表有，添加到订单列表即可；
            if (!view.isBatchCreateGoods()) {
                // Outside batch mode, goods found locally are added or counted up. In batch mode,
                // scanning refuses goods that already exist locally.
                addGoodsToPurchase(goods);
                view.notifyAdapter();
            } else {
                view.showToastMessage("此商品已入库");
            }
        }
    }

    /**
     * 从服务器查询商品
     */
    private void queryGoodsFromServer(String barCode) {
        // The lookup is asynchronous. Its result, or its failure, reaches addFetchedGoods through
        // GoodsQuerySubscriber, which carries the searched code.
        GoodsSearchBody body = new GoodsSearchBody();
        body.setBarCode(barCode);
        body.setShopId(BaseApplication.getBaseApplication().getShopId());
        interactor.queryGoods(body, new GoodsQuerySubscriber(barCode));
    }

    //调用了远程接口查询商品后的处理
    private final class GoodsQuerySubscriber extends BaseSubscriber {

        /**
         * Kept so both callbacks still know which code was searched, since the response may not
         * contain it.
         */
        String barCode;

        public GoodsQuerySubscriber(String barCode) {
            this.barCode = barCode;
        }

        @Override
        public void onSuccess(Object response) {
            // The cast assumes that the interactor's queryGoods delivers a GoodsModel.
            GoodsModel goodsModel = (GoodsModel) response;
            handleGoods(goodsModel);
        }

        public void handleGoods(GoodsModel goodsModel) {
            addFetchedGoods(goodsModel, barCode);
        }

        /**
         * A failed lookup still adds a row carrying only the bar code. isPurchaseListValid will
         * then block saving until a name is filled in.
         */
        @Override
        public void onError(Throwable e) {
            addFetchedGoods(null, barCode);
        }
    }

    /**
     * Wraps the result in a PurchaseSheetDetailsModel whose goodsId is the bar code, because
     * createGoodsFromDetail uses goodsId as the bar code. Name, unit and sell price are copied
     * only when the server returned a model.
     */
    private void addFetchedGoods(GoodsModel goodsModel,String barCode){
        PurchaseSheetDetailsModel fetchedModel = new PurchaseSheetDetailsModel();
        fetchedModel.setGoodsId(barCode);
        if (goodsModel != null) {
            fetchedModel.setGoodsName(goodsModel.getName());
            fetchedModel.setUnit(goodsModel.getUnit());
            // Concatenating with "" turns the numeric sell price into a String.
            fetchedModel.setSellPrice("" + goodsModel.getSellPrice());
        }
        createGoodsFromDetail(fetchedModel);
        view.notifyAdapter();
    }

    @Override
    public void queryText(final String text) {
        // Written before the thread starts, so a later call overwrites it before an earlier search
        // finishes.
        lastQueryText = text;
        // The fuzzy database query runs off the calling thread, and its result goes back through
        // view.sendMsg.
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<Goods> goodsList = new ArrayList<>();
                // Empty or null text skips the database and sends an empty list, which clears
                // earlier matches.
                if (!StringUtils.isEmpty(text)) {
                    goodsList.addAll(DbUtil.getGoodsDbHelper().queryGoodsBlur(text));
                }
                //防止模糊查询的是旧数据
                if ((lastQueryText == null && text == null) || ((lastQueryText != null && text != null) && lastQueryText.equals(text))) {
                    MsgPurchase handleableMsg = new MsgPurchase(MsgPurchase.MSG_SHOW_QUERY_GOODS);
                    handleableMsg.setGoodsList(goodsList);
                    view.sendMsg(handleableMsg);
                }

            }
        }.start();
    }


    /**
     * A row with the same bar code gets its count raised by one. Otherwise a new row starts at
     * count 1, with its purchase price from cost_price and its sell price from sell_price. Callers
     * notify the adapter themselves.
     */
    private void addGoodsToPurchase(Goods goods) {
        if (purchaseModels.size() > 0) {
            for (PurchaseModel purchaseModel : purchaseModels) {
                if (purchaseModel.getGoods().getBar_code().equals(goods.getBar_code())) {
                    purchaseModel.setPurchaseCount(purchaseModel.getPurchaseCount() + 1);
                    return;
                }
            }
        }
        PurchaseModel purchaseModel = new PurchaseModel();
        purchaseModel.setGoods(goods);
        purchaseModel.setPurchaseCount(1);
        purchaseModel.setPurchasePrice(goods.getCost_price());
        purchaseModel.setSellPrice(goods.getSell_price());
        purchaseModels.add(purchaseModel);
    }

    @Override
    public void showDeleteGoods(final int position) {
        // position is captured when the dialog opens and is used on confirm, so it must still
        // index the same row at that point.
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("提示");
        dialog.setContent("是否删除此商品？");
        dialog.setContentStrLeftShow(true);
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                dialog.dismiss();
                // get(position) followed by remove(Object) removes the first element equal to that
                // row.
                purchaseModels.remove(purchaseModels.get(position));
                view.notifyAdapter();
            }
        });

        view.showDialog(dialog);
    }

    @Override
    public void showClearListGoods() {
        // An empty list shows no dialog at all.
        if (purchaseModels.size() > 0) {
            final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
            dialog.setTitle("提示");
            dialog.setContent("是否清除入库列表？");
            dialog.setContentStrLeftShow(true);
            dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    clearPurchaseList();
                }
            });
            view.showDialog(dialog);
        }
    }

    /**
     * purchaseSerial is reset as well, so the next scan no longer asks about an imported list.
     */
    private void clearPurchaseList() {
        purchaseSerial = null;
        purchaseModels.clear();
        view.notifyAdapter();
    }

    @Override
    public void showSurePurchaseGoods() {
        // Validation runs before the dialog, so an invalid list shows a toast instead of asking to
        // confirm.
        if (isPurchaseListValid()) {
            final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
            dialog.setTitle("提示");
            dialog.setContent("是否确定入库？");
            dialog.setContentStrLeftShow(true);
            dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    createPurchaseSheet();
                }
            });

            view.showDialog(dialog);
        }

    }

    /**
     * Rows are checked in order, and the first missing field stops the check with a toast naming
     * the goods. Name and sell price are always required. Unit is required only when the goods
     * have no id. Batch mode also requires member and cost price. Normal mode requires a cost
     * price and a count above zero. An empty list fails with its own toast.
     */
    private boolean isPurchaseListValid() {
        if (purchaseModels.size() > 0) {
            for (PurchaseModel purchaseModel : purchaseModels) {
                Goods goods = purchaseModel.getGoods();
                if (StringUtils.isEmpty(goods.getName())) {
                    view.showToastMessage("请输入商品名称");
                    return false;
                } else if (StringUtils.isEmpty(goods.getId()) && StringUtils.isEmpty(goods.getUnit())) {
                    view.showToastMessage("请输入" + goods.getName() + "的单位");
                    return false;
                } else if (StringUtils.isEmpty(goods.getSell_price())) {
                    view.showToastMessage("请输入" + goods.getName() + "的零售价");
                    return false;
                } else {
                    if (view.isBatchCreateGoods()) {
                        DebugUtils.printLogE("getMember_price:" + goods.getMember_price());
                        DebugUtils.printLogE("getPurchasePrice:" + goods.getCost_price());
                        DebugUtils.printLogE("getPurchaseCount:" + purchaseModel.getPurchaseCount());
                        if (StringUtils.isEmpty(goods.getMember_price())) {
                            view.showToastMessage("请输入" + goods.getName() + "的会员价");
                            return false;
                        } else if (StringUtils.isEmpty(goods.getCost_price())) {
                            view.showToastMessage("请输入" + goods.getName() + "的成本价");
                            return false;
                        } else if (StringUtils.isEmpty(String.valueOf(purchaseModel.getPurchaseCount()))) {
                            view.showToastMessage("请输入" + goods.getName() + "的库存量");
                            return false;
                        }
                    } else {
                        if (StringUtils.isEmpty(goods.getCost_price())) {
                            view.showToastMessage("请输入" + goods.getName() + "的采购价格");
                            return false;
                        } else if (purchaseModel.getPurchaseCount() <= 0) {
                            view.showToastMessage("请输入" + goods.getName() + "的采购数量");
                            return false;
                        }
                    }
                }
            }
            return true;
        } else {
            view.showToastMessage("没有入库商品");
            return false;
        }

    }


    @Override
    public void createPurchaseSheet() {
        //生成入库单
        PurchaseSheet purchaseSheet = new PurchaseSheet();
        // The serial comes from OrderUtils. Outside batch mode, the saved sheet is later read back
        // by this serial.
        purchaseSheet.setSerial(OrderUtils.createPurchaseSheetSerial());
        // Sums the rounded purchase price times the count. For example, rows priced "2.50"×4 and
        // ""×1 give 10.0 plus doubleRound("0")×1.
        float sheetPrice = 0f;
        for (PurchaseModel purchaseModel : purchaseModels) {
            float price = 0f;
            if (!StringUtils.isEmpty(purchaseModel.getPurchasePrice())) {
                price = FormatUtil.doubleRound(purchaseModel.getPurchasePrice());
            } else {
                price = FormatUtil.doubleRound("0");
            }
            sheetPrice += price * purchaseModel.getPurchaseCount();
        }
        purchaseSheet.setSheet_price(FormatUtil.doubleRoundStr(sheetPrice));
        //添加入库单
        if (!view.isBatchCreateGoods()) {
            DbUtil.getPurchaseSheetDBHelper().insertOrReplace(purchaseSheet);
            view.startService("uploadPurchaseSheet");
        }
        //生成入库单详情
        List<PurchaseGoodsDetail> purchaseGoodsDetails = new ArrayList<>();
        //对入库单中的商品进行处理
        List<StockChangeLog> stockChangeLogs = new ArrayList<>();

        boolean isNewGoods = false;

        for (PurchaseModel purchaseModel : purchaseModels) {
            if (!view.isBatchCreateGoods()) {
                // The sheet is read back by serial to get its database id for purchase_sheet_id.
                // In batch mode purchaseSheet stays the unsaved instance built above.
                purchaseSheet = DbUtil.getPurchaseSheetDBHelper().queryPurchaseSheet(purchaseSheet.getSerial());
            }
            isNewGoods = false;
            //先查询本地
            Goods goods = DbUtil.getGoodsDbHelper().queryBarcode(purchaseModel.getGoods().getBar_code());
            if (goods != null) {
                isNewGoods = false;
            } else {
                isNewGoods = true;
            }
            if (isNewGoods) {
                DebugUtils.printLogE("新建商品");
                //新商品，创建商品
                Goods newGoods = purchaseModel.getGoods();
                newGoods.setSell_price(purchaseModel.getSellPrice());
                if (!view.isBatchCreateGoods()) {
                    newGoods.setMember_price(purchaseModel.getSellPrice());
                }
                newGoods.setStock(purchaseModel.getPurchaseCount());
                newGoods.setCost_price(purchaseModel.getPurchasePrice());
                newGoods.setDel_flag("0");
                // After insertOrReplace, the record is read back by bar code so the row holds the
                // stored goods with its id, which the detail below needs as goods_id.
                DbUtil.getGoodsDbHelper().insertOrReplace(newGoods);
                purchaseModel.setGoods(DbUtil.getGoodsDbHelper().queryBarcode(newGoods.getBar_code()));

            } else {
                DebugUtils.printLogE("原有商品");
                //原有商品，增加库存
                goods.setStock(goods.getStock() + purchaseModel.getPurchaseCount());
                goods.setSell_price(purchaseModel.getSellPrice());
                if (!view.isBatchCreateGoods()) {
                    goods.setMember_price(purchaseModel.getSellPrice());
                }
                goods.setCost_price(purchaseModel.getPurchasePrice());
                DbUtil.getGoodsDbHelper().insertOrReplace(goods);
                purchaseModel.setGoods(DbUtil.getGoodsDbHelper().queryBarcode(goods.getBar_code()));
            }

            DebugUtils.printLogE("商品id======:" + purchaseModel.getGoods().getId());
            //创建入库单详情
            PurchaseGoodsDetail purchaseGoodsDetail = new PurchaseGoodsDetail();
            // Outside batch mode this is the id of the sheet read back above.
            purchaseGoodsDetail.setPurchase_sheet_id(purchaseSheet.getId());
            purchaseGoodsDetail.setGoods_id(purchaseModel.getGoods().getId());
            purchaseGoodsDetail.setGoods_name(purchaseModel.getGoods().getName());
            purchaseGoodsDetail.setNum(purchaseModel.getPurchaseCount());
            purchaseGoodsDetail.setPrice(purchaseModel.getPurchasePrice());
            //批量建档时不保存入库单详情
            if (!view.isBatchCreateGoods()) {
                purchaseGoodsDetails.add(purchaseGoodsDetail);
            }
            //不是无条形码专用类型
            if (!purchaseGoodsDetail.getGoods_id().equals("nobarcode")) {
                // Log type "1" marks a normal stock-in, and "2" marks a batch-mode one.
                String type = "1";
                if (view.isBatchCreateGoods()) {
                    type = "2";
                }
                DebugUtils.printLogE("purchaseGoodsDetail.getNum():" + purchaseGoodsDetail.getNum());
                //插入新增流水
                if (!isNewGoods) {
                    StockChangeLog stockChangeLog = DbUtil.getStockChangeLogDBHelper().createStockChangeLog(purchaseGoodsDetail.getGoods_id(), purchaseGoodsDetail.getGoods_name(), purchaseGoodsDetail.getNum(), type, purchaseGoodsDetail.getPurchase_sheet_id());
                    stockChangeLogs.add(stockChangeLog);
                }

            }
        }
        // All logs are saved together after the loop. The sticky post stays available to EventBus
        // subscribers that register later.
        DbUtil.getStockChangeLogDBHelper().insertOrReplaceList(stockChangeLogs);
        EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_GOODS));
        view.startService("uploadGoods");

        view.startService("editGoods");

        view.startService("uploadStockChangeLog");

        // Details are saved only outside batch mode, matching the list filled in the loop.
        if (!view.isBatchCreateGoods()) {
            DbUtil.getPurchaseGoodsDetailDbHelper().insert(purchaseGoodsDetails);
            view.startService("uploadPurchaseGoodsDetail");
        }
        view.showSuccessMessage("入库成功");
        // Runs last, so the success message appears before the list and purchaseSerial are
        // cleared.
        clearPurchaseList();
    }


    @Override
    public void showNewBusinessPurchaseDialog() {
        View dialogView = View.inflate(Utils.getContext(), R.layout.dialog_scan, null);

        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();

        ScanEditText scanEditText = (ScanEditText) dialogView.findViewById(R.id.edNewBussinessInBound);
        dialog.setTitle("新商盟入库");
        dialog.setContentView(dialogView);
        scanEditText.setIsEnterCleanText(true);
        // TYPE_NULL gives the field no text content type, and input is handled through its
        // Enter-key listener.
        scanEditText.setInputType(InputType.TYPE_NULL);
        scanEditText.setOnKeyEnterClickListener(new ScanEditText.OnKeyEnterClickListener() {
            @Override
            public void onClick(String text) {
                // Each Enter sends the field text with the shop id. The dialog goes to the
                // subscriber so a successful response can close it.
                interactor.getThirdOrder(BaseApplication.getBaseApplication().getShopId(), text, new PurchaseSheetSubscriber(dialog));
            }
        });
        dialog.setTxtCancle("取消");
        dialog.setHideBottom(true);
        dialog.setTxtSure("确认");
        view.showDialog(dialog);
    }

    private final class PurchaseSheetSubscriber extends BaseSubscriber {

        /**
         * The scan dialog, dismissed after a successful response.
         */
        private SampleDialogFragment dialog;

        public PurchaseSheetSubscriber(SampleDialogFragment dialog)
        {
            this.dialog = dialog;
        }


        @Override
        public void onSuccess(Object response) {
            PurchaseSheetModel purchaseSheetModel = (PurchaseSheetModel) response;
            handleSheet(purchaseSheetModel);
        }

        public void handleSheet(PurchaseSheetModel purchaseSheetModel) {
            // Loads only when the sheet has a non-empty detail list. Otherwise the current list
            // stays as it is, but the dialog still closes.
            if (purchaseSheetModel != null && purchaseSheetModel.getPurchaseGoodsDetailList() != null && purchaseSheetModel.getPurchaseGoodsDetailList().size() > 0) {

                loadPurchaseDetails(purchaseSheetModel.getPurchaseGoodsDetailList());
                // Set after loading, because loadPurchaseDetails leaves purchaseSerial untouched.
                purchaseSerial = purchaseSheetModel.getSerial();
            }
            dialog.dismiss();
        }

        @Override
        public void onError(Throwable e) {
            // On failure the serial is cleared, while the list stays as it is and the dialog stays
            // open.
            super.onError(e);
            purchaseSerial = null;
        }
    }

    /**
     * Replaces the whole list. Details with a shop id are looked up by goods id and reused unless
     * del_flag is "1". The rest become new unsaved goods whose bar code is the detail's goodsId.
     * Repeated codes merge into one row through addGoodsToPurchase.
     */
    private void loadPurchaseDetails(ArrayList<PurchaseSheetDetailsModel> details) {
        purchaseModels.clear();
        for (PurchaseSheetDetailsModel detail : details) {
            if (!StringUtils.isEmpty(detail.getShopId())) {
                //有店铺id，按商品id查询本地商品
                Goods goods = DbUtil.getGoodsDbHelper().queryById(detail.getGoodsId());
                if (goods != null && !"1".equals(goods.getDel_flag())) {
                    //有此商品
                    addGoodsToPurchase(goods);
                } else {
                    //无此商品，新增商品
                    createGoodsFromDetail(detail);
                }
            } else {
                //无店铺id，新增商品
                createGoodsFromDetail(detail);
            }
        }
        view.notifyAdapter();
    }

    /**
     * Builds unsaved Goods with category "0", which matches the default entry in
     * showCategoryDialog, a default unit and zero stock. Prices are not set here, so validation
     * asks for them later.
     */
    private void createGoodsFromDetail(PurchaseSheetDetailsModel detail) {
        DebugUtils.printLogE("新建商品：" + detail.getGoodsName());
        Goods goods = new Goods();
        goods.setBar_code(detail.getGoodsId());
        goods.setName(FormatUtil.strFormat(detail.getGoodsName()));
        goods.setCategory_id("0");
        goods.setUnit("包");
        goods.setStock(0);
        addGoodsToPurchase(goods);
    }

    @Override
    public void showCategoryDialog(final int positionGoods) {

        View dialogView = View.inflate(Utils.getContext(), R.layout.dialog_recycleview, null);

        ConstraintHeighRecyclerView recyclerView = (ConstraintHeighRecyclerView) dialogView.findViewById(R.id.recycleView);

        // Flattened in display order: the default entry first, then each parent followed by its
        // children flagged as child. For example, parents A (with A1 and A2) and B give 未分类, A,
        // A1, A2, B.
        final List<CategoryStrEntity> entities = new ArrayList<>();
        List<Category> categoryList = new ArrayList<>();
        Category defaultCategory = new Category();
        defaultCategory.setId("0");
        defaultCategory.setName("未分类");
        CategoryStrEntity defaultEntity = new CategoryStrEntity();
        defaultEntity.setCategory(defaultCategory);
        entities.add(defaultEntity);
        categoryList.addAll(DbUtil.getCategoryDBHelper().queryParent());
        for (Category category : categoryList) {
            CategoryStrEntity entity = new CategoryStrEntity();
            entity.setCategory(category);
            entities.add(entity);
            List<Category> child = new ArrayList<>();
            child.addAll(DbUtil.getCategoryDBHelper().queryChild(category.getId()));
            for (Category c : child) {
                CategoryStrEntity childEntity = new CategoryStrEntity();
                childEntity.setCategory(c);
                childEntity.setChild(true);
                entities.add(childEntity);
            }
        }

        final CategoryStrAdapter adapter = new CategoryStrAdapter(entities);

        recyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        recyclerView.setAdapter(adapter);
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.2);
        dialog.setContentView(dialogView);
        dialog.setshowContentViewOnly(true);
        dialog.setOutsideTouchable(true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view1, int position) {
                switch (view1.getId()) {
                    case R.id.relItemMsg:
                        // position indexes entities, the same list the adapter shows. Both the
                        // category id and the category object are set on the row's goods, and only
                        // that row is refreshed.
                        purchaseModels.get(positionGoods).getGoods().setCategory_id(entities.get(position).getCategory().getId());
                        purchaseModels.get(positionGoods).getGoods().setCategory(entities.get(position).getCategory());
                        view.notifyAdapter(positionGoods);
                        dialog.dismiss();
                        break;
                }
            }
        });

        view.showDialog(dialog);
    }

    @Override
    public void showUnitDialog(final int positionGoods) {

        View dialogView = View.inflate(Utils.getContext(), R.layout.dialog_recycleview, null);

        ConstraintHeighRecyclerView recyclerView = (ConstraintHeighRecyclerView) dialogView.findViewById(R.id.recycleView);

        // A fixed unit list. The adapter shows it in this order, so position maps straight to a
        // unit.
        final List<String> units = new ArrayList<>();
        units.add("条");
        units.add("包");
        units.add("瓶");
        units.add("箱");
        units.add("个");
        units.add("件");
        units.add("斤");
        units.add("公斤");
        units.add("盒");
        final StrAdapter adapter = new StrAdapter(units);

        recyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        recyclerView.setAdapter(adapter);
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.2);
        dialog.setContentView(dialogView);
        dialog.setshowContentViewOnly(true);
        dialog.setOutsideTouchable(true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view1, int position) {
                switch (view1.getId()) {
                    case R.id.relItemMsg:
                        // Only the unit of the goods at positionGoods changes, and only that row
                        // is refreshed.
                        purchaseModels.get(positionGoods).getGoods().setUnit(units.get(position));
                        view.notifyAdapter(positionGoods);
                        dialog.dismiss();
                        break;
                }
            }
        });

        view.showDialog(dialog);
    }
}
