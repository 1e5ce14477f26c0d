/*
 * Binds the member screen's views to a MemberViewModel and a MemberPresenter. The constructor
 * gathers 32 views, creates three click callbacks and requests a full rebind. onViewModelChange
 * maps each view-model property notification to one dirty bit per displayed value. executeBindings
 * clears the flags under the object lock, runs only the getters whose masks are hit, and pushes
 * the results into text views and the card-number layout's visibility. Balance, points and the
 * consumption summary are turned from numbers into strings during binding. Clicks on the recharge,
 * change-status and create buttons reach presenter methods through _internalCallbackOnClick, which
 * reads the presenter when clicked.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galtazo.smartpos.R;

/**
 * Serves as the Listener for its three OnClickListener callbacks, which forward their source id to
 * _internalCallbackOnClick.
 */
public class FragmentMemberBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Id table for slots 15 to 31, the views that take no bound values. Slots 0 to 14 are found by
     * tag instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relHead, 15);
        sViewsWithIds.put(R.id.viewMenu, 16);
        sViewsWithIds.put(R.id.tvHeadTitle, 17);
        sViewsWithIds.put(R.id.relMessage, 18);
        sViewsWithIds.put(R.id.fLayoutContentRight, 19);
        sViewsWithIds.put(R.id.tvMemberCardCount, 20);
        sViewsWithIds.put(R.id.imgCode, 21);
        sViewsWithIds.put(R.id.relSearchMember, 22);
        sViewsWithIds.put(R.id.edMember, 23);
        sViewsWithIds.put(R.id.imgClose, 24);
        sViewsWithIds.put(R.id.tvMemberCardNo, 25);
        sViewsWithIds.put(R.id.tvMemberPhone, 26);
        sViewsWithIds.put(R.id.tvMemberName, 27);
        sViewsWithIds.put(R.id.tvMemberPoint, 28);
        sViewsWithIds.put(R.id.tvMemberBalance, 29);
        sViewsWithIds.put(R.id.refreshViewMember, 30);
        sViewsWithIds.put(R.id.rvMemberList, 31);
    }

    // views
    public final android.widget.Button btnChangeStatus;
    public final android.widget.Button btnMemberCreate;
    public final com.galtazo.smartpos.common.custom.ScanEditText edMember;
    public final android.widget.LinearLayout fLayoutContentLett;
    public final android.widget.RelativeLayout fLayoutContentRight;
    public final android.widget.ImageView imgClose;
    public final android.widget.ImageView imgCode;
    /**
     * The private views are written only by this class: bound text, the card-number layout's
     * visibility, or a click listener.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout cardNoLayout;
    private final android.widget.TextView tvCreateDate;
    private final android.widget.Button btnRecharge;
    private final android.widget.TextView tvCardNo;
    private final android.widget.TextView tvMemberNameText;
    private final android.widget.TextView tvLevelName;
    private final android.widget.TextView tvBalance;
    private final android.widget.TextView tvConsumeInfo;
    private final android.widget.TextView tvPoint;
    private final android.widget.TextView tvBirthday;
    private final android.widget.TextView tvIdentifyNum;
    public final android.support.v4.widget.SwipeRefreshLayout refreshViewMember;
    public final android.widget.RelativeLayout relHead;
    public final android.widget.LinearLayout relMessage;
    public final android.widget.RelativeLayout relSearchMember;
    public final android.support.v7.widget.RecyclerView rvMemberList;
    public final android.widget.TextView tvHeadTitle;
    public final android.widget.TextView tvMemberBalance;
    public final android.widget.TextView tvMemberCardCount;
    public final android.widget.TextView tvMemberCardNo;
    public final android.widget.TextView tvMemberName;
    public final android.widget.TextView tvMemberPhone;
    public final android.widget.TextView tvMemberPoint;
    public final android.view.View viewMenu;
    // variables
    private com.galtazo.smartpos.member.presenter.MemberPresenter mPresenter;
    private com.galtazo.smartpos.member.model.MemberViewModel mViewModel;
    /**
     * One bit per input: 0x1 view model, 0x2 presenter, 0x4 to 0x1000 one view-model field each,
     * 0x2000 full rebind. The -1 start value is narrowed to 0x2000 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener changeStatusClickListener;
    private final View.OnClickListener rechargeClickListener;
    private final View.OnClickListener memberCreateClickListener;

    /**
     * The 1 passed to super reserves one observable slot, local field 0, which setViewModel uses
     * for the view model.
     */
    public FragmentMemberBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Resolves 32 slots. Index 0 is the root, 1 to 14 are tagged views that receive text,
        // visibility or listeners, and 15 to 31 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, includedLayouts, sViewsWithIds);
        this.btnChangeStatus = ((android.widget.Button) bindings[12]);
        this.btnChangeStatus.setTag(null);
        this.btnMemberCreate = ((android.widget.Button) bindings[14]);
        this.btnMemberCreate.setTag(null);
        this.edMember = ((com.galtazo.smartpos.common.custom.ScanEditText) bindings[23]);
        this.fLayoutContentLett = ((android.widget.LinearLayout) bindings[13]);
        this.fLayoutContentLett.setTag(null);
        this.fLayoutContentRight = ((android.widget.RelativeLayout) bindings[19]);
        this.imgClose = ((android.widget.ImageView) bindings[24]);
        this.imgCode = ((android.widget.ImageView) bindings[21]);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.cardNoLayout = ((android.widget.LinearLayout) bindings[1]);
        this.cardNoLayout.setTag(null);
        this.tvCreateDate = ((android.widget.TextView) bindings[10]);
        this.tvCreateDate.setTag(null);
        this.btnRecharge = ((android.widget.Button) bindings[11]);
        this.btnRecharge.setTag(null);
        this.tvCardNo = ((android.widget.TextView) bindings[2]);
        this.tvCardNo.setTag(null);
        this.tvMemberNameText = ((android.widget.TextView) bindings[3]);
        this.tvMemberNameText.setTag(null);
        this.tvLevelName = ((android.widget.TextView) bindings[4]);
        this.tvLevelName.setTag(null);
        this.tvBalance = ((android.widget.TextView) bindings[5]);
        this.tvBalance.setTag(null);
        this.tvConsumeInfo = ((android.widget.TextView) bindings[6]);
        this.tvConsumeInfo.setTag(null);
        this.tvPoint = ((android.widget.TextView) bindings[7]);
        this.tvPoint.setTag(null);
        this.tvBirthday = ((android.widget.TextView) bindings[8]);
        this.tvBirthday.setTag(null);
        this.tvIdentifyNum = ((android.widget.TextView) bindings[9]);
        this.tvIdentifyNum.setTag(null);
        this.refreshViewMember = ((android.support.v4.widget.SwipeRefreshLayout) bindings[30]);
        this.relHead = ((android.widget.RelativeLayout) bindings[15]);
        this.relMessage = ((android.widget.LinearLayout) bindings[18]);
        this.relSearchMember = ((android.widget.RelativeLayout) bindings[22]);
        this.rvMemberList = ((android.support.v7.widget.RecyclerView) bindings[31]);
        this.tvHeadTitle = ((android.widget.TextView) bindings[17]);
        this.tvMemberBalance = ((android.widget.TextView) bindings[29]);
        this.tvMemberCardCount = ((android.widget.TextView) bindings[20]);
        this.tvMemberCardNo = ((android.widget.TextView) bindings[25]);
        this.tvMemberName = ((android.widget.TextView) bindings[27]);
        this.tvMemberPhone = ((android.widget.TextView) bindings[26]);
        this.tvMemberPoint = ((android.widget.TextView) bindings[28]);
        this.viewMenu = ((android.view.View) bindings[16]);
        setRootTag(root);
        // listeners
        changeStatusClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        rechargeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        memberCreateClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Called last so that the first binding pass finds all three listener fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every display mask contains 0x2000, so this single bit makes the next pass refresh
            // all bound views and reattach the click listeners.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 70 takes the presenter and 122 the view model; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (70 == variableId) {
            setPresenter((com.galtazo.smartpos.member.presenter.MemberPresenter) variable);
        } else if (122 == variableId) {
            setViewModel((com.galtazo.smartpos.member.model.MemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.galtazo.smartpos.member.presenter.MemberPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is left out of every mask in executeBindings; the click handler reads
            // mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public com.galtazo.smartpos.member.presenter.MemberPresenter getPresenter() {
        return mPresenter;
    }

    public void setViewModel(com.galtazo.smartpos.member.model.MemberViewModel ViewModel) {
        // Registers the new view model in slot 0 so that its property notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 appears in every value mask, so replacing the view model re-runs all eleven
            // getters on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public com.galtazo.smartpos.member.model.MemberViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other slot reports false.
        switch(localFieldId) {
            case 0 :
                return onViewModelChange((com.galtazo.smartpos.member.model.MemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.galtazo.smartpos.member.model.MemberViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 69: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 110: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 115: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by notifications during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values read in the blocks below. Numbers default to zero and strings to null, which is
        // what the views get when the view model is null.
        int cardNoLayoutVisibility = 0;
        java.lang.String viewModelBirthday = null;
        com.galtazo.smartpos.member.presenter.MemberPresenter presenter = mPresenter;
        java.lang.String viewModelLevelName = null;
        java.lang.String consumeInfoText = null;
        float viewModelTotalConsumPrice = 0;
        java.lang.String viewModelIdentifyNum = null;
        java.lang.String balanceText = null;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelCardNo = null;
        int viewModelConsumCount = 0;
        com.galtazo.smartpos.member.model.MemberViewModel viewModel = mViewModel;
        java.lang.String viewModelMemberName = null;
        boolean viewModelCardNoJavaLangObjectNull = false;
        java.lang.String viewModelCreateDate = null;
        java.lang.String pointText = null;
        float viewModelBalance = 0;
        int viewModelPoint = 0;

        // 0x3ffd covers bits 0 to 13 except the presenter bit 0x2, so a presenter change alone
        // skips every getter.
        if ((dirtyFlags & 0x3ffdL) != 0) {


            // Each block tests 0x2000 | 0x1 plus its own field bit. For example 0x2201 is full
            // rebind, view model, and field 8 (0x200) for the birthday.
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createDate
                        viewModelCreateDate = viewModel.getCreateDate();
                    }
            }
            // The summary needs both count and total, so either field bit 0x40 or 0x80 makes both
            // getters run and the whole line be rebuilt.
            if ((dirtyFlags & 0x20c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalConsumPrice
                        viewModelTotalConsumPrice = viewModel.getTotalConsumPrice();
                        // read viewModel.consumCount
                        viewModelConsumCount = viewModel.getConsumCount();
                    }


                    // read ((("累计消费" + viewModel.consumCount) + "次 共¥") + viewModel.totalConsumPrice) + "元"
                    consumeInfoText = ((("\u7d2f\u8ba1\u6d88\u8d39" + viewModelConsumCount) + "\u6b21 \u5171\u00a5") + viewModelTotalConsumPrice) + "\u5143";
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identifyNum
                        viewModelIdentifyNum = viewModel.getIdentifyNum();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }


                    // read tvBalance.getResources().getString(R.string.tv_common_money) + viewModel.balance
                    balanceText = tvBalance.getResources().getString(R.string.tv_common_money) + viewModelBalance;
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
            }
            // The card number drives two outputs under one mask: its own text and the visibility
            // of cardNoLayout.
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNo
                        viewModelCardNo = viewModel.getCardNo();
                    }


                    // read viewModel.cardNo != null
                    viewModelCardNoJavaLangObjectNull = (viewModelCardNo) != (null);
                if((dirtyFlags & 0x2005L) != 0) {
                    if(viewModelCardNoJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.cardNo != null ? View.VISIBLE : View.GONE
                    cardNoLayoutVisibility = ((viewModelCardNoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberName
                        viewModelMemberName = viewModel.getMemberName();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelName
                        viewModelLevelName = viewModel.getLevelName();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.point
                        viewModelPoint = viewModel.getPoint();
                    }


                    // read "" + viewModel.point
                    pointText = "" + viewModelPoint;
            }
        }
        // Click listeners are attached only on a full rebind, not on property changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnChangeStatus.setOnClickListener(changeStatusClickListener);
            this.btnMemberCreate.setOnClickListener(memberCreateClickListener);
            this.btnRecharge.setOnClickListener(rechargeClickListener);
        }
        // The view model's status string becomes the change-status button's label.
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangeStatus, viewModelStatus);
        }
        // Visibility and card text are updated together, so the layout is never shown with a stale
        // number.
        if ((dirtyFlags & 0x2005L) != 0) {

            this.cardNoLayout.setVisibility(cardNoLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNo, viewModelCardNo);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateDate, viewModelCreateDate);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberNameText, viewModelMemberName);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelName, viewModelLevelName);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // Uses balanceText built above rather than the raw float, so the prefix is always
            // present.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, balanceText);
        }
        if ((dirtyFlags & 0x20c1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumeInfo, consumeInfoText);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, pointText);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthday);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentifyNum, viewModelIdentifyNum);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galtazo.smartpos.member.presenter.MemberPresenter presenter = mPresenter;
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {




                    presenter.showRechargeDialog();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {




                    presenter.showChangeStatusDialog();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {




                    presenter.memberCreate();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the cast holds because DataBindingUtil builds this class
     * for the fragment_member layout.
     */
    public static FragmentMemberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMemberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMemberBinding)DataBindingUtil.inflate(inflater, com.galtazo.smartpos.R.layout.fragment_member, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent container, through the overload below.
     */
    public static FragmentMemberBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then binds through the root-tag check in bind.
     */
    public static FragmentMemberBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galtazo.smartpos.R.layout.fragment_member, null, false), bindingComponent);
    }
    public static FragmentMemberBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view carrying this layout's root tag. Any other tag, or none, throws a
     * RuntimeException that shows the tag found.
     */
    public static FragmentMemberBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMemberBinding(bindingComponent, view);
    }
}
