/*
 * Binds a goods create-or-edit form to a GoodsViewModel in both directions and routes its clicks
 * to a CreateGoodsPresenter. Setting either variable, or a property-change notice from the
 * observed view model, sets bits in a shared dirty-flag mask and requests a rebind.
 * executeBindings later snapshots and clears that mask, calls only the view-model getters whose
 * bits are set, and pushes those values into the views. In the other direction, text watchers
 * installed on the first binding pass copy each field's text back through the matching view-model
 * setter. Each click listener carries a numeric source id that _internalCallbackOnClick turns into
 * a presenter action at click time, so the presenter can be set before or after inflation.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtazo.smartpos.R;

/**
 * Implements the click-callback listener so that each OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityCreateGoodsBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-only views to collect.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.galtazo.smartpos.common.custom.ScanEditText edBarCode;
    public final android.widget.EditText edCostPrice;
    public final android.widget.TextView edGoodsCategory;
    public final android.widget.EditText edGoodsName;
    public final android.widget.EditText edGoodsStockCount;
    public final android.widget.TextView edGoodsUnit;
    public final android.widget.EditText edMemberPrice;
    public final android.widget.EditText edSellPrice;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView unitLabel;
    private final android.widget.Button deleteButton;
    private final android.widget.Button createButton;
    private final android.widget.ImageView closeImage;
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.RelativeLayout barcodeContainer;
    private final android.widget.LinearLayout categoryContainer;
    private final android.widget.LinearLayout unitContainer;
    public final android.widget.TextView tvCreateGoodsTitle;
    // variables
    private com.galtazo.smartpos.query.presenter.CreateGoodsPresenter presenter;
    /**
     * The view model is observed through registration slot 0 (see setViewModel); the presenter is
     * not observed and is read only when a click arrives.
     */
    private com.galtazo.smartpos.query.model.GoodsViewModel viewModel;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    /**
     * Inverse half of the two-way barcode binding. It is installed as an after-text watcher on
     * edBarCode in the first binding pass, reads the field's current text, and stores it with
     * setBarcode. The viewModel field is copied to a local once, so the null check and the setter
     * call see the same object; while no view model is set, the typed text is not stored anywhere.
     */
    private InverseBindingListener barcodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.barcode
            String viewModelBarcode = TextViewBindingAdapter.getTextString(edBarCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtazo.smartpos.query.model.GoodsViewModel viewModel = ActivityCreateGoodsBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setBarcode((java.lang.String) viewModelBarcode);
            }
        }
    };
    /**
     * Same pattern for the cost price field: the text is kept as a String and written through
     * setCostPrice, with no parsing, so partial input such as "1." reaches the view model as
     * typed.
     */
    private InverseBindingListener costPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.costPrice
            String viewModelCostPrice = TextViewBindingAdapter.getTextString(edCostPrice);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtazo.smartpos.query.model.GoodsViewModel viewModel = ActivityCreateGoodsBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setCostPrice((java.lang.String) viewModelCostPrice);
            }
        }
    };
    /**
     * edGoodsCategory is a TextView that is chosen by click rather than typed into, but any change
     * to its text, including one made by executeBindings, fires this watcher and is written back
     * through setCategoryName.
     */
    private InverseBindingListener categoryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.categoryName
            String viewModelCategoryName = TextViewBindingAdapter.getTextString(edGoodsCategory);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtazo.smartpos.query.model.GoodsViewModel viewModel = ActivityCreateGoodsBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setCategoryName((java.lang.String) viewModelCategoryName);
            }
        }
    };
    /**
     * Writes the goods name text back through setName on every text change, one call per
     * keystroke.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String viewModelName = TextViewBindingAdapter.getTextString(edGoodsName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtazo.smartpos.query.model.GoodsViewModel viewModel = ActivityCreateGoodsBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setName((java.lang.String) viewModelName);
            }
        }
    };
    /**
     * The stock count travels as a String both ways, so the view model receives the raw text, an
     * empty string included.
     */
    private InverseBindingListener stockCountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stockCount
            String viewModelStockCount = TextViewBindingAdapter.getTextString(edGoodsStockCount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtazo.smartpos.query.model.GoodsViewModel viewModel = ActivityCreateGoodsBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setStockCount((java.lang.String) viewModelStockCount);
            }
        }
    };
    /**
     * Writes edGoodsUnit's text back through setUnit.
     */
    private InverseBindingListener unitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unit
            String viewModelUnit = TextViewBindingAdapter.getTextString(edGoodsUnit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtazo.smartpos.query.model.GoodsViewModel viewModel = ActivityCreateGoodsBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setUnit((java.lang.String) viewModelUnit);
            }
        }
    };
    /**
     * Writes the member price text back through setMemberPrice.
     */
    private InverseBindingListener memberPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.memberPrice
            String viewModelMemberPrice = TextViewBindingAdapter.getTextString(edMemberPrice);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtazo.smartpos.query.model.GoodsViewModel viewModel = ActivityCreateGoodsBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setMemberPrice((java.lang.String) viewModelMemberPrice);
            }
        }
    };
    /**
     * Writes the sell price text back through setSellPrice.
     */
    private InverseBindingListener sellPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sellPrice
            String viewModelSellPrice = TextViewBindingAdapter.getTextString(edSellPrice);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtazo.smartpos.query.model.GoodsViewModel viewModel = ActivityCreateGoodsBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setSellPrice((java.lang.String) viewModelSellPrice);
            }
        }
    };
    /**
     * unitLabel feeds the same unit property as edGoodsUnit, and executeBindings writes one unit
     * value into both views. When that happens, each view's watcher calls setUnit with the value
     * just shown. Example: a unit of "kg" is shown in both views and then stored again as "kg".
     */
    private InverseBindingListener unitLabelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unit
            String viewModelUnit = TextViewBindingAdapter.getTextString(unitLabel);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtazo.smartpos.query.model.GoodsViewModel viewModel = ActivityCreateGoodsBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setUnit((java.lang.String) viewModelUnit);
            }
        }
    };

    /**
     * mapBindings collects the 18 tagged views of the layout into an array indexed by their
     * binding order. Passing 1 to the superclass reserves the single observed-object slot that
     * setViewModel uses as slot 0. Each view's tag is cleared after lookup, setRootTag ties this
     * binding to the root view, and the closing invalidateAll schedules the first full pass.
     */
    public ActivityCreateGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.edBarCode = (com.galtazo.smartpos.common.custom.ScanEditText) bindings[5];
        this.edBarCode.setTag(null);
        this.edCostPrice = (android.widget.EditText) bindings[14];
        this.edCostPrice.setTag(null);
        this.edGoodsCategory = (android.widget.TextView) bindings[8];
        this.edGoodsCategory.setTag(null);
        this.edGoodsName = (android.widget.EditText) bindings[6];
        this.edGoodsName.setTag(null);
        this.edGoodsStockCount = (android.widget.EditText) bindings[11];
        this.edGoodsStockCount.setTag(null);
        this.edGoodsUnit = (android.widget.TextView) bindings[10];
        this.edGoodsUnit.setTag(null);
        this.edMemberPrice = (android.widget.EditText) bindings[15];
        this.edMemberPrice.setTag(null);
        this.edSellPrice = (android.widget.EditText) bindings[13];
        this.edSellPrice.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitLabel = (android.widget.TextView) bindings[12];
        this.unitLabel.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[16];
        this.deleteButton.setTag(null);
        this.createButton = (android.widget.Button) bindings[17];
        this.createButton.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[2];
        this.closeImage.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.barcodeContainer = (android.widget.RelativeLayout) bindings[4];
        this.barcodeContainer.setTag(null);
        this.categoryContainer = (android.widget.LinearLayout) bindings[7];
        this.categoryContainer.setTag(null);
        this.unitContainer = (android.widget.LinearLayout) bindings[9];
        this.unitContainer.setTag(null);
        this.tvCreateGoodsTitle = (android.widget.TextView) bindings[1];
        this.tvCreateGoodsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 6);
        // Source ids: 6 is the create button, 5 the delete button, 4 the unit row, 3 the category
        // text, 2 the category row and 1 the close image. The listeners are only attached to views
        // in executeBindings, under the initial-binding bit.
        mCallback4 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with only the initial-binding bit 0x1000. Every per-view mask in
     * executeBindings includes that bit, so the next pass rereads every property and reinstalls
     * the watchers and click listeners; assignment is enough because this one bit already selects
     * every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The lock matches the one held by every
     * writer of mDirtyFlags, so a bit set on another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 70 goes to the presenter and 122 to the view model. Any other
     * id returns false, telling the caller that this layout declares no such variable. A known id
     * given an object of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 70: presenter
        if (70 == variableId) {
            setPresenter((com.galtazo.smartpos.query.presenter.CreateGoodsPresenter) variable);
        }
        // 122: viewModel
        else if (122 == variableId) {
            setViewModel((com.galtazo.smartpos.query.model.GoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind. The outer mask 0x1ffd in executeBindings leaves out 0x2,
     * so a presenter-only change rewrites no view; clicks still reach the new presenter because
     * they look it up at click time.
     */
    public void setPresenter(com.galtazo.smartpos.query.presenter.CreateGoodsPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public com.galtazo.smartpos.query.presenter.CreateGoodsPresenter getPresenter() {
        return presenter;
    }
    /**
     * updateRegistration runs before the field is stored, moving the slot-0 change listener from
     * the old model to the new one, or dropping it when null is passed. Bit 0x1 is in every
     * view-model mask, so a new model refreshes all views. With null, every getter is skipped and
     * the defaults apply: empty texts, the barcode field disabled on the lineColor background, the
     * delete button gone, and the non-edit title.
     */
    public void setViewModel(com.galtazo.smartpos.query.model.GoodsViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.galtazo.smartpos.query.model.GoodsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only slot 0 is ever registered, so any other slot returns false. A true result makes the
     * base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galtazo.smartpos.query.model.GoodsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A property id of 0 means every property changed and sets the model bit 0x1, which reruns
     * every view-model block. Each known property id sets its own bit from 0x4 to 0x800, and
     * unknown ids return false and schedule nothing. Example: a name notice (48) sets 0x20, and
     * only the block masked with 0x1021 rewrites edGoodsName's text.
     */
    private boolean onChangeViewModel(com.galtazo.smartpos.query.model.GoodsViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // edit
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // canEditBarCode
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // barcode
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // categoryName
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // unit
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // stockCount
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // sellPrice
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // costPrice
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // memberPrice
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock before any view is touched, so a change notice
     * that arrives during this pass sets fresh bits and triggers another pass instead of being
     * lost. All values are read first and written to the views afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stockCount = null;
        com.galtazo.smartpos.query.presenter.CreateGoodsPresenter presenter = getPresenter();
        java.lang.String costPrice = null;
        java.lang.String unit = null;
        boolean canEditBarCode = false;
        int barcodeContainerColorWhitelineColor = 0;
        java.lang.String memberPrice = null;
        java.lang.String sellPrice = null;
        java.lang.String barcode = null;
        java.lang.String name = null;
        java.lang.String categoryName = null;
        boolean edit = false;
        int deleteButtonVisibility = 0;
        java.lang.String titleText = null;
        com.galtazo.smartpos.query.model.GoodsViewModel viewModel = getViewModel();

        // 0x1ffd covers bits 0 through 12 except the presenter bit 0x2, so when only the presenter
        // changed, no getter is called.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // Each inner mask joins the initial bit 0x1000, the model bit 0x1 and one property
            // bit. Here 0x1101 = 0x1000 | 0x100 | 0x1, so stock count is reread on the first pass,
            // when the model is replaced, or when stockCount changes.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stockCount
                        stockCount = viewModel.getStockCount();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.costPrice
                        costPrice = viewModel.getCostPrice();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit
                        unit = viewModel.getUnit();
                    }
            }
            // The editable flag also chooses the barcode container background, resolved from
            // resources through barcodeContainer: white when editable, lineColor when not. With a
            // null model the flag stays false, so lineColor is used.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canEditBarCode
                        canEditBarCode = viewModel.getCanEditBarCode();
                    }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(canEditBarCode) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read canEditBarCode ? @color/white : @color/lineColor
                    barcodeContainerColorWhitelineColor = canEditBarCode ? getColorFromResource(barcodeContainer, R.color.white) : getColorFromResource(barcodeContainer, R.color.lineColor);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberPrice
                        memberPrice = viewModel.getMemberPrice();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellPrice
                        sellPrice = viewModel.getSellPrice();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barcode
                        barcode = viewModel.getBarcode();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        name = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryName
                        categoryName = viewModel.getCategoryName();
                    }
            }
            // Edit mode drives two outputs: the delete button becomes VISIBLE or GONE (GONE also
            // frees its layout space), and the title is chosen between two fixed strings.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit
                        edit = viewModel.isEdit();
                    }
                if((dirtyFlags & 0x1005L) != 0) {
                    if(edit) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read edit ? View.VISIBLE : View.GONE
                    deleteButtonVisibility = edit ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read edit ? edit title : create title
                    titleText = edit ? "编辑商品" : "新增商品";
            }
        }

        // Enabling the barcode field and painting its container share the read's mask, so the two
        // always reflect the same canEditBarCode value.
        if ((dirtyFlags & 0x1009L) != 0) {

            this.edBarCode.setEnabled(canEditBarCode);
            ViewBindingAdapter.setBackground(this.barcodeContainer, Converters.convertColorToDrawable(barcodeContainerColorWhitelineColor));
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.edBarCode, barcode);
        }
        // Runs only in a pass that carries the initial bit, so watchers and listeners are attached
        // once per invalidateAll rather than on every property change. Both edGoodsCategory and
        // categoryContainer get a category callback, so tapping either the text or its row opens
        // the category dialog.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edBarCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, barcodeListener);
            TextViewBindingAdapter.setTextWatcher(this.edCostPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, costPriceListener);
            this.edGoodsCategory.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.edGoodsCategory, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryListener);
            TextViewBindingAdapter.setTextWatcher(this.edGoodsName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.edGoodsStockCount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stockCountListener);
            TextViewBindingAdapter.setTextWatcher(this.edGoodsUnit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unitListener);
            TextViewBindingAdapter.setTextWatcher(this.edMemberPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, memberPriceListener);
            TextViewBindingAdapter.setTextWatcher(this.edSellPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sellPriceListener);
            TextViewBindingAdapter.setTextWatcher(this.unitLabel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unitLabelListener);
            this.deleteButton.setOnClickListener(mCallback4);
            this.createButton.setOnClickListener(mCallback3);
            this.closeImage.setOnClickListener(mCallback5);
            this.categoryContainer.setOnClickListener(mCallback6);
            this.unitContainer.setOnClickListener(mCallback1);
        }
        // From here on, each text write is gated by the same mask as its getter read above, so a
        // view is only rewritten when its value was actually reread.
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.edCostPrice, costPrice);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.edGoodsCategory, categoryName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.edGoodsName, name);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.edGoodsStockCount, stockCount);
        }
        // The single unit value goes to both edGoodsUnit and unitLabel, keeping the two displays
        // equal after every refresh.
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.edGoodsUnit, unit);
            TextViewBindingAdapter.setText(this.unitLabel, unit);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.edMemberPrice, memberPrice);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setText(this.edSellPrice, sellPrice);
        }
        // Delete visibility and the title change together, since both come from the same edit
        // value.
        if ((dirtyFlags & 0x1005L) != 0) {

            this.deleteButton.setVisibility(deleteButtonVisibility);
            TextViewBindingAdapter.setText(this.tvCreateGoodsTitle, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galtazo.smartpos.query.presenter.CreateGoodsPresenter presenter = getPresenter();
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // Maps the source id to a presenter action. The presenter is read once at click time, and
        // the click does nothing while it is null. Example: tapping the create button fires id 6,
        // which calls createGoods.
        switch(sourceId) {
            case 6: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.createGoods();
                }
                break;
            }
            case 5: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.deleteGoods();
                }
                break;
            }
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showUnitDialog();
                }
                break;
            }
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showCategoryDialog();
                }
                break;
            }
            // Ids 2 and 3 both open the category dialog, from the category row and the category
            // text respectively.
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showCategoryDialog();
                }
                break;
            }
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.close();
                }
                break;
            }
        }
    }

    /**
     * Inflates into an optional parent with the default binding component; root and attachToRoot
     * behave as they do for LayoutInflater.
     */
    public static ActivityCreateGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate builds the binding for R.layout.activity_create_goods, and the cast
     * relies on that layout mapping to this class.
     */
    public static ActivityCreateGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreateGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_goods, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent the layout is inflated detached, then passed through bind, which checks the
     * root tag.
     */
    public static ActivityCreateGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_create_goods, null, false), bindingComponent);
    }
    public static ActivityCreateGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any root view whose tag is not the expected layout tag, throwing a RuntimeException
     * that includes the tag it found. This stops the constructor from casting views taken from a
     * different layout.
     */
    public static ActivityCreateGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_create_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateGoodsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flags 2-11 (0x4L-0x800L): viewModel properties
        flag 12 (0x1000L): initial binding
    flag mapping end*/
}
