/*
 * Binds the payment keyboard dialog layout to a ShoppingCarViewModel and shows four money texts
 * built from its payment, final price and cash-out values. setViewModel registers the model as
 * observable local field 0, and model property callbacks set bits in mDirtyFlags. executeBindings
 * snapshots those bits and rewrites only the texts whose inputs changed. The presenter variable is
 * only stored and read back. The keypad, buttons and price field are exposed by id only for other
 * code to wire up.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtazo.smartpos.R;

public class DialogKeyboardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of the nine views that are found by id only (slots 5 to 13), with no binding
     * expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    public final android.widget.Button btnKeyboardClearAll;
    public final android.widget.Button btnKeyboardDelete;
    public final android.widget.Button btnKeyboardSure;
    public final android.widget.EditText edPayPrice;
    public final android.widget.LinearLayout linCashOut;
    public final android.widget.LinearLayout linPrice;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    public final android.support.v7.widget.RecyclerView rvKeyboard;
    public final android.widget.TextView tvCashout;
    public final android.widget.TextView tvDiscount;
    public final android.widget.TextView tvPayment;
    public final android.widget.TextView tvSign;
    // variables
    private com.galtazo.smartpos.cashier.presenter.CashierPresenter mPresenter;
    private com.galtazo.smartpos.cashier.model.ShoppingCarViewModel mViewModel;

    static {
        sViewsWithIds.put(R.id.tvSign, 5);
        sViewsWithIds.put(R.id.tvDiscount, 6);
        sViewsWithIds.put(R.id.edPayPrice, 7);
        sViewsWithIds.put(R.id.linCashOut, 8);
        sViewsWithIds.put(R.id.linPrice, 9);
        sViewsWithIds.put(R.id.rvKeyboard, 10);
        sViewsWithIds.put(R.id.btnKeyboardDelete, 11);
        sViewsWithIds.put(R.id.btnKeyboardClearAll, 12);
        sViewsWithIds.put(R.id.btnKeyboardSure, 13);
    }

    public DialogKeyboardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observable local field, the view model registered under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnKeyboardClearAll = (android.widget.Button) bindings[12];
        this.btnKeyboardDelete = (android.widget.Button) bindings[11];
        this.btnKeyboardSure = (android.widget.Button) bindings[13];
        this.edPayPrice = (android.widget.EditText) bindings[7];
        this.linCashOut = (android.widget.LinearLayout) bindings[8];
        this.linPrice = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the bound views (slots 0 to 4) once mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvKeyboard = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvCashout = (android.widget.TextView) bindings[2];
        this.tvCashout.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[6];
        this.tvPayment = (android.widget.TextView) bindings[4];
        this.tvPayment.setTag(null);
        this.tvSign = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 marks a full refresh and is included in every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70: presenter
        if (70 == variableId) {
            setPresenter((com.galtazo.smartpos.cashier.presenter.CashierPresenter) variable);
        }
        // 122: viewModel
        else if (122 == variableId) {
            setViewModel((com.galtazo.smartpos.cashier.model.ShoppingCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.galtazo.smartpos.cashier.presenter.CashierPresenter Presenter) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mPresenter = Presenter;
    }

    public com.galtazo.smartpos.cashier.presenter.CashierPresenter getPresenter() {
        return mPresenter;
    }

    public void setViewModel(com.galtazo.smartpos.cashier.model.ShoppingCarViewModel ViewModel) {
        // Moves observation from the previous model to this one under local id 0, so its property
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public com.galtazo.smartpos.cashier.model.ShoppingCarViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galtazo.smartpos.cashier.model.ShoppingCarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.galtazo.smartpos.cashier.model.ShoppingCarViewModel ViewModel, int fieldId) {
        // Maps model property ids to dirty bits: 0 sets 0x1 (whole object), 13 sets 0x8 (cashOut),
        // 29 sets 0x10 (finalPrice) and 67 sets 0x4 (payment). Other ids are ignored and return
        // false.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == 13) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == 29) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == 67) {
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
        synchronized(this) {
            // Snapshot-and-clear under the lock, so changes flagged during binding remain for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtazo.smartpos.cashier.model.ShoppingCarViewModel viewModel = mViewModel;
        // "应收" + money + viewModel.finalPrice
        java.lang.String finalPriceText = null;
        // "应收" + money + viewModel.payment
        java.lang.String receivableText = null;
        // "应付" + money + viewModel.payment
        java.lang.String paymentText = null;
        // "找零" + money + viewModel.cashOut
        java.lang.String cashOutText = null;
        int cashOutVisibility = 0;

        // 0x3d covers the full-refresh, model and three property bits; when none is set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // A missing model gives 0.0f, so the text ends in "0.0".
                float viewModelFinalPrice = viewModel != null ? viewModel.getFinalPrice() : 0.0f;
                // The float is appended with standard float-to-string conversion, so 12.5f ends
                // the text in "12.5" and 10f in "10.0", with no rounding to two decimals.
                finalPriceText = "应收" + mboundView3.getResources().getString(R.string.tv_common_money) + viewModelFinalPrice;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                float viewModelPayment = 0.0f;
                if (viewModel != null) {
                    viewModelPayment = viewModel.getPayment();
                }
                // One payment read feeds two texts, so both show the same figure.
                receivableText = "应收" + mboundView1.getResources().getString(R.string.tv_common_money) + viewModelPayment;
                paymentText = "应付" + tvPayment.getResources().getString(R.string.tv_common_money) + viewModelPayment;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                float viewModelCashOut = 0.0f;
                if (viewModel != null) {
                    viewModelCashOut = viewModel.getCashOut();
                }
                cashOutText = "找零" + tvCashout.getResources().getString(R.string.tv_common_money) + viewModelCashOut;
                // Only a strictly positive amount shows the text. For example, 3.5f gives VISIBLE;
                // 0.0f, a negative value or a missing model gives GONE.
                boolean hasCashOut = viewModelCashOut > 0.0f;
                if((dirtyFlags & 0x29L) != 0) {
                    if(hasCashOut) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                cashOutVisibility = ((hasCashOut) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each write uses its value's mask, so unchanged texts are not overwritten with null.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, receivableText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayment, paymentText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, finalPriceText);
        }
        // The text and its visibility come from the same cash-out read, so they are set together.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashout, cashOutText);
            this.tvCashout.setVisibility(cashOutVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static DialogKeyboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogKeyboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (DialogKeyboardBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_keyboard, root, attachToRoot,
                bindingComponent);
    }

    public static DialogKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogKeyboardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly.
        return bind(inflater.inflate(R.layout.dialog_keyboard, null, false), bindingComponent);
    }

    public static DialogKeyboardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogKeyboardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws.
        if (!"layout/dialog_keyboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogKeyboardBinding(bindingComponent, view);
    }
}
