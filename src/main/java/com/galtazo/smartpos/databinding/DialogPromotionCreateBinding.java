/*
 * Keeps a promotion-creation dialog's text fields and a PromotionViewModel in sync in both
 * directions. Changes reported by the view model arrive through onFieldChange and
 * handleFieldChange, which set one bit per property in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under a lock, calls only the getters whose bits
 * are set and writes the results into the matching views. Typing in the three EditTexts goes the
 * other way through InverseBindingListeners that pass the text to the view model's setters. The
 * static inflate and bind overloads create instances, and bind first checks the root view's tag.
 */
package com.galtazo.smartpos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.query.model.PromotionViewModel;

public class DialogPromotionCreateBinding extends ViewDataBinding {
  
  /**
   * Null because mapBindings is given no included layouts for this dialog.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Views that have ids but no binding expressions get the slots after the bound views, so the
   * constructor can read linStartDate from slot 6 and linEndDate from slot 7.
   */
  private static final SparseIntArray viewIdIndexes =
      new SparseIntArray();
  static {
    viewIdIndexes.put(R.id.linStartDate, 6);
    viewIdIndexes.put(R.id.linEndDate, 7);
  }

  public final EditText edSaleAmount;

  public final EditText edSaleCondition;

  public final EditText edSaleName;

  public final LinearLayout linEndDate;

  public final LinearLayout linStartDate;

  private final LinearLayout rootLayout;

  public final TextView tvEndDate;

  public final TextView tvStartDate;

