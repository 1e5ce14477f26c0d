/*
 * Binds the login layout's views to a UserViewModel and a LoginPresenter. The constructor picks
 * the views out of the inflated tree, creates four click callbacks and requests a full rebind.
 * Setters and view-model change notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose bits are set. Text typed into the account and password fields flows back to the view
 * model through two inverse listeners, while clicks reach presenter methods through
 * _internalCallbackOnClick, reading the presenter and view model at click time.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galtazo.smartpos.R;

/**
 * Acts as the Listener for the four OnClickListener callbacks built in the constructor; each
 * callback forwards its own source id to _internalCallbackOnClick.
 */
public class FragmentLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings resolves views only by tag or by the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Id table for the views that take no bound values: they fill slots 7 to 13 of the bindings
     * array, after the tagged slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linLogin, 7);
        sViewsWithIds.put(R.id.layoutAccount, 8);
        sViewsWithIds.put(R.id.cb_login_password, 9);
        sViewsWithIds.put(R.id.tvForgotPwd, 10);
        sViewsWithIds.put(R.id.relChooseShop, 11);
        sViewsWithIds.put(R.id.tvChooseTitle, 12);
        sViewsWithIds.put(R.id.rvShop, 13);
    }

    // views
    public final android.widget.Button btnLogin;
    public final android.widget.Button btnRegister;
    public final android.widget.CheckBox cbLoginPassword;
    public final android.widget.EditText edLoginAccount;
    public final android.widget.EditText edLoginPassword;
    public final android.widget.LinearLayout layoutAccount;
    public final android.widget.LinearLayout linLogin;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.Button btnJump2Main;
    public final android.widget.RelativeLayout relChooseShop;
    public final android.support.v7.widget.RecyclerView rvShop;
    public final android.widget.TextView tvChooseTitle;
    public final android.widget.TextView tvForgotPwd;
    public final android.widget.TextView tvProtocol;
    // variables
    private com.galtazo.smartpos.login.presenter.LoginPresenter mPresenter;
    private com.galtazo.smartpos.login.model.UserViewModel mViewModel;
    /**
     * Pending-work bit set. 0x1 means a new or wholly changed view model, 0x2 a new presenter, 0x4
     * and 0x8 view-model fields 1 and 63, and 0x10 a full rebind. It starts at -1 (all bits), but
     * the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener accountInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account
            //         is viewModel.setAccount((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edLoginAccount);
            // localize variables for thread safety
            // viewModel
            com.galtazo.smartpos.login.model.UserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same scheme as the account listener, for the password field, writing through setPassword.
     */
    private android.databinding.InverseBindingListener passwordInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edLoginPassword);
            // localize variables for thread safety
            // viewModel
            com.galtazo.smartpos.login.model.UserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // listeners
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener jump2MainClickListener;
    private final View.OnClickListener protocolClickListener;
    private final View.OnClickListener registerClickListener;

    /**
     * Builds the binding for an already inflated root view; the 1 passed to super reserves one
     * observable slot, used below as local field 0 for the view model.
     */
    public FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects 14 entries: slot 0 is the root, 1 to 6 are tagged views that receive listeners
        // or text, and 7 to 13 are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds);
        this.btnLogin = ((android.widget.Button) bindings[5]);
        // Tagged views have their tag cleared once picked up, while views found by id, such as
        // cbLoginPassword, keep whatever tag they had.
        this.btnLogin.setTag(null);
        this.btnRegister = ((android.widget.Button) bindings[4]);
        this.btnRegister.setTag(null);
        this.cbLoginPassword = ((android.widget.CheckBox) bindings[9]);
        this.edLoginAccount = ((android.widget.EditText) bindings[1]);
        this.edLoginAccount.setTag(null);
        this.edLoginPassword = ((android.widget.EditText) bindings[2]);
        this.edLoginPassword.setTag(null);
        this.layoutAccount = ((android.widget.LinearLayout) bindings[8]);
        this.linLogin = ((android.widget.LinearLayout) bindings[7]);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.btnJump2Main = ((android.widget.Button) bindings[6]);
        this.btnJump2Main.setTag(null);
        this.relChooseShop = ((android.widget.RelativeLayout) bindings[11]);
        this.rvShop = ((android.support.v7.widget.RecyclerView) bindings[13]);
        this.tvChooseTitle = ((android.widget.TextView) bindings[12]);
        this.tvForgotPwd = ((android.widget.TextView) bindings[10]);
        this.tvProtocol = ((android.widget.TextView) bindings[3]);
        this.tvProtocol.setTag(null);
        setRootTag(root);
        // listeners
        loginClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        jump2MainClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        protocolClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        registerClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after the listener fields are assigned, because the first binding pass installs
        // them under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone is enough because every mask in executeBindings
            // contains it, so the next pass resets listeners, watchers and both text fields.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 70 routes to setPresenter and 122 to setViewModel. Any other id returns false and
        // leaves the binding unchanged.
        boolean variableSet = true;
        if (70 == variableId) {
            setPresenter((com.galtazo.smartpos.login.presenter.LoginPresenter) variable);
        } else if (122 == variableId) {
            setViewModel((com.galtazo.smartpos.login.model.UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter and sets bit 0x2. No mask in executeBindings tests that bit, since the
     * click handler reads mPresenter when the click happens.
     */
    public void setPresenter(com.galtazo.smartpos.login.presenter.LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public com.galtazo.smartpos.login.presenter.LoginPresenter getPresenter() {
        return mPresenter;
    }

    public void setViewModel(com.galtazo.smartpos.login.model.UserViewModel ViewModel) {
        // Registering the view model in observable slot 0 before storing it is what routes its
        // property notifications to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in both the account mask 0x15 and the password mask 0x19, so a new view
            // model refreshes both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public com.galtazo.smartpos.login.model.UserViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other slot reports false.
        switch(localFieldId) {
            case 0 :
                return onViewModelChange((com.galtazo.smartpos.login.model.UserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.galtazo.smartpos.login.model.UserViewModel ViewModel, int fieldId) {
        // Turns a view-model field id into a dirty bit. 0 (the whole object) sets 0x1, 1 sets 0x4
        // and so refreshes the account, and 63 sets 0x8 and so refreshes the password. Unlisted
        // ids return false without touching the flags.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 63: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Taking and clearing the flags in one locked step means a notification arriving
            // mid-pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtazo.smartpos.login.presenter.LoginPresenter presenter = mPresenter;
        java.lang.String viewModelPassword = null;
        com.galtazo.smartpos.login.model.UserViewModel viewModel = mViewModel;
        java.lang.String viewModelAccount = null;

        // 0x1d is the union of the account mask 0x15 and the password mask 0x19, so the getters
        // run only when one of the two fields needs them.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a field-63 change sets 0x8; 0x8 & 0x19 is nonzero but 0x8 & 0x15 is zero,
            // so only the password is re-read and written.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model the string stays null and the field is set from null.
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full rebind, not on each field
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(loginClickListener);
            this.btnRegister.setOnClickListener(registerClickListener);
            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLoginAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLoginPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
            this.btnJump2Main.setOnClickListener(jump2MainClickListener);
            this.tvProtocol.setOnClickListener(protocolClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edLoginAccount, viewModelAccount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edLoginPassword, viewModelPassword);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galtazo.smartpos.login.presenter.LoginPresenter presenter = mPresenter;
        // viewModel.password
        java.lang.String viewModelPassword = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.account
        java.lang.String viewModelAccount = null;
        // viewModel
        com.galtazo.smartpos.login.model.UserViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {




                    presenter.jump2Protocol();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {




                    presenter.jump2Register();
                }
                break;
            }
            // Login needs both presenter and view model. Account and password are read from the
            // view model at click time, so they are whatever the inverse listeners last stored.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull&&viewModelJavaLangObjectNull) {



                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();


                    presenter.login(viewModelAccount, viewModelPassword);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {




                    presenter.jump2Main();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the cast holds because DataBindingUtil builds this class
     * for the fragment_login layout.
     */
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding)DataBindingUtil.inflate(inflater, com.galtazo.smartpos.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent container, via the overload below.
     */
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then passes the root through bind, so the root-tag
        // check applies here too.
        return bind(inflater.inflate(com.galtazo.smartpos.R.layout.fragment_login, null, false), bindingComponent);
    }
    public static FragmentLoginBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged with this layout's root tag. Any other tag, including none, since
     * equals on the literal handles null, throws a RuntimeException that shows the tag found.
     */
    public static FragmentLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
