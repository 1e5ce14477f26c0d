/*
 * Drives the member screen. It copies a selected MemberCard, with consumption totals read from
 * local sale orders, into the shared MemberViewModel, and shows dialogs for creating, recharging
 * and enabling or disabling members. Recharge and status changes write to the local database
 * first, then ask the view to start a service by name. The dialogs act on whichever member id the
 * view model holds when they open or are confirmed.
 */
package com.galtazo.smartpos.member.presenter.impl;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.melvetix.base.BriefBasePresenter;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.model.entity.common.PayTypeModel;
import com.galtazo.model.entity.sync.MemberCardBody;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.cashier.adapter.PayTypeAdapter;
import com.galtazo.smartpos.common.custom.CreateMemberDialog;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.evenbus.MsgDisplay;
import com.galtazo.smartpos.common.utils.ClickUtils;
import com.galtazo.smartpos.common.utils.PriceOfTextWatcher;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.member.interactor.MemberInteractor;
import com.galtazo.smartpos.member.model.MemberViewModel;
import com.galtazo.smartpos.member.presenter.MemberPresenter;
import com.galtazo.smartpos.member.view.MemberView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class MemberPresenterImpl extends BriefBasePresenter implements MemberPresenter{

    @NonNull
    private final MemberView view;
    @NonNull
    private final MemberInteractor interactor;
    private MemberViewModel viewModel;
    /**
     * The injected list itself, not a copy; positions passed to setMemberDetail index into it.
     */
    private ArrayList<MemberCard> memberCards;


    @Inject
    public MemberPresenterImpl(@NonNull MemberView view, @NonNull MemberInteractor interactor,
                               @NonNull MemberViewModel viewModel,
                               @NonNull ArrayList<MemberCard> memberCards) {
        this.view = view;
        this.interactor = interactor;
        this.viewModel = viewModel;
        this.memberCards = memberCards;

        /*设置加载进度框*/
        this.interactor.setProgressDialog(this.view.getLoadingTransformer());
    }

    @Override
    public void setMemberDetail(int position) {

        // A negative position or an empty list clears only the id and the card number; the other
        // fields keep the previous member's values.
        if (position<0||memberCards.size()==0){
            viewModel.setMemberId(null);
            viewModel.setCardNo(null);

            return;
        }

        MemberCard memberCard = memberCards.get(position);
        viewModel.setMemberId(memberCard.getId());
        viewModel.setCardNo(memberCard.getSerial());
        viewModel.setLevelName(memberCard.getLevel_name());
        viewModel.setMemberName(memberCard.getName());
        viewModel.setBalance(FormatUtil.doubleRound(memberCard.getBalance()));
        viewModel.setPoint(memberCard.getPoint());
        viewModel.setPhone(memberCard.getPhone());
        // A null, empty or "0" status shows the disabled label; any other value, such as "1",
        // shows the enabled label.
        viewModel.setStatus(StringUtils.isEmpty(memberCard.getStatus())||memberCard.getStatus().equals("0")?"禁用":"启用");
        if (memberCard.getBirthday()!=null){
            viewModel.setBirthday(DateUtils.date2Str(memberCard.getBirthday()));
        }else {
            viewModel.setBirthday("无");
        }
        if (!StringUtils.isEmpty(memberCard.getIdentify_num())){
            viewModel.setIdentifyNum(memberCard.getIdentify_num());
        }else {
            viewModel.setIdentifyNum("无");
        }
        viewModel.setCreateDate(DateUtils.date2StrLong(memberCard.getCreate_time()));

        // Count is the number of this member's sale orders, and the total is the sum of each
        // payment after FormatUtil.doubleRound, rounded once more; for example, two orders give
        // count 2. A null or empty result leaves both at zero.
        List<SaleOrder> saleOrders = DbUtil.getSaleOrderDBHelper().queryMemberConsumeRecords(memberCard.getId());
        int showConsumptionCount = 0;
        float showConsumptionPrice = 0f;
        if (saleOrders!=null&&saleOrders.size()>0){
            showConsumptionCount = saleOrders.size();
            for (SaleOrder saleOrder:saleOrders){
                showConsumptionPrice = showConsumptionPrice+FormatUtil.doubleRound(saleOrder.getPayment());
            }
        }
        viewModel.setConsumCount(showConsumptionCount);
        viewModel.setTotalConsumPrice(FormatUtil.doubleRound(showConsumptionPrice));
    }

    @Override
    public void memberCreate() {
        // A tap that ClickUtils judges too fast does nothing.
        if(!ClickUtils.isFastClick()){
            final CreateMemberDialog createMemberDialog = CreateMemberDialog.newInstance(view.getActivity());
            createMemberDialog.setOnPositiveClickListener(new CreateMemberDialog.OnPositiveClick() {
                @Override
                public void onClick(MemberCardBody memberCardBody,Bitmap bitmap) {
                    sendMemberDisplay(bitmap);
                }
            });
            view.showDialog(createMemberDialog);
        }
    }

    private void sendMemberDisplay(Bitmap bitmap) {
        MsgDisplay msgDisplay = new MsgDisplay(MsgDisplay.MSG_DISPLAY_MEMBER);
        msgDisplay.setBitmap(bitmap);
        view.sendMsg(msgDisplay);
    }

    @Override
    public void showRechargeDialog() {
        final View customContentView = View.inflate(com.blankj.utilcode.utils.Utils.getContext(), R.layout.dialog_member_recharge,null);
        final EditText edRechargePrice = (EditText) customContentView.findViewById(R.id.edRechargePrice);
        RecyclerView rvRechargePayType = (RecyclerView) customContentView.findViewById(R.id.rvRechargePayType);
        edRechargePrice.addTextChangedListener(new PriceOfTextWatcher(edRechargePrice));

        // The two arrays are parallel: index i pairs an icon with a name, and the loop length
        // comes from the names array, so both must keep the same length and order. The order also
        // fixes the pay type codes sent on confirm.
        int[] payTypeImgs = new int[]{R.drawable.ic_settle_cash,R.drawable.ic_settle_tenpay,R.drawable.ic_settle_alipay,R.drawable.ic_settle_bankcard};
        String[] payTypeNames = new String[]{"现金支付","微信记账","支付宝记账","银行卡记账"};
        final ArrayList<PayTypeModel> payTypeList = new ArrayList<>();
        for (int i=0;i<payTypeNames.length;i++){
            PayTypeModel payTypeModel = new PayTypeModel();
            payTypeModel.setImg(payTypeImgs[i]);
            payTypeModel.setName(payTypeNames[i]);
            payTypeList.add(payTypeModel);
        }
        final PayTypeAdapter payTypeAdapter = new PayTypeAdapter(payTypeList);
        rvRechargePayType.setLayoutManager(new GridLayoutManager(com.blankj.utilcode.utils.Utils.getContext(),4));
        rvRechargePayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new PayTypeAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                // The adapter holds the selection; a full refresh redraws both the old and the new
                // selected tiles.
                payTypeAdapter.setSelected(position);
                payTypeAdapter.notifyDataSetChanged();
            }
        });

        final SampleDialogFragment rechargeDialog = SampleDialogFragment.newInstance();
        rechargeDialog.setTitle("会员充值");
        rechargeDialog.setNegativeGone();
        rechargeDialog.setContentView(customContentView);
        rechargeDialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                float rechargePrice;
                try {
                    // Empty input shows a prompt, and text that Float.valueOf cannot parse is
                    // caught and shows a format message; in both cases the dialog stays open.
                    if (edRechargePrice.getText()==null||StringUtils.isEmpty(edRechargePrice.getText().toString())){
                        view.showToastMessage("请输入充值金额");
                        return;
                    }

                    rechargePrice = Float.valueOf(edRechargePrice.getText().toString());
                }catch (Exception e){
                    view.showToastMessage("请输入正确格式");
                    return;
                }
                // The code is the selected position plus one; for example, the third tile, at
                // index 2, gives "3".
                String payType = String.valueOf(payTypeAdapter.getSelectedPosition()+1);
                recordBalanceLog(viewModel.getMemberId(),viewModel.getPhone(),rechargePrice,payType);
                view.notifyMemberList();
                rechargeDialog.dismiss();

            }
        });

        view.showDialog(rechargeDialog);



    }

    /**
     * Stores the recharge as a local balance log with the fixed value "1" and the pay type code,
     * then adds the amount to the shown balance (100 plus 50 shows 150) and starts the
     * "uploadMemberCardBalanceLog" service.
     */
    private void recordBalanceLog(String memberId, String phoneNumber,float balance,String payType) {
        DbUtil.getMemberCardBalanceLogDBHelper().insertBalanceLog(memberId,phoneNumber,balance,
                "1", payType);
        viewModel.setBalance(FormatUtil.doubleRound(viewModel.getBalance()+balance));
        view.startService("uploadMemberCardBalanceLog");

    }

    @Override
    public void queryText(String queryText) {
        List<MemberCard> memberCardList = new ArrayList<>();
        // A null or empty query skips the database but still shows the window, with an empty list.
        if (!StringUtils.isEmpty(queryText)){
            memberCardList.addAll(DbUtil.getMemberCardDBHelper().queryMemberBlur(queryText));
        }
        view.showQueryWindow(memberCardList);
    }

    @Override
    public void showChangeStatusDialog() {
        // The dialog offers the opposite of the stored status: a null, empty or "0" status offers
        // enabling, and any other value offers disabling.
        MemberCard memberCard = DbUtil.getMemberCardDBHelper().queryById(viewModel.getMemberId());
        final String text = StringUtils.isEmpty(memberCard.getStatus())||memberCard.getStatus().equals("0")?"启用":"禁用";

        final SampleDialogFragment changeStatusDialog = SampleDialogFragment.newInstance();
        changeStatusDialog.setTitle("提示");
        changeStatusDialog.setContent("是否"+text+"该会员？");
        changeStatusDialog.setContentStrLeftShow(true);
        changeStatusDialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                // The card is read again on confirm, so the toggle uses the stored status at that
                // moment: null, empty or "0" becomes "1", anything else becomes "0". If no card is
                // found, the dialog only closes.
                MemberCard updateMemberCard = DbUtil.getMemberCardDBHelper().queryById(viewModel.getMemberId());
                if (updateMemberCard!=null){
                    updateMemberCard.setStatus(StringUtils.isEmpty(updateMemberCard.getStatus())||updateMemberCard.getStatus().equals("0")?"1":"0");
                    DbUtil.getMemberCardDBHelper().insertOrReplace(updateMemberCard);
                    view.setMemberSelected();
                    view.startService("editMember");
                }
                changeStatusDialog.dismiss();
            }
        });

        view.showDialog(changeStatusDialog);

    }


}
