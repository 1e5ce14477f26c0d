/*
 * Binds the lock-screen layout to a LockViewModel. The constructor maps the inflated views, and
 * setViewModel registers the model as observable local field 0. Property-change callbacks from the
 * model set bits in mDirtyFlags, and executeBindings later consumes those bits to refresh only the
 * affected views. The account and password EditTexts are two-way: executeBindings pushes model
 * values into them, and the two InverseBindingListeners write user edits back through setAccount
 * and setPassword. Every read and write of mDirtyFlags is made under the object's monitor, so flag
 * updates never interleave with the snapshot-and-clear in executeBindings.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtazo.smartpos.R;

public class ActivityLockBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of views that have an id but no binding expression, mapped to their slot in
     * the bindings array; it is filled by the static block.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    public final android.widget.Button btnUnLock;
    public final android.widget.EditText edLockAccount;
    public final android.widget.EditText edLockPassword;
    public final android.widget.LinearLayout linUnLockCashier;
    public final android.widget.LinearLayout linUnLockManager;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvUnLockCashier;
    public final android.widget.TextView tvUnLockManager;
    public final android.view.View viewUnLockCashier;
    public final android.view.View viewUnLockManager;
    // variables
    private com.galtazo.smartpos.common.model.LockViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener accountChangeListener = new android.databinding.InverseBindingListener() {
        // Runs when the account text changes, once executeBindings has attached the watcher. It
        // copies the current text into the model and does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAccount()
            //         is viewModel.setAccount((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edLockAccount);
            com.galtazo.smartpos.common.model.LockViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the account listener, but for edLockPassword and setPassword. Both listeners are
     * attached only on a full refresh (bit 0x20).
     */
    private android.databinding.InverseBindingListener passwordChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.setPassword((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edLockPassword);
            boolean viewModelJavaLangObjectNull = false;
            com.galtazo.smartpos.common.model.LockViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    static {
        // Slots 8 and 9 follow the root (0) and the seven bound views (1 to 7), which is why
        // mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.linUnLockManager, 8);
        sViewsWithIds.put(R.id.btnUnLock, 9);
    }

    public ActivityLockBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; only the view model uses it, registered
        // as local id 0 in setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnUnLock = (android.widget.Button) bindings[9];
        this.edLockAccount = (android.widget.EditText) bindings[6];
        // Bound views get their tag cleared once mapped; the id-only views in slots 8 and 9 are
        // not touched.
        this.edLockAccount.setTag(null);
        this.edLockPassword = (android.widget.EditText) bindings[7];
        this.edLockPassword.setTag(null);
        this.linUnLockCashier = (android.widget.LinearLayout) bindings[1];
        this.linUnLockCashier.setTag(null);
        this.linUnLockManager = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUnLockCashier = (android.widget.TextView) bindings[2];
        this.tvUnLockCashier.setTag(null);
        this.tvUnLockManager = (android.widget.TextView) bindings[4];
        this.tvUnLockManager.setTag(null);
        this.viewUnLockCashier = (android.view.View) bindings[3];
        this.viewUnLockCashier.setTag(null);
        this.viewUnLockManager = (android.view.View) bindings[5];
        this.viewUnLockManager.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings fills every view and attaches both
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the full-refresh bit. Every section of executeBindings tests a mask that
                // includes it, and the watcher section tests only it.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 122: viewModel
        if (122 == variableId) {
            setViewModel((com.galtazo.smartpos.common.model.LockViewModel) variable);
        }
        else {
            // Ids other than 122 leave the binding untouched and return false, so the caller can
            // tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.galtazo.smartpos.common.model.LockViewModel ViewModel) {
        // Stops observing the previous model and observes this one under local id 0, so its
        // property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new model refreshes all
            // model-driven views. Without 0x20, though, it does not reattach the text watchers.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable (id 122) changed.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public com.galtazo.smartpos.common.model.LockViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galtazo.smartpos.common.model.LockViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.galtazo.smartpos.common.model.LockViewModel ViewModel, int fieldId) {
        // Maps each model property id to its own dirty bit: 1 sets 0x8 (account), 38 sets 0x2
        // (loginStaff), 40 sets 0x4 (manager) and 63 sets 0x10 (password). Id 0, a whole-object
        // change, sets 0x1 like a new model. Returning true asks the base class for a rebind; any
        // other id is ignored.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == 1) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == 38) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == 40) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == 63) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so changes flagged while binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccount = null;
        boolean viewModelManager = false;
        java.lang.String accountHint = null;
        boolean accountEnabled = false;
        java.lang.String passwordHint = null;
        boolean viewModelLoginStaff = false;
        int cashierLayoutVisibility = 0;
        com.galtazo.smartpos.common.model.LockViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword = null;
        int managerTextColor = 0;
        int cashierTextColor = 0;
        int managerIndicatorVisibility = 0;
        int cashierIndicatorVisibility = 0;
        // !viewModel.manager
        boolean viewModelManager2 = false;

        // 0x3f covers all six input bits (0x1 to 0x20); with none set, no model getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x25 is a full refresh, a model change or a manager change. For example, a
            // fieldId-40 callback sets 0x4, which matches here but not 0x31, 0x23 or 0x29, so only
            // the manager-dependent views are rewritten.
            if ((dirtyFlags & 0x25L) != 0) {
                // With no model, manager stays false and the views take the non-manager state.
                if (viewModel != null) {
                    viewModelManager = viewModel.isManager();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelManager) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // With manager true, the account field is enabled, the manager tab uses greyText
                // with its indicator VISIBLE, and the cashier tab uses settleGreyText with its
                // indicator INVISIBLE. With false, every one of these is reversed and the account
                // field is disabled.
                accountHint = ((viewModelManager) ? ("输入管理员账号") : ("输入收银员账号"));
                accountEnabled = ((viewModelManager) ? (true) : (false));
                passwordHint = ((viewModelManager) ? ("输入管理员密码") : ("输入收银员密码"));
                viewModelManager2 = !viewModelManager;
                managerTextColor = ((viewModelManager) ? (getColorFromResource(tvUnLockManager, R.color.greyText)) : (getColorFromResource(tvUnLockManager, R.color.settleGreyText)));
                managerIndicatorVisibility = ((viewModelManager) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelManager2) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                cashierIndicatorVisibility = ((viewModelManager2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                cashierTextColor = ((viewModelManager2) ? (getColorFromResource(tvUnLockCashier, R.color.greyText)) : (getColorFromResource(tvUnLockCashier, R.color.settleGreyText)));
            }

            // 0x31 is a full refresh, a model change or a password change (0x10).
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
            }

            // 0x23 is a full refresh, a model change or a loginStaff change (0x2).
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    viewModelLoginStaff = viewModel.isLoginStaff();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelLoginStaff) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // GONE rather than INVISIBLE, so a hidden cashier tab takes no space in the row;
                // the indicators keep their space.
                cashierLayoutVisibility = ((viewModelLoginStaff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x29 is a full refresh, a model change or an account change (0x8).
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelAccount = viewModel.getAccount();
                }
            }
        }
        // Each view write uses the same mask as its value computation. Otherwise the defaults
        // (null, false, 0) would overwrite views whose inputs did not change.
        if ((dirtyFlags & 0x25L) != 0) {
            this.edLockAccount.setEnabled(accountEnabled);
            this.edLockAccount.setHint(accountHint);
            this.edLockPassword.setHint(passwordHint);
            this.tvUnLockCashier.setTextColor(cashierTextColor);
            this.tvUnLockManager.setTextColor(managerTextColor);
            this.viewUnLockCashier.setVisibility(cashierIndicatorVisibility);
            this.viewUnLockManager.setVisibility(managerIndicatorVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edLockAccount, viewModelAccount);
        }
        // Only a full refresh installs the watchers, so a model swap or property change does not
        // reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {
                // Inverse of viewModel.account
                // is viewModel.setAccount((java.lang.String) callbackArg_0)
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLockAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , accountChangeListener);

               // Inverse of viewModel.password
               // is viewModel.setPassword((java.lang.String) callbackArg_0)
               android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLockPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , passwordChangeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edLockPassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.linUnLockCashier.setVisibility(cashierLayoutVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityLockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityLockBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lock, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLockBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activity_lock, null, false), bindingComponent);
    }

    public static ActivityLockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLockBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, throws.
        if (!"layout/activity_lock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLockBinding(bindingComponent, view);
    }
}
