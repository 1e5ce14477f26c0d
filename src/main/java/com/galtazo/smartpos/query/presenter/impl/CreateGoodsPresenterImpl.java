/*
 * Drives the add/edit goods screen for one barcode and writes every field into the shared
 * GoodsViewModel that the view binds to. A barcode is looked up remotely, then filled from the
 * local database row if one exists, else from the remote result, else as a blank new entry. Saving
 * reads the view model back into a Goods row and stores it locally. It logs a stock change when
 * the stock differs from the remembered old stock and starts the named services. Deleting flags
 * the row as deleted and removes its stock convert rules, and the category and unit pickers write
 * the chosen value straight into the view model.
 */
package com.galtazo.smartpos.query.presenter.impl;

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
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.custom.ConstraintHeighRecyclerView;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.evenbus.MsgGoods;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.StockConvertRule;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.adapter.CategoryStrAdapter;
import com.galtazo.smartpos.query.adapter.StrAdapter;
import com.galtazo.smartpos.query.entity.CategoryStrEntity;
import com.galtazo.smartpos.query.interactor.CreateGoodsInteractor;
import com.galtazo.smartpos.query.model.GoodsViewModel;
import com.galtazo.smartpos.query.presenter.CreateGoodsPresenter;
import com.galtazo.smartpos.query.view.CreateGoodsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class CreateGoodsPresenterImpl extends BriefBasePresenter
        implements CreateGoodsPresenter {
    @NonNull
    private final CreateGoodsView view;
    @NonNull
    private final CreateGoodsInteractor interactor;
    @NonNull
    GoodsViewModel viewModel;

    @Inject
    public CreateGoodsPresenterImpl(@NonNull CreateGoodsView view,
                                    @NonNull CreateGoodsInteractor interactor,
                                    @NonNull GoodsViewModel viewModel) {
        this.view = view;
        this.interactor = interactor;
        this.viewModel = viewModel;
        // The interactor receives the view's loading transformer at construction, before
        // queryBarCode can issue its first request.
        interactor.setProgressDialog(view.getLoadingTransformer());
    }

    @Override
    public void queryBarCode(String barcode) {

        // The trimmed value is checked again, so input made only of spaces sends no query.
        if (!StringUtils.isEmpty(barcode)) {
            barcode = barcode.trim();
            if (!StringUtils.isEmpty(barcode)) {
                // The view model's current barcode is compared with the last queried one and
                // remembered before the request. A repeat call with an unchanged view-model
                // barcode therefore sends no second query.
                if (!viewModel.getBarcode().equals(viewModel.getOldBarcode())) {
                    viewModel.setOldBarcode(viewModel.getBarcode());
                    GoodsSearchBody body = new GoodsSearchBody();
                    body.setBarCode(barcode);
                    // The search body carries the application's shop id together with the trimmed
                    // barcode.
                    body.setShopId(BaseApplication.getBaseApplication().getShopId());
                    interactor.queryGoods(body, new QueryGoodsSubscriber(barcode));
                }

            }
        }

    }


    /**
     * Handles the remote lookup for one barcode, which is kept from the request so the reply is
     * filled in for the barcode that was actually queried.
     */
    private final class QueryGoodsSubscriber extends BaseSubscriber<GoodsModel> {
        String barcode;

        public QueryGoodsSubscriber(String barcode) {
            this.barcode = barcode;
        }

        @Override
        public void onSuccess(GoodsModel goodsModel) {
            handleGoodsModel(goodsModel);
        }


        /**
         * A result with an id or with a name is passed on unchanged. A null result, or one with
         * neither field, is passed as null, so fillGoodsInfo then relies on the local database
         * alone.
         */
        public void handleGoodsModel(GoodsModel goodsModel) {
            if (goodsModel != null && !StringUtils.isEmpty(goodsModel.getId())) {
                //填充本地数据
                fillGoodsInfo(goodsModel, barcode);
            } else if (goodsModel != null && !StringUtils.isEmpty(goodsModel.getName())) {
                //从网络上查询到数据，需要自己填充
                fillGoodsInfo(goodsModel, barcode);
            } else {
                //从网络上查询不到数据,填充一个新的空的商品
                fillGoodsInfo(null, barcode);
            }
        }

        /**
         * A failed request is handled exactly like a not-found result, so the screen still fills
         * for local or new goods.
         */
        @Override
        public void onError(Throwable e) {
            fillGoodsInfo(null, barcode);
        }
    }


    /**
     * The local database row for the barcode is checked first, and the remote model is used only
     * when no local row exists.
     */
    private void fillGoodsInfo(GoodsModel goodsModel, String barcode) {


        Goods goods = interactor.queryGoodsBD(barcode);
        // A local row with a barcode puts the screen in edit mode and locks the barcode. Its stock
        // is also kept as the old stock, which createGoods later subtracts from the entered stock.
        // A row that exists but has an empty barcode fails this test and also the next one, which
        // requires goods == null, so it falls through to the new-goods branch.
        if (goods != null && !StringUtils.isEmpty(goods.getBar_code())) {
            //说明查询到了本地有数据
            DebugUtils.printLogE("本地有");
            viewModel.setEdit(true);
            viewModel.setCanEditBarCode(false);
            viewModel.setCanEditBarCode(false);
            viewModel.setBarcode(goods.getBar_code());
            viewModel.setGoodsId(goods.getId());
            viewModel.setName(FormatUtil.strFormat(goods.getName()));
            viewModel.setCategoryId(goods.getCategory_id());
            viewModel.setUnit(goods.getUnit());
            viewModel.setStockCount("" + goods.getStock());
            viewModel.setOldStockCount(goods.getStock());
            viewModel.setSellPrice("" + goods.getSell_price());
            // Only the cost price is rounded for display; the sell and member prices are shown as
            // stored.
            viewModel.setCostPrice("" + FormatUtil.doubleRound(goods.getCost_price()));
            viewModel.setMemberPrice("" + goods.getMember_price());
            fillCategory(goods.getCategory_id());

        } else if (goods == null && goodsModel != null && !StringUtils.isEmpty(goodsModel.getName())) {
            //说明网络上查询到了，数据，需要自己填充
            DebugUtils.printLogE("网络上有，本地没有");
            viewModel.setBarcode(barcode);
            viewModel.setName(FormatUtil.strFormat(goodsModel.getName()));
            viewModel.setUnit(goodsModel.getUnit());
            // Non-positive remote prices are not copied, so the view model keeps what it already
            // holds. A positive sell price also seeds the member price; for example, 12.5 sets
            // both fields to "12.5".
            if (goodsModel.getSellPrice() > 0) {
                viewModel.setSellPrice(goodsModel.getSellPrice() + "");
                viewModel.setMemberPrice(viewModel.getSellPrice());
            }
            if (goodsModel.getCostPrice() > 0) {
                viewModel.setCostPrice(goodsModel.getCostPrice() + "");
            }
            viewModel.setCanEditBarCode(false);

            // Without a remote category id, the category currently selected in the view model is
            // used instead.
            if (StringUtils.isEmpty(goodsModel.getCategoryId())) {
                fillCategory(viewModel.getSelectedCategoryId());
            } else {
                fillCategory(goodsModel.getCategoryId());
            }

        } else {
            //没有，需要完全自己填充一个新的数据
            DebugUtils.printLogE("网络上没有");
            // New goods start with a default unit and the selected category. Edit mode is not set
            // here, so createGoods saves them through the add path.
            viewModel.setUnit("包");
            fillCategory(viewModel.getSelectedCategoryId());
            viewModel.setCanEditBarCode(false);
        }
    }

    /**
     * An empty id leaves the category untouched. An id with no matching row falls back to id "0"
     * named "未分类", the same entry the category dialog lists first.
     */
    private void fillCategory(String categoryId) {
        if (!StringUtils.isEmpty(categoryId)) {
            Category category = DbUtil.getCategoryDBHelper().queryById(categoryId);
            if (category != null) {
                viewModel.setCategoryName(category.getName());
                viewModel.setCategoryId(categoryId);
            } else {
                viewModel.setCategoryName("未分类");
                viewModel.setCategoryId("0");
            }
        }

    }

    @Override
    public void close() {
        view.finishActivity();
    }

    @Override
    public void deleteGoods() {
        // Nothing is deleted until the dialog's positive button is pressed.
        SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("提示");
        dialog.setContent("是否删除此商品？");
        dialog.setContentStrLeftShow(true);
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                //1.执行删除
                Goods goods = DbUtil.getGoodsDbHelper().queryById(viewModel.getGoodsId());
                // Deletion is soft: the row is reloaded by the view model's goods id, flagged with
                // del_flag "1" and written back instead of being removed.
                goods.setDel_flag("1");
                DbUtil.getGoodsDbHelper().insertOrReplace(goods);

                // The goods' stock convert rules are deleted outright. Then the goods list and the
                // rule sync are notified, and both edit services are started by name.
                List<StockConvertRule> rules = DbUtil.getStockConvertRuleDBHelper().queryGoodsConvertRule(viewModel.getGoodsId());
                DbUtil.getStockConvertRuleDBHelper().deleteAllRules(rules);

                //2.发出提示
                view.sendMsg(new MsgGoods(MsgGoods.MSG_REFRESH_GOODS_LIST));
                view.sendMsg(new MsgSync(MsgSync.MSG_UPDATE_STOCK_CONVERT_RULE));

                view.startService("editGoods");
                view.startService("editStockConvertRule");

                view.showSuccessMessage("删除成功");
                dialog.dismiss();
                view.finishActivity();
            }
        });
        view.showDialog(dialog);

    }

    @Override
    public void createGoods() {

        // Nothing is saved unless the interactor accepts the view model as complete; otherwise
        // only a toast is shown.
        boolean canSave = interactor.isInputAllData(viewModel);

        if (canSave) {
            //可以保存，更新商品信息，保存上传到后台
            Goods goods = new Goods();
            // The id is copied only when the view model has one, so goods being added carry no id
            // at this point.
            if (!StringUtils.isEmpty(viewModel.getGoodsId())) {
                goods.setId(viewModel.getGoodsId());
            }
            goods.setBar_code(viewModel.getBarcode().trim());
            goods.setName(viewModel.getName());
            goods.setCategory_id(viewModel.getCategoryId());
            goods.setUnit(viewModel.getUnit());
            // Prices are converted from the entered strings with FormatUtil.doubleRoundStr, and
            // the stock with Integer.valueOf, so the stock field must hold an integer string.
            goods.setSell_price(FormatUtil.doubleRoundStr(viewModel.getSellPrice()));
            goods.setCost_price(FormatUtil.doubleRoundStr(viewModel.getCostPrice()));
            goods.setMember_price(FormatUtil.doubleRoundStr(viewModel.getMemberPrice()));
            goods.setStock(Integer.valueOf(viewModel.getStockCount()));
            goods.setDel_flag("0");

            // In edit mode the new row is compared with the stored one. If nothing differs, the
            // screen closes without writing, logging or starting any service.
            if (viewModel.isEdit() && !interactor.isGoodsEdit(goods, DbUtil.getGoodsDbHelper().queryById(viewModel.getGoodsId()))) {
                //编辑状态，商品没有变化，无需保存到本地同时无需更新到网络上
                view.finishActivity();
            } else {
                //判断是否只是库存变化
                boolean stockOnly = viewModel.isEdit() &&
                        interactor.isGoodsEditStockOnly(goods, DbUtil.getGoodsDbHelper().queryById(viewModel.getGoodsId()));
                // isNew stays false in edit mode, and in add mode it is true only when no local
                // row shares the barcode. For a duplicate barcode the existing row's stock becomes
                // the old stock, so the save is logged as a stock change: stored 10 and entered 15
                // gives +5.
                boolean isNew = false;
                if (!viewModel.isEdit()) {
                    //新增状态
                    Goods hasGoods = DbUtil.getGoodsDbHelper().queryBarcode(goods.getBar_code());
                    if (hasGoods != null) {
                        //本地商品重复
                        viewModel.setOldStockCount(hasGoods.getStock());
                        isNew = false;
                    } else {
                        //本地新商品
                        viewModel.setOldStockCount(0);
                        isNew = true;
                    }
                }
                DbUtil.getGoodsDbHelper().insertOrReplace(goods, false);
                String goodsId = "";
                if (!viewModel.isEdit()) {
                    //新增
                    view.showSuccessMessage("新增成功");
                    DebugUtils.printLogE("新增上传商品");
                    // The id is read back from the stored row by barcode, because the Goods built
                    // above had no id from the view model.
                    goodsId = DbUtil.getGoodsDbHelper().queryBarcode(goods.getBar_code()).getId();
                    view.startService("uploadGoods");
                } else {
                    //编辑
                    goodsId = viewModel.getGoodsId();
                    view.showSuccessMessage("修改成功");
                    // A stock-only edit skips the editGoods service, but the stock difference is
                    // still logged below.
                    if (!stockOnly) {
                        view.startService("editGoods");
                    }
                }

                // The logged change is new stock minus old stock and can be negative: old 8 and
                // new 3 logs -5 with type "2". A zero difference logs nothing, and goods first
                // created here log nothing at all.
                if (!isNew) {
                    //这里的商品不是本地新建的，而且旧库存和新库存相差不为0
                    if ((goods.getStock() - viewModel.getOldStockCount()) != 0) {
                        DebugUtils.printLogE("本地修改商品，增加库存记录");
                        //保存库存流水，上传流水记录
                        DbUtil.getStockChangeLogDBHelper().insertStockChangeLog(
                                goodsId,
                                goods.getName(),
                                goods.getStock() - viewModel.getOldStockCount(),
                                "2",
                                "");
                        view.startService("uploadStockChangeLog");
                    }
                }
                // Both the add path and the edit path end by refreshing the goods list and closing
                // the screen.
                view.sendMsg(new MsgGoods(MsgGoods.MSG_REFRESH_GOODS_LIST));
                view.finishActivity();
            }

        } else {
            view.showToastMessage("请完善商品资料");
        }

    }

    @Override
    public void showCategoryDialog() {
        // The category picker opens only once a barcode is present.
        if (StringUtils.isEmpty(viewModel.getBarcode())) {
            return;
        }
        View v = android.view.View.inflate(Utils.getContext(), R.layout.dialog_recycleview, null);
        ConstraintHeighRecyclerView recycleView = (ConstraintHeighRecyclerView) v.findViewById(R.id.recycleView);
        List<CategoryStrEntity> entities = new ArrayList<>();

        // The list is flattened with "未分类" (id "0") first, then each parent followed by its
        // children marked as child, so an adapter position indexes entities directly. Parents A
        // (children A1, A2) and B give [未分类, A, A1, A2, B], and position 3 picks A2.
        List<Category> catParents = new ArrayList<>();

        //添加一个未分类
        Category noCategory = new Category();
        noCategory.setId("0");
        noCategory.setName("未分类");

        CategoryStrEntity noCategoryEntity = new CategoryStrEntity();
        noCategoryEntity.setCategory(noCategory);
        entities.add(noCategoryEntity);

        catParents.addAll(DbUtil.getCategoryDBHelper().queryParent());
        for (Category cat : catParents) {
            CategoryStrEntity entity = new CategoryStrEntity();
            entity.setCategory(cat);
            entities.add(entity);
            List<Category> child = new ArrayList<>();
            child.addAll(DbUtil.getCategoryDBHelper().queryChild(cat.getId()));
            for (Category c : child) {
                CategoryStrEntity cEntity = new CategoryStrEntity();
                cEntity.setCategory(c);
                cEntity.setChild(true);
                entities.add(cEntity);
            }
        }
        CategoryStrAdapter adapter = new CategoryStrAdapter(entities);
        recycleView.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        recycleView.setAdapter(adapter);

        SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.2);
        dialog.setContentView(v);
        dialog.setshowContentViewOnly(true);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the relItemMsg child view select a category, and the chosen id
                // and name go straight into the view model.
                switch (view.getId()) {
                    case R.id.relItemMsg: {
                        viewModel.setCategoryId(entities.get(position).getCategory().getId());
                        viewModel.setCategoryName(entities.get(position).getCategory().getName());
                        dialog.dismiss();
                        break;
                    }
                }
            }
        });
        view.showDialog(dialog);
    }

    @Override
    public void showUnitDialog() {
        // As with categories, no unit picker is shown before a barcode is entered.
        if (StringUtils.isEmpty(viewModel.getBarcode())) {
            return;
        }
        View v = android.view.View.inflate(Utils.getContext(), R.layout.dialog_recycleview, null);
        ConstraintHeighRecyclerView recycleView = (ConstraintHeighRecyclerView) v.findViewById(R.id.recycleView);
        // A fixed list of nine unit strings; the tapped adapter position indexes this list
        // directly.
        final List<String> entities = new ArrayList<>();


        entities.add("条");
        entities.add("包");
        entities.add("瓶");
        entities.add("箱");
        entities.add("个");
        entities.add("件");
        entities.add("斤");
        entities.add("公斤");
        entities.add("盒");


        StrAdapter adapter = new StrAdapter(entities);
        recycleView.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        recycleView.setAdapter(adapter);

        SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.2);
        dialog.setContentView(v);
        dialog.setshowContentViewOnly(true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.relItemMsg: {
                        viewModel.setUnit(entities.get(position));
                        dialog.dismiss();
                        break;
                    }
                }
            }
        });
        view.showDialog(dialog);
    }
}
