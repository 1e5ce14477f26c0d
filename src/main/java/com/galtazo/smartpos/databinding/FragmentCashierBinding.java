/*
 * Binds the cashier screen layout to a shopping-cart view model and a presenter, keeping labels,
 * prices, counts and visibilities in step with the model. A setter or an observed field change
 * sets a bit in a shared dirty mask and asks for a rebind. executeBindings later takes and clears
 * the mask, recomputes only the texts and visibilities whose bits are set, and writes them to the
 * views. Clicks on five controls enter through a single callback keyed by a small integer and are
 * forwarded to the presenter if one is set. The static inflate and bind methods are how callers
 * obtain an instance.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtazo.smartpos.R;

/**
 * Also acts as the OnClickListener.Listener target, so each OnClickListener created in the
 * constructor routes back into _internalCallbackOnClick with its own source id.
 */
public class FragmentCashierBinding extends ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array, for views that have an id but no bound
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 28 to 48 are filled here. Slots 0 to 27 belong to views that carry binding tags
        // and are located by tag instead. Together they fill all 49 slots that mapBindings
        // allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relHead, 28);
        sViewsWithIds.put(R.id.viewMenu, 29);
        sViewsWithIds.put(R.id.relSearchBarcode, 30);
        sViewsWithIds.put(R.id.imgFocus, 31);
        sViewsWithIds.put(R.id.edBarcode, 32);
        sViewsWithIds.put(R.id.imgClose, 33);
        sViewsWithIds.put(R.id.imgMessage, 34);
        sViewsWithIds.put(R.id.tvMsgUnReadCount, 35);
        sViewsWithIds.put(R.id.tvTakeOutOrderCount, 36);
        sViewsWithIds.put(R.id.tvHeadTitle, 37);
        sViewsWithIds.put(R.id.surfaceview, 38);
        sViewsWithIds.put(R.id.fLayoutContentRight, 39);
        sViewsWithIds.put(R.id.rvPayType, 40);
        sViewsWithIds.put(R.id.btnDiscount, 41);
        sViewsWithIds.put(R.id.btnReduce, 42);
        sViewsWithIds.put(R.id.btnNoCountChange, 43);
        sViewsWithIds.put(R.id.rvShoppingCar, 44);
        sViewsWithIds.put(R.id.linShoppingCarBottom, 45);
        sViewsWithIds.put(R.id.linSales, 46);
        sViewsWithIds.put(R.id.btnCashBox, 47);
        sViewsWithIds.put(R.id.tvChecker, 48);
    }
    // views
    @Nullable
    public final android.widget.Button btnCashBox;
    @Nullable
    public final android.widget.RadioButton btnDiscount;
    @NonNull
    public final android.widget.Button btnMemberLogin;
    @NonNull
    public final android.widget.Button btnMemberLogout;
    @NonNull
    public final android.widget.Button btnNoBarcode;
    @Nullable
    public final android.widget.RadioButton btnNoCountChange;
    @Nullable
    public final android.widget.RadioButton btnReduce;
    @NonNull
    public final android.widget.Button btnSettle;
    @Nullable
    public final com.galtazo.smartpos.common.custom.ScanEditText edBarcode;
    @NonNull
    public final android.widget.LinearLayout fLayoutContentLett;
    @Nullable
    public final android.widget.LinearLayout fLayoutContentRight;
    @Nullable
    public final android.widget.ImageView imgClose;
    @Nullable
    public final android.widget.ImageView imgFocus;
    @Nullable
    public final android.widget.ImageView imgMessage;
    @Nullable
    public final android.widget.LinearLayout linSales;
    @Nullable
    public final android.widget.LinearLayout linShoppingCarBottom;
    @NonNull
    private final android.widget.LinearLayout linPaymentArea;
    @NonNull
    private final android.widget.RelativeLayout relPromotion;
    @NonNull
    private final android.widget.TextView tvCount;
    @NonNull
    private final android.widget.Button btnStash;
    @NonNull
    private final android.widget.RelativeLayout relStashArea;
    @NonNull
    private final android.widget.Button btnStashList;
    @NonNull
    private final android.widget.TextView tvStashCount;
    @NonNull
    private final android.widget.Button btnRemoveCart;
    @NonNull
    private final android.widget.Button btnLockScreen;
    @NonNull
    private final android.widget.LinearLayout linStaffLogin;
    @NonNull
    private final android.widget.TextView tvStaffName;
    @NonNull
    private final android.widget.TextView tvPayTypeLabel;
    @NonNull
    private final android.widget.TextView tvReceivable;
    @NonNull
    private final android.widget.TextView tvPayment;
    @NonNull
    private final android.widget.TextView tvMemberInfo;
    @NonNull
    private final android.widget.RadioGroup rgSettle;
    @NonNull
    public final android.widget.RelativeLayout relCashier;
    @NonNull
    public final android.widget.LinearLayout relCigarette;
    @Nullable
    public final android.widget.RelativeLayout relHead;
    @NonNull
    public final android.widget.LinearLayout relMessage;
    @Nullable
    public final android.widget.RelativeLayout relSearchBarcode;
    @NonNull
    public final android.widget.LinearLayout relTakeOutOrder;
    @Nullable
    public final android.support.v7.widget.RecyclerView rvPayType;
    @Nullable
    public final android.support.v7.widget.RecyclerView rvShoppingCar;
    @Nullable
    public final android.view.SurfaceView surfaceview;
    @Nullable
    public final android.widget.TextView tvChecker;
    @NonNull
    public final android.widget.TextView tvFinalPrice;
    @Nullable
    public final android.widget.TextView tvHeadTitle;
    @Nullable
    public final android.widget.TextView tvMsgUnReadCount;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvSaleName;
    @Nullable
    public final android.widget.TextView tvTakeOutOrderCount;
    @Nullable
    public final android.view.View viewMenu;
    // variables
    private com.galtazo.smartpos.cashier.model.ShoppingCarViewModel mViewModel;
    /**
     * Read only when a click arrives, never during executeBindings, so replacing it changes no
     * view.
     */
    private com.galtazo.smartpos.cashier.presenter.CashierPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each listener wraps this binding and a source id: mCallback31 is 1, mCallback29 is 2,
     * mCallback30 is 3, mCallback32 is 4 and mCallback28 is 5. The id is what
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Finds every view once and caches it in a final field, then forces a full first bind. A root
     * whose tree does not match the layout would cause mapBindings to return wrong or missing
     * slots.
     */
    public FragmentCashierBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves a single observable local field, index 0. setViewModel registers
        // the view model under that index.
        super(bindingComponent, root, 1);
        // Walks the tree under root and returns one object per slot. Views listed in sViewsWithIds
        // land at their mapped index, and tagged views land at the index encoded in their tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds);
        this.btnCashBox = (android.widget.Button) bindings[47];
        this.btnDiscount = (android.widget.RadioButton) bindings[41];
        this.btnMemberLogin = (android.widget.Button) bindings[10];
        // Clearing the binding tag after lookup leaves the view's tag free for other code. Every
        // view that had a tag gets the same treatment below.
        this.btnMemberLogin.setTag(null);
        this.btnMemberLogout = (android.widget.Button) bindings[11];
        this.btnMemberLogout.setTag(null);
        this.btnNoBarcode = (android.widget.Button) bindings[24];
        this.btnNoBarcode.setTag(null);
        this.btnNoCountChange = (android.widget.RadioButton) bindings[43];
        this.btnReduce = (android.widget.RadioButton) bindings[42];
        this.btnSettle = (android.widget.Button) bindings[12];
        this.btnSettle.setTag(null);
        this.edBarcode = (com.galtazo.smartpos.common.custom.ScanEditText) bindings[32];
        this.fLayoutContentLett = (android.widget.LinearLayout) bindings[13];
        this.fLayoutContentLett.setTag(null);
        this.fLayoutContentRight = (android.widget.LinearLayout) bindings[39];
        this.imgClose = (android.widget.ImageView) bindings[33];
        this.imgFocus = (android.widget.ImageView) bindings[31];
        this.imgMessage = (android.widget.ImageView) bindings[34];
        this.linSales = (android.widget.LinearLayout) bindings[46];
        this.linShoppingCarBottom = (android.widget.LinearLayout) bindings[45];
        this.linPaymentArea = (android.widget.LinearLayout) bindings[14];
        this.linPaymentArea.setTag(null);
        this.relPromotion = (android.widget.RelativeLayout) bindings[15];
        this.relPromotion.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[18];
        this.tvCount.setTag(null);
        this.btnStash = (android.widget.Button) bindings[19];
        this.btnStash.setTag(null);
        this.relStashArea = (android.widget.RelativeLayout) bindings[20];
        this.relStashArea.setTag(null);
        this.btnStashList = (android.widget.Button) bindings[21];
        this.btnStashList.setTag(null);
        this.tvStashCount = (android.widget.TextView) bindings[22];
        this.tvStashCount.setTag(null);
        this.btnRemoveCart = (android.widget.Button) bindings[23];
        this.btnRemoveCart.setTag(null);
        this.btnLockScreen = (android.widget.Button) bindings[25];
        this.btnLockScreen.setTag(null);
        this.linStaffLogin = (android.widget.LinearLayout) bindings[26];
        this.linStaffLogin.setTag(null);
        this.tvStaffName = (android.widget.TextView) bindings[27];
        this.tvStaffName.setTag(null);
        this.tvPayTypeLabel = (android.widget.TextView) bindings[4];
        this.tvPayTypeLabel.setTag(null);
        this.tvReceivable = (android.widget.TextView) bindings[5];
        this.tvReceivable.setTag(null);
        this.tvPayment = (android.widget.TextView) bindings[6];
        this.tvPayment.setTag(null);
        this.tvMemberInfo = (android.widget.TextView) bindings[8];
        this.tvMemberInfo.setTag(null);
        this.rgSettle = (android.widget.RadioGroup) bindings[9];
        this.rgSettle.setTag(null);
        this.relCashier = (android.widget.RelativeLayout) bindings[0];
        this.relCashier.setTag(null);
        this.relCigarette = (android.widget.LinearLayout) bindings[3];
        this.relCigarette.setTag(null);
        this.relHead = (android.widget.RelativeLayout) bindings[28];
        this.relMessage = (android.widget.LinearLayout) bindings[1];
        this.relMessage.setTag(null);
        this.relSearchBarcode = (android.widget.RelativeLayout) bindings[30];
        this.relTakeOutOrder = (android.widget.LinearLayout) bindings[2];
        this.relTakeOutOrder.setTag(null);
        this.rvPayType = (android.support.v7.widget.RecyclerView) bindings[40];
        this.rvShoppingCar = (android.support.v7.widget.RecyclerView) bindings[44];
        this.surfaceview = (android.view.SurfaceView) bindings[38];
        this.tvChecker = (android.widget.TextView) bindings[48];
        this.tvFinalPrice = (android.widget.TextView) bindings[17];
        this.tvFinalPrice.setTag(null);
        this.tvHeadTitle = (android.widget.TextView) bindings[37];
        this.tvMsgUnReadCount = (android.widget.TextView) bindings[35];
        this.tvOriginalPrice = (android.widget.TextView) bindings[7];
        this.tvOriginalPrice.setTag(null);
        this.tvSaleName = (android.widget.TextView) bindings[16];
        this.tvSaleName.setTag(null);
        this.tvTakeOutOrderCount = (android.widget.TextView) bindings[36];
        this.viewMenu = (android.view.View) bindings[29];
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 1);
        // Must come after the listeners are created. The first executeBindings sees bit 0x1000 and
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or field change until executeBindings copies the mask and zeroes
     * it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 122 :
                setViewModel((com.galtazo.smartpos.cashier.model.ShoppingCarViewModel) variable);
                break;
            case 70 :
                setPresenter((com.galtazo.smartpos.cashier.presenter.CashierPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Null is accepted. Each read in executeBindings then falls back to 0, false or null, so
     * counts read 0, the refund flag reads false, and member card and staff count as absent.
     */
    public void setViewModel(@Nullable com.galtazo.smartpos.cashier.model.ShoppingCarViewModel ViewModel) {
        // Swaps the observer on local field 0 from the old model to the new one. Later property
        // changes on the new model reach onFieldChange with localFieldId 0, and the old model's
        // changes stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask executeBindings tests, so replacing the model recomputes
            // every model-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Nullable
    public com.galtazo.smartpos.cashier.model.ShoppingCarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Sets bit 0x2 and requests a rebind. No branch in executeBindings tests 0x2, so the rebind
     * writes nothing. The new presenter takes effect on the next click.
     */
    public void setPresenter(@Nullable com.galtazo.smartpos.cashier.presenter.CashierPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public com.galtazo.smartpos.cashier.presenter.CashierPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((com.galtazo.smartpos.cashier.model.ShoppingCarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property change into the matching dirty bit and returns true, which schedules
     * a rebind. Unknown field ids return false and trigger no rebind.
     */
    private boolean onViewModelFieldChange(com.galtazo.smartpos.cashier.model.ShoppingCarViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing the whole model, so every derived view
            // refreshes at once.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Worked example: a change with field id 20 sets 0x100, the count bit. In
            // executeBindings, 0x100 & 0x1101 is nonzero, so only the item-count text is rebuilt.
            case 20: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 67: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 73: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 105: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 107: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 108: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change arriving during the view writes sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int memberCardVisibility = 0;
        java.lang.String viewModelPromotionName = null;
        java.lang.String tvOriginalPriceAndroidStringTvCommonMoney = null;
        com.galtazo.smartpos.db.entity.MemberCard viewModelMemberCard = null;
        int viewModelPromotionPositionInt0PromotionVisibility = 0;
        java.lang.String viewModelIsRefundViewModelPayTypeLabelString = null;
        java.lang.String tvFinalPriceAndroidStringTvCommonMoney = null;
        com.galtazo.smartpos.cashier.model.ShoppingCarViewModel viewModel = mViewModel;
        int viewModelIsRefundViewModelPayVisibilityInt8Int0 = 0;
        java.lang.String viewModelIsRefundViewModelSettleTextString = null;
        java.lang.String viewModelIsRefundViewModelReceivableString = null;
        java.lang.String getCount = null;
        com.galtazo.smartpos.db.entity.Staff viewModelStaff1 = null;
        boolean memberCardIsNull = false;
        java.lang.String viewModelStashCountStr = null;
        boolean staffIsNotNull = false;
        java.lang.String tvPaymentAndroidStringTvCommonMoneyViewModelPayment = null;
        int viewModelStashCountInt0StashCountVisibility = 0;

        // 0x1ffd is all bits up to 0x1000 except 0x2. A change to the presenter alone skips every
        // value computation.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            // Combines initial bind, model replaced and stashCount. Example: stashCount 3 gives
            // VISIBLE for the stash badge, and 0 gives GONE.
            if ((dirtyFlags & 0x1401L) != 0) {
                int viewModelStashCount = 0;
                if (viewModel != null) {
                    // read viewModel.stashCount
                    viewModelStashCount = viewModel.getStashCount();
                }
                // read viewModel.stashCount > 0
                boolean viewModelStashCountInt0 = (viewModelStashCount) > (0);
                // The bits set here exist only in the local copy and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x1401L) != 0) {
                    if(viewModelStashCountInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.stashCount > 0 ? View.VISIBLE : View.GONE
                viewModelStashCountInt0StashCountVisibility = viewModelStashCountInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The refund flag drives four labels and one shared visibility. A refund hides the
            // sale-only controls with GONE, and a normal sale shows them.
            if((dirtyFlags & 0x1005L) != 0) {
                boolean viewModelIsRefund = false;
                if (viewModel != null) {
                    // read viewModel.isRefund
                    viewModelIsRefund = viewModel.getIsRefund();
                }
                if((dirtyFlags & 0x1005L) != 0) {
                    if(viewModelIsRefund) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read viewModel.isRefund ? "退款方式" : "收款方式"
                    viewModelIsRefundViewModelPayTypeLabelString = viewModelIsRefund ? "退款方式" : "收款方式";
                    // read viewModel.isRefund ? View.GONE : View.VISIBLE
                    viewModelIsRefundViewModelPayVisibilityInt8Int0 = viewModelIsRefund ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.isRefund ? "确认退款" : "确认结账"
                    viewModelIsRefundViewModelSettleTextString = viewModelIsRefund ? "确认退款" : "确认结账";
                    // read viewModel.isRefund ? "应退" : "应收"
                    viewModelIsRefundViewModelReceivableString = viewModelIsRefund ? "应退" : "应收";
            }
            // Example: count 5 yields the fixed prefix, then "5", then the fixed suffix. A null
            // model yields the same text with 0.
            if((dirtyFlags & 0x1101L) != 0) {
                int viewModelCount = 0;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                    // read ("共") + (viewModelCount)
                    getCount = ("共") + (viewModelCount);
                    // read (("共") + (viewModelCount)) + ("件货")
                    getCount = getCount + ("件货");

            }
            if((dirtyFlags & 0x1081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.promotionName
                    viewModelPromotionName = viewModel.getPromotionName();
                }
            }
            // The branch bits recorded below matter later. 0x2000000 and 0x800000 are set only
            // when a card exists, and they gate reading the card's name and balance.
            if((dirtyFlags & 0x1021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.memberCard
                    viewModelMemberCard = viewModel.getMemberCard();
                }
                // read viewModel.memberCard == null
                memberCardIsNull = viewModelMemberCard == null;
                if((dirtyFlags & 0x1021L) != 0) {
                    if(memberCardIsNull) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read viewModel.memberCard == null ? View.GONE : View.VISIBLE
                memberCardVisibility = memberCardIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The promotion area shows only for a position above -1. Example: position 0 is
            // VISIBLE, and -1 or any lower value is GONE.
            if((dirtyFlags & 0x1041L) != 0) {
                int viewModelPromotionPosition = 0;
                if (viewModel != null) {
                    // read viewModel.promotionPosition
                    viewModelPromotionPosition = viewModel.getPromotionPosition();
                }
                    // read viewModel.promotionPosition > -1
                    boolean viewModelPromotionPositionInt0 = (viewModelPromotionPosition) > (-1);
                if((dirtyFlags & 0x1041L) != 0) {
                    if(viewModelPromotionPositionInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.promotionPosition > -1 ? View.VISIBLE : View.GONE
                    viewModelPromotionPositionInt0PromotionVisibility = viewModelPromotionPositionInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The money text is the tv_common_money resource string followed by the float.
            // Example: finalPrice 12.5f appends "12.5". The same finalPrice-based text is built
            // for both tvOriginalPrice and tvFinalPrice.
            if((dirtyFlags & 0x1011L) != 0) {
                float viewModelFinalPrice1 = 0;
                if (viewModel != null) {
                    // read viewModel.finalPrice
                    viewModelFinalPrice1 = viewModel.getFinalPrice();
                }
                    // read @string/tv_common_money + viewModel.finalPrice
                    tvOriginalPriceAndroidStringTvCommonMoney = tvOriginalPrice.getResources().getString(R.string.tv_common_money) + viewModelFinalPrice1;
                    // read @string/tv_common_money + viewModel.finalPrice
                    tvFinalPriceAndroidStringTvCommonMoney = tvFinalPrice.getResources().getString(R.string.tv_common_money) + viewModelFinalPrice1;
            }
            if((dirtyFlags & 0x1201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stashCountStr
                        viewModelStashCountStr = viewModel.getStashCountStr();
                    }
            }
            // Built the same way as the price texts, but from payment. A null model gives the
            // resource string followed by "0.0".
            if((dirtyFlags & 0x1009L) != 0) {
                    float viewModelPayment = 0;
                    if (viewModel != null) {
                        // read viewModel.payment
                        viewModelPayment = viewModel.getPayment();
                    }
                    // read @string/tv_common_money + viewModel.payment
                    tvPaymentAndroidStringTvCommonMoneyViewModelPayment = tvPayment.getResources().getString(R.string.tv_common_money) + viewModelPayment;
            }
            // Bit 0x40000 is set only when staff is non-null. That bit guards reading staff.name
            // further down.
            if((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.staff
                    viewModelStaff1 = viewModel.getStaff();
                }
                // read viewModel.staff != null
                staffIsNotNull = viewModelStaff1 != null;
                if((dirtyFlags & 0x1801L) != 0) {
                    if(staffIsNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // read viewModel.memberCard.name
        java.lang.String memberCardName = null;
        // Runs only when 0x2000000 was set, which happens only for a non-null card. The null check
        // repeats that guarantee.
        if ((dirtyFlags & 0x2000000L) != 0 && viewModelMemberCard != null) {
            memberCardName = viewModelMemberCard.getName();
        }
        // read viewModel.staff.name
        java.lang.String staffName = null;
        if ((dirtyFlags & 0x40000L) != 0 && viewModelStaff1 != null) {
            staffName = viewModelStaff1.getName();
        }
        // read "会员余额：" + @string/tv_common_money + viewModel.memberCard.balance
        java.lang.String tvMemberInfoResourcesGetStringTvCommonMoney = null;
        // Bit 0x800000 is set only for a non-null card, so the balance appended here comes from a
        // real card rather than being a missing value.
        if ((dirtyFlags & 0x800000L) != 0) {
            java.lang.String memberCardBalance = viewModelMemberCard != null ? viewModelMemberCard.getBalance() : null;
            tvMemberInfoResourcesGetStringTvCommonMoney = "会员余额：" + tvMemberInfo.getResources().getString(R.string.tv_common_money) + memberCardBalance;
        }
        // read viewModel.staff != null ? viewModel.staff.name : ""
        java.lang.String staffNameText = null;
        // With no staff the name view shows an empty string instead of a stale name.
        if ((dirtyFlags & 0x1801L) != 0) {
            staffNameText = staffIsNotNull ? staffName : "";
        }
        java.lang.String memberInfoTv = null;
        java.lang.String memberLoginText = null;
        // With no card, the login button shows its fixed login text and the info line is empty.
        // With a card, the button shows the card's name and the info line shows the balance text.
        if ((dirtyFlags & 0x1021L) != 0) {
            // read viewModel.memberCard == null ? "" : member balance text
            memberInfoTv = memberCardIsNull ? "" : tvMemberInfoResourcesGetStringTvCommonMoney;
            // read viewModel.memberCard == null ? "会员登录" : viewModel.memberCard.name
            memberLoginText = memberCardIsNull ? "会员登录" : memberCardName;
        }
        // The logout button and the info line share one visibility, so both are GONE together when
        // no card is set.
        if ((dirtyFlags & 0x1021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnMemberLogin, memberLoginText);
            this.btnMemberLogout.setVisibility(memberCardVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberInfo, memberInfoTv);
            this.tvMemberInfo.setVisibility(memberCardVisibility);
        }
        // Applies the refund state. It swaps the settle, pay-type and receivable labels and gives
        // one shared visibility to eleven controls, including the member login button, the stash
        // button and the settle radio group.
        if ((dirtyFlags & 0x1005L) != 0) {
            // btnMemberLogin also gets its text from the card branch above. This statement sets
            // only its visibility, so the two branches do not conflict.
            this.btnMemberLogin.setVisibility(viewModelIsRefundViewModelPayVisibilityInt8Int0);
            this.btnNoBarcode.setVisibility(viewModelIsRefundViewModelPayVisibilityInt8Int0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSettle, viewModelIsRefundViewModelSettleTextString);
            this.btnStash.setVisibility(viewModelIsRefundViewModelPayVisibilityInt8Int0);
            this.relStashArea.setVisibility(viewModelIsRefundViewModelPayVisibilityInt8Int0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTypeLabel, viewModelIsRefundViewModelPayTypeLabelString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivable, viewModelIsRefundViewModelReceivableString);
            this.rgSettle.setVisibility(viewModelIsRefundViewModelPayVisibilityInt8Int0);
            this.relCigarette.setVisibility(viewModelIsRefundViewModelPayVisibilityInt8Int0);
            this.relMessage.setVisibility(viewModelIsRefundViewModelPayVisibilityInt8Int0);
            this.relTakeOutOrder.setVisibility(viewModelIsRefundViewModelPayVisibilityInt8Int0);
            this.tvOriginalPrice.setVisibility(viewModelIsRefundViewModelPayVisibilityInt8Int0);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.relPromotion.setVisibility(viewModelPromotionPositionInt0PromotionVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, getCount);
        }
        // Listeners are attached only on a pass carrying the initial-bind bit, which comes from
        // invalidateAll. Later field changes leave them in place.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnStash.setOnClickListener(mCallback31);
            this.btnStashList.setOnClickListener(mCallback29);
            this.btnRemoveCart.setOnClickListener(mCallback30);
            this.btnLockScreen.setOnClickListener(mCallback32);
            this.linStaffLogin.setOnClickListener(mCallback28);
        }
        // The badge text comes from stashCountStr while its visibility comes from stashCount. They
        // are separate model properties with separate bits (0x200 and 0x400), so each can refresh
        // without the other.
        if ((dirtyFlags & 0x1201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStashCount, viewModelStashCountStr);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.tvStashCount.setVisibility(viewModelStashCountInt0StashCountVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffName, staffNameText);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayment, tvPaymentAndroidStringTvCommonMoneyViewModelPayment);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinalPrice, tvFinalPriceAndroidStringTvCommonMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, tvOriginalPriceAndroidStringTvCommonMoney);
        }
        // A null promotion name, from a null model, is passed on to TextViewBindingAdapter.setText
        // unchanged.
        if ((dirtyFlags & 0x1081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleName, viewModelPromotionName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galtazo.smartpos.cashier.presenter.CashierPresenter presenter = mPresenter;

        // Routing by source id: 1 btnStash to stash, 2 btnStashList to showStashDialog, 3
        // btnRemoveCart to showRemoveCartDialog, 4 btnLockScreen to lockScreen, 5 linStaffLogin to
        // showStaffLoginDialog. Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.stash();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showStashDialog();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showRemoveCartDialog();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.lockScreen();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showStaffLoginDialog();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCashierBinding>inflate(inflater, R.layout.fragment_cashier, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_cashier, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCashierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_cashier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCashierBinding(bindingComponent, view);
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: presenter
        0x4L: viewModel.isRefund
        0x8L: viewModel.payment
        0x10L: viewModel.finalPrice
        0x20L: viewModel.memberCard
        0x40L: viewModel.promotionPosition
        0x80L: viewModel.promotionName
        0x100L: viewModel.count
        0x200L: viewModel.stashCountStr
        0x400L: viewModel.stashCount
        0x800L: viewModel.staff
        0x1000L: initial binding
    */
}