  private PromotionViewModel viewModel;
  /**
   * Runs after the watcher installed in executeBindings sees edSaleAmount change; it sends the
   * field's current text to setRemitPrice, and if no view model is set the edit is not stored
   * anywhere.
   */
  private InverseBindingListener remitPriceListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.setRemitPrice(
          //       edSaleAmount.getText().toString())
          String callbackArg_0 = TextViewBindingAdapter.getTextString(edSaleAmount);
          // The outer field is read on every change, so the listener follows whichever model
          // setViewModel set most recently.
          PromotionViewModel viewModel = DialogPromotionCreateBinding.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              viewModel.setRemitPrice(callbackArg_0);
          }
      }
  };
  /**
   * Same pattern: edSaleCondition's text goes to setOverPrice, but only while a view model is set.
   */
  private InverseBindingListener overPriceListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.setOverPrice(
          //       edSaleCondition.getText().toString())
          String callbackArg_0 = TextViewBindingAdapter.getTextString(edSaleCondition);
          PromotionViewModel viewModel = DialogPromotionCreateBinding.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              viewModel.setOverPrice(callbackArg_0);
          }
      }
  };
  /**
   * Same pattern: edSaleName's text goes to setPromotionName, but only while a view model is set.
   */
  private InverseBindingListener promotionNameListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.setPromotionName(
          //       edSaleName.getText().toString())
          String callbackArg_0 = TextViewBindingAdapter.getTextString(edSaleName);
          PromotionViewModel viewModel = DialogPromotionCreateBinding.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              viewModel.setPromotionName(callbackArg_0);
          }
      }
  };
  /**
   * Bits: 0x1 new or whole model, 0x2 promotionName, 0x4 startDate, 0x8 endDate, 0x10 overPrice,
   * 0x20 remitPrice, 0x40 full refresh; the starting value -1 is replaced by invalidateAll in the
   * constructor.
   */
  private long mDirtyFlags = -1L;
  public DialogPromotionCreateBinding(DataBindingComponent bindingComponent, View root) {
    // One observable local field: the view model at local id 0, which matches
    // updateRegistration(0, ...) and case 0 in onFieldChange.
    super(bindingComponent, root, 1);
    // Eight view slots: indexes 0 to 5 hold the bound views, and 6 and 7 come from viewIdIndexes.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes);
    this.edSaleAmount = (EditText) bindings[5];
    this.edSaleAmount.setTag(null);
    this.edSaleCondition = (EditText) bindings[4];
    this.edSaleCondition.setTag(null);
    this.edSaleName = (EditText) bindings[1];
    this.edSaleName.setTag(null);
    this.linEndDate = (LinearLayout) bindings[7];
    this.linStartDate = (LinearLayout) bindings[6];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvEndDate = (TextView) bindings[3];
    this.tvEndDate.setTag(null);
    this.tvStartDate = (TextView) bindings[2];
    this.tvStartDate.setTag(null);
    // Stores this binding on the root view so that it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning rather than OR-ing drops the initial -1; 0x40 is part of every mask in
            // executeBindings, so the next pass sets all five texts and installs the text
            // watchers.
            mDirtyFlags = 0x40L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means executeBindings has work left to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        // viewModel
        case 122 :
            setViewModel((PromotionViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setViewModel(PromotionViewModel ViewModel) {
    // Moves the change listener from the previous model to this one, so its property changes reach
    // onFieldChange as local id 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x1 is in every property mask, so a new model refreshes all five texts but leaves the
      // watchers alone, since their mask is 0x40 only.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }
  public PromotionViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0 is registered; any other id returns false and requests no rebind.
    switch (localFieldId) {
        case 0 :
            return handleFieldChange(((PromotionViewModel) object), fieldId);
}
    return false;
  }
  private boolean handleFieldChange(PromotionViewModel Object, int fieldId)  {
        // Returning true tells the base class a rebind is needed; field id 0 means every property
        // changed and sets 0x1, and unknown ids return false.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // endDate
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // overPrice
            case 62: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // promotionName
            case 73: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // remitPrice
            case 82: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // startDate
            case 106: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
      // Reading and clearing in one locked step means a change that arrives during this pass sets
      // new bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRemitPrice = null;
    java.lang.String viewModelEndDate = null;
    java.lang.String viewModelStartDate = null;
    java.lang.String viewModelOverPrice = null;
    java.lang.String viewModelPromotionName = null;
    com.galtazo.smartpos.query.model.PromotionViewModel viewModel = this.viewModel;

    // 0x7f is all seven bits; when none are set no getter is called.
    if ((dirtyFlags & 0x7fL) != 0) {
        // Example: 0x49 = 0x40 | 0x8 | 0x1, so endDate is read again on a full refresh, on an
        // endDate change, or when the model is replaced.
        if ((dirtyFlags & 0x49L) != 0) {
                // With no model the string stays null and the view is given null text.
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.overPrice
                    viewModelOverPrice = viewModel.getOverPrice();
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.promotionName
                    viewModelPromotionName = viewModel.getPromotionName();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remitPrice
                    viewModelRemitPrice = viewModel.getRemitPrice();
                }
        }
    }
    // Example: a startDate change leaves only 0x4 set, and 0x4 & 0x61 == 0, so edSaleAmount is not
    // rewritten.
    if ((dirtyFlags & 0x61L) != 0) {

        TextViewBindingAdapter.setText(this.edSaleAmount, viewModelRemitPrice);
    }
    // Watchers are attached only on a full refresh; setting a new view model alone does not attach
    // them again.
    if ((dirtyFlags & 0x40L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.edSaleAmount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remitPriceListener);
        TextViewBindingAdapter.setTextWatcher(this.edSaleCondition, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, overPriceListener);
        TextViewBindingAdapter.setTextWatcher(this.edSaleName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, promotionNameListener);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        TextViewBindingAdapter.setText(this.edSaleCondition, viewModelOverPrice);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        TextViewBindingAdapter.setText(this.edSaleName, viewModelPromotionName);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        TextViewBindingAdapter.setText(this.tvEndDate, viewModelEndDate);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        TextViewBindingAdapter.setText(this.tvStartDate, viewModelStartDate);
    }
  }
  public static DialogPromotionCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static DialogPromotionCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (DialogPromotionCreateBinding)DataBindingUtil.<DialogPromotionCreateBinding>inflate(inflater, com.galtazo.smartpos.R.layout.dialog_promotion_create, root, attachToRoot, bindingComponent);
  }
  public static DialogPromotionCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static DialogPromotionCreateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind so the tag check still
    // runs.
    return bind(inflater.inflate(com.galtazo.smartpos.R.layout.dialog_promotion_create, null, false), bindingComponent);
  }
  public static DialogPromotionCreateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static DialogPromotionCreateBinding bind(View view, DataBindingComponent bindingComponent) {
    // Accepts only a root tagged by this layout; any other tag, null included, throws with that
    // tag in the message.
    if (!"layout/dialog_promotion_create_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogPromotionCreateBinding(bindingComponent, view);
  }
}
