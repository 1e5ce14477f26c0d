/*
 * Binds the views of the fragment_register layout to a RegisterViewModel and a RegisterPresenter
 * using Android data binding. A new view model, a new presenter or a view model property change
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and copies only the affected view model values into the views. Text typed into the
 * EditTexts flows the other way, through InverseBindingListeners that call the view model setters,
 * and six click callbacks forward taps to presenter methods. Instances come from the static
 * inflate and bind factories, which check the root view's layout tag before constructing.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.login.model.RegisterViewModel;
import com.galtazo.smartpos.login.presenter.RegisterPresenter;

/**
 * Implements OnClickListener.Listener so the six generated click listeners, each created with its
 * own source id, all route back into _internalCallbackOnClick.
 */
public class FragmentRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no binding expression to slots 19 to 23
     * of the array that mapBindings fills. The static block below populates it.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final Button btnNext2;
    public final EditText edPhone;
    /**
     * Two-way binding for edPhone: on each text change it reads the current text and stores it as
     * the view model's account. If no view model is set, the edit is not stored anywhere. It is
     * attached to the EditText only during a full rebind in executeBindings.
     */
    private InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountValue = TextViewBindingAdapter.getTextString(edPhone);
            RegisterViewModel viewModelObj = viewModel;
            if ((viewModelObj != null ? 1 : 0) != 0) {
                viewModelObj.setAccount(accountValue);
            }
        }
    };
    public final EditText edRegisterPwd;
    /**
     * Same pattern as the phone listener, pushing the password field's text into setPassword.
     */
    private InverseBindingListener edRegisterPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordVal = TextViewBindingAdapter.getTextString(edRegisterPwd);
            RegisterViewModel viewModelObj = viewModel;
            if ((viewModelObj != null ? 1 : 0) != 0) {
                viewModelObj.setPassword(passwordVal);
            }
        }
    };
    public final EditText edVertify;
    /**
     * Same pattern, pushing the verification field's text into setVertifyCode.
     */
    private InverseBindingListener edVertifyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String vertifyVal = TextViewBindingAdapter.getTextString(edVertify);
            RegisterViewModel viewModelObj = viewModel;
            if ((viewModelObj != null ? 1 : 0) != 0) {
                viewModelObj.setVertifyCode(vertifyVal);
            }
        }
    };
    public final LinearLayout layoutPhone;
    public final LinearLayout layoutVertify;
    public final LinearLayout linChooseCity;
    public final LinearLayout linInformation;
    public final LinearLayout linRegister;
    public final LinearLayout linRegisterFinish;
    /**
     * Pending-change bit set. 0x1 means the view model was replaced or changed as a whole, 0x2 the
     * presenter, 0x4 to 0x8000 single view model properties, and 0x10000 a full rebind. Bits
     * 0x20000 to 0x100000 are only set on a local copy inside executeBindings to record which
     * branch a condition took.
     */
    private long mDirtyFlags;
    /**
     * Views that have binding expressions but no id. The number in each name is the view's slot in
     * the mapBindings array.
     */
    private final RelativeLayout mboundView0;
    private final EditText mboundView10;
    private InverseBindingListener mboundView10androidTextAttrChanged;
    private final EditText mboundView11;
    private InverseBindingListener mboundView11androidTextAttrChanged;
    private final LinearLayout mboundView12;
    private final TextView mboundView13;
    private final EditText mboundView14;
    private InverseBindingListener mboundView14androidTextAttrChanged;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final Button mboundView18;
    private final TextView mboundView3;
    private final EditText mboundView6;
    private InverseBindingListener mboundView6androidTextAttrChanged;
    private final TextView mboundView8;
    private final EditText mboundView9;
    private InverseBindingListener mboundView9androidTextAttrChanged;
    /**
     * Click listeners wrapping this binding with source ids 1 to 6. They are attached to views
     * only during a full rebind.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    /**
     * Read at click time rather than during binding, so a presenter set later takes effect on the
     * next tap.
     */
    private RegisterPresenter presenter;
    private RegisterViewModel viewModel;

    static {
        // Only views without a binding expression are registered here by id. Views that have
        // expressions are located by their layout tags instead.
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.linRegister, 19);
        sViewsWithIds.put(R.id.layoutPhone, 20);
        sViewsWithIds.put(R.id.layoutVertify, 21);
        sViewsWithIds.put(R.id.linInformation, 22);
        sViewsWithIds.put(R.id.linRegisterFinish, 23);
    }

    /**
     * The final super argument reserves one observed-field slot, which setViewModel uses as local
     * id 0.
     */
    public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // These five inverse listeners are built in the constructor, not at declaration, but
        // follow the same pattern: read the EditText's text and pass it to one view model setter,
        // skipping the write when the view model is null.
        this.mboundView10androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String shopContactVal = TextViewBindingAdapter.getTextString(mboundView10);
                RegisterViewModel viewModelObj = viewModel;
                if ((viewModelObj != null ? 1 : 0) != 0) {
                    viewModelObj.setShopContact(shopContactVal);
                }
            }
        };
        this.mboundView11androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String shopTelVal = TextViewBindingAdapter.getTextString(mboundView11);
                RegisterViewModel viewModelObj = viewModel;
                if ((viewModelObj != null ? 1 : 0) != 0) {
                    viewModelObj.setShopTel(shopTelVal);
                }
            }
        };
        this.mboundView14androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String serialVal = TextViewBindingAdapter.getTextString(mboundView14);
                RegisterViewModel viewModelObj = viewModel;
                if ((viewModelObj != null ? 1 : 0) != 0) {
                    viewModelObj.setCigaretteSerial(serialVal);
                }
            }
        };
        this.mboundView6androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String shopNameVal = TextViewBindingAdapter.getTextString(mboundView6);
                RegisterViewModel viewModelObj = viewModel;
                if ((viewModelObj != null ? 1 : 0) != 0) {
                    viewModelObj.setShopName(shopNameVal);
                }
            }
        };
        this.mboundView9androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String shopAddressVal = TextViewBindingAdapter.getTextString(mboundView9);
                RegisterViewModel viewModelObj = viewModel;
                if ((viewModelObj != null ? 1 : 0) != 0) {
                    viewModelObj.setShopAddress(shopAddressVal);
                }
            }
        };
        // Marks everything dirty until invalidateAll below replaces the value with the single
        // full-rebind bit.
        this.mDirtyFlags = -1;
        // Walks the root view and fills a 24-slot array, covering indices 0 to 23: tagged views at
        // their tag index and id-mapped views at the indices from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[5];
        // Clears the tag by which mapBindings located this view. The id-mapped views in slots 19
        // to 23 are not cleared, since they were found by id.
        this.btnNext.setTag(null);
        this.btnNext2 = (Button) bindings[15];
        this.btnNext2.setTag(null);
        this.edPhone = (EditText) bindings[1];
        this.edPhone.setTag(null);
        this.edRegisterPwd = (EditText) bindings[4];
        this.edRegisterPwd.setTag(null);
        this.edVertify = (EditText) bindings[2];
        this.edVertify.setTag(null);
        // Slots 19 to 23 are only exposed as public fields; no binding expression or listener
        // touches them.
        this.layoutPhone = (LinearLayout) bindings[20];
        this.layoutVertify = (LinearLayout) bindings[21];
        this.linChooseCity = (LinearLayout) bindings[7];
        this.linChooseCity.setTag(null);
        this.linInformation = (LinearLayout) bindings[22];
        this.linRegister = (LinearLayout) bindings[19];
        this.linRegisterFinish = (LinearLayout) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Source ids must match the cases in _internalCallbackOnClick, for example id 6 leads to
        // jump2Main.
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind, which attaches all text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            setViewModel((RegisterViewModel) variable);
        } else if (70 == variableId) {
            setPresenter((RegisterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2. executeBindings leaves that bit out of its outer mask 0x1fffd, so a presenter
     * change alone updates no view; clicks simply read the new presenter.
     */
    public void setPresenter(RegisterPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding object itself, separate from the rebind request that
        // follows.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public RegisterPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Swaps the observed view model and marks bit 0x1, which every view model mask includes, so
     * the next pass rereads every property.
     */
    public void setViewModel(RegisterViewModel ViewModel) {
        // Moves the change-callback registration at local id 0 to the new object before the field
        // is assigned. Property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public RegisterViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyForField((RegisterViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Translates a view model property id into the dirty bit of the views that show it. Returns
     * false for property ids no view here depends on.
     */
    private boolean markDirtyForField(RegisterViewModel object, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, the same bit as replacing the view model, so every
            // displayed property is reread.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // For example field id 1 sets 0x4, which only mask 0x10005 tests, so only edPhone and
            // mboundView16 are refreshed.
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 17:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000;
                }
                return true;
            // Field ids 34 and 113 both feed mask 0x10031, the verify button text, since it
            // depends on more than one property.
            case 34:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            case 63:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40;
                }
                return true;
            // Field ids 91, 92 and 96 differ here: 91 sets 0x800 for the shop address, while 92,
            // 96 and 100 all feed the region mask 0x10701.
            case 91:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800;
                }
                return true;
            case 92:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400;
                }
                return true;
            case 95:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000;
                }
                return true;
            case 96:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100;
                }
                return true;
            case 99:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80;
                }
                return true;
            case 100:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200;
                }
                return true;
            case 102:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000;
                }
                return true;
            case 103:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000;
                }
                return true;
            case 113:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                }
                return true;
            case 120:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags atomically, so a property change during this pass sets bits
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RegisterPresenter presenterObj = this.presenter;
        String passwordText = null;
        String accountText = null;
        String verifyButtonText = null;
        String password = null;
        String shopType = null;
        RegisterViewModel viewModelObj = this.viewModel;
        String shopContact = null;
        boolean isCounting;
        String shopDistrict;
        boolean hasDistrict;
        String shopName;
        String shopAddress;
        String cigaretteSerial;
        String vertifyCode;
        String shopTel;
        String account;
        // 0x1fffd covers every bit from 0x1 to 0x10000 except the presenter bit 0x2, since no view
        // displays presenter data.
        if ((0x1fffdL & dirtyFlags) != 0L) {
            // Counting state drives the verify button text. With no view model it counts as not
            // counting.
            if ((0x10031L & dirtyFlags) != 0L) {
                if (viewModelObj != null) {
                    isCounting = viewModelObj.getIsCounting();
                } else {
                    isCounting = false;
                }
                if ((0x10031L & dirtyFlags) != 0L) {
                    // Records the branch in the local flags so getTime is only called below when
                    // the result will be shown.
                    if (isCounting) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                isCounting = false;
            }
            // The region text depends on province, city and district, so any of bits 0x100, 0x200
            // or 0x400 re-evaluates it.
            if ((0x10701L & dirtyFlags) != 0L) {
                if (viewModelObj != null) {
                    shopDistrict = viewModelObj.getShopDistrict();
                } else {
                    shopDistrict = null;
                }
                // Only the district decides whether the full region is shown. A null district
                // blanks the region label even if province and city are set.
                hasDistrict = shopDistrict != null;
                if ((0x10701L & dirtyFlags) != 0L) {
                    if (hasDistrict) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                shopDistrict = null;
                hasDistrict = false;
            }
            // Each single-property value is fetched only when its mask matches and a view model
            // exists; otherwise it stays null and its setText below is skipped by the same mask.
            shopName = (0x10081L & dirtyFlags) != 0L && viewModelObj != null ? viewModelObj.getShopName() : null;
            shopAddress = (0x10801L & dirtyFlags) != 0L && viewModelObj != null ? viewModelObj.getShopAddress() : null;
            cigaretteSerial = (0x18001L & dirtyFlags) != 0L && viewModelObj != null ? viewModelObj.getCigaretteSerial() : null;
            vertifyCode = (0x10009L & dirtyFlags) != 0L && viewModelObj != null ? viewModelObj.getVertifyCode() : null;
            shopTel = (0x12001L & dirtyFlags) != 0L && viewModelObj != null ? viewModelObj.getShopTel() : null;
            if ((0x10041L & dirtyFlags) != 0L) {
                if (viewModelObj != null) {
                    password = viewModelObj.getPassword();
                }
                // The label view gets a fixed prefix followed by the password, while the EditText
                // below gets the bare password.
                passwordText = "\u5bc6\u7801\uff1a" + password;
            } else {
                password = null;
            }
            if ((0x10005L & dirtyFlags) != 0L) {
                if (viewModelObj != null) {
                    account = viewModelObj.getAccount();
                } else {
                    account = null;
                }
                // Same idea for the account: the EditText shows the raw value and mboundView16
                // shows the prefixed label.
                accountText = "\u8d26\u53f7\uff1a" + account;
            } else {
                account = null;
            }
            if ((0x14001L & dirtyFlags) != 0L && viewModelObj != null) {
                shopType = viewModelObj.getShopType();
            } else {
                shopType = null;
            }
            if ((0x11001L & dirtyFlags) != 0L && viewModelObj != null) {
                shopContact = viewModelObj.getShopContact();
            }
        } else {
            // No view model-dependent bit is set, for example only the presenter changed, so
            // nothing is read. shopType and shopContact keep their initial null.
            shopDistrict = null;
            isCounting = false;
            shopName = null;
            hasDistrict = false;
            shopAddress = null;
            account = null;
            cigaretteSerial = null;
            vertifyCode = null;
            shopTel = null;
            password = null;
        }
        String fullRegion;
        // Example: province "A", city "B" and district "C" give fullRegion "ABC". This runs only
        // when the district branch bit 0x100000 was set above.
        if ((0x100000L & dirtyFlags) != 0L) {
            String shopProvice;
            String shopCity;
            if (viewModelObj != null) {
                shopProvice = viewModelObj.getShopProvice();
                shopCity = viewModelObj.getShopCity();
            } else {
                shopCity = null;
                shopProvice = null;
            }
            String provinceAndCity = shopProvice + shopCity;
            fullRegion = provinceAndCity + shopDistrict;
        } else {
            fullRegion = null;
        }
        // Bit 0x40000 is set only when isCounting was true, so the countdown value is fetched only
        // while it will be displayed.
        String time = (0x40000L & dirtyFlags) != 0L && viewModelObj != null ? viewModelObj.getTime() : null;
        if ((0x10031L & dirtyFlags) != 0L) {
            // Not counting shows a fixed label; while counting the button text becomes the view
            // model's time value.
            verifyButtonText = !isCounting ? "\u83b7\u53d6\u9a8c\u8bc1\u7801" : time;
        }
        // Evaluates to null when the region mask missed, which is safe because its setText is
        // gated by the same mask, and to the empty string when there is no district.
        String regionText = (0x10701L & dirtyFlags) != 0L ? hasDistrict ? fullRegion : "" : null;
        // Listeners and text watchers are attached only on a full rebind. Ordinary property
        // changes never re-attach them.
        if ((0x10000L & dirtyFlags) != 0L) {
            this.btnNext.setOnClickListener(this.mCallback2);
            this.btnNext2.setOnClickListener(this.mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.edPhone, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.edPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edRegisterPwd, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.edRegisterPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edVertify, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.edVertifyandroidTextAttrChanged);
            this.linChooseCity.setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.mboundView11androidTextAttrChanged);
            this.mboundView12.setOnClickListener(this.mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.mboundView14androidTextAttrChanged);
            this.mboundView18.setOnClickListener(this.mCallback6);
            this.mboundView3.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.mboundView9androidTextAttrChanged);
        }
        // Example: only bit 0x4 set gives dirtyFlags 0x4. This passes 0x10005 but fails every
        // other mask, so exactly these two views are updated.
        if ((0x10005L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.edPhone, account);
            TextViewBindingAdapter.setText(this.mboundView16, accountText);
        }
        if ((0x10041L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.edRegisterPwd, password);
            TextViewBindingAdapter.setText(this.mboundView17, passwordText);
        }
        if ((0x10009L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.edVertify, vertifyCode);
        }
        if ((0x11001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, shopContact);
        }
        if ((0x12001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, shopTel);
        }
        if ((0x14001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, shopType);
        }
        if ((0x18001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, cigaretteSerial);
        }
        if ((0x10031L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, verifyButtonText);
        }
        if ((0x10081L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, shopName);
        }
        if ((0x10701L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, regionText);
        }
        if ((0x10801L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, shopAddress);
        }
    }

    @Override // android.databinding.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull;
        boolean viewModelJavaLangObjectNull2;
        boolean viewModelJavaLangObjectNull3;
        boolean viewModelJavaLangObjectNull4;
        switch (sourceId) {
            // Source 1 comes from mboundView3, the verify code text, and requests a code via
            // sendMsgCode.
            case 1:
                RegisterPresenter registerPresenter = this.presenter;
                if (registerPresenter != null) {
                    viewModelJavaLangObjectNull4 = true;
                } else {
                    viewModelJavaLangObjectNull4 = false;
                }
                if (viewModelJavaLangObjectNull4) {
                    registerPresenter.sendMsgCode();
                    return;
                }
                return;
            // Source 2 comes from btnNext.
            case 2:
                RegisterPresenter registerPresenter2 = this.presenter;
                if (registerPresenter2 != null) {
                    viewModelJavaLangObjectNull3 = true;
                } else {
                    viewModelJavaLangObjectNull3 = false;
                }
                if (viewModelJavaLangObjectNull3) {
                    registerPresenter2.next();
                    return;
                }
                return;
            // Source 3 comes from linChooseCity and opens the city dialog.
            case 3:
                RegisterPresenter registerPresenter3 = this.presenter;
                if (registerPresenter3 != null) {
                    viewModelJavaLangObjectNull2 = true;
                } else {
                    viewModelJavaLangObjectNull2 = false;
                }
                if (viewModelJavaLangObjectNull2) {
                    registerPresenter3.showChooseCityDialog();
                    return;
                }
                return;
            // Source 4 comes from mboundView12.
            case 4:
                RegisterPresenter registerPresenter4 = this.presenter;
                if (registerPresenter4 != null) {
                    viewModelJavaLangObjectNull = true;
                } else {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    registerPresenter4.getStoreType();
                    return;
                }
                return;
            // Source 5 comes from btnNext2 and source 6 from mboundView18.
            case 5:
                RegisterPresenter registerPresenter5 = this.presenter;
                if ((registerPresenter5 != null ? 1 : 0) != 0) {
                    registerPresenter5.createShop();
                    return;
                }
                return;
            case 6:
                RegisterPresenter registerPresenter6 = this.presenter;
                if ((registerPresenter6 != null ? 1 : 0) != 0) {
                    registerPresenter6.jump2Main();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; attachToRoot decides whether
     * the new view is added to root.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, then goes through bind, so the root tag check still
     * applies.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_register, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Constructs a binding only when the root view carries this layout's expected tag. Any other
     * view, including one with no tag, throws a RuntimeException naming the tag it found.
     */
    public static FragmentRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_register_0".equals(view.getTag())) {
            return new FragmentRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
