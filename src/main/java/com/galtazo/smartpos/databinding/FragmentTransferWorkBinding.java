/*
 * Keeps the views of layout fragment_transfer_work in step with a TransferWorkViewModel: it turns
 * money totals, order counts, a cashier name and two dates into text, toggles section visibility,
 * and forwards two clicks to a TransferWorkFragment. Setters and viewModel property changes only
 * OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those
 * bits and clears them, then reads only the viewModel properties whose bits are set. It then
 * writes only the views fed by those properties. mDirtyFlags is the one piece of shared state and
 * is only touched under synchronized(this). A binding is made through inflate or bind first;
 * setViewModel and setFragment then supply the data and the click target.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvetix.utils.DateUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.model.TransferWorkViewModel;
import com.galtazo.smartpos.common.view.TransferWorkFragment;

/**
 * Implementing the listener interface lets the two click listeners built in the constructor call
 * back into _internalCallbackOnClick with the source id each was created with.
 */
public class FragmentTransferWorkBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Gives the views that have an id but no binding expression fixed slots 25 to 34 of the
     * bindings array. They get fields but executeBindings never updates them.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relHead, 25);
        viewsWithIds.put(R.id.viewMenu, 26);
        viewsWithIds.put(R.id.tvHeadTitle, 27);
        viewsWithIds.put(R.id.relTransferWorkSetting, 28);
        viewsWithIds.put(R.id.fLayoutContentRight, 29);
        viewsWithIds.put(R.id.btnTransferWork, 30);
        viewsWithIds.put(R.id.btnDayEnd, 31);
        viewsWithIds.put(R.id.imgExpand, 32);
        viewsWithIds.put(R.id.cbAutoLogout, 33);
        viewsWithIds.put(R.id.btnTransferWorkOpenCashbox, 34);
    }

    // views
    public final Button btnDayEnd;
    public final Button btnTransferWork;
    public final Button btnTransferWorkOpenCashbox;
    public final Button btnTransferWorkSure;
    public final CheckBox cbAutoLogout;
    public final RelativeLayout fLayoutContentRight;
    public final ImageView imgExpand;
    /**
     * layoutRoot and layoutSectionOne only have their tags cleared in the constructor.
     * layoutExpand gets a click listener. The other private views receive text or visibility in
     * executeBindings.
     */
    private final RelativeLayout layoutRoot;
    private final LinearLayout layoutSectionOne;
    private final LinearLayout layoutExpand;
    private final TextView tvNoCashAmount;
    private final TextView tvWechatAmount;
    private final TextView tvAliPayAmount;
    private final TextView tvBankAmount;
    private final TextView tvMemberCardAmount;
    private final TextView tvRedCodeAmount;
    private final TextView tvCashAmount;
    private final TextView tvOrderCount;
    private final TextView tvSaleCount;
    private final LinearLayout layoutSaleSection;
    private final TextView tvRefundCount;
    private final TextView tvMemberRecharge;
    private final TextView tvMemberRechargeCount;
    private final LinearLayout layoutRechargeCount;
    private final TextView tvCurrentTime;
    private final TextView tvCashier;
    private final LinearLayout layoutDayEndSure;
    private final TextView tvDate;
    private final TextView tvBusinessAmount;
    private final TextView tvCashAccount;
    public final RelativeLayout relHead;
    public final LinearLayout relOrderDate;
    public final LinearLayout relTransferWorkSetting;
    public final TextView tvHeadTitle;
    public final View viewMenu;
    // variables
    private TransferWorkFragment fragment;
    /**
     * setViewModel also registers this object as observed slot 0, which is how its property
     * changes reach onFieldChange.
     */
    private TransferWorkViewModel viewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener onClickChooseDate;
    /**
     * Both listeners are built once in the constructor. They reach their views only during a pass
     * that carries the invalidate-all bit.
     */
    private final android.view.View.OnClickListener onClickExpand;

    /**
     * The 1 passed to super reserves one observed-object slot, used for viewModel. mapBindings
     * walks root and fills a 35-entry array: slots 0 to 24 are found through layout tags, and
     * slots 25 to 34 through viewsWithIds. Each field is cast from its slot, so a layout whose
     * view types differ fails here with ClassCastException.
     */
    public FragmentTransferWorkBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 35, includedLayouts, viewsWithIds);
        this.btnDayEnd = (Button) bindings[31];
        this.btnTransferWork = (Button) bindings[30];
        this.btnTransferWorkOpenCashbox = (Button) bindings[34];
        // Every view found through a layout tag has that tag cleared after lookup. The id-only
        // views in slots 25 to 34 are left alone.
        this.btnTransferWorkSure = (Button) bindings[24];
        this.btnTransferWorkSure.setTag(null);
        this.cbAutoLogout = (CheckBox) bindings[33];
        this.fLayoutContentRight = (RelativeLayout) bindings[29];
        this.imgExpand = (ImageView) bindings[32];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutSectionOne = (LinearLayout) bindings[1];
        this.layoutSectionOne.setTag(null);
        this.layoutExpand = (LinearLayout) bindings[10];
        this.layoutExpand.setTag(null);
        this.tvNoCashAmount = (TextView) bindings[11];
        this.tvNoCashAmount.setTag(null);
        this.tvWechatAmount = (TextView) bindings[12];
        this.tvWechatAmount.setTag(null);
        this.tvAliPayAmount = (TextView) bindings[13];
        this.tvAliPayAmount.setTag(null);
        this.tvBankAmount = (TextView) bindings[14];
        this.tvBankAmount.setTag(null);
        this.tvMemberCardAmount = (TextView) bindings[15];
        this.tvMemberCardAmount.setTag(null);
        this.tvRedCodeAmount = (TextView) bindings[16];
        this.tvRedCodeAmount.setTag(null);
        this.tvCashAmount = (TextView) bindings[17];
        this.tvCashAmount.setTag(null);
        this.tvOrderCount = (TextView) bindings[18];
        this.tvOrderCount.setTag(null);
        this.tvSaleCount = (TextView) bindings[19];
        this.tvSaleCount.setTag(null);
        this.layoutSaleSection = (LinearLayout) bindings[2];
        this.layoutSaleSection.setTag(null);
        this.tvRefundCount = (TextView) bindings[20];
        this.tvRefundCount.setTag(null);
        this.tvMemberRecharge = (TextView) bindings[21];
        this.tvMemberRecharge.setTag(null);
        this.tvMemberRechargeCount = (TextView) bindings[22];
        this.tvMemberRechargeCount.setTag(null);
        this.layoutRechargeCount = (LinearLayout) bindings[23];
        this.layoutRechargeCount.setTag(null);
        this.tvCurrentTime = (TextView) bindings[3];
        this.tvCurrentTime.setTag(null);
        this.tvCashier = (TextView) bindings[4];
        this.tvCashier.setTag(null);
        this.layoutDayEndSure = (LinearLayout) bindings[5];
        this.layoutDayEndSure.setTag(null);
        this.tvDate = (TextView) bindings[7];
        this.tvDate.setTag(null);
        this.tvBusinessAmount = (TextView) bindings[8];
        this.tvBusinessAmount.setTag(null);
        this.tvCashAccount = (TextView) bindings[9];
        this.tvCashAccount.setTag(null);
        this.relHead = (RelativeLayout) bindings[25];
        this.relOrderDate = (LinearLayout) bindings[6];
        this.relOrderDate.setTag(null);
        this.relTransferWorkSetting = (LinearLayout) bindings[28];
        this.tvHeadTitle = (TextView) bindings[27];
        this.viewMenu = (View) bindings[26];
        // Ties root to this binding so the library can later find the binding from the view.
        setRootTag(root);
        // listeners
        this.onClickChooseDate = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on.
        this.onClickExpand = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. As a result, every text, visibility and listener is set
        // even before any variable is assigned, using the null-viewModel defaults.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits, rather than ORing them, with the invalidate-all bit 0x100000, which
     * also overwrites the initial -1L. Every mask tested in executeBindings contains that bit. The
     * next pass therefore re-reads every viewModel property and re-attaches both click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting to be cleared by executeBindings. That includes the fragment
     * bit 0x2, even though a pass with only that bit writes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching typed setter. Any other id returns false
     * so the caller knows this binding has no such variable. A value of the wrong type for a known
     * id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setFragment((TransferWorkFragment) variable);
        }
        else if (122 == variableId) {
            setViewModel((TransferWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but no compute or write block in executeBindings tests it. The click callback
     * reads this.fragment at click time, so a new fragment takes effect on the next click without
     * any view update.
     */
    public void setFragment(TransferWorkFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its own fragment property changed. This is separate
        // from the view rebind requested next.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public TransferWorkFragment getFragment() {
        return fragment;
    }
    /**
     * updateRegistration swaps the object observed in slot 0, so changes on the new model reach
     * onFieldChange and changes on a previous one stop. Bit 0x1 is in every property mask, so the
     * next pass re-reads all properties. A null model yields the defaults: zero amounts and
     * counts, and both flags false.
     */
    public void setViewModel(TransferWorkViewModel viewModel) {
        // Registration comes before the field assignment, so any property change delivered
        // afterwards dirties bits for the model that executeBindings will read.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public TransferWorkViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only slot 0 is ever registered, by setViewModel, so only viewModel changes are handled.
     * Returning true tells the library that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TransferWorkViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to the single dirty bit of the views that depend on it; an
     * unlisted id returns false and causes no rebind. For example, fieldId 9 sets 0x40, which only
     * mask 0x100041 tests, so tvBusinessAmount alone is rebuilt.
     */
    private boolean onChangeViewModel(TransferWorkViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x1, the same bit as replacing viewModel, so every property of the model
        // is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes new values only for the dirty groups, then it writes
     * only those views. Because the bits are copied and cleared under the lock, a change that
     * lands while this runs sets fresh bits and triggers a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when viewModel is null: numbers 0, booleans false, strings null.
        // A default reaches a view only when that view's group is dirty.
        int viewModelIsExpandViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTvWechatAmountTvCommonMoneyViewModelWechatAmount = null;
        java.lang.String viewModelTvAliPayAmountTvCommonMoneyViewModelAliPayAmount = null;
        java.lang.String viewModelTvBankAmountTvCommonMoneyViewModelBankAmount = null;
        java.lang.String viewModelTvMemberCardAmountTvCommonMoneyViewModelMemberCardAmount = null;
        float viewModelTvWechatAmount = 0;
        java.lang.String viewModelTvRedCodeAmountTvCommonMoneyViewModelRedCodeAmount = null;
        int viewModelTvRefundCount = 0;
        // Reading the field once into a local keeps the whole pass on one model, even if
        // setViewModel runs at the same time.
        TransferWorkViewModel viewModel = this.viewModel;
        boolean viewModelIsExpand = false;
        boolean viewModelIsTransferWork = false;
        float viewModelTvMemberRecharge = 0;
        java.lang.String viewModelTvSaleCountDan = null;
        java.lang.String viewModelTvBusinessAmountTvCommonMoneyViewModelBusinessAmount = null;
        java.lang.String viewModelBtnTransferWorkSureViewModelIsTransferWork = null;
        float viewModelTvBankAmount = 0;
        float viewModelTvBusinessAmount = 0;
        int viewModelIsTransferWorkViewVISIBLEViewGONE = 0;
        int viewModelIsTransferWorkViewGONEViewVISIBLE = 0;
        float viewModelCashAmount = 0;
        java.lang.String viewModelTvMemberRechargeTvCommonMoneyViewModelMemberRecharge = null;
        java.lang.String viewModelTvDateDate2StrViewModelDate = null;
        java.lang.String viewModelTvRefundCountDan = null;
        float viewModelTvNoCashAmount = 0;
        java.lang.String viewModelTvNoCashAmountTvCommonMoneyViewModelNoCashAmount = null;
        java.lang.String viewModelTvCashAmountTvCommonMoneyViewModelCashAmount = null;
        java.lang.String viewModelTvCashAccountTvCommonMoneyViewModelCashAmount = null;
        java.lang.String viewModelTvCurrentTimeDate2StrViewModelTodayDate = null;
        java.lang.String tvCashierViewModelCashier = null;
        int viewModelTvMemberRechargeCount = 0;
        float viewModelTvMemberCardAmount = 0;
        float viewModelRedCodeAmount = 0;
        int viewModelTvOrderCount = 0;
        java.lang.String viewModelTvOrderCountDan = null;
        float viewModelTvAliPayAmount = 0;
        int viewModelTvSaleCount = 0;
        java.lang.String viewModelTvMemberRechargeCountDan = null;

        // 0x1ffffd is every bit from 0 to 20 except 0x2. A pass triggered only by setFragment
        // skips every read, and because it also lacks 0x100000, it writes nothing either.
        if ((dirtyFlags & 0x1ffffdL) != 0) {

            // Each group mask is its own property bit, plus 0x1 for a replaced viewModel, plus
            // 0x100000 for invalidate all. Here the property bit is 0x400, the expand flag.
            if ((dirtyFlags & 0x100401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpand()
                    viewModelIsExpand = viewModel.isExpand();
                }
                if ((dirtyFlags & 0x100401L) != 0) {
                    if(viewModelIsExpand) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.isExpand() ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelIsExpandViewVISIBLEViewGONE = ((viewModelIsExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text is a fixed label, then the tv_common_money resource string, then the float
            // via StringBuilder.append(float). For example, 12.5f appends "12.5", while a null
            // viewModel leaves 0 and appends "0.0".
            if ((dirtyFlags & 0x102001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberCardAmount
                        viewModelTvMemberCardAmount = viewModel.getMemberCardAmount();
                    }


                    // read StringBuilder().append(("会员储值 ")).append(tvMemberCardAmount.getResources().getString(R.string.tv_common_money)).append(viewModel.memberCardAmount).toString()
                    viewModelTvMemberCardAmountTvCommonMoneyViewModelMemberCardAmount = new StringBuilder().append(("会员储值 ")).append(tvMemberCardAmount.getResources().getString(R.string.tv_common_money)).append(viewModelTvMemberCardAmount).toString();
            }
            // When viewModel is null, date2Str receives null. Whatever it returns is then put
            // after the fixed prefix in a second StringBuilder step.
            if ((dirtyFlags & 0x100009L) != 0) {


                    // read DateUtils.date2Str(viewModel.todayDate)
                    viewModelTvCurrentTimeDate2StrViewModelTodayDate = DateUtils.date2Str(viewModel != null ? viewModel.getTodayDate() : null);
                    // read StringBuilder().append(("当前时间 ")).append(DateUtils.date2Str(viewModel.todayDate)).toString()
                    viewModelTvCurrentTimeDate2StrViewModelTodayDate = new StringBuilder().append(("当前时间 ")).append(viewModelTvCurrentTimeDate2StrViewModelTodayDate).toString();
            }
            // An int count followed by a fixed suffix, so no decimal part appears. For example, 3
            // gives "3" then the suffix, and a null viewModel gives "0" then the suffix.
            if ((dirtyFlags & 0x180001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.memberRechargeCount
                        viewModelTvMemberRechargeCount = viewModel.getMemberRechargeCount();
                    }


                    // read StringBuilder().append(viewModel.memberRechargeCount).append(("位会员储值")).toString()
                    viewModelTvMemberRechargeCountDan = new StringBuilder().append(viewModelTvMemberRechargeCount).append(("位会员储值")).toString();
            }
            // Unlike the breakdown amounts, this text has no leading label: it is only the money
            // resource followed by the float.
            if ((dirtyFlags & 0x140001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberRecharge
                        viewModelTvMemberRecharge = viewModel.getMemberRecharge();
                    }


                    // read tvMemberRecharge.getResources().getString(R.string.tv_common_money)
                    viewModelTvMemberRechargeTvCommonMoneyViewModelMemberRecharge = tvMemberRecharge.getResources().getString(R.string.tv_common_money);
                    // read StringBuilder().append(tvMemberRecharge.getResources().getString(R.string.tv_common_money)).append(viewModel.memberRecharge).toString()
                    viewModelTvMemberRechargeTvCommonMoneyViewModelMemberRecharge = new StringBuilder().append(viewModelTvMemberRechargeTvCommonMoneyViewModelMemberRecharge).append(viewModelTvMemberRecharge).toString();
            }
            // Same shape as the member-recharge text: money resource followed by the float, with
            // no label.
            if ((dirtyFlags & 0x100041L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.businessAmount
                        viewModelTvBusinessAmount = viewModel.getBusinessAmount();
                    }


                    // read tvBusinessAmount.getResources().getString(R.string.tv_common_money)
                    viewModelTvBusinessAmountTvCommonMoneyViewModelBusinessAmount = tvBusinessAmount.getResources().getString(R.string.tv_common_money);
                    // read StringBuilder().append(tvBusinessAmount.getResources().getString(R.string.tv_common_money)).append(viewModel.businessAmount).toString()
                    viewModelTvBusinessAmountTvCommonMoneyViewModelBusinessAmount = new StringBuilder().append(viewModelTvBusinessAmountTvCommonMoneyViewModelBusinessAmount).append(viewModelTvBusinessAmount).toString();
            }
            // The label, the money resource and the float are joined in a second step, after the
            // resource is fetched into the same local.
            if ((dirtyFlags & 0x100201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatAmount
                        viewModelTvWechatAmount = viewModel.getWechatAmount();
                    }


                    // read tvWechatAmount.getResources().getString(R.string.tv_common_money)
                    viewModelTvWechatAmountTvCommonMoneyViewModelWechatAmount = tvWechatAmount.getResources().getString(R.string.tv_common_money);
                    // read StringBuilder().append(("微信记账 ")).append(tvWechatAmount.getResources().getString(R.string.tv_common_money)).append(viewModel.wechatAmount).toString()
                    viewModelTvWechatAmountTvCommonMoneyViewModelWechatAmount = new StringBuilder().append(("微信记账 ")).append(viewModelTvWechatAmountTvCommonMoneyViewModelWechatAmount).append(viewModelTvWechatAmount).toString();
            }
            // Count plus fixed suffix. It is shown inside layoutSaleSection, whose visibility
            // follows the transfer-work flag.
            if ((dirtyFlags & 0x110001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.saleCount
                        viewModelTvSaleCount = viewModel.getSaleCount();
                    }


                    // read StringBuilder().append(viewModel.saleCount).append(("单销售订单")).toString()
                    viewModelTvSaleCountDan = new StringBuilder().append(viewModelTvSaleCount).append(("单销售订单")).toString();
            }
            // Count plus fixed suffix, also shown inside layoutSaleSection.
            if ((dirtyFlags & 0x120001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refundCount
                        viewModelTvRefundCount = viewModel.getRefundCount();
                    }


                    // read StringBuilder().append(viewModel.refundCount).append(("单退货订单")).toString()
                    viewModelTvRefundCountDan = new StringBuilder().append(viewModelTvRefundCount).append(("单退货订单")).toString();
            }
            // One boolean drives four outputs. It picks the button label from two fixed strings,
            // sets VISIBLE or GONE on the sale and recharge-count sections, and sets the opposite
            // on layoutDayEndSure, so only one of the two modes is visible at a time.
            if ((dirtyFlags & 0x100005L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.transferWork
                        viewModelIsTransferWork = viewModel.isTransferWork();
                    }
                if ((dirtyFlags & 0x100005L) != 0) {
                    if(viewModelIsTransferWork) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read viewModel.transferWork ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelIsTransferWorkViewVISIBLEViewGONE = ((viewModelIsTransferWork) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read viewModel.isTransferWork() ? "确认交接" : "打印日结单"
                    viewModelBtnTransferWorkSureViewModelIsTransferWork = ((viewModelIsTransferWork) ? ("确认交接") : ("打印日结单"));

                // read viewModel.transferWork ? android.view.View.GONE : android.view.View.VISIBLE
                viewModelIsTransferWorkViewGONEViewVISIBLE = ((viewModelIsTransferWork) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A count with a one-character suffix. This view is never hidden by either flag.
            if ((dirtyFlags & 0x108001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderCount
                        viewModelTvOrderCount = viewModel.getOrderCount();
                    }


                    // read StringBuilder().append(viewModel.orderCount).append(("单")).toString()
                    viewModelTvOrderCountDan = new StringBuilder().append(viewModelTvOrderCount).append(("单")).toString();
            }
            // The date text has no prefix. A null viewModel passes null to date2Str.
            if ((dirtyFlags & 0x100021L) != 0) {


                    // read DateUtils.date2Str(viewModel.date)
                    viewModelTvDateDate2StrViewModelDate = DateUtils.date2Str(viewModel != null ? viewModel.getDate() : null);
            }
            // Label, money resource and float, e.g. 100.0f gives label + resource + "100.0". The
            // view's visibility follows the expand flag.
            if ((dirtyFlags & 0x101001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankAmount
                        viewModelTvBankAmount = viewModel.getBankAmount();
                    }


                    // read tvBankAmount.getResources().getString(R.string.tv_common_money)
                    viewModelTvBankAmountTvCommonMoneyViewModelBankAmount = tvBankAmount.getResources().getString(R.string.tv_common_money);
                    // read StringBuilder().append(("银行记账 ")).append(tvBankAmount.getResources().getString(R.string.tv_common_money)).append(viewModel.bankAmount).toString()
                    viewModelTvBankAmountTvCommonMoneyViewModelBankAmount = new StringBuilder().append(("银行记账 ")).append(viewModelTvBankAmountTvCommonMoneyViewModelBankAmount).append(viewModelTvBankAmount).toString();
            }
            if ((dirtyFlags & 0x104001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redCodeAmount
                        viewModelRedCodeAmount = viewModel.getRedCodeAmount();
                    }


                    // read tvRedCodeAmount.getResources().getString(R.string.tv_common_money)
                    viewModelTvRedCodeAmountTvCommonMoneyViewModelRedCodeAmount = tvRedCodeAmount.getResources().getString(R.string.tv_common_money);
                    // read StringBuilder().append(("红码支付 ")).append(tvRedCodeAmount.getResources().getString(R.string.tv_common_money)).append(viewModel.redCodeAmount).toString()
                    viewModelTvRedCodeAmountTvCommonMoneyViewModelRedCodeAmount = new StringBuilder().append(("红码支付 ")).append(viewModelTvRedCodeAmountTvCommonMoneyViewModelRedCodeAmount).append(viewModelRedCodeAmount).toString();
            }
            // Label, money resource and float. Unlike the five breakdown amounts, this one keeps
            // its visibility when the expand flag changes.
            if ((dirtyFlags & 0x100101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noCashAmount
                        viewModelTvNoCashAmount = viewModel.getNoCashAmount();
                    }


                    // read tvNoCashAmount.getResources().getString(R.string.tv_common_money)
                    viewModelTvNoCashAmountTvCommonMoneyViewModelNoCashAmount = tvNoCashAmount.getResources().getString(R.string.tv_common_money);
                    // read StringBuilder().append(("非现金记账 ")).append(tvNoCashAmount.getResources().getString(R.string.tv_common_money)).append(viewModel.noCashAmount).toString()
                    viewModelTvNoCashAmountTvCommonMoneyViewModelNoCashAmount = new StringBuilder().append(("非现金记账 ")).append(viewModelTvNoCashAmountTvCommonMoneyViewModelNoCashAmount).append(viewModelTvNoCashAmount).toString();
            }
            // Built with string concatenation instead of StringBuilder. When viewModel or its
            // cashier is null, Java concatenation renders the missing part as the text null after
            // the label.
            if ((dirtyFlags & 0x100011L) != 0) {


                    // read (("收银员 ")) + (viewModel.cashier)
                    tvCashierViewModelCashier = (("收银员 ")) + (viewModel != null ? viewModel.getCashier() : null);
            }
            if ((dirtyFlags & 0x100801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aliPayAmount
                        viewModelTvAliPayAmount = viewModel.getAliPayAmount();
                    }


                    // read tvAliPayAmount.getResources().getString(R.string.tv_common_money)
                    viewModelTvAliPayAmountTvCommonMoneyViewModelAliPayAmount = tvAliPayAmount.getResources().getString(R.string.tv_common_money);
                    // read StringBuilder().append(("支付宝记账 ")).append(tvAliPayAmount.getResources().getString(R.string.tv_common_money)).append(viewModel.aliPayAmount).toString()
                    viewModelTvAliPayAmountTvCommonMoneyViewModelAliPayAmount = new StringBuilder().append(("支付宝记账 ")).append(viewModelTvAliPayAmountTvCommonMoneyViewModelAliPayAmount).append(viewModelTvAliPayAmount).toString();
            }
            // One property feeds two views. tvCashAmount gets only resource plus amount, while
            // tvCashAccount gets label plus resource plus amount. A single change to bit 0x80
            // therefore updates both.
            if ((dirtyFlags & 0x100081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashAmount
                        viewModelCashAmount = viewModel.getCashAmount();
                    }


                    // read StringBuilder().append(tvCashAmount.getResources().getString(R.string.tv_common_money)).append(viewModel.cashAmount).toString()
                    viewModelTvCashAmountTvCommonMoneyViewModelCashAmount = new StringBuilder().append(tvCashAmount.getResources().getString(R.string.tv_common_money)).append(viewModelCashAmount).toString();
                    // read tvCashAccount.getResources().getString(R.string.tv_common_money)
                    viewModelTvCashAccountTvCommonMoneyViewModelCashAmount = tvCashAccount.getResources().getString(R.string.tv_common_money);
                    // read StringBuilder().append(("现金记账 ")).append(tvCashAccount.getResources().getString(R.string.tv_common_money)).append(viewModel.cashAmount).toString()
                    viewModelTvCashAccountTvCommonMoneyViewModelCashAmount = new StringBuilder().append(("现金记账 ")).append(viewModelTvCashAccountTvCommonMoneyViewModelCashAmount).append(viewModelCashAmount).toString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100005L) != 0) {
            // The write masks mirror the compute masks exactly, so each view is set only from a
            // value computed in this same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTransferWorkSure, viewModelBtnTransferWorkSureViewModelIsTransferWork);
            this.layoutSaleSection.setVisibility(viewModelIsTransferWorkViewVISIBLEViewGONE);
            this.layoutRechargeCount.setVisibility(viewModelIsTransferWorkViewVISIBLEViewGONE);
            // layoutDayEndSure uses the inverted visibility, so it shows exactly when the two
            // sections above are gone.
            this.layoutDayEndSure.setVisibility(viewModelIsTransferWorkViewGONEViewVISIBLE);
        }
        // Only a pass with the invalidate-all bit attaches the click listeners, and the
        // constructor's invalidateAll guarantees that on the first pass. A later invalidateAll
        // just replaces each listener with the same object.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.layoutExpand.setOnClickListener(this.onClickExpand);
            this.relOrderDate.setOnClickListener(this.onClickChooseDate);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoCashAmount, viewModelTvNoCashAmountTvCommonMoneyViewModelNoCashAmount);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechatAmount, viewModelTvWechatAmountTvCommonMoneyViewModelWechatAmount);
        }
        // Only these five breakdown amounts follow the expand flag: a false or null model hides
        // them with GONE. tvNoCashAmount and tvCashAmount are not toggled.
        if ((dirtyFlags & 0x100401L) != 0) {

            this.tvWechatAmount.setVisibility(viewModelIsExpandViewVISIBLEViewGONE);
            this.tvAliPayAmount.setVisibility(viewModelIsExpandViewVISIBLEViewGONE);
            this.tvBankAmount.setVisibility(viewModelIsExpandViewVISIBLEViewGONE);
            this.tvMemberCardAmount.setVisibility(viewModelIsExpandViewVISIBLEViewGONE);
            this.tvRedCodeAmount.setVisibility(viewModelIsExpandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAliPayAmount, viewModelTvAliPayAmountTvCommonMoneyViewModelAliPayAmount);
        }
        if ((dirtyFlags & 0x101001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAmount, viewModelTvBankAmountTvCommonMoneyViewModelBankAmount);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberCardAmount, viewModelTvMemberCardAmountTvCommonMoneyViewModelMemberCardAmount);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedCodeAmount, viewModelTvRedCodeAmountTvCommonMoneyViewModelRedCodeAmount);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            // Both cash views are written under the same mask, matching the single compute block
            // that built them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashAmount, viewModelTvCashAmountTvCommonMoneyViewModelCashAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashAccount, viewModelTvCashAccountTvCommonMoneyViewModelCashAmount);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, viewModelTvOrderCountDan);
        }
        if ((dirtyFlags & 0x110001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleCount, viewModelTvSaleCountDan);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundCount, viewModelTvRefundCountDan);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberRecharge, viewModelTvMemberRechargeTvCommonMoneyViewModelMemberRecharge);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberRechargeCount, viewModelTvMemberRechargeCountDan);
        }
        if ((dirtyFlags & 0x100009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, viewModelTvCurrentTimeDate2StrViewModelTodayDate);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashier, tvCashierViewModelCashier);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelTvDateDate2StrViewModelDate);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessAmount, viewModelTvBusinessAmountTvCommonMoneyViewModelBusinessAmount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Entry point for both click listeners; an unknown source id does nothing. Id 1, on
        // relOrderDate, opens the date dialog, and id 2, on layoutExpand, calls expand. The
        // fragment is read once into a local and the click is dropped while it is null, so clicks
        // before setFragment have no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                TransferWorkFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showChooseDateDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                TransferWorkFragment fragment = this.fragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // expand is only called on the fragment here. The expand visibility changes
                    // only when the viewModel later reports its expand property, which sets bit
                    // 0x400.
                    fragment.expand();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is also added
     * to root.
     */
    public static FragmentTransferWorkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation goes through DataBindingUtil, which creates this binding for the
     * fragment_transfer_work layout.
     */
    public static FragmentTransferWorkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTransferWorkBinding>inflate(inflater, com.galtazo.smartpos.R.layout.fragment_transfer_work, root, attachToRoot, bindingComponent);
    }
    public static FragmentTransferWorkBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then hands the view to bind for the tag check and wrapping.
     */
    public static FragmentTransferWorkBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galtazo.smartpos.R.layout.fragment_transfer_work, null, false), bindingComponent);
    }
    public static FragmentTransferWorkBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the layout marker string. Any other view makes it throw
     * a RuntimeException that names the tag found.
     */
    public static FragmentTransferWorkBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_transfer_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransferWorkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel.transferWork
        flag 3 (0x8L): viewModel.todayDate
        flag 4 (0x10L): viewModel.cashier
        flag 5 (0x20L): viewModel.date
        flag 6 (0x40L): viewModel.businessAmount
        flag 7 (0x80L): viewModel.cashAmount
        flag 8 (0x100L): viewModel.noCashAmount
        flag 9 (0x200L): viewModel.wechatAmount
        flag 10 (0x400L): viewModel.expand
        flag 11 (0x800L): viewModel.aliPayAmount
        flag 12 (0x1000L): viewModel.bankAmount
        flag 13 (0x2000L): viewModel.memberCardAmount
        flag 14 (0x4000L): viewModel.redCodeAmount
        flag 15 (0x8000L): viewModel.orderCount
        flag 16 (0x10000L): viewModel.saleCount
        flag 17 (0x20000L): viewModel.refundCount
        flag 18 (0x40000L): viewModel.memberRecharge
        flag 19 (0x80000L): viewModel.memberRechargeCount
        flag 20 (0x100000L): invalidate all
        flag 21 (0x200000L): viewModel.expand is false
        flag 22 (0x400000L): viewModel.expand is true
        flags 23, 25, 27: viewModel.transferWork is false
        flags 24, 26, 28: viewModel.transferWork is true
    flag mapping end*/
}
