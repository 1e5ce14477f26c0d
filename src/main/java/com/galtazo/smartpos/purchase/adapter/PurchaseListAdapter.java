package com.galtazo.smartpos.purchase.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.common.utils.PriceOfTextWatcher;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.purchase.model.PurchaseModel;

import java.util.ArrayList;

/**
 * Binds each PurchaseModel row to item_purchase_list; batchCreate chooses between the batch-create
 * layout (member price shown, stock row hidden) and the purchase layout.
 */
public class PurchaseListAdapter extends BaseQuickAdapter<PurchaseModel,BaseViewHolder>{
     boolean batchCreate;
    public PurchaseListAdapter(ArrayList<PurchaseModel> goodsList,boolean isBatchCreateGoods) {
        super(R.layout.item_purchase_list, goodsList);
        this.batchCreate=isBatchCreateGoods;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseModel item) {
        // Rows whose goods have an empty id are new goods and stay editable; rows with an id are
        // locked to read-only.
        Goods good=item.getGoods();
        helper.addOnLongClickListener(R.id.linPurchase);
        helper.addOnClickListener(R.id.tvPurchaseCategory).addOnClickListener(R.id.tvPurchaseUnit);
        DebugUtils.printLogE("item===="+item.getGoods().getName());
        helper.setText(R.id.tvPurchaseBarCode,good.getBar_code());
        helper.setText(R.id.tvPurchaseUnit,good.getUnit());
        if(!StringUtils.isEmpty(good.getCategory_id())){

            // A category id with no matching row in the category table is shown as uncategorised,
            // the same as an empty id.
            if(DbUtil.getCategoryDBHelper().queryById(good.getCategory_id())!=null){
                helper.setText(R.id.tvPurchaseCategory,good.getCategory().getName());
            }else {
                helper.setText(R.id.tvPurchaseCategory,"未分类");
            }
        }else {
            helper.setText(R.id.tvPurchaseCategory,"未分类");
        }

        helper.setText(R.id.tvPurchaseMonthlySaleAmount,""+good.getMonthly_sale_amount());

        if(StringUtils.isEmpty(item.getGoods().getId())){
            if(!batchCreate){
                // In batch mode the sell price is set further down from the goods' own sell price,
                // so it is skipped here.
                helper.setText(R.id.tvPurchaseGoodsSellPrice,item.getSellPrice());
            }

            if(!StringUtils.isEmpty(item.getGoods().getName())){
                helper.setText(R.id.tvPurchaseGoodsName,item.getGoods().getName());
            }else {
                helper.setText(R.id.tvPurchaseGoodsName,"");
            }
            // A stock of zero or less shows as an empty field so the user types into a blank box.
            if(item.getGoods().getStock()>0){
                helper.setText(R.id.tvPurchaseGoodsStock,""+item.getGoods().getStock());
            }else {
                helper.setText(R.id.tvPurchaseGoodsStock,"");
            }
            helper.getView(R.id.tvPurchaseGoodsName).setBackground(Utils.getContext().getResources().getDrawable(R.drawable.bg_purchase_edit));
            helper.getView(R.id.tvPurchaseGoodsName).setEnabled(true);
            if(batchCreate){
                helper.getView(R.id.tvPurchaseGoodsStock).setBackground(Utils.getContext().getResources().getDrawable(R.drawable.bg_purchase_edit));
                helper.getView(R.id.tvPurchaseGoodsStock).setEnabled(true);
            }else {
                // Outside batch mode this overwrites the blank set above, so stock always shows as
                // a number here, including zero.
                helper.setText(R.id.tvPurchaseGoodsStock,""+item.getGoods().getStock());
                helper.getView(R.id.tvPurchaseGoodsStock).setBackground(null);
                helper.getView(R.id.tvPurchaseGoodsStock).setEnabled(false);
            }
            helper.getView(R.id.tvPurchaseGoodsSellPrice).setBackground(Utils.getContext().getResources().getDrawable(R.drawable.bg_purchase_edit));
            helper.getView(R.id.tvPurchaseGoodsSellPrice).setEnabled(true);
            helper.getView(R.id.tvPurchaseCategory).setClickable(true);
            helper.getView(R.id.tvPurchaseUnit).setClickable(true);
        }else {
            helper.setText(R.id.tvPurchaseGoodsStock,""+item.getGoods().getStock());
            helper.setText(R.id.tvPurchaseGoodsName,item.getGoods().getName());
            // Locked rows show the price with the currency prefix; the sell-price watcher strips
            // it before parsing.
            helper.setText(R.id.tvPurchaseGoodsSellPrice,Utils.getContext().getString(R.string.tv_common_money)+item.getSellPrice());

            helper.getView(R.id.tvPurchaseGoodsSellPrice).setBackground(null);
            helper.getView(R.id.tvPurchaseGoodsSellPrice).setEnabled(false);
            helper.getView(R.id.tvPurchaseGoodsStock).setBackground(null);
            helper.getView(R.id.tvPurchaseGoodsStock).setEnabled(false);

            helper.getView(R.id.tvPurchaseGoodsName).setBackground(null);
            helper.getView(R.id.tvPurchaseGoodsName).setEnabled(false);
            helper.getView(R.id.tvPurchaseCategory).setClickable(false);
            helper.getView(R.id.tvPurchaseUnit).setClickable(false);
        }
        // Runs after the editable/locked branch, so in batch mode these values replace the sell
        // price set above.
        if(batchCreate){
            helper.getView(R.id.relPurchaseMemberPrice).setVisibility(View.VISIBLE);
            helper.getView(R.id.relPurchaseGoodsStock).setVisibility(View.GONE);
            helper.setText(R.id.tvPurchaseGoodsSellPrice,item.getGoods().getSell_price());
            helper.setText(R.id.tvPurchaseMemberPrice,item.getGoods().getMember_price());
            helper.setText(R.id.tvPurchasePrice,item.getGoods().getCost_price());
            helper.setText(R.id.tvPurchaseCount,""+item.getPurchaseCount());

        }else {
            helper.getView(R.id.relPurchaseMemberPrice).setVisibility(View.GONE);
            helper.getView(R.id.relPurchaseGoodsStock).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvPurchasePrice,item.getPurchasePrice());
            helper.setText(R.id.tvPurchaseCount,""+item.getPurchaseCount());
        }
        EditText tvPurchaseGoodsSellPrice = helper.getView(R.id.tvPurchaseGoodsSellPrice);
        EditText tvPurchaseMemberPrice = helper.getView(R.id.tvPurchaseMemberPrice);
        EditText tvPurchasePrice = helper.getView(R.id.tvPurchasePrice);
        EditText tvPurchaseCount = helper.getView(R.id.tvPurchaseCount);
        EditText tvPurchaseGoodsStock = helper.getView(R.id.tvPurchaseGoodsStock);
        EditText tvPurchaseGoodsName = helper.getView(R.id.tvPurchaseGoodsName);
        // Watchers are added on every bind, and recycled views keep the ones added earlier. Every
        // callback therefore looks up the row through getLayoutPosition at the time of the edit,
        // not through the item captured at bind time.
        tvPurchaseGoodsSellPrice.addTextChangedListener(new PriceOfTextWatcher(tvPurchaseGoodsSellPrice, new PriceOfTextWatcher.onTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // The sell price is copied to the goods and, outside batch mode, also to the
                // member price, because no member-price field is shown there.
                getData().get(helper.getLayoutPosition()).setSellPrice(FormatUtil.doubleRoundStr(text.replace(Utils.getContext().getString(R.string.tv_common_money),"")));
                getData().get(helper.getLayoutPosition()).getGoods().setSell_price(getData().get(helper.getLayoutPosition()).getSellPrice());
               if(!batchCreate){
                   getData().get(helper.getLayoutPosition()).getGoods().setMember_price(getData().get(helper.getLayoutPosition()).getSellPrice());

               }
            }
        }));
        tvPurchaseMemberPrice.addTextChangedListener(new PriceOfTextWatcher(tvPurchaseMemberPrice, new PriceOfTextWatcher.onTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                getData().get(helper.getLayoutPosition()).getGoods().setMember_price(FormatUtil.doubleRoundStr(text));
            }
        }));
        tvPurchasePrice.addTextChangedListener(new PriceOfTextWatcher(tvPurchasePrice, new PriceOfTextWatcher.onTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                getData().get(helper.getLayoutPosition()).setPurchasePrice(FormatUtil.doubleRoundStr(text));
                getData().get(helper.getLayoutPosition()).getGoods().setCost_price(getData().get(helper.getLayoutPosition()).getPurchasePrice());
            }
        }));
        tvPurchaseCount.addTextChangedListener(new PriceOfTextWatcher(tvPurchaseCount, new PriceOfTextWatcher.onTextChangeListener() {
            @Override
            public void onTextChange(String text) {

                // Text that Integer.valueOf cannot parse, such as an empty field, stores a count
                // of 0.
                try {
                    getData().get(helper.getLayoutPosition()).setPurchaseCount(Integer.valueOf(text));

                } catch (Exception e) {
                    getData().get(helper.getLayoutPosition()).setPurchaseCount( 0 );
                }
            }
        }));
        tvPurchaseGoodsStock.addTextChangedListener(new PriceOfTextWatcher(tvPurchaseGoodsStock, new PriceOfTextWatcher.onTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                try {
                    getData().get(helper.getLayoutPosition()).getGoods().setStock(Integer.valueOf(text));
                } catch (Exception e) {
                    getData().get(helper.getLayoutPosition()).getGoods().setStock( 0 );
                }
            }
        }));
        tvPurchaseGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the last character is checked, so '&', '<' or '>' is dropped as it is
                // typed; the same characters pasted in the middle are kept.
                if(s.length() > 0){
                    int lenth = s.length()-1;
                    char charAt = s.charAt(lenth);

                    if(charAt=='&'||charAt=='>'||charAt=='<'){
                        s.delete(lenth,lenth+1);
                    }
                }
                getData().get(helper.getLayoutPosition()).getGoods().setName(s.toString());
            }
        });
    }
}
