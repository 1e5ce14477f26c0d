/*
 * Presenter for the goods-management screen. It builds the dialogs for creating, renaming and
 * deleting categories, for moving goods between categories, for deleting goods, and for the import
 * notice, and it runs the goods search. Each confirmed edit is written straight to the local
 * database through the DbUtil helpers. It then calls view.startService with a tag string and asks
 * the view to refresh. Categories and goods are soft-deleted by setting del_flag to "1", while
 * stock convert rules are removed outright. The search runs on a background thread and hands its
 * results to the view through sendMsg.
 */
package com.galtazo.smartpos.query.presenter.impl;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.base.BriefBasePresenter;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.custom.ConstraintHeighRecyclerView;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.evenbus.MsgGoods;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.utils.ListUtils;
import com.galtazo.smartpos.common.utils.SignOfTextWatcher;
import com.galtazo.smartpos.db.dbhelper.GoodsDBHelper;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.StockConvertRule;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.adapter.CategoryStrAdapter;
import com.galtazo.smartpos.query.entity.CategoryStrEntity;
import com.galtazo.smartpos.query.interactor.GoodsManagementInteractor;
import com.galtazo.smartpos.query.presenter.GoodsManagementPresenter;
import com.galtazo.smartpos.query.view.GoodsManagementView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public final class GoodsManagementPresenterImpl extends BriefBasePresenter implements GoodsManagementPresenter {
    @NonNull
    private final GoodsManagementView view;

    @NonNull
    private final GoodsManagementInteractor interactor;

    @Inject
    public GoodsManagementPresenterImpl(@NonNull GoodsManagementView view, @NonNull GoodsManagementInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void showCreateGoodsDialog() {
        view.jump2CreateGoods(null);
    }

    @Override
    public void showCreateCategory(final Category parentCategory) {
        final View v = View.inflate(Utils.getContext(), R.layout.dialog_create_category, null);
        TextView tvParentCagetory = (TextView) v.findViewById(R.id.tvParentCategory);
        final EditText etCagetory = (EditText) v.findViewById(R.id.edCategory);
        etCagetory.addTextChangedListener(new SignOfTextWatcher());
        // When no parent is passed, the new category is top-level and the label shows a
        // placeholder instead of a parent name.
        if (parentCategory == null) {
            tvParentCagetory.setText("无分类");
        } else {
            tvParentCagetory.setText(parentCategory.getName());
        }

        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("新增商品分类");
        dialog.setContentView(v);
        dialog.setNegativeGone();
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                // Returning before dismiss keeps the dialog open, so the user can type a name and
                // try again.
                if (etCagetory.getText() == null || StringUtils.isEmpty(etCagetory.getText().toString())) {
                    view.showToastMessage("请输入分类名称");
                    return;
                }

                Category category = new Category();
                category.setName(etCagetory.getText().toString());
                // A top-level category is stored with parent_id "0" rather than null.
                if (parentCategory != null)
                    category.setParent_id(parentCategory.getId());
                else
                    category.setParent_id("0");
                // The row is written locally first and the upload service is started afterwards.
                // The list is then refreshed from the database.
                DbUtil.getCategoryDBHelper().insert(category);
                view.startService("uploadCategory");
                view.notifyCategoryList();
                dialog.dismiss();
            }
        });
        view.showDialog(dialog);
    }

    @Override
    public void showEditCategoryDialog(final Category category) {
        final View v = View.inflate(Utils.getContext(), R.layout.dialog_edit_category, null);
        final EditText etCagetory = (EditText) v.findViewById(R.id.edCategory);
        etCagetory.addTextChangedListener(new SignOfTextWatcher());
        // getName() must be non-null here, both for setText and for the length used to put the
        // cursor at the end.
        etCagetory.setText(category.getName());
        etCagetory.setSelection(category.getName().length());

        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("修改分类名称");
        dialog.setContentView(v);
        dialog.setTxtCancle("删除");
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                if (etCagetory.getText() == null || StringUtils.isEmpty(etCagetory.getText().toString())) {
                    view.showToastMessage("请输入分类名称");
                    return;
                }
                // If the name is unchanged, the dialog just closes, with no database write and no
                // sync service started.
                if (category.getName().equals(etCagetory.getText().toString())) {
                    dialog.dismiss();
                } else {
                    category.setName(etCagetory.getText().toString());
                    // The category keeps its id, so insertOrReplace overwrites the existing row
                    // instead of adding a new one.
                    DbUtil.getCategoryDBHelper().insertOrReplace(category);
                    view.startService("editCagetory");
                    view.notifyCategoryList();
                    dialog.dismiss();
                }
            }
        });
        // The negative button is relabelled to act as delete. Its listener does not close the
        // dialog by itself, so the handler dismisses it before opening the confirmation dialog.
        dialog.setmOnClickNegativeButtonWithoutDismissButton(new SampleDialogFragment.onClickNegativeButton() {
            @Override
            public void onClick() {
                // queryChild returns only the direct children. Goods under grandchildren are not
                // collected and are left unchanged by the delete.
                List<Category> categoryList = DbUtil.getCategoryDBHelper().queryChild(category.getId());
                List<Goods> goodsList = new ArrayList<>();
                if (ListUtils.notEmpty(categoryList)) {
                    for (Category c : categoryList) {
                        goodsList.addAll(DbUtil.getGoodsDbHelper().queryGoodsWithCategory(c.getId()));
                    }
                }
                // The category's own goods are added after its children's goods, so goodsList
                // covers both levels.
                goodsList.addAll(DbUtil.getGoodsDbHelper().queryGoodsWithCategory(category.getId()));
                dialog.dismiss();
                deleteCategory(category, categoryList, goodsList);
            }
        });
        view.showDialog(dialog);
    }

    /**
     * Builds the confirmation text from which lists are non-empty. For example, children present
     * and no goods selects the second prefix; both lists empty leaves only the question. On
     * confirm, the children and the category itself are flagged deleted, and the collected goods
     * are moved to category "0".
     */
    private void deleteCategory(final Category category, final List<Category> categoryList, final List<Goods> goodsList) {
        String str = "";
        if (ListUtils.notEmpty(categoryList) && ListUtils.notEmpty(goodsList)) {
            str = "该分类下存在子分类和商品，";
        } else if (ListUtils.notEmpty(categoryList) && !ListUtils.notEmpty(goodsList)) {
            str = "该分类下存在子分类，";
        } else if (!ListUtils.notEmpty(categoryList) && ListUtils.notEmpty(goodsList)) {
            str = "该分类下存在商品，";
        }
        str += "是否删除此分类？";
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("提示");
        dialog.setContent(str);
        dialog.setContentStrLeftShow(true);
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                // The loading indicator is shown and dismissed within the same click handler, so
                // all the writes below run on the calling thread.
                view.showLoading();
                if (ListUtils.notEmpty(categoryList)) {
                    for (Category c : categoryList) {
                        c.setDel_flag("1");
                    }
                    DbUtil.getCategoryDBHelper().insertOrReplaceList(categoryList);
                }
                if (ListUtils.notEmpty(goodsList)) {
                    for (Goods g : goodsList) {
                        // "0" is the same id that showChooseCategoryDialog gives its synthetic
                        // uncategorised entry, so the moved goods show up there.
                        g.setCategory_id("0");
                        g.setUpdate_time(new Date());
                        g.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
                    }
                    DbUtil.getGoodsDbHelper().insertOrReplaceList(goodsList);
                    // The goods sync is started only when some goods were actually reassigned.
                    view.startService("editGoods");
                }
                // The category is flagged last, after its children and goods have been written.
                category.setDel_flag("1");
                DbUtil.getCategoryDBHelper().insertOrReplace(category);
                view.startService("editCagetory");
                view.notifyCategoryList();
                view.loadLastCategoryGoods();
                view.dismissProgressDialog();
                view.showSuccessMessage("删除成功");
                dialog.dismiss();
            }
        });
        view.showDialog(dialog);

    }

    /**
     * Holds the text of the most recent queryText call. Each worker thread compares it with its
     * own text to decide whether its results are still current.
     */
    private String lastQuery;

    @Override
    public void queryText(final String text) {
        // lastQuery is set before the thread starts, so a later call replaces it while an earlier
        // search may still be running.
        lastQuery = text;
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<Goods> goodsList = new ArrayList<Goods>();
                // Null or empty text skips the database and leaves the list empty. If the text is
                // still current, the view then receives an empty result.
                if (!StringUtils.isEmpty(text)) {
                    goodsList.addAll(DbUtil.getGoodsDbHelper().queryGoodsBlur(text));
                }
                // Null-safe equality check. For example, if the user types "ab" and then "abc",
                // the "ab" thread finishing after lastQuery became "abc" drops its results, and
                // only the "abc" results are sent.
                if ((lastQuery == null && text == null) || (lastQuery != null && text != null && lastQuery.equals(text))) {
                    MsgGoods msgGoods = new MsgGoods(MsgGoods.MSG_SHOW_QUERY_GOODS);
                    msgGoods.setGoodsList(goodsList);
                    view.sendMsg(msgGoods);
                }
            }
        }.start();
    }

    @Override
    public void changeCategory() {
        view.changeCategory();
    }

    @Override
    public void showChooseCategoryDialog(final ArrayList<Goods> goodsList) {
        View v = View.inflate(Utils.getContext(), R.layout.dialog_recycleview, null);
        final ConstraintHeighRecyclerView recyclerView = (ConstraintHeighRecyclerView) v.findViewById(R.id.recycleView);
        recyclerView.setPadding(20, 0, 0, 0);
        // Builds a flat list for the adapter: a synthetic entry first, then each parent category
        // followed by its direct children, with the children flagged as child entries.
        final List<CategoryStrEntity> mList = new ArrayList<>();
        List<Category> parentCategory = new ArrayList<>();
        // This entry with id "0" is built in memory only and is never stored. Choosing it moves
        // goods to category id "0".
        Category category = new Category();
        category.setId("0");
        category.setName("未分类");
        final CategoryStrEntity entity = new CategoryStrEntity();
        entity.setCategory(category);
        mList.add(entity);
        parentCategory.addAll(DbUtil.getCategoryDBHelper().queryParent());
        // Example: parents A (children A1 and A2) and B give the list [synthetic, A, A1, A2, B],
        // so position 3 selects A2.
        for (Category category1 : parentCategory) {
            CategoryStrEntity entity1 = new CategoryStrEntity();
            entity1.setCategory(category1);
            mList.add(entity1);
            List<Category> mChildList = new ArrayList<>();
            mChildList.addAll(DbUtil.getCategoryDBHelper().queryChild(category1.getId()));
            for (Category child : mChildList) {
                CategoryStrEntity childEntity = new CategoryStrEntity();
                childEntity.setCategory(child);
                childEntity.setChild(true);
                mList.add(childEntity);
            }
        }
        final CategoryStrAdapter adapter = new CategoryStrAdapter(mList);

        recyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext()));
        recyclerView.setAdapter(adapter);

        final SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.37);
        dialog.setContentView(v);
        dialog.setTitle("移动到分类");
        // With the bottom buttons hidden, the dialog closes only when a category is chosen or it
        // is dismissed by other means.
        dialog.setHideBottom(true);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's view parameter shadows the presenter's view field, which is why
                // the calls below name the field through GoodsManagementPresenterImpl.this.
                switch (view.getId()) {
                    case R.id.relItemMsg:
                        // The adapter position indexes mList directly, so the order in which mList
                        // was built decides which category is chosen.
                        moveGoodsToCategory(goodsList, mList.get(position).getCategory());
                        GoodsManagementPresenterImpl.this.view.clearSelectPosition();
                        GoodsManagementPresenterImpl.this.view.showSuccessMessage("移动成功");
                        dialog.dismiss();
                        break;
                }
            }
        });
        GoodsManagementPresenterImpl.this.view.showDialog(dialog);
    }

    @Override
    public void showGoodsBatchDialog() {
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("导入");
        dialog.setContent("请前去网页导入");
        dialog.setContentStrLeftShow(true);
        dialog.setNegativeGone();
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        view.showDialog(dialog);
    }


    @Override
    public void deleteGoods() {
        view.deleteGoods();
    }

    @Override
    public void showDeleteGoodsDialog(final ArrayList<Goods> selectData) {
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance();
        dialog.setTitle("提示");
        dialog.setContent("是否删除所选商品？");
        dialog.setContentStrLeftShow(true);
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {

            @Override
            public void onClick() {
                GoodsDBHelper goodsDBHelper = DbUtil.getGoodsDbHelper();
                // Each goods' convert rules are read before the goods is flagged. The goods row is
                // soft-deleted, while its rules are deleted outright.
                for (Goods g : selectData) {
                    List<StockConvertRule> ruleList = DbUtil.getStockConvertRuleDBHelper().queryGoodsConvertRule(g.getId());
                    g.setDel_flag("1");
                    goodsDBHelper.insertOrReplace(g);
                    DbUtil.getStockConvertRuleDBHelper().deleteAllRules(ruleList);
                }
                // One refresh message and one run of each sync service follow the loop, and they
                // are sent even when selectData is empty.
                view.sendMsg(new MsgGoods(MsgGoods.MSG_REFRESH_GOODS_LIST));
                view.sendMsg(new MsgSync(MsgSync.MSG_UPDATE_STOCK_CONVERT_RULE));
                view.startService("editGoods");
                view.startService("editStockConvertRule");
                view.showSuccessMessage("删除成功");
                dialog.dismiss();
                view.clearSelectPosition();
            }
        });
        view.showDialog(dialog);
    }

    /**
     * Stamps every goods item with the target category, the current time and the operator id, then
     * saves them all in a single list write before starting the goods sync and reloading the
     * current category's goods.
     */
    private void moveGoodsToCategory(ArrayList<Goods> goodsList, Category category) {
        for (Goods goods : goodsList) {
            goods.setCategory_id(category.getId());
            goods.setUpdate_time(new Date());
            goods.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            // Both the category id and the Category object are set, so in-memory goods objects
            // match what was written.
            goods.setCategory(category);
        }
        DbUtil.getGoodsDbHelper().insertOrReplaceList(goodsList);
        view.startService("editGoods");
        view.loadLastCategoryGoods();
    }
}
