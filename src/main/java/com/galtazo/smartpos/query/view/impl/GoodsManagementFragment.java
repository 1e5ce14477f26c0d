/*
 * Shows a goods list next to a two-level category tree and lets the user filter it by category and
 * by a debounced keyword field, check goods for batch category change or deletion, and open edit
 * screens. onCreateView inflates through data binding, binds views, registers on the EventBus and
 * builds both adapters before the first loads. Goods queries run on a plain background thread and
 * return as a MSG_REFRESH_GOODS_ADAPTER event that receiveMsg applies on the main thread, while
 * category and goods changes arrive as sticky MsgSync events. The selected category lives in
 * categoryAdapter's selected position: -2 means all goods, -1 the default category "0", and zero
 * or above a row of the category tree.
 */
package com.galtazo.smartpos.query.view.impl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvetix.base.BasePresenter;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.SystemUtil;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.custom.CustomNullView;
import com.galtazo.smartpos.common.custom.ScanEditText;
import com.galtazo.smartpos.common.evenbus.MsgGoods;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.utils.ListUtils;
import com.galtazo.smartpos.databinding.FragmentGoodsManagementBinding;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.adapter.CategoryAdapter;
import com.galtazo.smartpos.query.adapter.GoodsListAdapter;
import com.galtazo.smartpos.query.entity.CategoryChildItemEntity;
import com.galtazo.smartpos.query.entity.CategoryItemEntity;
import com.galtazo.smartpos.query.entity.CategoryParentItemEntity;
import com.galtazo.smartpos.query.injection.DaggerGoodsManagementViewComponent;
import com.galtazo.smartpos.query.injection.GoodsManagementViewModule;
import com.galtazo.smartpos.query.model.GoodsManagerViewModel;
import com.galtazo.smartpos.query.presenter.GoodsManagementPresenter;
import com.galtazo.smartpos.query.view.GoodsManagementView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public final class GoodsManagementFragment extends BaseFragment implements
        GoodsManagementView {
    /**
     * binding and the ButterKnife fields both look up views by id in the same inflated root, so
     * binding.edBarcode and edBarcode name the same layout id.
     */
    FragmentGoodsManagementBinding binding;
    Unbinder unbinder;
    /**
     * Holds the selection-mode and select-all flags; it is set on the binding, so the layout can
     * read them.
     */
    private GoodsManagerViewModel viewModel = new GoodsManagerViewModel();
    /**
     * The contents of these lists are replaced with clear and addAll rather than by reassigning
     * the fields, and the adapter is notified afterwards.
     */
    ArrayList<Goods> goodsList = new ArrayList<>();
    ArrayList<MultiItemEntity> categoryItems = new ArrayList<>();
    /**
     * Flattened row indices of the parent rows the user expanded, in the order they were expanded;
     * notifyCategoryList replays them after the tree is rebuilt.
     */
    ArrayList<Integer> expandedPositions = new ArrayList<>();
    @BindView(R.id.rvGoodsList)
    RecyclerView mRvGoodsList;
    @BindView(R.id.edBarcode)
    ScanEditText edBarcode;
    @BindView(R.id.refreshViewGoodslist)
    SwipeRefreshLayout refreshViewGoodslist;
    GoodsListAdapter goodsListAdapter;
    @Inject
    GoodsManagementPresenter presenter;

    CategoryAdapter categoryAdapter;

    /**
     * Starts empty rather than null, so the first loadGoods takes the no-keyword branch and the
     * text filter can call equals on it.
     */
    private String barcodeText="";
    /**
     * lastCategoryId and lastKeyword hold the arguments of the most recently started loadGoods;
     * worker threads compare against them before posting a result.
     */
    String lastCategoryId;
    String lastKeyword;


    public static GoodsManagementFragment newInstance() {
        return new GoodsManagementFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding and ButterKnife must be set up before initLists, which uses both binding
        // views and the bound fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_management, container, false);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        // Any sticky MsgSync already posted is delivered during register, before initLists has
        // built the adapters; receiveMsg(MsgSync) copes by calling initLists itself.
        EventBus.getDefault().register(this);
        initLists();
        initBarcodeSearch();
        loadCategories();
        // Starts with all goods, matching the all-categories highlight set in initLists.
        loadGoods(null);
        return binding.getRoot();
    }

    private boolean isLoadPending;

    /**
     * Sets up both adapters, their click handlers and the barcode field. It
     * is called again whenever categories are updated.
     */
    private void initLists() {
        // Marks "all categories" as selected, which matches the null category that the first
        // loadGoods uses.
        binding.tvAllCategory.setSelected(true);

        goodsListAdapter = new GoodsListAdapter(goodsList);
        mRvGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvGoodsList.setAdapter(goodsListAdapter);
        // The placeholder view is shown whenever goodsList is empty.
        goodsListAdapter.setEmptyView(new CustomNullView(getContext(), R.drawable.ic_setting_buy, "暂时没有商品"));
        goodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the checkbox always marks the row, while a tap on the row body marks it
                // only in selection mode and otherwise opens the edit screen for that good.
                switch (view.getId()) {
                    case R.id.cbItem:
                        selectGoodsAt(position);
                        break;
                    case R.id.linGoodsList:
                        if (viewModel.isSelected()) {
                            selectGoodsAt(position);
                        } else {
                            jump2CreateGoods(goodsList.get(position));
                        }
                        break;
                }
            }
        });
        refreshViewGoodslist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the current category and keyword query; the spinner stops
                // when the result event reaches receiveMsg.
                loadLastCategoryGoods();
            }
        });

        categoryAdapter = new CategoryAdapter(categoryItems);
        binding.rvGoodsCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvGoodsCategory.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.linItemString:
                        categoryAdapter.setSelectedPosition(position);
                        // A tapped parent row toggles its expansion and becomes the selected
                        // parent, while a tapped child makes its own parent the selected parent,
                        // which btnAddCategory reads later.
                        if (categoryAdapter.getItemViewType(position) == CategoryAdapter.TYPE_PARENT) {
                            categoryAdapter.setSelectedParent(position);
                            CategoryParentItemEntity entity = (CategoryParentItemEntity) categoryAdapter.getItem(position);
                            if (entity.isExpanded()) {
                                categoryAdapter.collapse(position);
                                for (Integer integer : expandedPositions) {
                                    // The Integer is unboxed, so this compares values; indexOf
                                    // then gives an int, so remove(int) deletes that one entry,
                                    // and the immediate break stops the for-each before its
                                    // iterator sees the changed list.
                                    if (integer == position) {
                                        expandedPositions.remove(expandedPositions.indexOf(integer));
                                        break;
                                    }
                                }
                            } else {
                                // Records the flattened index at the moment of expansion, which is
                                // what notifyCategoryList replays.
                                expandedPositions.add(position);
                                categoryAdapter.expand(position);
                            }
                        } else {
                            categoryAdapter.setSelectedParent(categoryAdapter.getParentPosition(categoryAdapter.getItem(position)));
                        }
                        DebugUtils.printLogE("position:" + position);
                        DebugUtils.printLogE("mCategoryAdapter count:" + categoryAdapter.getItemCount());
                        // Expanding or collapsing moves only the rows after position, so the
                        // tapped item is still at position when its category id is read.
                        loadGoods(((CategoryItemEntity) categoryAdapter.getItem(position)).getCategory().getId());
                        binding.tvAllCategory.setSelected(false);
                        binding.tvDefaultClasstify.setSelected(false);
                        // Switching category clears checked goods, because their positions refer
                        // to the old list.
                        resetSelection();
                        categoryAdapter.notifyDataSetChanged();
                        goodsListAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        categoryAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press on a parent or child row opens the edit dialog for that row's
                // category.
                presenter.showEditCategoryDialog(((CategoryItemEntity) categoryAdapter.getItem(position)).getCategory());
                return true;
            }
        });

        edBarcode.setIsEnterCleanText(false);
        edBarcode.setOnKeyEnterClickListener(new ScanEditText.OnKeyEnterClickListener() {
            @Override
            public void onClick(String etString) {
                // Writing the text back fires another text change, but the filter in
                // initBarcodeSearch drops it when it matches the keyword already searched.
                SystemUtil.closeKeyboard(binding.edBarcode);
                binding.edBarcode.setText(etString);
                binding.edBarcode.setSelection(etString.length());
            }
        });
    }

    /**
     * position indexes goodsList as shown by goodsListAdapter.
     */
    private void selectGoodsAt(int position) {
        goodsListAdapter.addSelectPosition(position);
        goodsListAdapter.notifyDataSetChanged();
    }

    private void initBarcodeSearch() {
        // debounce emits on a background scheduler, so observeOn brings each value back to the
        // main thread before the filter touches imgClose.
        RxTextView.textChanges(binding.edBarcode)
                .debounce(Constant.QUERY_TEXT_DELAY_MILLIS, TimeUnit.MILLISECONDS)// default Scheduler is Computation
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence sequence) {
                        // The clear button follows every value that gets past debounce, including
                        // those the next check drops.
                        if(sequence!=null&&sequence.toString().length()>0){
                            binding.imgClose.setVisibility(View.VISIBLE);
                        }else{
                            binding.imgClose.setVisibility(View.GONE);
                        }
                        // Drops text equal to the last searched keyword. For example, the first
                        // value from textChanges on an empty field is "", which equals
                        // barcodeText, so it does not repeat the load from onCreateView.
                        if (barcodeText.equals(sequence.toString()))
                            return false;//stop
                        else{
                            return true;//go on
                        }
                    }
                })
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Stores the new keyword, then reruns the query for the category currently
                        // selected.
                        barcodeText = binding.edBarcode.getText().toString();
                        loadLastCategoryGoods();

                    }
                });
    }

    /**
     * Each parent from queryParent becomes a parent entity holding its queryChild results as
     * sub-items, so categoryItems itself holds only parent entries.
     */
    private void loadCategories() {
        ArrayList<MultiItemEntity> categoryItemEntities = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        categories.addAll(DbUtil.getCategoryDBHelper().queryParent());
        for (Category category : categories) {
            CategoryParentItemEntity categoryParentItemEntity = new CategoryParentItemEntity();
            categoryParentItemEntity.setCategory(category);
            categoryParentItemEntity.setItemType(CategoryAdapter.TYPE_PARENT);
            List<Category> childCategoryList = new ArrayList<>();
            childCategoryList.addAll(DbUtil.getCategoryDBHelper().queryChild(category.getId()));
            if (childCategoryList.size() > 0) {
                for (Category chileCategory : childCategoryList) {
                    CategoryChildItemEntity childItemEntity = new CategoryChildItemEntity();
                    childItemEntity.setCategory(chileCategory);
                    childItemEntity.setItemType(CategoryAdapter.TYPE_CHILD);
                    categoryParentItemEntity.addSubItem(childItemEntity);
                }
            }
            categoryItemEntities.add(categoryParentItemEntity);
        }
        // The tree is built in a local list and then copied into categoryItems, which drops
        // earlier expansions; notifyCategoryList replays them.
        categoryItems.clear();
        categoryItems.addAll(categoryItemEntities);
        DebugUtils.printLogE("mCategoryItemEntities size:" + categoryItems.size());
        goodsListAdapter.notifyDataSetChanged();
    }

    /**
     * With a keyword, goods are fuzzy-matched within categoryId, and for a real category also
     * within each direct child; without a keyword, all goods are loaded for a null or empty id,
     * and otherwise only goods of that exact category. Example: keyword "12" on category A with
     * children B and C gives three queryGoodsBlur calls, for A, B and C, but without a keyword
     * only A's goods load.
     */
    private void loadGoods(final String categoryId) {
        isLoadPending=false;
        // Set on the main thread before the worker starts, so these fields always describe the
        // newest request.
        lastCategoryId = categoryId;
        refreshViewGoodslist.setRefreshing(true);
        lastKeyword = barcodeText;
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<Goods> goodsLists = new ArrayList<Goods>();
                // The worker reads the live barcodeText field both here and in the check below.
                if ((!StringUtils.isEmpty(GoodsManagementFragment.this.barcodeText))) {
                    goodsLists.addAll(DbUtil.getGoodsDbHelper().queryGoodsBlur(barcodeText, categoryId));
                    // "0" is the default category, so no child categories are searched for it.
                    if (!StringUtils.isEmpty(categoryId)&&!categoryId.equals("0")) {//本分类搜索
                        List<Category> childCategoryList = DbUtil.getCategoryDBHelper().queryChild(categoryId);
                        if (ListUtils.notEmpty(childCategoryList)) {
                            for (Category category : childCategoryList) {
                                goodsLists.addAll(DbUtil.getGoodsDbHelper().queryGoodsBlur(barcodeText, category.getId()));
                            }
                        }
                    }

                } else {
                    if (StringUtils.isEmpty(categoryId)) {//搜索所有商品
                        goodsLists.addAll(DbUtil.getGoodsDbHelper().queryAll());
                    } else {
                        goodsLists.addAll(DbUtil.getGoodsDbHelper().queryGoodsWithCategory(categoryId));
                    }
                }
                // only deliver the result if no newer query has started meanwhile
                if(((lastCategoryId==null&&categoryId==null)||
                        (lastCategoryId!=null&&categoryId!=null&&lastCategoryId.equals(categoryId)))&&
                        ((barcodeText==null&&lastKeyword==null)||(barcodeText!=null&&lastKeyword!=null&&barcodeText.equals(lastKeyword)))){
                    // Example: tap category A, then B before A's thread finishes; lastCategoryId
                    // is now B, so A's thread posts nothing and only B's list reaches the screen.
                    MsgGoods msgGoods = new MsgGoods(MsgGoods.MSG_REFRESH_GOODS_ADAPTER);
                    msgGoods.setGoodsList(goodsLists);
                    // Handled as MSG_REFRESH_GOODS_ADAPTER by receiveMsg(MsgGoods).
                    sendMsg(msgGoods);
                }


            }
        }.

                start();
    }

    @Override
    public void notifyCategoryList() {
        // Replaying in recorded order keeps the indices valid. Example: expanding parent 0, which
        // has two children, moves the next parent to row 3, so the list [0, 3] expands 0 first and
        // then finds that parent at 3.
        loadCategories();
        DebugUtils.printLogE("expandPositionList:" + expandedPositions);
        for (Integer integer : expandedPositions) {
            categoryAdapter.expand(integer);
        }
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void jump2CreateGoods(Goods goods) {
        MsgGoods msgGoods = new MsgGoods(MsgGoods.MSG_EDIT_GOODS);
        msgGoods.setGoods(goods);
        // A row at zero or above sends that row's category, -1 sends the default "0", and -2 (all
        // goods) sends no category id.
        if (categoryAdapter.getSelectedPosition() >= 0) {
            msgGoods.setCategoryId(((CategoryItemEntity) categoryItems.get(categoryAdapter.getSelectedPosition())).getCategory().getId());
        } else if (categoryAdapter.getSelectedPosition() == -1) {
            msgGoods.setCategoryId("0");
        }
        // The message is sticky, so CreateGoodsActivity can receive it after it starts.
        sendStickyMsg(msgGoods);
        startActivity(new Intent(getActivity(), CreateGoodsActivity.class));
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void showQueryWindow(List<Goods> goodsList) {
        // Replaces the list directly and leaves the refresh spinner as it is.
        this.goodsList.clear();
        this.goodsList.addAll(goodsList);
        goodsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeCategory() {
        // Does nothing unless at least one good is checked, and the same holds for deleteGoods.
        if (goodsListAdapter.getSelectPositionList().size() > 0)
            presenter.showChooseCategoryDialog(goodsListAdapter.getSelectData());
    }

    @Override
    public void deleteGoods() {
        if (goodsListAdapter.getSelectPositionList().size() > 0)
            presenter.showDeleteGoodsDialog(goodsListAdapter.getSelectData());
    }

    @Override
    public void clearSelectPosition() {
        goodsListAdapter.clearSelectPosition();
        goodsListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Builds the Dagger component with this fragment as the view in the module and injects
        // presenter.
        DaggerGoodsManagementViewComponent.builder()
                .appComponent(parentComponent)
                .goodsManagementViewModule(new GoodsManagementViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the ButterKnife fields and listeners; unregistering stops events that
        // would touch those cleared views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Does not notify the adapters; each caller calls notifyDataSetChanged itself.
     */
    private void resetSelection() {
        viewModel.setAllSelected(false);
        binding.cbAll.setChecked(false);
        goodsListAdapter.clearSelectPosition();
    }

    /**
     * 点击事件
     *
     * @param view 选中view
     */
    @OnClick({R.id.relGoodsBatch, R.id.relGoodsChoose, R.id.cbAll, R.id.tvAllCategory, R.id.tvDefaultClasstify, R.id.btnAddCategory, R.id.imgClose})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.relGoodsBatch://商品批量
                startActivity(new Intent(getActivity(), BatchCreateGoodsActivity.class));
                break;
            case R.id.relGoodsChoose://商品选择
                // Turning selection mode on or off clears all checks either way.
                viewModel.setSelected(!viewModel.isSelected());
                goodsListAdapter.setSelection(viewModel.isSelected());
                goodsListAdapter.clearSelectPosition();
                goodsListAdapter.notifyDataSetChanged();
                break;
            case R.id.cbAll://全选按钮
                viewModel.setAllSelected(!viewModel.isAllSelected());
                goodsListAdapter.setSelectAll(viewModel.isAllSelected());
                DebugUtils.printLogE("isAll:" + viewModel.isAllSelected());
                goodsListAdapter.notifyDataSetChanged();
                break;
            case R.id.tvAllCategory:
                binding.tvAllCategory.setSelected(true);
                binding.tvDefaultClasstify.setSelected(false);
                // -2 is the "all goods" value that loadLastCategoryGoods turns into a null
                // category.
                categoryAdapter.setSelectedPosition(-2);
                categoryAdapter.setSelectedParent(-2);
                loadGoods(null);
                resetSelection();
                categoryAdapter.notifyDataSetChanged();
                goodsListAdapter.notifyDataSetChanged();
                break;
            case R.id.tvDefaultClasstify:
                binding.tvAllCategory.setSelected(false);
                binding.tvDefaultClasstify.setSelected(true);
                // -1 is the default-category value, which maps to the id "0" both here and in
                // loadLastCategoryGoods.
                categoryAdapter.setSelectedPosition(-1);
                categoryAdapter.setSelectedParent(-1);
                loadGoods("0");
                resetSelection();
                categoryAdapter.notifyDataSetChanged();
                goodsListAdapter.notifyDataSetChanged();
                break;
            case R.id.btnAddCategory:
                // A negative selected parent (-1 or -2) creates a top-level category; otherwise
                // the new category goes under the parent at that index of categoryItems.
                if (categoryAdapter.getSelectedParent() < 0) {
                    presenter.showCreateCategory(null);
                } else if (categoryAdapter.getSelectedParent() >= 0) {
                    presenter.showCreateCategory(((CategoryParentItemEntity) categoryItems.get(categoryAdapter.getSelectedParent())).getCategory());
                }
                break;
            case R.id.imgClose:
                DebugUtils.printLogE("clear barcode");
                // Clearing the text passes through the debounce and filter, so a non-empty
                // previous keyword triggers a reload without one.
                binding.edBarcode.setText("");
                binding.imgClose.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgGoods msgGoods) {
        if (msgGoods.getAction() == MsgGoods.MSG_REFRESH_GOODS_LIST) {
            // Reruns the current query and drops any checked goods, since the list is about to
            // change.
            loadLastCategoryGoods();
            resetSelection();
            goodsListAdapter.notifyDataSetChanged();
        } else if (msgGoods.getAction() == MsgGoods.MSG_REFRESH_GOODS_ADAPTER) {
            goodsList.clear();
            goodsList.addAll(msgGoods.getGoodsList());
            goodsListAdapter.notifyDataSetChanged();

            // The spinner stops only here, so when a stale result is dropped, it keeps spinning
            // until the newer one arrives.
            refreshViewGoodslist.setRefreshing(false);
            DebugUtils.printLogE("goods size:" + goodsList.size());

        } else if (msgGoods.getAction() == MsgGoods.MSG_SHOW_QUERY_GOODS) {
            showQueryWindow(msgGoods.getGoodsList());
        }
    }




    @Override
    public void loadLastCategoryGoods() {
        isLoadPending=false;
        int selectPosition = categoryAdapter.getSelectedPosition();
        DebugUtils.printLogE("记录上次选的分类 selectPosition:" + selectPosition);
        String categoryId = null;
        if (selectPosition >= 0) {
            if (categoryAdapter.getItemCount() <= selectPosition) {
                int last = selectPosition - 1;
                categoryAdapter.setSelectedPosition(last);
                if (last == -1)
                    categoryAdapter.setSelectedParent(last);
                else
                    categoryAdapter.setSelectedParent(categoryAdapter.getParentPosition(categoryAdapter.getItem(last)));
                loadLastCategoryGoods();
                return;
            } else {
                CategoryItemEntity categoryItemEntity = (CategoryItemEntity) categoryAdapter.getItem(selectPosition);
                categoryId = categoryItemEntity.getCategory().getId();
            }
            DebugUtils.printLogE("categoryId:" + categoryId);
        }
        // -1 maps to "0"; -2 leaves categoryId null, which loads all goods.
        loadGoods(selectPosition == -1 ? "0" : categoryId);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    /**
     * Sticky events are delivered at register even if posted earlier, and each is removed once
     * handled so it is not delivered again to a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveMsg(MsgSync msgSync) {
        if (msgSync.getAction() == MsgSync.MSG_UPDATE_CATEGORY) {
            // Creates new adapters over the same lists, reattaches all listeners and marks "all
            // categories" as selected again before the tree is reloaded.
            initLists();
            loadCategories();
            categoryAdapter.notifyDataSetChanged();
            EventBus.getDefault().removeStickyEvent(msgSync);
        } else if (msgSync.getAction() == MsgSync.MSG_UPDATE_GOODS) {
            // The adapters are still null when this event arrives during register, before
            // onCreateView has called initLists.
            if (goodsListAdapter == null || categoryAdapter == null) {
                initLists();
            }
            loadLastCategoryGoods();
            EventBus.getDefault().removeStickyEvent(msgSync);
        }
    }
}
