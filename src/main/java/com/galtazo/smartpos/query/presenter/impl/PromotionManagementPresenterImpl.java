/*
 * Drives the promotion management screen. setSalesDetail copies the promotion at a list position,
 * plus its remit row, into a shared view model that the screen binds. salesCreate builds one
 * dialog for both creating (given a type entity) and editing (given null, seeded from that shared
 * model). On save it writes Promotion and PromotionRemit rows through DbUtil helpers, posts a
 * MsgSync and starts upload or edit services. salesStatusChange flips the stored status of the
 * selected promotion, and chooseSalesType shows a type picker whose tap leads into salesCreate.
 */
package com.galtazo.smartpos.query.presenter.impl;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvetix.base.BriefBasePresenter;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.FormatUtil;
import com.melvetix.utils.ToastEx;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.cashier.adapter.PromotionTypeAdapter;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.common.custom.ChooseDateDialog;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.utils.ClickUtils;
import com.galtazo.smartpos.common.utils.PriceOfTextWatcher;
import com.galtazo.smartpos.common.utils.SignOfTextWatcher;
import com.galtazo.smartpos.databinding.DialogPromotionCreateBinding;
import com.galtazo.smartpos.db.dbhelper.PromotionDBHelper;
import com.galtazo.smartpos.db.entity.Promotion;
import com.galtazo.smartpos.db.entity.PromotionRemit;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.query.entity.PromotionTypeEntity;
import com.galtazo.smartpos.query.interactor.PromotionManagementInteractor;
import com.galtazo.smartpos.query.model.PromotionViewModel;
import com.galtazo.smartpos.query.presenter.PromotionManagementPresenter;
import com.galtazo.smartpos.query.view.PromotionManagementView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//营销活动管理presenter

