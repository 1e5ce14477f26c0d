/*
 * Binds the promotion management screen's layout to a PromotionViewModel and a
 * PromotionManagementPresenter. The constructor pulls 26 views out of the inflated tree, creates
 * three click listeners and requests a first full bind. Setters and model change notifications set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads only the model values whose bits are set, and pushes them into the text views, the pause
 * button label and a container's visibility, while clicks on the edit, pause and create buttons
 * reach the presenter through _internalCallbackOnClick.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtazo.smartpos.R;

public class FragmentPromotionManagementBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps view ids to slots 12 to 25 of the bindings array; these views carry no expressions and
     * are found by id, while slots 0 to 11 are reached through binding tags that the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relHead, 12);
        sViewsWithIds.put(R.id.viewMenu, 13);
        sViewsWithIds.put(R.id.tvHeadTitle, 14);
        sViewsWithIds.put(R.id.fLayoutContentRight, 15);
        sViewsWithIds.put(R.id.btnSaleAll, 16);
        sViewsWithIds.put(R.id.btnSaleGoing, 17);
        sViewsWithIds.put(R.id.btnSaleUnStart, 18);
        sViewsWithIds.put(R.id.btnSalePause, 19);
        sViewsWithIds.put(R.id.btnSaleEnd, 20);
        sViewsWithIds.put(R.id.tvSaleName, 21);
        sViewsWithIds.put(R.id.tvSaleType, 22);
        sViewsWithIds.put(R.id.tvSaleDate, 23);
        sViewsWithIds.put(R.id.tvSaleStatus, 24);
        sViewsWithIds.put(R.id.rvActivityList, 25);
    }
    // views
    public final android.widget.Button btnEdit;
    public final android.widget.Button btnMemberCreate;
    public final android.widget.Button btnPause;
    public final android.widget.Button btnSaleAll;
    public final android.widget.Button btnSaleEnd;
    public final android.widget.Button btnSaleGoing;
    public final android.widget.Button btnSalePause;
    public final android.widget.Button btnSaleUnStart;
    public final android.widget.LinearLayout fLayoutContentLett;
    public final android.widget.RelativeLayout fLayoutContentRight;
    /**
     * The private mboundView fields are touched only by the bind pass: 1 is the container whose
     * visibility follows promotionId, 2 to 7 show model texts, and 3 and 7 both show createDate.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.RelativeLayout relHead;
    public final android.support.v7.widget.RecyclerView rvActivityList;
    public final android.widget.TextView tvHeadTitle;
    public final android.widget.TextView tvSaleDate;
    public final android.widget.TextView tvSaleName;
    public final android.widget.TextView tvSaleStatus;
    public final android.widget.TextView tvSaleType;
    public final android.view.View viewMenu;
    // variables
    private com.galtazo.smartpos.query.presenter.PromotionManagementPresenter mPresenter;
    /**
     * The view model is observed through local slot 0 via updateRegistration; the presenter is
     * only held, not observed.
     */
    private com.galtazo.smartpos.query.model.PromotionViewModel mViewModel;

    public FragmentPromotionManagementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, matching the single slot 0 that setViewModel
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1);
        // Returns 26 views indexed by slot; the casts below rely on each slot holding the view
        // type declared for it.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnEdit = (android.widget.Button) bindings[8];
        // Clearing the tag drops the binding marker used to locate the view during mapping.
        this.btnEdit.setTag(null);
        this.btnMemberCreate = (android.widget.Button) bindings[11];
        this.btnMemberCreate.setTag(null);
        this.btnPause = (android.widget.Button) bindings[9];
        this.btnPause.setTag(null);
        this.btnSaleAll = (android.widget.Button) bindings[16];
        this.btnSaleEnd = (android.widget.Button) bindings[20];
        this.btnSaleGoing = (android.widget.Button) bindings[17];
        this.btnSalePause = (android.widget.Button) bindings[19];
        this.btnSaleUnStart = (android.widget.Button) bindings[18];
        this.fLayoutContentLett = (android.widget.LinearLayout) bindings[10];
        this.fLayoutContentLett.setTag(null);
        this.fLayoutContentRight = (android.widget.RelativeLayout) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.relHead = (android.widget.RelativeLayout) bindings[12];
        this.rvActivityList = (android.support.v7.widget.RecyclerView) bindings[25];
        this.tvHeadTitle = (android.widget.TextView) bindings[14];
        this.tvSaleDate = (android.widget.TextView) bindings[23];
        this.tvSaleName = (android.widget.TextView) bindings[21];
        this.tvSaleStatus = (android.widget.TextView) bindings[24];
        this.tvSaleType = (android.widget.TextView) bindings[22];
        this.viewMenu = (android.view.View) bindings[13];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x200, so the first pass
        // runs every block, including listener wiring.
        invalidateAll();
    }

    /**
     * 0x200 is the full-refresh bit, and every mask in executeBindings includes it; the write is
     * locked because setters and change handlers update the same field under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any setter or property change until executeBindings copies and zeroes the flags.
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
     * Routes a variable id to its setter: 70 goes to setPresenter, 122 to setViewModel, and any
     * other id returns false so the caller knows this layout has no such variable. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setPresenter((com.galtazo.smartpos.query.presenter.PromotionManagementPresenter) variable);
        }
        else if (122 == variableId) {
            setViewModel((com.galtazo.smartpos.query.model.PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies id 70; clicks read mPresenter when they happen, so a new presenter
     * is used from the next click on.
     */
    public void setPresenter(com.galtazo.smartpos.query.presenter.PromotionManagementPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public com.galtazo.smartpos.query.presenter.PromotionManagementPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * updateRegistration moves the slot 0 listener from the old model to this one, so later
     * notifications reach onFieldChange. Bit 0x1 is in every model mask, so a new model refreshes
     * every text and the visibility; a null model makes the next pass set null texts, hide the
     * container and pick the second pause label.
     */
    public void setViewModel(com.galtazo.smartpos.query.model.PromotionViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.galtazo.smartpos.query.model.PromotionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only slot 0 exists, so notifications from any other slot return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galtazo.smartpos.query.model.PromotionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its own dirty bit so the next pass rereads only that value:
     * 71 sets 0x4 (promotionId), 73 sets 0x8 (promotionName), 21 sets 0x10 (createDate), 111 sets
     * 0x20 (statusStr), 106 sets 0x40 (startDate), 26 sets 0x80 (endDate), 110 sets 0x100
     * (status). Id 0 sets 0x1, the same bit as replacing the model, so everything is reread.
     * Unknown ids return false.
     */
    private boolean onChangeViewModel(com.galtazo.smartpos.query.model.PromotionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that arrives during this pass sets
     * fresh bits for another pass instead of being lost. Each mask joins the full-refresh bit
     * 0x200, the model bit 0x1 and one property bit; for example 0x281 is 0x200 | 0x80 | 0x1, so
     * endDate is read only on a full refresh, a new model or a change to property 26.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetEndDate = null;
        java.lang.String viewModelGetStatusStr = null;
        java.lang.String viewModelGetCreateDate = null;
        java.lang.String viewModelGetStartDate = null;
        java.lang.String viewModelGetPromotionName = null;
        // The fields are read once into locals so the whole pass works with one presenter and one
        // model.
        com.galtazo.smartpos.query.presenter.PromotionManagementPresenter presenter = mPresenter;
        java.lang.String viewModelGetStatus = null;
        java.lang.String pauseButtonText = null;
        java.lang.Object viewModelPromotionId = null;
        boolean statusIsZero = false;
        boolean hasPromotionId = false;
        com.galtazo.smartpos.query.model.PromotionViewModel viewModel = mViewModel;
        int promotionInfoVisibility = 0;

        // Each getter call is guarded by a null check, so with no model the locals stay null and
        // the matching views receive null text.
        if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelGetEndDate = viewModel.getEndDate();
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusStr
                    viewModelGetStatusStr = viewModel.getStatusStr();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {
                if (viewModel != null) {
                    // read viewModel.createDate
                    viewModelGetCreateDate = viewModel.getCreateDate();
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelGetStartDate = viewModel.getStartDate();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    // read viewModel.promotionName
                    viewModelGetPromotionName = viewModel.getPromotionName();
                }
        }
        // A status of "0" picks the first label for btnPause; any other value, including a null
        // status or no model, picks the second. The null check comes before equals, so a missing
        // status cannot throw.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelGetStatus = viewModel.getStatus();
                }


                // read viewModel.status.equals("0")
                statusIsZero = viewModelGetStatus != null && viewModelGetStatus.equals("0");
            if((dirtyFlags & 0x301L) != 0) {
                if(statusIsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.status.equals("0") ? "开启" : "暂停"
                pauseButtonText = ((statusIsZero) ? ("开启") : ("暂停"));
        }
        // promotionId only drives visibility: any non-null id shows mboundView1, a null id hides
        // it with GONE so it takes no space. Example: property 71 changes to a set id, bit 0x4 is
        // raised, mask 0x205 matches and the container becomes VISIBLE.
        if ((dirtyFlags & 0x205L) != 0) {


                if (viewModel != null) {
                    // read viewModel.promotionId
                    viewModelPromotionId = viewModel.getPromotionId();
                }


                // read viewModel.promotionId != null
                hasPromotionId = (viewModelPromotionId) != (null);
            if((dirtyFlags & 0x205L) != 0) {
                if(hasPromotionId) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.promotionId != null ? View.VISIBLE : View.GONE
                promotionInfoVisibility = ((hasPromotionId) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only when 0x200 is set, that is after construction or
        // invalidateAll; property changes never rewire them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnEdit.setOnClickListener(mCallback1);
            this.btnMemberCreate.setOnClickListener(mCallback3);
            this.btnPause.setOnClickListener(mCallback2);
        }
        // Runs under the same mask as the status read, so the label is only rewritten when
        // pauseButtonText was recomputed.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnPause, pauseButtonText);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView1.setVisibility(promotionInfoVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetPromotionName);
        }
        // One createDate value feeds two text views, so a change to property 21 updates both
        // together.
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetCreateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetCreateDate);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetStatusStr);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetStartDate);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetEndDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galtazo.smartpos.query.presenter.PromotionManagementPresenter presenter = mPresenter;
        // presenter != null
        boolean hasPresenter = false;



        // sourceId is the id given to each listener in the constructor: 1 is btnEdit, 2 is
        // btnPause, 3 is btnMemberCreate. With no presenter set a click does nothing, and any
        // other id matches no case.
        switch(sourceId) {
            case 1: {
                // presenter.salesEdit()
                hasPresenter = (presenter) != (null);
                if (hasPresenter) {


                    presenter.salesEdit();
                }
                break;
            }
            case 2: {
                // presenter.salesStatusChange()
                hasPresenter = (presenter) != (null);
                if (hasPresenter) {


                    presenter.salesStatusChange();
                }
                break;
            }
            case 3: {
                // presenter.chooseSalesType()
                hasPresenter = (presenter) != (null);
                if (hasPresenter) {


                    presenter.chooseSalesType();
                }
                break;
            }
        }
    }

    /**
     * Inflates into the given parent through DataBindingUtil using the default component;
     * attachToRoot decides whether the new view is added to root.
     */
    public static FragmentPromotionManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPromotionManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPromotionManagementBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_management, root, attachToRoot, bindingComponent);
    }
    public static FragmentPromotionManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the resulting view directly.
     */
    public static FragmentPromotionManagementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_promotion_management, null, false), bindingComponent);
    }
    public static FragmentPromotionManagementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks that the root's tag marks this layout before building the binding, so a view from
     * another layout throws RuntimeException rather than reaching the view casts in the
     * constructor.
     */
    public static FragmentPromotionManagementBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_promotion_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPromotionManagementBinding(bindingComponent, view);
    }
    // Listeners
    private android.databinding.generated.callback.OnClickListener mCallback1;
    private android.databinding.generated.callback.OnClickListener mCallback2;
    private android.databinding.generated.callback.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
