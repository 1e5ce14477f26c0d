/*
 * Binds the order history layout to a SaleOrderViewModel. The constructor pulls every view out of
 * the inflated layout into fields. The view model setter and its property-change callback record
 * which parts of the screen are stale as bits in mDirtyFlags. executeBindings takes and clears
 * those bits, reads current values from the view model and writes only the views whose bits are
 * set. Two inverse listeners copy the text of the start and end date views back into the view
 * model. The static inflate and bind methods create instances, and bind first checks the root
 * view's tag.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.InverseBindingListener;
import android.view.View;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.query.presenter.OrderHistoryPresenter;

/**
 * Public view fields are exposed so fragment code can attach its own listeners and adapters.
 * Private view fields are written only by executeBindings.
 */
public class FragmentOrderHistoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * slots 26 through 41. Views in the lower slots are located by their tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relHead, 26);
        sViewsWithIds.put(R.id.viewMenu, 27);
        sViewsWithIds.put(R.id.fLayoutContentRight, 28);
        sViewsWithIds.put(R.id.rvGoodsDetails, 29);
        sViewsWithIds.put(R.id.btnPrintTicket, 30);
        sViewsWithIds.put(R.id.btnConfirm, 31);
        sViewsWithIds.put(R.id.btnCancle, 32);
        sViewsWithIds.put(R.id.relOrderDate, 33);
        sViewsWithIds.put(R.id.btnToday, 34);
        sViewsWithIds.put(R.id.btnYesterday, 35);
        sViewsWithIds.put(R.id.btnWeek, 36);
        sViewsWithIds.put(R.id.relSearchOrder, 37);
        sViewsWithIds.put(R.id.edOrder, 38);
        sViewsWithIds.put(R.id.imgClose, 39);
        sViewsWithIds.put(R.id.refreshViewOrderHistory, 40);
        sViewsWithIds.put(R.id.rvOrderList, 41);
    }
    // views
    private final android.widget.RelativeLayout layoutRoot;
    /**
     * Private views in this block receive text or visibility from executeBindings and are not
     * reachable from outside this class.
     */
    private final android.widget.TextView tvSerial;
    private final android.widget.RelativeLayout layoutOfflineStatus;
    private final android.widget.TextView tvOrderPhone;
    private final android.widget.TextView tvPayType;
    private final android.widget.LinearLayout layoutSerial;
    private final android.widget.TextView tvDeliveryTimeLabel;
    private final android.widget.TextView tvCashierLabel;
    private final android.widget.TextView tvPayTimeLabel;
    private final android.widget.TextView tvSellPrice;
    public final android.widget.Button btnCancle;
    public final android.widget.Button btnConfirm;
    public final android.widget.ImageView imgClose;
    private final android.widget.TextView tvStartDate;
    private final android.widget.TextView tvOrderAddress;
    public final android.widget.LinearLayout fLayoutContentLett;
    public final com.galtazo.smartpos.common.custom.ScanEditText edOrder;
    public final android.widget.Button btnToday;
    private final android.widget.LinearLayout layoutDelivery;
    private final android.widget.TextView tvOrderName;
    private final android.widget.TextView tvFinalPrice;
    private final android.widget.TextView tvEndDate;
    public final android.widget.Button btnYesterday;
    public final android.widget.RelativeLayout relHead;
    public final android.support.v4.widget.SwipeRefreshLayout refreshViewOrderHistory;
    private final android.widget.TextView tvPayTypeLabel;
    private final android.widget.TextView tvOrderPrice;
    private final android.widget.TextView tvDate;
    public final android.widget.Button btnPrintTicket;
    private final android.widget.RelativeLayout layoutOnlineStatus;
    public final android.widget.RelativeLayout fLayoutContentRight;
    public final com.galtazo.smartpos.common.custom.ConstraintHeighRecyclerView rvGoodsDetails;
    private final android.widget.TextView tvCashier;
    public final android.support.v7.widget.RecyclerView rvOrderList;
    public final android.widget.Button btnWeek;
    public final android.widget.RelativeLayout relSearchOrder;
    private final android.widget.TextView tvAmountLabel;
    public final android.view.View viewMenu;
    private final android.widget.LinearLayout layoutCashier;
    public final android.widget.TextView tvHeadTitle;
    public final android.widget.LinearLayout relOrderDate;
    private final android.widget.TextView tvGoodsCount;
    // variables
    private com.galtazo.smartpos.query.model.SaleOrderViewModel mViewModel;
    /**
     * Kept only for callers through getPresenter and setPresenter.
     */
    private OrderHistoryPresenter mPresenter;
    // Inverse Binding Event Handlers
    private InverseBindingListener startDateChangeListener = new InverseBindingListener() {
        // Runs when tvStartDate's text changes, once executeBindings has registered it as that
        // view's text watcher on a full rebind.
        @Override
        public void onChange() {
            // Reads the text now shown and stores it as the selected start date, so the view and
            // the view model hold the same value.
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvStartDate);
            // mViewModel is copied into a local so the null check and the setter call act on the
            // same object even if setViewModel runs in between. When there is no view model, the
            // change is dropped.
            com.galtazo.smartpos.query.model.SaleOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setSelectedStartDate(text);
            }
        }
    };
    private InverseBindingListener endDateChangeListener = new InverseBindingListener() {
        // Mirror of the start-date listener for tvEndDate, storing the text through
        // setSelectedEndDate.
        @Override
        public void onChange() {
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndDate);
            com.galtazo.smartpos.query.model.SaleOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setSelectedEndDate(text);
            }
        }
    };

    /**
     * Each bit marks one group of bindings as stale. From the cases in onChangeViewModel: 0x1 is a
     * replaced view model, 0x4 and 0x8000 are offline, 0x8 is refund, 0x10 serial, 0x20 date and
     * 0x40 cashier. 0x80 through 0x4000 cover the order name, phone, address, count and prices and
     * pay type. 0x10000 and 0x20000 are the selected start and end dates, and 0x40000 is a full
     * rebind. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentOrderHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields. The only one is the view model,
        // registered as field 0 in setViewModel.
        super(bindingComponent, root, 1);
        // Walks the root's view tree and fills a 42-slot array, placing tagged views by their tag
        // index and id-only views through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.btnCancle = (android.widget.Button) bindings[32];
        this.btnConfirm = (android.widget.Button) bindings[31];
        this.btnPrintTicket = (android.widget.Button) bindings[30];
        this.btnToday = (android.widget.Button) bindings[34];
        this.btnWeek = (android.widget.Button) bindings[36];
        this.btnYesterday = (android.widget.Button) bindings[35];
        this.edOrder = (com.galtazo.smartpos.common.custom.ScanEditText) bindings[38];
        this.fLayoutContentLett = (android.widget.LinearLayout) bindings[21];
        // Clearing the tag after lookup leaves the view's tag free for other uses. The same step
        // repeats for each tagged view below.
        this.fLayoutContentLett.setTag(null);
        this.fLayoutContentRight = (android.widget.RelativeLayout) bindings[28];
        this.imgClose = (android.widget.ImageView) bindings[39];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvOrderPhone = (android.widget.TextView) bindings[10];
        this.tvOrderPhone.setTag(null);
        this.tvOrderAddress = (android.widget.TextView) bindings[11];
        this.tvOrderAddress.setTag(null);
        this.tvGoodsCount = (android.widget.TextView) bindings[12];
        this.tvGoodsCount.setTag(null);
        this.layoutDelivery = (android.widget.LinearLayout) bindings[13];
        this.layoutDelivery.setTag(null);
        this.tvOrderPrice = (android.widget.TextView) bindings[14];
        this.tvOrderPrice.setTag(null);
        this.tvAmountLabel = (android.widget.TextView) bindings[15];
        this.tvAmountLabel.setTag(null);
        this.tvSellPrice = (android.widget.TextView) bindings[16];
        this.tvSellPrice.setTag(null);
        this.tvPayType = (android.widget.TextView) bindings[17];
        this.tvPayType.setTag(null);
        this.tvFinalPrice = (android.widget.TextView) bindings[18];
        this.tvFinalPrice.setTag(null);
        this.layoutOfflineStatus = (android.widget.RelativeLayout) bindings[19];
        this.layoutOfflineStatus.setTag(null);
        this.layoutSerial = (android.widget.LinearLayout) bindings[2];
        this.layoutSerial.setTag(null);
        this.layoutOnlineStatus = (android.widget.RelativeLayout) bindings[20];
        this.layoutOnlineStatus.setTag(null);
        this.tvStartDate = (android.widget.TextView) bindings[22];
        this.tvStartDate.setTag(null);
        this.tvEndDate = (android.widget.TextView) bindings[23];
        this.tvEndDate.setTag(null);
        this.tvPayTimeLabel = (android.widget.TextView) bindings[24];
        this.tvPayTimeLabel.setTag(null);
        this.tvPayTypeLabel = (android.widget.TextView) bindings[25];
        this.tvPayTypeLabel.setTag(null);
        this.tvSerial = (android.widget.TextView) bindings[3];
        this.tvSerial.setTag(null);
        this.tvDeliveryTimeLabel = (android.widget.TextView) bindings[4];
        this.tvDeliveryTimeLabel.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvDate.setTag(null);
        this.tvCashierLabel = (android.widget.TextView) bindings[6];
        this.tvCashierLabel.setTag(null);
        this.tvCashier = (android.widget.TextView) bindings[7];
        this.tvCashier.setTag(null);
        this.layoutCashier = (android.widget.LinearLayout) bindings[8];
        this.layoutCashier.setTag(null);
        this.tvOrderName = (android.widget.TextView) bindings[9];
        this.tvOrderName.setTag(null);
        this.refreshViewOrderHistory = (android.support.v4.widget.SwipeRefreshLayout) bindings[40];
        this.relHead = (android.widget.RelativeLayout) bindings[26];
        this.relOrderDate = (android.widget.LinearLayout) bindings[33];
        this.relSearchOrder = (android.widget.RelativeLayout) bindings[37];
        this.rvGoodsDetails = (com.galtazo.smartpos.common.custom.ConstraintHeighRecyclerView) bindings[29];
        this.rvOrderList = (android.support.v7.widget.RecyclerView) bindings[41];
        this.tvHeadTitle = (android.widget.TextView) bindings[1];
        this.tvHeadTitle.setTag(null);
        this.viewMenu = (android.view.View) bindings[27];
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view and installs
        // the date text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every view-writing mask in executeBindings contains
                // 0x40000, so this single bit already selects all of them, and older bits add
                // nothing.
                mDirtyFlags = 0x40000L;
        }
        // Schedules a binding pass instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. This layout has no child bindings whose state
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 122 is the viewModel variable id, 70 the presenter variable id
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (122 == variableId) {
            setViewModel((com.galtazo.smartpos.query.model.SaleOrderViewModel) variable);
        }
        else if (70 == variableId) {
            setPresenter((OrderHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.galtazo.smartpos.query.model.SaleOrderViewModel ViewModel) {
        // Registers the new view model as observable local field 0. Its property notifications
        // then reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings that writes view content contains 0x1, so a new view
            // model refreshes all data-driven views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable, id 122, changed.
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.galtazo.smartpos.query.model.SaleOrderViewModel getViewModel() {
        return mViewModel;
    }
    public void setPresenter(OrderHistoryPresenter Presenter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    public OrderHistoryPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so all other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galtazo.smartpos.query.model.SaleOrderViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the dirty bits of the bindings that depend on the changed view model property
    private boolean onChangeViewModel(com.galtazo.smartpos.query.model.SaleOrderViewModel ViewModel, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means every property may have changed. Bit 0x1 is in all content
                    // masks, so the whole screen is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        switch (fieldId) {
            case 14: {
                // cashier
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 20: {
                // count
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 23: {
                // date
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 29: {
                // finalPrice
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 51: {
                // offline
                synchronized(this) {
                    // Offline sets two bits. 0x4 drives the labels, the cashier text and the head
                    // title. 0x8000 drives the offline and online status layouts through mask
                    // 0x48001.
                    mDirtyFlags |= 0x8004L;
                }
                return true;
            }
            case 53: {
                // orderAddress
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 56: {
                // orderName
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 58: {
                // orderPhone
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 59: {
                // orderPrice
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 66: {
                // payType
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 80: {
                // refund
                synchronized(this) {
                    // Refund feeds the amount label through mask 0x40009. The head title also
                    // depends on it, but only indirectly, through the offline branch.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 86: {
                // selectedEndDate
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 88: {
                // selectedStartDate
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 89: {
                // sellPrice
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 90: {
                // serial
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. A property change arriving during the
        // pass then sets fresh bits for a later pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderPriceText = null;
        java.lang.String cashierLabelText = null;
        java.lang.String orderName = null;
        java.lang.String orderPhone = null;
        int offlineStatusVisibility = 0;
        java.lang.String payTypeLabelText = null;
        java.lang.String goodsCountText = null;
        java.lang.String finalPriceText = null;
        java.lang.String payTimeLabelText = null;
        boolean isOffline = false;
        java.lang.String selectedEndDate = null;
        java.lang.String date = null;
        int onlineStatusVisibility = 0;
        // The view model is read once, so the whole pass uses one object even if setViewModel runs
        // concurrently.
        com.galtazo.smartpos.query.model.SaleOrderViewModel viewModel = mViewModel;
        int deliveryVisibility;
        java.lang.String payType;
        java.lang.String serial;
        int cashierLayoutVisibility;
        int serialVisibility;
        java.lang.String sellPriceText;
        java.lang.String deliveryTimeLabelText;
        java.lang.String selectedStartDate;
        java.lang.String amountLabelText;
        java.lang.String orderAddress;
        boolean isRefund;

        // 0x7fffd is every bit from 0x1 to 0x40000 except 0x2. If none is set, no getter is called
        // and every value falls back to the defaults below.
        if ((dirtyFlags & 0x7fffdL) != 0) {
            // 0x40009 is full rebind, refund or view model replaced. A null view model counts as
            // not a refund.
            if ((dirtyFlags & 0x40009L) != 0) {
                if (viewModel != null) {
                    isRefund = viewModel.isRefund();
                } else {
                    isRefund = false;
                }
                // Bits above 0x40000 are never stored in mDirtyFlags. They are ORed only into the
                // local copy, to steer later branches within this pass.
                if((dirtyFlags & 0x400000000L) != 0) {
                    if(isRefund) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x40009L) != 0) {
                    if(isRefund) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Picks one of two fixed label strings according to isRefund.
                amountLabelText = isRefund ? "\u5e94\u9000\u91d1\u989d" : "\u5e94\u6536\u91d1\u989d";
            } else {
                isRefund = false;
                amountLabelText = null;
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                // Builds the count text as a fixed prefix, then the count, then a fixed suffix.
                // For example, a count of 3 yields prefix + "3" + suffix, and a null view model
                // yields a count of 0.
                java.lang.String countText = "\u5171\u8ba1" + (viewModel != null ? viewModel.getCount() : 0);
                goodsCountText = countText + "\u4ef6";
            }
            // 0x48001 is full rebind, offline status bit 0x8000 or view model replaced. Here
            // offline is read again independently of isOffline below.
            if ((dirtyFlags & 0x48001L) != 0) {
                boolean statusOffline;
                if (viewModel != null) {
                    statusOffline = viewModel.isOffline();
                } else {
                    statusOffline = false;
                }
                if((dirtyFlags & 0x48001L) != 0) {
                    if(statusOffline) {
                            dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x800000L | 0x8000000000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the offline and online
                // status layouts is shown.
                offlineStatusVisibility = statusOffline ? 0 : 8;
                onlineStatusVisibility = statusOffline ? 8 : 0;
            }
            if ((dirtyFlags & 0x44001L) != 0) {
                float finalPrice = viewModel != null ? viewModel.getFinalPrice() : 0.0F;
                // Appends the float to the money string resource using Java's float-to-string
                // form. For example, 12.5F appends "12.5" and 10F appends "10.0".
                finalPriceText = tvFinalPrice.getResources().getString(R.string.tv_common_money) + finalPrice;
            }
            // orderName stays null when the view model is null. The matching write step still runs
            // under the same mask, clearing the view's text.
            if ((dirtyFlags & 0x40081L) != 0 && viewModel != null) {
                orderName = viewModel.getOrderName();
            }
            if ((dirtyFlags & 0x40101L) != 0 && viewModel != null) {
                orderPhone = viewModel.getOrderPhone();
            }
            // 0x4004d is 0x40000, 0x40, 0x8, 0x4 and 0x1. It covers the label group (0x40005), the
            // cashier text (0x40045) and the head title (0x4000d), all of which depend on
            // isOffline.
            if ((dirtyFlags & 0x4004dL) != 0) {
                if (viewModel != null) {
                    isOffline = viewModel.isOffline();
                }
                if((dirtyFlags & 0x40005L) != 0) {
                    if(isOffline) {
                            dirtyFlags = 0x100000000000L
                                    | (0x400000L | dirtyFlags | 0x4000000L | 0x40000000L | 0x4000000000L | 0x40000000000L);
                    }
                    else {
                            dirtyFlags = 0x80000000000L
                                    | (0x200000L | dirtyFlags | 0x2000000L | 0x20000000L | 0x2000000000L | 0x20000000000L);
                    }
                }
                if((dirtyFlags & 0x40045L) != 0) {
                    if(isOffline) {
                            // 0x10000000 is set only for offline orders. The cashier name is
                            // fetched only when this bit is present, so online orders never call
                            // getCashier.
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x4000dL) != 0) {
                    if(isOffline) {
                            // 0x400000000 is set only for offline orders with the title mask
                            // active. It gates the block after this section, where the
                            // refund-dependent history title is built.
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x40005L) != 0) {
                    // All six values switch together on isOffline. Offline hides the cashier
                    // layout (8, GONE) and shows the delivery layout (0). Online shows the cashier
                    // layout and makes the delivery layout INVISIBLE (4), which keeps its space in
                    // the layout.
                    cashierLabelText = isOffline ? "\u6536\u94f6\u5458\uff1a" : "\u63d0\u8d27\u65b9\u5f0f\uff1a";
                    payTypeLabelText = isOffline ? "\u652f\u4ed8\u65b9\u5f0f" : "\u5730\u5740";
                    payTimeLabelText = isOffline ? "\u8ba2\u5355\u65f6\u95f4" : "\u4e0b\u5355\u7528\u6237";
                    deliveryTimeLabelText = isOffline ? "\u7ed3\u8d26\u65f6\u95f4\uff1a" : "\u4e0b\u5355\u65f6\u95f4\uff1a";
                    cashierLayoutVisibility = isOffline ? 8 : 0;
                    deliveryVisibility = isOffline ? 0 : 4;
                } else {
                    // Reached when only the cashier or refund bit changed. These defaults are
                    // never written, because the write step for these views uses the same 0x40005
                    // mask.
                    deliveryTimeLabelText = null;
                    cashierLayoutVisibility = 0;
                    deliveryVisibility = 0;
                }
            } else {
                deliveryTimeLabelText = null;
                cashierLayoutVisibility = 0;
                deliveryVisibility = 0;
            }
            // 0x60001 is full rebind, end-date bit 0x20000 or view model replaced.
            if ((dirtyFlags & 0x60001L) != 0 && viewModel != null) {
                selectedEndDate = viewModel.getSelectedEndDate();
            }
            if ((dirtyFlags & 0x41001L) != 0) {
                float sellPrice = viewModel != null ? viewModel.getSellPrice() : 0.0F;
                // Same formatting as the final price, using the money resource from tvSellPrice's
                // resources.
                sellPriceText = tvSellPrice.getResources().getString(R.string.tv_common_money) + sellPrice;
            } else {
                sellPriceText = null;
            }
            if ((dirtyFlags & 0x40021L) != 0 && viewModel != null) {
                date = viewModel.getDate();
            }
            // 0x50001 is full rebind, start-date bit 0x10000 or view model replaced. Otherwise the
            // value stays null and is not written.
            if ((dirtyFlags & 0x50001L) != 0 && viewModel != null) {
                selectedStartDate = viewModel.getSelectedStartDate();
            } else {
                selectedStartDate = null;
            }
            if ((dirtyFlags & 0x40011L) != 0) {
                if (viewModel != null) {
                    serial = viewModel.getSerial();
                } else {
                    serial = null;
                }
                // Only null hides the serial row. An empty string still counts as present and
                // leaves the layout visible with empty text.
                boolean hasSerial = serial != null;
                if((dirtyFlags & 0x40011L) != 0) {
                    if(hasSerial) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0 shows the serial layout and 8 removes it.
                serialVisibility = hasSerial ? 0 : 8;
            } else {
                serial = null;
                serialVisibility = 0;
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                float orderPrice = viewModel != null ? viewModel.getOrderPrice() : 0.0F;
                orderPriceText = tvOrderPrice.getResources().getString(R.string.tv_common_money) + orderPrice;
            } else {
                orderPriceText = null;
            }
            if ((dirtyFlags & 0x40201L) != 0 && viewModel != null) {
                orderAddress = viewModel.getOrderAddress();
            } else {
                orderAddress = null;
            }
            if ((dirtyFlags & 0x42001L) != 0 && viewModel != null) {
                payType = viewModel.getPayType();
            } else {
                payType = null;
            }
        } else {
            // Defaults for a pass where no data bit is set. None of the data views is written in
            // that case, because every write mask contains a bit from 0x7fffd.
            serialVisibility = 0;
            isRefund = false;
            orderAddress = null;
            cashierLabelText = null;
            payType = null;
            orderName = null;
            orderPhone = null;
            deliveryVisibility = 0;
            offlineStatusVisibility = 0;
            onlineStatusVisibility = 0;
            payTypeLabelText = null;
            cashierLayoutVisibility = 0;
            goodsCountText = null;
            deliveryTimeLabelText = null;
            finalPriceText = null;
            payTimeLabelText = null;
            isOffline = false;
            selectedEndDate = null;
            date = null;
            selectedStartDate = null;
            serial = null;
            sellPriceText = null;
            amountLabelText = null;
        }
        java.lang.String historyTitleText;
        // Reads refund again from the view model, since the earlier read is skipped when the
        // refund mask was not set in this pass.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                isRefund = viewModel.isRefund();
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                if(isRefund) {
                        dirtyFlags = 0x100000000L | dirtyFlags;
                }
                else {
                        dirtyFlags = 0x80000000L | dirtyFlags;
                }
            }
            if((dirtyFlags & 0x40009L) != 0) {
                if(isRefund) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // One of two fixed title strings chosen by isRefund. It is used only for offline
            // orders.
            historyTitleText = isRefund ? "\u9000\u8d27\u5386\u53f2" : "\u5386\u53f2\u8ba2\u5355";
        } else {
            historyTitleText = null;
        }
        // Null unless the offline-only bit was set, so an offline order shows the view model's
        // cashier name and nothing else reads it.
        java.lang.String cashier = (dirtyFlags & 0x10000000L) != 0 && viewModel != null ? viewModel.getCashier() : null;
        // Online orders show a fixed label whatever the cashier value. Offline orders show the
        // cashier name, which may be null.
        java.lang.String cashierText = (dirtyFlags & 0x40045L) != 0 ? !isOffline ? "\u5230\u5e97\u81ea\u63d0" : cashier : null;
        // Offline orders get the refund or history title computed above. Online orders get a fixed
        // label instead.
        java.lang.String headTitleText = (dirtyFlags & 0x4000dL) != 0 ? isOffline ? historyTitleText : "\u7ebf\u4e0a\u8ba2\u5355" : null;
        // Each view is written only when its own mask has a set bit. For example, a change to the
        // order phone alone (0x100) touches tvOrderPhone and no other view.
        if ((dirtyFlags & 0x40101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPhone, orderPhone);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAddress, orderAddress);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCount, goodsCountText);
        }
        // Writes the label group and both layout visibilities together, using the values chosen in
        // the isOffline branch.
        if ((dirtyFlags & 0x40005L) != 0) {
            this.layoutDelivery.setVisibility(deliveryVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTimeLabel, payTimeLabelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTypeLabel, payTypeLabelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTimeLabel, deliveryTimeLabelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashierLabel, cashierLabelText);
            this.layoutCashier.setVisibility(cashierLayoutVisibility);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderPriceText);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountLabel, amountLabelText);
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellPrice, sellPriceText);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, payType);
        }
        if ((dirtyFlags & 0x44001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinalPrice, finalPriceText);
        }
        // Both status layouts are updated in one step, so they never disagree about which one is
        // visible.
        if ((dirtyFlags & 0x48001L) != 0) {
            this.layoutOfflineStatus.setVisibility(offlineStatusVisibility);
            this.layoutOnlineStatus.setVisibility(onlineStatusVisibility);
        }
        // Visibility and text are written together, so a null serial both hides the row and clears
        // its text.
        if ((dirtyFlags & 0x40011L) != 0) {
            this.layoutSerial.setVisibility(serialVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerial, serial);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, selectedStartDate);
        }
        // Watchers are installed only on a full rebind. Replacing the view model does not reattach
        // them, and they keep reading mViewModel at change time.
        if ((dirtyFlags & 0x40000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startDateChangeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endDateChangeListener);
        }
        // Setting this text can fire the end-date watcher, which stores the same text back through
        // setSelectedEndDate.
        if ((dirtyFlags & 0x60001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, selectedEndDate);
        }
        if ((dirtyFlags & 0x40021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
        }
        if ((dirtyFlags & 0x40045L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashier, cashierText);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, orderName);
        }
        // The head title depends on offline, refund and the view model, matching the 0x4000d mask
        // used to compute it.
        if ((dirtyFlags & 0x4000dL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadTitle, headTitleText);
        }
    }

    public static FragmentOrderHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot are passed on to
        // DataBindingUtil unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for its root view.
        return android.databinding.DataBindingUtil.<FragmentOrderHistoryBinding>inflate(inflater, R.layout.fragment_order_history, root, attachToRoot, bindingComponent);
    }
    public static FragmentOrderHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a parent are not applied, then binds
        // through the tag check.
        return bind(inflater.inflate(R.layout.fragment_order_history, null, false), bindingComponent);
    }
    public static FragmentOrderHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string. Any other view, including one with no
        // tag, throws a RuntimeException instead of binding to the wrong tree.
        if (!"layout/fragment_order_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding over the view, which maps the views and schedules the first full
        // pass.
        return new FragmentOrderHistoryBinding(bindingComponent, view);
    }
}
