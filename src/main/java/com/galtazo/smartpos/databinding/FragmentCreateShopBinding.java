/*
 * Connects the create-shop form layout to a RegisterViewModel, a RegisterView and a
 * RegisterPresenter. Data flows both ways: executeBindings copies view-model strings into the edit
 * fields and text views, and inverse listeners copy typed text back through the view model's
 * setters. Clicks on the city row, type row, next button and return button all pass through
 * _internalCallbackOnClick, which forwards each one to the presenter or view held at that moment.
 * Every change sets bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

public  class FragmentCreateShopBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both statics stay null: the layout has no included layouts and no views found only by id, so
     * mapBindings locates all twelve views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    public final android.widget.Button btnNext2;
    public final android.widget.Button btnReturn;
    public final android.widget.LinearLayout linChooseCity;
    public final android.widget.RelativeLayout linInformation;
    private final android.widget.EditText mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.EditText mboundView4;
    private final android.widget.EditText mboundView5;
    private final android.widget.EditText mboundView6;
    private final android.widget.LinearLayout linChooseType;
    private final android.widget.TextView tvShopType;
    private final android.widget.EditText edCigaretteSerial;
    /**
     * Runs when mboundView1's text changes, once setTextWatcher has installed it during a full
     * bind. It reads the current text and passes it to the view model's setter. If no view model
     * has been set yet, the edit is dropped and the field keeps its text.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            boolean viewModelJavaLangObjectNull = false;
            com.galtazo.smartpos.login.model.RegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setShopName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView4. A view-model notification for field id 91 later sets bit 0x80,
     * which re-reads shopAddress.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopAddress
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            boolean viewModelJavaLangObjectNull = false;
            com.galtazo.smartpos.login.model.RegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setShopAddress(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView5, paired with field id 95 and bit 0x100 for shopContact.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopContact
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            boolean viewModelJavaLangObjectNull = false;
            com.galtazo.smartpos.login.model.RegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setShopContact(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView6, paired with field id 102 and bit 0x200 for shopTel.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopTel
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            boolean viewModelJavaLangObjectNull = false;
            com.galtazo.smartpos.login.model.RegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setShopTel(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for edCigaretteSerial, paired with field id 17 and bit 0x800 for
     * cigaretteSerial.
     */
    private android.databinding.InverseBindingListener edCigaretteSerialandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cigaretteSerial
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edCigaretteSerial);
            boolean viewModelJavaLangObjectNull = false;
            com.galtazo.smartpos.login.model.RegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCigaretteSerial(callbackArg_0);
            }
        }
    };
    /**
     * Only mViewModel is observed, through slot 0. mView and mPresenter are plain references that
     * are read only when a click arrives.
     */
    private com.galtazo.smartpos.login.model.RegisterViewModel mViewModel;
    private com.galtazo.smartpos.login.view.RegisterView mView;
    private com.galtazo.smartpos.login.presenter.RegisterPresenter mPresenter;
    /**
     * Each listener wraps this binding and a source id from 1 to 4. That id picks the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener onCreateShopClickListener;
    private final android.view.View.OnClickListener onBackClickListener;
    private final android.view.View.OnClickListener onChooseTypeClickListener;
    private final android.view.View.OnClickListener onChooseCityClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    public FragmentCreateShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observable slot, index 0, which setViewModel fills
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Returns the 12 views indexed by binding-tag number. A layout whose view types differ at
        // these indices would make the casts below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.btnNext2 = (android.widget.Button) bindings[10];
        // Clears the binding tag once the view has been located, so the tag is free for other use.
        this.btnNext2.setTag(null);
        this.btnReturn = (android.widget.Button) bindings[11];
        this.btnReturn.setTag(null);
        this.linChooseCity = (android.widget.LinearLayout) bindings[2];
        this.linChooseCity.setTag(null);
        this.linInformation = (android.widget.RelativeLayout) bindings[0];
        this.linInformation.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.linChooseType = (android.widget.LinearLayout) bindings[7];
        this.linChooseType.setTag(null);
        this.tvShopType = (android.widget.TextView) bindings[8];
        this.tvShopType.setTag(null);
        this.edCigaretteSerial = (android.widget.EditText) bindings[9];
        this.edCigaretteSerial.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.onChooseTypeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.onBackClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.onCreateShopClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onChooseCityClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, which installs all listeners and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 appears in every mask in executeBindings, so
                // this one bit refreshes every view and reinstalls the listeners.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it inline, so several setter calls in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, because executeBindings zeroes the flags at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id not listed returns false and leaves all state untouched. A listed id with an
        // object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (122 == variableId) {
                setViewModel((com.galtazo.smartpos.login.model.RegisterViewModel) variable);
            }
            else if (121 == variableId) {
                setView((com.galtazo.smartpos.login.view.RegisterView) variable);
            }
            else if (70 == variableId) {
                setPresenter((com.galtazo.smartpos.login.presenter.RegisterPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(com.galtazo.smartpos.login.model.RegisterViewModel ViewModel) {
        // Moves the property listener in slot 0 onto the new view model, so its later
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so replacing the view model re-reads and
            // rewrites all seven displayed values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.galtazo.smartpos.login.model.RegisterViewModel getViewModel() {
        return mViewModel;
    }
    public void setView(com.galtazo.smartpos.login.view.RegisterView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 lies outside 0x1ff9 and every other mask, so swapping the view refreshes
            // nothing. case 4 of the click handler reads mView only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public com.galtazo.smartpos.login.view.RegisterView getView() {
        return mView;
    }
    public void setPresenter(com.galtazo.smartpos.login.presenter.RegisterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is likewise outside every mask. Presenter clicks read mPresenter when they
            // fire, so no rebind work depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public com.galtazo.smartpos.login.presenter.RegisterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only registered observable. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galtazo.smartpos.login.model.RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galtazo.smartpos.login.model.RegisterViewModel ViewModel, int fieldId) {
        // Field id 0, which notifyChange() reports for a whole-object change, sets 0x1 and so
        // refreshes every bound value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. A change arriving during this pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShopName = null;
        java.lang.String viewModelShopType = null;
        java.lang.String viewModelCigaretteSerial = null;
        java.lang.String viewModelShopTel = null;
        java.lang.String viewModelShopAddress = null;
        java.lang.String viewModelShopDistrict = null;
        java.lang.String viewModelShopProvice = null;
        // Read once into a local, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        com.galtazo.smartpos.login.model.RegisterViewModel viewModel = mViewModel;
        java.lang.String stringFormatChooseCity = null;
        java.lang.String viewModelShopContact = null;
        java.lang.String viewModelShopCity = null;
        // read viewModel.shopDistrict != null
        boolean viewModelShopDistrictJavaLangObjectNull = false;
        // read viewModel.shopProvice + viewModel.shopCity + viewModel.shopDistrict
        java.lang.String viewModelShopProviceViewModelCityViewModelDistrict = null;

        // 0x1ff9 is the union of all field masks. It leaves out 0x2 and 0x4, so presenter-only or
        // view-only changes skip every read.
        if ((dirtyFlags & 0x1ff9L) != 0) {
            // 0x1071 combines 0x1000, 0x40, 0x20, 0x10 and 0x1, the bits for the location text.
            // The district is read first because its nullness decides, through 0x4000, whether
            // province and city are read at all.
            if ((dirtyFlags & 0x1071L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shopDistrict
                    viewModelShopDistrict = viewModel.getShopDistrict();
                }
                // With no view model, the district stays null, so the location text below ends up
                // empty.
                viewModelShopDistrictJavaLangObjectNull = (viewModelShopDistrict) != (null);
                if ((dirtyFlags & 0x1071L) != 0) {
                    if (viewModelShopDistrictJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Example: a notification for field id 99 sets only 0x8. The test 0x8 & 0x1009 is
            // nonzero, so only shopName is re-read here and only mboundView1 is rewritten further
            // down.
            if ((dirtyFlags & 0x1009L) != 0 && viewModel != null) {
                // read viewModel.shopName
                viewModelShopName = viewModel.getShopName();
            }
            if ((dirtyFlags & 0x1081L) != 0 && viewModel != null) {
                // read viewModel.shopAddress
                viewModelShopAddress = viewModel.getShopAddress();
            }
            if ((dirtyFlags & 0x1801L) != 0 && viewModel != null) {
                // read viewModel.cigaretteSerial
                viewModelCigaretteSerial = viewModel.getCigaretteSerial();
            }
            if ((dirtyFlags & 0x1201L) != 0 && viewModel != null) {
                // read viewModel.shopTel
                viewModelShopTel = viewModel.getShopTel();
            }
            if ((dirtyFlags & 0x1401L) != 0 && viewModel != null) {
                // read viewModel.shopType
                viewModelShopType = viewModel.getShopType();
            }
            if ((dirtyFlags & 0x1101L) != 0 && viewModel != null) {
                // read viewModel.shopContact
                viewModelShopContact = viewModel.getShopContact();
            }
        }
        // Province, city and district are joined with no separator. For example, "P", "C" and "D"
        // become "PCD".
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.shopProvice
                viewModelShopProvice = viewModel.getShopProvice();
                // read viewModel.shopCity
                viewModelShopCity = viewModel.getShopCity();
            }
            viewModelShopProviceViewModelCityViewModelDistrict = viewModelShopProvice + viewModelShopCity + viewModelShopDistrict;
        }
        if ((dirtyFlags & 0x1071L) != 0) {
            // the full location is shown only once a district has been chosen
            stringFormatChooseCity = viewModelShopDistrictJavaLangObjectNull ? viewModelShopProviceViewModelCityViewModelDistrict : "";
        }

        // The listeners never change, so they are installed only on full invalidation (0x1000),
        // not on ordinary field updates.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnNext2.setOnClickListener(onCreateShopClickListener);
            this.btnReturn.setOnClickListener(onBackClickListener);
            this.linChooseCity.setOnClickListener(onChooseCityClickListener);
            // Hooks the inverse listener in as the text watcher, so typing in this field writes
            // back to the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.linChooseType.setOnClickListener(onChooseTypeClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCigaretteSerial, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCigaretteSerialandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // Typing triggers the inverse listener, the setter, a possible field-99 notification
            // and then this setText. TextViewBindingAdapter.setText leaves text that is already
            // equal unchanged, which stops the round trip without resetting the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelShopName);
        }
        if ((dirtyFlags & 0x1071L) != 0) {
            // mboundView3 is one-way and shows the combined location, or an empty string while the
            // district is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatChooseCity);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShopAddress);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelShopContact);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelShopTel);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // tvShopType has no inverse listener, so its text changes only when the view model's
            // shopType changes and field id 103 is notified.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopType, viewModelShopType);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edCigaretteSerial, viewModelCigaretteSerial);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field to a local and checks it for null. A click before
        // setPresenter or setView has been called does nothing.
        switch(sourceId) {
            case 1: {
                // presenter.showChooseCityDialog()
                boolean presenterJavaLangObjectNull = false;
                com.galtazo.smartpos.login.presenter.RegisterPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showChooseCityDialog();
                }
                break;
            }
            case 3: {
                // presenter.createShop()
                boolean presenterJavaLangObjectNull = false;
                com.galtazo.smartpos.login.presenter.RegisterPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.createShop();
                }
                break;
            }
            // The return button goes to the RegisterView, not the presenter, so it depends only on
            // setView having been called.
            case 4: {
                // view.back()
                boolean viewJavaLangObjectNull = false;
                com.galtazo.smartpos.login.view.RegisterView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.back();
                }
                break;
            }
            case 2: {
                // presenter.getStoreType()
                boolean presenterJavaLangObjectNull = false;
                com.galtazo.smartpos.login.presenter.RegisterPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.getStoreType();
                }
                break;
            }
        }
    }
    /**
     * Inflate with the default binding component. The overloads that take a root let
     * DataBindingUtil attach and bind the layout.
     */
    public static FragmentCreateShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCreateShopBinding>inflate(inflater, com.galtazo.smartpos.R.layout.fragment_create_shop, root, attachToRoot, bindingComponent);
    }
    public static FragmentCreateShopBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and then goes through bind, so the root tag check below
     * still applies.
     */
    public static FragmentCreateShopBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galtazo.smartpos.R.layout.fragment_create_shop, null, false), bindingComponent);
    }
    public static FragmentCreateShopBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateShopBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing a RuntimeException
        // that includes the tag it found. This guards the casts in the constructor.
        if (!"layout/fragment_create_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateShopBinding(bindingComponent, view);
    }
}
