/*
 * Shows an amount-entry dialog with its own number pad. Key presses append to a text field; the
 * clear, delete and confirm buttons edit or validate it and then hand the field and the payment
 * label to caller-set callbacks. The type passed to the factory decides which rows show, what is
 * prefilled from the view model and, in cash-pay mode, whether keys and the cash-out value are
 * spoken. A factory must run first, because it stores the activity used for screen size and layout
 * inflation. The dialog returned is a CustomDialog without a bottom bar whose body comes from
 * getCustomView().
 */
package com.galtazo.smartpos.common.custom;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.utils.ToastEx;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.cashier.adapter.KeyboardAdapter;
import com.galtazo.smartpos.cashier.model.ShoppingCarViewModel;
import com.galtazo.smartpos.common.utils.PriceOfTextWatcher;
import com.galtazo.smartpos.common.utils.VoiceUtils;
import com.galtazo.smartpos.databinding.DialogKeyboardBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class InputPriceWithKeyboardDialog extends SampleDialogFragment {


    private static String titleKey = "title";
    private static String typeKey = "type";
    /**
     * Type codes read from the arguments in onCreateDialog; any other value gets no prefill, no
     * visibility change and a decimal-point key.
     */
    public static final int
            TYPE_CASH_PAY = 0,//付钱
            TYPE_REDUCE = 1,//优惠
            TYPE_DISCOUNT = 2,//折扣
            TYPE_NO_BARCODE = 3;//无码无处理

    private int type;


    /**
     * Static, so it is shared by all instances and replaced by every call to the three-argument
     * factory; getScreenWidth and the layout inflation in onCreateDialog both read it.
     */
    static Activity activity;

    ShoppingCarViewModel viewModel;

    private OnKeyboardItemClick keyboardItemClickListener;
    private OnClearAllClick clearAllClickListener;
    private OnDeleteClick deleteClickListener;
    private OnSureClick sureClickListener;

    /**
     * Calls getScreenWidth, which reads the static activity, so the three-argument factory must
     * have run before. No title or type is stored, so the dialog opens with the default title in
     * cash-pay mode.
     */
    public static InputPriceWithKeyboardDialog newInstance() {
        InputPriceWithKeyboardDialog inputPriceDialog = new InputPriceWithKeyboardDialog();

        Bundle args = new Bundle();
        args.putInt("bundle_key_blur_radius", 0);
        args.putFloat("bundle_key_down_scale_factor", 1.0f);
        args.putBoolean("bundle_key_dimming_effect", true);
        args.putBoolean("bundle_key_debug_effect", false);
        // A 1920-pixel-wide screen gets 0.333 and any other width gets 0.334; the value is passed
        // on under the size key.
        args.putDouble("bundle_key_size", getScreenWidth() == 1920 ? 0.333 : 0.334);

        inputPriceDialog.setArguments(args);

        return inputPriceDialog;
    }

    public static InputPriceWithKeyboardDialog newInstance(Activity mactivity, String title, int type) {
        activity = mactivity;
        InputPriceWithKeyboardDialog inputPriceDialog = new InputPriceWithKeyboardDialog();

        Bundle args = new Bundle();
        args.putInt("bundle_key_blur_radius", 0);
        args.putFloat("bundle_key_down_scale_factor", 1.0f);
        args.putBoolean("bundle_key_dimming_effect", true);
        args.putBoolean("bundle_key_debug_effect", false);
        args.putString(titleKey, title);
        args.putInt(typeKey, type);
        // A width of 1920 gives 0.333, a width of 1280 gives 0.355, and every other width keeps
        // 0.334.
        double size = 0.334;
        if (getScreenWidth() == 1920) {
            size = 0.333;
        } else if (getScreenWidth() == 1280) {
            size = 0.355;
        }
        args.putDouble("bundle_key_size", size);

        inputPriceDialog.setArguments(args);

        return inputPriceDialog;
    }

    /**
     * Width in pixels of the stored activity's default display.
     */
    private static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    public void setViewModel(ShoppingCarViewModel vm) {
        viewModel = vm;

    }

    DialogKeyboardBinding binding;

    /**
     * Arguments are read first so that type is known before the prefill, the key list and the
     * speech listeners, which all branch on it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String title;
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString(titleKey, "提示");
            type = arguments.getInt(typeKey, TYPE_CASH_PAY);


        } else {
            // With no arguments, type keeps its field default 0, which is TYPE_CASH_PAY.
            title = "提示";
        }


        binding = DataBindingUtil.inflate(activity
                .getLayoutInflater(), R.layout.dialog_keyboard, null, false);
        binding.setViewModel(viewModel);

        // TYPE_NULL keeps the system soft keyboard from opening, so text arrives only through the
        // key grid and the buttons below.
        binding.edPayPrice.setInputType(InputType.TYPE_NULL);
        binding.edPayPrice.addTextChangedListener(new PriceOfTextWatcher(binding.edPayPrice));
        // Emits only after the text has been unchanged for one second, so the cash-out value is
        // spoken once per pause in typing rather than on every key.
        RxTextView.textChanges(binding.edPayPrice).debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // Empty text, such as after clear all, is never spoken.
                        return charSequence.length() > 0;
                    }
                })
                .subscribe(
                        new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                switch (type) {
                                    case TYPE_CASH_PAY:
                                        //找钱
                                        if (viewModel != null && (viewModel.getCashOut() > 0)) {
                                            // Speaks only a positive cash-out value, read from the
                                            // view model at that moment and converted to a string.
                                            VoiceUtils.getInstance().playSound(viewModel.getCashOut() + "", true);
                                        }
                                        break;

                                }

                            }
                        }
                );
        // The reduce and discount branches read viewModel directly, so setViewModel must have been
        // called before the dialog is created for those types.
        switch (type) {
            case TYPE_CASH_PAY:
                binding.edPayPrice.setText("");
                break;
            // A reduce or discount value greater than -1 is prefilled as text, so 0 is prefilled
            // while -1 leaves the field empty.
            case TYPE_REDUCE:
                //减免

                if (viewModel.getReduce() > -1) {
                    binding.edPayPrice.setText("" + viewModel.getReduce());
                }


                binding.linCashOut.setVisibility(View.GONE);
                binding.linPrice.setVisibility(View.VISIBLE);

                break;
            case TYPE_DISCOUNT:
                //折扣
                binding.linCashOut.setVisibility(View.GONE);
                binding.tvSign.setVisibility(View.GONE);
                binding.linPrice.setVisibility(View.VISIBLE);
                binding.tvDiscount.setVisibility(View.VISIBLE);
                if (viewModel.getDiscount() > -1) {
                    binding.edPayPrice.setText("" + viewModel.getDiscount());
                }

                break;
            case TYPE_NO_BARCODE:
                //无编码
                binding.edPayPrice.setText("");
                // INVISIBLE keeps the cash-out row's space in the layout, unlike GONE in the other
                // branches.
                binding.linCashOut.setVisibility(View.INVISIBLE);
                break;
        }
        // Twelve keys in a three-column grid give four rows; the adapter position indexes this
        // list directly, so the order here is the on-screen order.
        final List<String> keys = new ArrayList<>();
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("6");
        keys.add("7");
        keys.add("8");
        keys.add("9");
        // In discount mode the decimal-point key is replaced by a blank key that appends nothing,
        // so only whole numbers can be typed.
        if (type == TYPE_DISCOUNT) {
            keys.add("");
        } else {
            keys.add(".");
        }

        keys.add("0");
        keys.add("00");
        KeyboardAdapter keyboardAdapter = new KeyboardAdapter(keys);
        binding.rvKeyboard.setLayoutManager(new GridLayoutManager(Utils.getContext(), 3));
        binding.rvKeyboard.setAdapter(keyboardAdapter);

        keyboardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Appends the pressed key to the current text, e.g. pressing "00" after "12" calls
                // setText with "1200". The callback runs after the text is updated, and in
                // cash-pay mode the key's label is then spoken.
                binding.edPayPrice.setText(binding.edPayPrice.getText() + keys.get(position));
                if (keyboardItemClickListener != null) {
                    keyboardItemClickListener.onClick(binding.edPayPrice, binding.tvPayment);
                }
                switch (type) {
                    case TYPE_CASH_PAY:
                        //找钱
                        VoiceUtils.getInstance().playSound(keys.get(position), false);
                        break;

                }
            }
        });

        binding.btnKeyboardClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After clearing, the debounced listener drops the empty value.
                binding.edPayPrice.setText("");
                if (clearAllClickListener != null) {
                    clearAllClickListener.onClick(binding.edPayPrice, binding.tvPayment);
                }
            }
        });

        binding.btnKeyboardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    String orgin = binding.edPayPrice.getText().toString();

                    // On empty text, substring(0, -1) throws; the catch leaves the text unchanged,
                    // and the delete callback still runs.
                    binding.edPayPrice.setText(orgin.substring(0, orgin.length() - 1));
                } catch (Exception e) {

                }


                if (deleteClickListener != null) {
                    deleteClickListener.onClick(binding.edPayPrice, binding.tvPayment);
                }

            }
        });

        binding.btnKeyboardSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //将float类型校验一下
                try {
                    // Accepts the text only if Float.valueOf can parse it: "12.5" and "00" pass,
                    // while "." fails, shows a toast and skips the callback. Empty text skips the
                    // check, so the callback still runs with an empty field.
                    if (binding.edPayPrice != null && !StringUtils.isEmpty(binding.edPayPrice.getText().toString())) {
                        Float.valueOf(binding.edPayPrice.getText().toString());
                    }
                } catch (Exception e) {

                    ToastEx.createToast(Utils.getContext(), "请输入正确格式");
                    return;
                }
                if (sureClickListener != null) {
                    sureClickListener.onClick(binding.edPayPrice, binding.tvPayment);
                }

            }
        });

        setContentView(binding.getRoot());


        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        // With no message set, CustomDialog takes the content-view path with width and height 0,
        // so the body matches its parent in both directions, has no padding and has no bottom bar.
        builder.setTitle(title).setHideBottom(true).setContentViewNoPadding(true).setContentView(getCustomView());

        return builder.create();
    }


    public void setOnKeyboardItemClickListener(OnKeyboardItemClick onItemClick) {
        keyboardItemClickListener = onItemClick;
    }

    public void setOnClearAllListener(OnClearAllClick onItemClick) {
        clearAllClickListener = onItemClick;
    }

    public void setOnDeleteClickListener(OnDeleteClick onItemClick) {
        deleteClickListener = onItemClick;
    }

    public void setOnSureClickListener(OnSureClick onItemClick) {
        sureClickListener = onItemClick;
    }

    /**
     * All four callbacks receive the entry field and the payment label, so callers can read the
     * amount and update the display.
     */
    public interface OnKeyboardItemClick {
        void onClick(EditText v, TextView tv);
    }

    public interface OnClearAllClick {
        void onClick(EditText v, TextView tv);
    }

    public interface OnDeleteClick {
        void onClick(EditText v, TextView tv);
    }

    public interface OnSureClick {
        void onClick(EditText v, TextView tv);
    }

}
