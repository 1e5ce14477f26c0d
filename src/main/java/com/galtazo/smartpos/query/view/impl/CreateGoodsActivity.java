/*
 * Screen for entering a new goods record or editing an existing one, with its form bound to a
 * GoodsViewModel that is also handed to the injection module. onCreate sets the layout, binds the
 * view model and the injected presenter, keeps the soft keyboard hidden and then wires the inputs,
 * which also registers on EventBus. A sticky MsgGoods decides the mode: an edit message fills the
 * form from a Goods record, while an add message sets a barcode and asks the presenter to look it
 * up. Barcode lookups also run on Enter in the barcode field and when that field loses focus.
 * Touches outside the focused text field dismiss the keyboard, and closing fades the screen out.
 */
package com.galtazo.smartpos.query.view.impl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.base.BasePresenter;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.melvetix.utils.KeyboardUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseActivity;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.common.custom.ScanEditText;
import com.galtazo.smartpos.common.evenbus.MsgGoods;
import com.galtazo.smartpos.common.utils.ClickUtils;
import com.galtazo.smartpos.common.utils.PriceOfTextWatcher;
import com.galtazo.smartpos.common.utils.SignOfTextWatcher;
import com.galtazo.smartpos.databinding.ActivityCreateGoodsBinding;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.injection.CreateGoodsViewModule;
import com.galtazo.smartpos.query.injection.DaggerCreateGoodsViewComponent;
import com.galtazo.smartpos.query.model.GoodsViewModel;
import com.galtazo.smartpos.query.presenter.CreateGoodsPresenter;
import com.galtazo.smartpos.query.view.CreateGoodsView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CreateGoodsActivity extends BaseActivity implements CreateGoodsView {
    @Inject
    CreateGoodsPresenter presenter;
    ActivityCreateGoodsBinding binding;
    /**
     * Initialised at construction, so the same instance exists when setupComponent gives it to the
     * module and when onCreate binds it; the layout and the module share one object.
     */
    GoodsViewModel viewModel=new GoodsViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_goods);
        binding.setViewModel(viewModel);
        // The layout receives whatever presenter holds at this point, so injection must already
        // have happened.
        binding.setPresenter(presenter);
        //设置软键盘不自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Runs after the binding because registering on EventBus delivers any pending sticky
        // MsgGoods at once, and receiveMsg writes into the view model attached to the layout.
        initInputs();
    }

    private void initInputs() {
        EventBus.getDefault().register(this);
        binding.edGoodsName.addTextChangedListener(new SignOfTextWatcher());
        //设置条形码
        binding.edBarCode.setIsEnterCleanText(false);
        binding.edBarCode.setOnKeyEnterClickListener(new ScanEditText.OnKeyEnterClickListener() {
            @Override
            public void onClick(String text) {
                DebugUtils.printLogE("setOnKeyEnterClickListener");
                KeyboardUtils.hideSoftInput(CreateGoodsActivity.this);
                // The lookup uses the barcode held by the view model, after the keyboard is
                // hidden.
                presenter.queryBarCode(viewModel.getBarcode());
            }
        });
        // Each price field gets its own watcher instance tied to that field.
        binding.edSellPrice.addTextChangedListener(new PriceOfTextWatcher(binding.edSellPrice));
        binding.edCostPrice.addTextChangedListener(new PriceOfTextWatcher(binding.edCostPrice));
        binding.edMemberPrice.addTextChangedListener(new PriceOfTextWatcher(binding.edMemberPrice));
        binding.edBarCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A lookup runs only when focus leaves a non-empty barcode field and
                // ClickUtils.isFastClick returns false; gaining focus, or leaving an empty field,
                // goes to the else branch.
                if (!hasFocus && !StringUtils.isEmpty(viewModel.getBarcode())) {
                    if (!ClickUtils.isFastClick()) {
                        DebugUtils.printLogE("onFocusChange");
                        presenter.queryBarCode(viewModel.getBarcode());
                    }
                }else{
                    if(viewModel.getBarcode()!=null) {
                        // Moves the cursor after the last character; the null check covers a
                        // barcode that was never set.
                        binding.edBarCode.setSelection(viewModel.getBarcode().length());
                    }
                }
            }
        });
    }

    @Override
    public void finishActivity() {
        // Goes through finish so the fade transition also applies when the presenter closes the
        // screen.
        finish();//创建商品为单独的活动
    }

    @Override
    public void finish() {
        // overridePendingTransition follows super.finish so the fade replaces the default closing
        // animation.
        super.finish();
        //添加渐渐消失的效果
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initInputs.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Builds the component with this activity as the view and the shared viewModel, then fills
        // the presenter field.
        DaggerCreateGoodsViewComponent.builder()
                .appComponent(parentComponent)
                .createGoodsViewModule(new CreateGoodsViewModule(CreateGoodsActivity.this,viewModel))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return presenter;
    }

    //按下时若点击在输入框之外，隐藏软键盘并把焦点移到标题上
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN gets the focus check; the event is then dispatched normally so the
        // touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前的焦点
            View v = getCurrentFocus();
            //判断当前焦点是否是EditView，是EditView再判断触摸点是否在当前范围内，如果在，继续编辑
            if (isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(this, v);
                // Also hides the keyboard through the framework service, guarded because
                // getSystemService can return null.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                v.clearFocus();
                // The title is made focusable in touch mode so it can take the focus cleared from
                // the text field.
                binding.tvCreateGoodsTitle.setFocusableInTouchMode(true);
                binding.tvCreateGoodsTitle.requestFocus();
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the framework's default path: the window first, then onTouchEvent
        // if nothing consumed the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // rectangle; any other focus, including none, returns false.
        if (v != null && (v instanceof EditText)) {//判断焦点是否是EditView
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);//获取输入框当前的location位置，以当前窗口为准，不能相对屏幕
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: a field at (100, 200) sized 300 by 50 gives right 400 and bottom 250; a
            // touch at (150, 260) is below the bottom and returns true, while (150, 220) returns
            // false. Points exactly on an edge count as outside because the comparisons are
            // strict.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void receiveMsg(MsgGoods msg) {
        // Edit messages fill the form from a stored Goods; a null Goods leaves the form empty and
        // only preselects the message's category id.
        if(msg.getAction()== MsgGoods.MSG_EDIT_GOODS){
            Goods goods=msg.getGoods();
            if(goods!=null) {//若商品信息不为空
                // Looked up first so a missing category can fall back to a fixed name below.
                Category selectedCategory=DbUtil.getCategoryDBHelper().queryById(goods.getCategory_id());
                // In edit mode the barcode is locked, and the current barcode and stock are also
                // kept as old values beside the editable ones.
                viewModel.setEdit(true);
                viewModel.setCanEditBarCode(false);
                viewModel.setGoodsId(goods.getId());
                viewModel.setBarcode(goods.getBar_code());
                viewModel.setName(FormatUtil.strFormat(goods.getName()));
                viewModel.setOldStockCount(goods.getStock());
                viewModel.setOldBarcode(viewModel.getBarcode());
                if(selectedCategory!=null) {
                    viewModel.setCategoryName(selectedCategory.getName());
                }else{
                    viewModel.setCategoryName("\u672a\u5206\u7c7b");
                }

                viewModel.setCategoryId(goods.getCategory_id());
                viewModel.setUnit(goods.getUnit());
                // Numbers become strings by concatenation; only the cost price goes through
                // doubleRound first.
                viewModel.setStockCount(goods.getStock()+"");
                viewModel.setSellPrice(goods.getSell_price()+"");
                viewModel.setCostPrice(FormatUtil.doubleRound((goods.getCost_price()))+"");
                viewModel.setMemberPrice(goods.getMember_price()+"");
                DebugUtils.printLogE("pinyin"+goods.getPinyin());
            }else{
                viewModel.setSelectedCategoryId(msg.getCategoryId());
            }
            // Removing the sticky event stops this edit message from being delivered again to a
            // later registration.
            EventBus.getDefault().removeStickyEvent(msg);
        }else if(msg.getAction()== MsgGoods.MSG_ADD_GOODS){
            // Add messages carry a barcode: the form stays in add mode with that barcode locked,
            // and the presenter looks it up at once.
            viewModel.setBarcode(msg.getBarcode());
            viewModel.setEdit(false);
            viewModel.setCanEditBarCode(false);
            presenter.queryBarCode(viewModel.getBarcode());
        }
    }
}