public final class PromotionManagementPresenterImpl extends BriefBasePresenter
        implements PromotionManagementPresenter {


    @NonNull
    private final PromotionManagementView promotionView;
    @NonNull
    private final PromotionManagementInteractor promotionInteractor;

    /**
     * Shared model bound by the screen: setSalesDetail fills it, salesEdit copies from it, and
     * salesStatusChange reads and writes its status and status text.
     */
    private PromotionViewModel promotionViewModel;

    @Inject
    public PromotionManagementPresenterImpl(@NonNull PromotionManagementView promotionView,
                                            @NonNull PromotionManagementInteractor promotionInteractor,
                                            PromotionViewModel promotionViewModel,
                                            ArrayList<Promotion> promotionList){
        this.promotionView = promotionView;
        this.promotionInteractor = promotionInteractor;
        this.promotionViewModel = promotionViewModel;
        this.promotionList=promotionList;
    }

    /**
     * Injected list that setSalesDetail indexes by position; nothing in this class adds to or
     * removes from it, so its current contents decide which promotion each position maps to.
     */
    ArrayList<Promotion> promotionList;


    /**
     * Fills the shared view model from the promotion at position. The position is stored first,
     * even when out of range, so later getSelectedPosition calls in the save and delete handlers
     * see it.
     */
    @Override
    public void setSalesDetail(int position) {
        promotionViewModel.setSelectedPosition(position);

        // A negative position or an empty list falls to the else branch and clears the model.
        if (position>=0 && promotionList.size() > 0) {
            // A position at or past the end, e.g. 5 in a 5-item list, loads nothing and instead
            // asks the view to select 4, the item before it.
            if(position>=promotionList.size())
                promotionView.setSelectItem(position-1);
            else {
                Promotion promotion = promotionList.get(position);
                promotionViewModel.setPromotionId(promotion.getId());
                promotionViewModel.setPromotionName(promotion.getName());
                promotionViewModel.setStatus(promotion.getStatus());
                promotionViewModel.setType(promotion.getType());
                // Creation time uses the long date format, while start and end use the short one
                // that the save handler parses back with shortStrToDate.
                promotionViewModel.setCreateDate(DateUtils.date2StrLong(promotion.getCreate_time()));
                promotionViewModel.setStartDate(DateUtils.date2Str(promotion.getStart_time()));
                promotionViewModel.setEndDate(DateUtils.date2Str(promotion.getEnd_time()));
                promotionViewModel.setStatusStr(Constant.getPromotionStatus(promotion.getStart_time(), promotion.getEnd_time(), promotion.getStatus()));

                // Prices live in the separate remit table keyed by promotion id, read with the id
                // set just above, and are turned into strings for the edit fields.
                PromotionRemit remit = DbUtil.getPromotionRemitDBHelper().queryRemit(promotionViewModel.getPromotionId());
                promotionViewModel.setOverPrice(remit.getOver_price() + "");
                promotionViewModel.setRemitPrice(remit.getRemit_price() + "");

            }

        }
        else{
            promotionViewModel.clear();
        }
    }



    //营销活动编辑页面
    @Override
    public void salesEdit() {


        // Editing reuses the create dialog: a null entity makes salesCreate seed the form from the
        // selected promotion and label the negative button for deletion.
        salesCreate(null);

    }

    //营销活动创建页面
    @Override
    public void salesCreate(PromotionTypeEntity entity) {


        // The dialog edits a fresh copy, so closing it without saving leaves the shared model
        // untouched; the shared model is reloaded by setSalesDetail only after an edit is saved.
        final PromotionViewModel localPromotionViewModel =new PromotionViewModel();


        DialogPromotionCreateBinding dialogPromotionCreateBinding = DataBindingUtil.inflate(promotionView.getActivity().getLayoutInflater(), R.layout.dialog_promotion_create, null, false);

        // Null entity means edit. Every field is copied, including the id, and that id later makes
        // the save path load and update the existing rows instead of creating new ones.
        if (entity==null) {
            localPromotionViewModel.setPromotionId(promotionViewModel.getPromotionId());
            localPromotionViewModel.setPromotionName(promotionViewModel.getPromotionName());
            localPromotionViewModel.setStartDate(promotionViewModel.getStartDate());
            localPromotionViewModel.setEndDate(promotionViewModel.getEndDate());
            localPromotionViewModel.setStatus(promotionViewModel.getStatus());
            localPromotionViewModel.setStatusStr(promotionViewModel.getStatusStr());
            localPromotionViewModel.setType(promotionViewModel.getType());
            localPromotionViewModel.setCreateDate(promotionViewModel.getCreateDate());
            localPromotionViewModel.setSelectedPosition(promotionViewModel.getSelectedPosition());
            localPromotionViewModel.setOverPrice(promotionViewModel.getOverPrice());
            localPromotionViewModel.setRemitPrice(promotionViewModel.getRemitPrice());
        }

        dialogPromotionCreateBinding.setViewModel(localPromotionViewModel);

        //控制输入内容
        dialogPromotionCreateBinding.edSaleName.addTextChangedListener(new SignOfTextWatcher());
        dialogPromotionCreateBinding.edSaleCondition.addTextChangedListener(new PriceOfTextWatcher(dialogPromotionCreateBinding.edSaleCondition));
        dialogPromotionCreateBinding.edSaleAmount.addTextChangedListener(new PriceOfTextWatcher(dialogPromotionCreateBinding.edSaleAmount));

        dialogPromotionCreateBinding.linStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picker opens only when isFastClick reports false. It starts on the current
                // start date, and its confirm callback writes the chosen string into the local
                // model, which the save handler checks and parses.
                if (!ClickUtils.isFastClick()) {
                    ChooseDateDialog chooseDateDialog = ChooseDateDialog.newInstance(promotionView.getActivity(), true, localPromotionViewModel.getStartDate());
                    chooseDateDialog.setNegativeGone();
                    chooseDateDialog.setOnPositiveClickListener(new ChooseDateDialog.OnPositiveClick() {

                        @Override
                        public void onClick(String fullStr, InputStream inputStream) {
                            localPromotionViewModel.setStartDate(fullStr);
                        }
                    });
                    promotionView.showDialog(chooseDateDialog);
                }
            }
        });
        dialogPromotionCreateBinding.linEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    // Same flow as the start date, but passing false as the second argument and
                    // writing the end date.
                    ChooseDateDialog chooseDateDialog = ChooseDateDialog.newInstance(promotionView.getActivity(), false, localPromotionViewModel.getEndDate());
                    chooseDateDialog.setNegativeGone();
                    chooseDateDialog.setOnPositiveClickListener(new ChooseDateDialog.OnPositiveClick() {

                        @Override
                        public void onClick(String fullStr, InputStream inputStream) {
                            localPromotionViewModel.setEndDate(fullStr);
                        }
                    });
                    promotionView.showDialog(chooseDateDialog);
                }
            }
        });

        final SampleDialogFragment sampleDialog = SampleDialogFragment.newInstance();



        // Create mode hides the negative button, so the delete handler below can only be reached
        // while editing.
        if (entity != null) {
            sampleDialog.setTitle("创建" + entity.getName());
            sampleDialog.setNegativeGone();


        }
        else{
            sampleDialog.setTitle("编辑" + Constant.getPromotionTypeStr(localPromotionViewModel.getType()) + "活动");
            sampleDialog.setTxtCancle("删除");
            // Prefills the name and puts the cursor at its end; getPromotionName must be non-null
            // here, since length() is called on it.
            dialogPromotionCreateBinding.edSaleName.setText(localPromotionViewModel.getPromotionName());
            dialogPromotionCreateBinding.edSaleName.setSelection(localPromotionViewModel.getPromotionName().length());



        }

        sampleDialog.setContentView(dialogPromotionCreateBinding.getRoot());
        sampleDialog.setTxtSure("确认");
        sampleDialog.setOutsideTouchable(false);

        sampleDialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {


                // If any of the five fields is empty, the save stops with a toast and the dialog
                // stays open, because dismiss is only reached after the rows are written.
                if(StringUtils.isEmpty(localPromotionViewModel.getPromotionName())
                        ||StringUtils.isEmpty(localPromotionViewModel.getStartDate())
                        ||StringUtils.isEmpty(localPromotionViewModel.getEndDate())
                        ||StringUtils.isEmpty(localPromotionViewModel.getOverPrice())
                        ||StringUtils.isEmpty(localPromotionViewModel.getRemitPrice()))
                {
                    ToastEx.createToast(Utils.getContext(),"请完善活动内容");
                    return;
                }

                PromotionDBHelper promotionDBHelper = DbUtil.getPromotionDBHelper();
                PromotionRemit remit;
                Promotion promotion;

                // A non-empty id, which only the edit path copies in, loads the existing rows so
                // that insertOrReplace updates them; otherwise new rows are built.
                if(!StringUtils.isEmpty(localPromotionViewModel.getPromotionId())){
                    promotion = promotionDBHelper.queryById(localPromotionViewModel.getPromotionId());
                    remit = promotionDBHelper.queryRemit(localPromotionViewModel.getPromotionId());
                }
                else {
                    promotion = new Promotion();
                    remit = new PromotionRemit();
                }


                promotion.setName(localPromotionViewModel.getPromotionName());
                promotion.setStart_time(DateUtils.shortStrToDate(localPromotionViewModel.getStartDate()));
                // The end date goes through DateUtils.getDateEnd after parsing, while the start
                // date is stored exactly as parsed.
                promotion.setEnd_time(DateUtils.getDateEnd(DateUtils.shortStrToDate(localPromotionViewModel.getEndDate())));
                // Type is set only on create; an edit keeps the type already stored in the row.
                if(entity!=null)
                promotion.setType(entity.getType());
                // Every save sets status to "1" and both scopes to "0", so saving an edit
                // overwrites any status set earlier by salesStatusChange.
                promotion.setStatus("1");
                promotion.setUser_scope("0");
                promotion.setGoods_scope("0");

                // The promotion must be written first, because the id returned here links the
                // remit row; for a new promotion this return value is where the id first becomes
                // known.
                String promotionID=promotionDBHelper.insertOrReplace(promotion);

                remit.setOver_price(FormatUtil.doubleRoundStr(localPromotionViewModel.getOverPrice()));
                remit.setRemit_price(FormatUtil.doubleRoundStr(localPromotionViewModel.getRemitPrice()));
                remit.setPromotion_id(promotionID);
                DbUtil.getPromotionRemitDBHelper().insertOrReplace(remit);


                promotionView.sendMsg(new MsgSync(MsgSync.MSG_UPDATE_PROMOTION));
                sampleDialog.dismiss();
                // After a create, the view selects the position after the current one and the
                // upload services run. After an edit, the detail is reloaded at the same position
                // and the edit services run.
                if(entity != null){
                    promotionView.setSelectItem(promotionViewModel.getSelectedPosition()+1);
                    promotionView.startService("uploadPromotion");
                    promotionView.startService("uploadPromotionRemit");
                }
                else {
                    setSalesDetail(promotionViewModel.getSelectedPosition());
                    promotionView.startService("editPromotion");
                    promotionView.startService("editPromotionRemit");
                }


            }
        });

        // The WithoutDismiss variant keeps the edit dialog open while a confirmation is shown. On
        // confirm, the promotion is flagged with del_flag "1" and written back rather than
        // removed. Then both dialogs close and the view reselects the current position.
        sampleDialog.setmOnClickNegativeButtonWithoutDismissButton(new SampleDialogFragment.onClickNegativeButton() {
            @Override
            public void onClick() {
                final SampleDialogFragment fragment=SampleDialogFragment.newInstance();
                fragment.setTitle("提示");
                fragment.setContent("是否删除此活动？");
                fragment.setContentStrLeftShow(true);
                fragment.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
                    @Override
                    public void onClick() {
                        PromotionDBHelper promotionDBHelper = DbUtil.getPromotionDBHelper();
                        Promotion promotion = promotionDBHelper.queryById(localPromotionViewModel.getPromotionId());
                        promotion.setDel_flag("1");
                        promotionDBHelper.insertOrReplace(promotion);
                        promotionView.startService("editPromotion");
                        promotionView.sendMsg(new MsgSync(MsgSync.MSG_UPDATE_PROMOTION));
                        fragment.dismiss();
                        sampleDialog.dismiss();
                        promotionView.setSelectItem(promotionViewModel.getSelectedPosition());

                    }
                });
                promotionView.showDialog(fragment);

            }
        });


        promotionView.showDialog(sampleDialog);


    }

    //营销活动更改状态
    @Override
    public void salesStatusChange() {
        // Any status other than "1", including "0", becomes "1", and "1" becomes "0".
        if (promotionViewModel.getStatus().equals("1")) {
            promotionViewModel.setStatus("0");
        } else {
            promotionViewModel.setStatus("1");
        }
        PromotionDBHelper promotionDBHelper = DbUtil.getPromotionDBHelper();
        // The row is updated from the toggled model value, and the status text is then recomputed
        // from the stored dates and new status so the detail pane matches.
        Promotion promotion = promotionDBHelper.queryById(promotionViewModel.getPromotionId());
        promotion.setStatus(promotionViewModel.getStatus());
        promotionDBHelper.insertOrReplace(promotion);
        promotionView.startService("editPromotion");
        promotionViewModel.setStatusStr(Constant.getPromotionStatus(promotion.getStart_time(), promotion.getEnd_time(), promotion.getStatus()));
        //通知刷新活动列表
        promotionView.notifyActivityList();

    }


    //选择营销活动类型
    @Override
    public void chooseSalesType() {
        // Builds a type list with one entry. Tapping a child view of a row passes that entity to
        // salesCreate, which opens it in create mode, and then closes the picker.
        View view_type = View.inflate(Utils.getContext(), R.layout.dialog_recycleview, null);
        RecyclerView smartproductType = (RecyclerView) view_type.findViewById(R.id.recycleView);
        smartproductType.setLayoutManager(new LinearLayoutManager(Utils.getContext()));

        final List<PromotionTypeEntity> datas = new ArrayList<>();
        final PromotionTypeEntity typeEntity=new PromotionTypeEntity();
        typeEntity.setName("全场满减活动");
        typeEntity.setType("1");
        datas.add(typeEntity);
        final PromotionTypeAdapter typeAdapter = new PromotionTypeAdapter(datas);
        smartproductType.setAdapter(typeAdapter);

        final SampleDialogFragment sampleDialog = SampleDialogFragment.newInstance(0.37);
        sampleDialog.setTitle("创建活动类型");
        sampleDialog.setContentView(view_type);
        // With the bottom buttons hidden, tapping a row is the only action this picker offers.
        sampleDialog.setHideBottom(true);
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                salesCreate(datas.get(position));
                sampleDialog.dismiss();
            }
        });



        promotionView.showDialog(sampleDialog);

    }


}
