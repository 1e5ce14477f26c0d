/*
 * Binds the goods-management screen layout to a GoodsManagerViewModel and a
 * GoodsManagementPresenter. The only observed value is the view model's selection state, which
 * shows or hides the change-category button, the delete button and the select-all checkbox. The
 * remaining views are public fields that callers drive directly. Three clicks go through
 * _internalCallbackOnClick to the presenter read at click time. Changes set bits in mDirtyFlags
 * under the object lock, and executeBindings takes and clears those bits before updating the
 * matching views.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

/**
 * Implements OnClickListener.Listener so that the three click wrappers built in the constructor
 * can call back into _internalCallbackOnClick with their source ids.
 */
public  class FragmentGoodsManagementBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    public final android.widget.Button btnAddCategory;
    public final android.widget.Button btnChangeCategory;
    public final android.widget.Button btnDeleteGoods;
    public final android.widget.CheckBox cbAll;
    public final com.galtazo.smartpos.common.custom.ScanEditText edBarcode;
    public final android.widget.RelativeLayout fLayoutContentLeft;
    public final android.widget.LinearLayout fLayoutContentRight;
    public final android.widget.ImageView imgClose;
    public final android.widget.ImageView imgFocus;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.support.v4.widget.SwipeRefreshLayout refreshViewGoodslist;
    public final android.widget.RelativeLayout rel;
    public final android.widget.RelativeLayout relGoodsAdd;
    public final android.widget.RelativeLayout relGoodsBatch;
    public final android.widget.RelativeLayout relGoodsChoose;
    public final android.widget.RelativeLayout relGoodsSearchBarcode;
    public final android.widget.RelativeLayout relHead;
    public final android.support.v7.widget.RecyclerView rvGoodsCategory;
    public final android.support.v7.widget.RecyclerView rvGoodsList;
    public final android.widget.TextView tvAllCategory;
    public final android.widget.TextView tvDefaultClasstify;
    public final android.widget.TextView tvHeadTitle;
    public final android.view.View viewMenu;
    private com.galtazo.smartpos.query.model.GoodsManagerViewModel mViewModel;
    private com.galtazo.smartpos.query.presenter.GoodsManagementPresenter mPresenter;
    private final android.view.View.OnClickListener onCreateGoodsClickListener;
    private final android.view.View.OnClickListener onDeleteGoodsClickListener;
    private final android.view.View.OnClickListener onChangeCategoryClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Maps view ids to slots 6 through 23 for views that carry no binding expression, so
        // mapBindings can place them by id. Slots 0 to 5 come from binding tags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.galtazo.smartpos.R.id.relHead, 6);
        viewsWithIds.put(com.galtazo.smartpos.R.id.viewMenu, 7);
        viewsWithIds.put(com.galtazo.smartpos.R.id.tvHeadTitle, 8);
        viewsWithIds.put(com.galtazo.smartpos.R.id.rel, 9);
        viewsWithIds.put(com.galtazo.smartpos.R.id.relGoodsAdd, 10);
        viewsWithIds.put(com.galtazo.smartpos.R.id.relGoodsBatch, 11);
        viewsWithIds.put(com.galtazo.smartpos.R.id.relGoodsChoose, 12);
        viewsWithIds.put(com.galtazo.smartpos.R.id.relGoodsSearchBarcode, 13);
        viewsWithIds.put(com.galtazo.smartpos.R.id.imgFocus, 14);
        viewsWithIds.put(com.galtazo.smartpos.R.id.edBarcode, 15);
        viewsWithIds.put(com.galtazo.smartpos.R.id.imgClose, 16);
        viewsWithIds.put(com.galtazo.smartpos.R.id.fLayoutContentLeft, 17);
        viewsWithIds.put(com.galtazo.smartpos.R.id.tvAllCategory, 18);
        viewsWithIds.put(com.galtazo.smartpos.R.id.tvDefaultClasstify, 19);
        viewsWithIds.put(com.galtazo.smartpos.R.id.rvGoodsCategory, 20);
        viewsWithIds.put(com.galtazo.smartpos.R.id.btnAddCategory, 21);
        viewsWithIds.put(com.galtazo.smartpos.R.id.refreshViewGoodslist, 22);
        viewsWithIds.put(com.galtazo.smartpos.R.id.rvGoodsList, 23);
    }
    public FragmentGoodsManagementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, index 0, is reserved for the view model.
        super(bindingComponent, root, 1);
        // Builds a 24-element array: tag-found views at 0 to 5 and id-found views at 6 to 23. The
        // casts below assume those exact positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds);
        // Views found only by id get no setTag(null). Only the tag-located views, slots 0 to 5,
        // have a binding tag to clear.
        this.btnAddCategory = (android.widget.Button) bindings[21];
        this.btnChangeCategory = (android.widget.Button) bindings[4];
        this.btnChangeCategory.setTag(null);
        this.btnDeleteGoods = (android.widget.Button) bindings[5];
        this.btnDeleteGoods.setTag(null);
        this.cbAll = (android.widget.CheckBox) bindings[3];
        this.cbAll.setTag(null);
        this.edBarcode = (com.galtazo.smartpos.common.custom.ScanEditText) bindings[15];
        this.fLayoutContentLeft = (android.widget.RelativeLayout) bindings[17];
        this.fLayoutContentRight = (android.widget.LinearLayout) bindings[2];
        this.fLayoutContentRight.setTag(null);
        this.imgClose = (android.widget.ImageView) bindings[16];
        this.imgFocus = (android.widget.ImageView) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 takes slot 1 and is the view that receives the create-goods click.
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.refreshViewGoodslist = (android.support.v4.widget.SwipeRefreshLayout) bindings[22];
        this.rel = (android.widget.RelativeLayout) bindings[9];
        this.relGoodsAdd = (android.widget.RelativeLayout) bindings[10];
        this.relGoodsBatch = (android.widget.RelativeLayout) bindings[11];
        this.relGoodsChoose = (android.widget.RelativeLayout) bindings[12];
        this.relGoodsSearchBarcode = (android.widget.RelativeLayout) bindings[13];
        this.relHead = (android.widget.RelativeLayout) bindings[6];
        this.rvGoodsCategory = (android.support.v7.widget.RecyclerView) bindings[20];
        this.rvGoodsList = (android.support.v7.widget.RecyclerView) bindings[23];
        this.tvAllCategory = (android.widget.TextView) bindings[18];
        this.tvDefaultClasstify = (android.widget.TextView) bindings[19];
        this.tvHeadTitle = (android.widget.TextView) bindings[8];
        this.viewMenu = (android.view.View) bindings[7];
        setRootTag(root);
        // listeners
        this.onCreateGoodsClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.onDeleteGoodsClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onChangeCategoryClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both the 0x8 and 0xd masks, so one bit reinstalls the click
                // listeners and recomputes visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, since executeBindings zeroes the flags at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // An unknown id returns false without side effects. A wrong object type for a known id
            // throws ClassCastException.
            if (122 == variableId) {
                setViewModel((com.galtazo.smartpos.query.model.GoodsManagerViewModel) variable);
            }
            else if (70 == variableId) {
                setPresenter((com.galtazo.smartpos.query.presenter.GoodsManagementPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(com.galtazo.smartpos.query.model.GoodsManagerViewModel ViewModel) {
        // Re-targets the slot-0 property listener to the new view model, so its notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is inside 0xd, so a new view model, or null, re-reads the selection state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.galtazo.smartpos.query.model.GoodsManagerViewModel getViewModel() {
        return mViewModel;
    }
    public void setPresenter(com.galtazo.smartpos.query.presenter.GoodsManagementPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 falls outside every mask, so setting the presenter triggers no view updates.
            // Clicks read mPresenter when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public com.galtazo.smartpos.query.presenter.GoodsManagementPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed. Anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galtazo.smartpos.query.model.GoodsManagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galtazo.smartpos.query.model.GoodsManagerViewModel ViewModel, int fieldId) {
        // Field id 0, reported by notifyChange() for a whole-object change, sets 0x1 and
        // re-evaluates the selection state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so any change arriving mid-pass sets new bits
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtazo.smartpos.query.presenter.GoodsManagementPresenter presenter = mPresenter;
        com.galtazo.smartpos.query.model.GoodsManagerViewModel viewModel = mViewModel;
        boolean viewModelIsSelected = false;

        // 0xd is 0x8, 0x4 and 0x1 combined. A null view model leaves viewModelIsSelected false, so
        // the three controls end up hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isSelected
                viewModelIsSelected = viewModel.isSelected();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Listeners are fixed, so they are set only on full invalidation, not on selection
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnChangeCategory.setOnClickListener(onChangeCategoryClickListener);
            this.btnDeleteGoods.setOnClickListener(onDeleteGoodsClickListener);
            this.mboundView2.setOnClickListener(onCreateGoodsClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the batch controls are shown only in selection mode
            this.btnChangeCategory.setVisibility(((viewModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.btnDeleteGoods.setVisibility(((viewModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.cbAll.setVisibility(((viewModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks the presenter read at click time. A click before setPresenter does
        // nothing.
        switch(sourceId) {
            case 3: {
                // presenter.deleteGoods()
                boolean presenterJavaLangObjectNull = false;
                com.galtazo.smartpos.query.presenter.GoodsManagementPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.deleteGoods();
                }
                break;
            }
            case 2: {
                // presenter.changeCategory()
                boolean presenterJavaLangObjectNull = false;
                com.galtazo.smartpos.query.presenter.GoodsManagementPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.changeCategory();
                }
                break;
            }
            case 1: {
                // presenter.showCreateGoodsDialog()
                boolean presenterJavaLangObjectNull = false;
                com.galtazo.smartpos.query.presenter.GoodsManagementPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showCreateGoodsDialog();
                }
                break;
            }
        }
    }
    /**
     * Inflate with the default binding component. The overloads with a root let DataBindingUtil
     * attach and bind the layout.
     */
    public static FragmentGoodsManagementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoodsManagementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentGoodsManagementBinding>inflate(inflater, com.galtazo.smartpos.R.layout.fragment_goods_management, root, attachToRoot, bindingComponent);
    }
    public static FragmentGoodsManagementBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached and then passes through bind, so the root tag check still runs.
     */
    public static FragmentGoodsManagementBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galtazo.smartpos.R.layout.fragment_goods_management, null, false), bindingComponent);
    }
    public static FragmentGoodsManagementBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoodsManagementBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view was not inflated from this
        // layout. This protects the casts in the constructor.
        if (!"layout/fragment_goods_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsManagementBinding(bindingComponent, view);
    }
}
