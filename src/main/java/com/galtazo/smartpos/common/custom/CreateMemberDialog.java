/*
 * Collects a new member's name, phone, ID number, birthday, gender and optional face photo in a
 * custom dialog, and creates the member card through MemberUseCase. The positive button validates
 * the input and checks the local database for the phone number. If a face photo was captured it is
 * uploaded first and its URL attached; otherwise the card is created directly. Photo capture runs
 * over EventBus: the middle button posts display messages, and receiveFaceMsg stores the returned
 * file. A successful create writes the card to the local database, posts a sync message, and
 * fetches the member QR image for the OnPositiveClick listener.
 */
package com.galtazo.smartpos.common.custom;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.utils.FileUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.bumptech.glide.Glide;
import com.melvetix.base.BaseSubscriber;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.melvetix.utils.RxUtil;
import com.melvetix.utils.ToastEx;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.model.entity.sync.MemberCardBody;
import com.galtazo.model.usecase.MemberQRUseCase;
import com.galtazo.model.usecase.MemberUseCase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseActivity;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.injection.AppModule;
import com.galtazo.smartpos.application.injection.DaggerAppComponent;
import com.galtazo.smartpos.common.evenbus.MsgDisplay;
import com.galtazo.smartpos.common.evenbus.MsgImage;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.utils.ClickUtils;
import com.galtazo.smartpos.common.utils.SignOfTextWatcher;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.util.DbUtil;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新建会员
 */
public class CreateMemberDialog extends SampleDialogFragment {
    /**
     * Static, so it is shared by every instance and holds whatever activity the latest newInstance
     * call passed in. It is the context for the progress dialog and for toasts, and the date
     * picker is shown through it. newInstance must therefore run before onCreateDialog.
     */
    static Activity hostActivity;
    protected ImageView imgFace;
    /**
     * Created fresh by initProgressDialog on each onCreateDialog. The middle button shows it;
     * receiveFaceMsg dismisses it, and the request transformers are also bound to it.
     */
    protected ProgressDialog mProgressDialog;
    @Inject
    MemberUseCase memberUseCase;
    @Inject
    MemberQRUseCase memberQRUseCase;
    /**
     * Receives the created member body with its QR bitmap, or with null when the QR request fails.
     */
    private OnPositiveClick positiveClickListener;
    /**
     * Set when a MSG_MEMBER_CREATE_TAKE_PHOTO image arrives. When it is non-null, the positive
     * button takes the upload path. The file is deleted on dismiss and before a retake.
     */
    private File faceFile;
    private static String hideDeleteButtonKey = "hide_delete_button";

    public CreateMemberDialog() {
    }

    /**
     * Stores the activity in the static field and passes a blur radius of 0, a scale factor of
     * 1.0, dimming on and debug off as fragment arguments.
     */
    public static CreateMemberDialog newInstance(Activity activity) {
        hostActivity = activity;
        CreateMemberDialog sampleDialog = new CreateMemberDialog();
        Bundle args = new Bundle();
        args.putInt("bundle_key_blur_radius", 0);
        args.putFloat("bundle_key_down_scale_factor", 1.0f);
        args.putBoolean("bundle_key_dimming_effect", true);
        args.putBoolean("bundle_key_debug_effect", false);
        sampleDialog.setArguments(args);
        return sampleDialog;
    }

    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(hostActivity, R.style.LoadingDialog);
        mProgressDialog.getWindow().setGravity(Gravity.CENTER);
        mProgressDialog.setMessage("请稍等");
        // Not cancelable by the user, so it stays up until code dismisses it: receiveFaceMsg or
        // the loading transformers.
        mProgressDialog.setCancelable(false);
    }

    /**
     * Builds a new Dagger component and injects memberUseCase and memberQRUseCase. onCreateDialog
     * calls it first, so the fields are set before any button handler runs.
     */
    protected void setupComponent() {
        DaggerAppComponent.builder()
                .appModule(new AppModule(BaseApplication.getBaseApplication()))
                .build().inject(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posts a MSG_DISPLAY_ADV display message to subscribers whenever this dialog closes,
        // whichever button closed it.
        EventBus.getDefault().post(new MsgDisplay(MsgDisplay.MSG_DISPLAY_ADV));
        // Pairs with the register call in onCreateDialog, so later MsgImage events no longer reach
        // a closed dialog.
        EventBus.getDefault().unregister(this);
        // Removes any captured face photo so it does not outlive the dialog.
        FileUtils.deleteFile(faceFile);

    }

    /**
     * Registers with EventBus so receiveFaceMsg gets photo results. onDismiss unregisters it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setupComponent();
        initProgressDialog();
        EventBus.getDefault().register(this);
        View v = View.inflate(Utils.getContext(), R.layout.dialog_create_member, null);
        final EditText edMemberName = (EditText) v.findViewById(R.id.edMemberName);
        final EditText edMemberPhone = (EditText) v.findViewById(R.id.edMemberPhone);
        final EditText edMemberIdentify = (EditText) v.findViewById(R.id.edMemberIdentify);
        final TextView edMemberBirthday = (TextView) v.findViewById(R.id.edMemberBirthday);
        final TextView tvMemberLevel = (TextView) v.findViewById(R.id.tvMemberLevel);
        RadioButton btnMan = (RadioButton) v.findViewById(R.id.btnMan);
        RadioButton btnWomen = (RadioButton) v.findViewById(R.id.btnWomen);
        final LinearLayout linBirthday = (LinearLayout) v.findViewById(R.id.linBirthday);
        imgFace = (ImageView) v.findViewById(R.id.imgFace);
        edMemberName.addTextChangedListener(new SignOfTextWatcher());
        setContentView(v);

        // The level is fixed to the default level name; the level id set below is always "0".
        tvMemberLevel.setText("普通会员");
        // The middle-button handler compares this stored label to decide which mode to run, so the
        // initial text must match the string checked there.
        setTxtMiddle("人脸识别");
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle("新增会员")
                .setContentView(getCustomView()).setTitleTips("新增会员赠送100积分")
                .setPositiveButton(getTxtSure(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Acts only when ClickUtils.isFastClick() returns false; otherwise
                                // the tap is ignored and no request is sent.
                                if (!ClickUtils.isFastClick()) {
                                    // Name and phone must be non-empty. ID number, birthday and
                                    // gender are optional and are copied only when present.
                                    if (edMemberName.getText() == null || StringUtils.isEmpty(edMemberName.getText().toString())
                                            || edMemberPhone.getText() == null || StringUtils.isEmpty(edMemberPhone.getText().toString())
                                            || tvMemberLevel.getText() == null || StringUtils.isEmpty(edMemberPhone.getText().toString())) {
                                        ToastEx.createToast(Utils.getContext(), "请完善会员资料");
                                    } else {
                                        // Any local member with the same phone blocks creation,
                                        // and no request is made.
                                        if (DbUtil.getMemberCardDBHelper().queryMemberByPhone(edMemberPhone.getText().toString()) != null) {
                                            ToastEx.createToast(Utils.getContext(), "手机号已存在");
                                        } else {
                                            MemberCardBody memberCardBody = new MemberCardBody();
                                            memberCardBody.setName(edMemberName.getText().toString());
                                            memberCardBody.setPhone(edMemberPhone.getText().toString());
                                            memberCardBody.setLevelName(tvMemberLevel.getText().toString());
                                            // "0" matches the default level name set on
                                            // tvMemberLevel.
                                            memberCardBody.setLevelId("0");
                                            // Empty ID or birthday fields are left unset on the
                                            // body, not sent as empty strings.
                                            if (edMemberIdentify.getText() != null && !StringUtils.isEmpty(edMemberIdentify.getText().toString())) {
                                                memberCardBody.setIdentifyNum(edMemberIdentify.getText().toString());
                                            }
                                            if (edMemberBirthday.getText() != null && !StringUtils.isEmpty(edMemberBirthday.getText().toString())) {
                                                memberCardBody.setBirthday(edMemberBirthday.getText().toString());
                                            }
                                            memberCardBody.setShopId(BaseApplication.getBaseApplication().getShopId());
                                            memberCardBody.setCreateBy(BaseApplication.getBaseApplication().getOperatorId());
                                            // Gender "1" is man and "2" is woman. If neither radio
                                            // button is checked, gender stays unset.
                                            if (btnMan.isChecked()) {
                                                memberCardBody.setGender("1");
                                            } else if (btnWomen.isChecked()) {
                                                memberCardBody.setGender("2");
                                            }
                                            // With a captured photo, the upload runs first and
                                            // UploadSubscriber creates the card afterwards.
                                            if (faceFile != null) {
                                                uploadFaceAndCreate(memberCardBody);
                                            } else {
                                                createMemberCard(memberCardBody);
                                            }

                                        }
                                    }
                                }
                            }
                        })
                .setMiddleButton(getTxtMiddle(), new CustomDialog.Builder.OnMiddleClickListener() {
                    @Override
                    public void onClick(Button btnMiddle) {
                        if (ClickUtils.isFastClick()) {

                        }
                        // A two-state toggle driven by the label. In the face-recognition state it
                        // starts capture and relabels the button to the take-photo text. In the
                        // take-photo state it posts MSG_TAKE_PHOTO with face type 1, restores the
                        // face-recognition label and deletes the previous photo. Both states show
                        // the progress dialog, which receiveFaceMsg dismisses.
                        if (getTxtMiddle().equals("人脸识别")) {
                            mProgressDialog.show();
                            btnMiddle.setText("拍照");
                            startFaceCapture();
                        } else {
                            btnMiddle.setText("人脸识别");
                            mProgressDialog.show();
                            MsgDisplay display = new MsgDisplay(MsgDisplay.MSG_TAKE_PHOTO);
                            display.setFaceType(1);
                            EventBus.getDefault().post(display);
                            FileUtils.deleteFile(faceFile);
                        }
                        // Keeps the stored text equal to the button's new label, so the next click
                        // takes the other branch.
                        setTxtMiddle(btnMiddle.getText().toString());

                    }
                }).setNegativeButton(null, null);
        linBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    showDatePicker(edMemberBirthday);
                }
            }
        });
        // The returned dialog comes from CustomDialog.Builder; this fragment's own content view is
        // passed in through getCustomView().
        return builder.create();
    }

    /**
     * Opens a wheel date picker limited to 2000-01-01 through 2050-12-31 and preselects today's
     * date. Each wheel change rewrites the title as year-month-day. The positive button copies the
     * selected date into edMemberBirthday in the same hyphen-joined form; that string later goes
     * into the request body and is parsed by DateUtils.shortStrToDate when the local record is
     * built.
     */
    private void showDatePicker(final TextView edMemberBirthday) {
        final DatePicker picker = new DatePicker(getActivity());
        picker.setTopPadding(2);
        picker.setRangeStart(2000, 1, 1);
        picker.setRangeEnd(2050, 12, 31);
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);//获取年月日
        int month = ca.get(Calendar.MONTH) + 1;//获取月份，0表示1月份
        int day = ca.get(Calendar.DAY_OF_MONTH);
        DebugUtils.printLogE("year:" + year + " month:" + month + " day:" + day);
        picker.setSelectedItem(year, month, day);
        picker.setTextColor(Utils.getContext().getResources().getColor(R.color.blackText), Utils.getContext().getResources().getColor(R.color.greyText));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        // The picker's view is hosted in a SampleDialogFragment with only a confirm button.
        // Because hostActivity is cast to BaseActivity, the activity given to newInstance must be
        // a BaseActivity or a ClassCastException is thrown.
        final SampleDialogFragment dialog = SampleDialogFragment.newInstance(0.37);
        dialog.setTitle("选择日期");
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                DebugUtils.printLogE(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                edMemberBirthday.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                dialog.dismiss();
            }
        });
        dialog.setNegativeGone();
        dialog.setContentView(picker.getContentView());
        ((BaseActivity) hostActivity).showDialog(dialog);

    }

    /**
     * 启动人脸采集
     */
    private void startFaceCapture() {
        // The captured image comes back as a MsgImage handled by receiveFaceMsg.
        MsgDisplay display = new MsgDisplay(MsgDisplay.MSG_DISPLAY_FACE_RECOGNITION);
        display.setFaceType(Constant.RECOGNITION.FACE_TAKE_POHOT);
        EventBus.getDefault().post(display);
    }

    /**
     * Uploads faceFile under the name "face". UploadSubscriber creates the card on success, with
     * the face URL, and on error, without it. An exception thrown while starting the upload is
     * only logged, so in that case no card is created.
     */
    private void uploadFaceAndCreate(MemberCardBody memberCardBody) {
        memberQRUseCase.setUseCaseTransformer(RxUtil.loadingTransformerWithoutDissmiss(mProgressDialog));
        try {
            memberUseCase.execute(memberUseCase.uploadImg("face", faceFile, "face"), new UploadSubscriber(memberCardBody, faceFile));
        } catch (Exception e) {
            DebugUtils.printLogE("upload Img exception:" + e.getMessage());
        }
    }

    private void createMemberCard(MemberCardBody memberCardBody) {
        // The loading transformer is bound to mProgressDialog and is set before execute, so it
        // applies to this request.
        memberUseCase.setUseCaseTransformer(RxUtil.<MemberCardBody>loadingTransformer(mProgressDialog));
        memberUseCase.execute(
                memberUseCase.createMemberCard(memberCardBody), new MemberCardSubscriber());
    }


    /**
     * Guards against both an uncreated and an already hidden dialog, so it can be called for any
     * MsgImage action.
     */
    private void dismissProgressDialog() {
        if (mProgressDialog != null)
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
    }

    public void setOnPositiveClickListener(OnPositiveClick onItemClick) {
        positiveClickListener = onItemClick;
    }

    public interface OnPositiveClick {
        void onClick(MemberCardBody memberCardBody, Bitmap memberBitmap);
    }

    /**
     * Runs on the main thread. A photo action stores the file, loads it into imgFace with a
     * placeholder and ends the loading indicator. A cancel action only ends the indicator. Any
     * other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFaceMsg(MsgImage msgImage) {
        if (msgImage.getAction() == MsgImage.MSG_MEMBER_CREATE_TAKE_PHOTO) {
            faceFile = new File(msgImage.getPath());
            Glide.with(BaseApplication.getBaseApplication())
                    .load(faceFile).placeholder(R.drawable.img_default_square).into(imgFace);
            dismissProgressDialog();
        } else if (msgImage.getAction() == MsgImage.MSG_CANCLE_LOADING) {
            dismissProgressDialog();
        }
    }

    /**
     * Retrofit callback for the member QR image. It holds the body it was created for, so the
     * listener gets the same member data alongside the bitmap.
     */
    private final class MemberQRCallback implements Callback<ResponseBody> {
        MemberCardBody memberCardBody;

        public MemberQRCallback(MemberCardBody memberCardBody) {
            this.memberCardBody = memberCardBody;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            InputStream inputStream = response.body().byteStream();
            DebugUtils.printLogE("onSuccess===:" + inputStream);
            // BitmapFactory.decodeStream returns null when the bytes cannot be decoded, so the
            // listener can receive a null bitmap even on a response.
            Bitmap bm = BitmapFactory.decodeStream(inputStream);
            DebugUtils.printLogE("response " + bm);
            if (positiveClickListener != null) {
                positiveClickListener.onClick(memberCardBody, bm);
            }
            if (memberCardBody == null) {
                imgFace.setImageBitmap(bm);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // On failure the user sees a toast, and the listener is still called with the member
            // body and a null bitmap, so callers see every completed create.
            t.printStackTrace();
            ToastEx.createToast(hostActivity, "获取会员二维码失败");
            DebugUtils.printLogE("onError===:" + t.getMessage());
            if (positiveClickListener != null) {
                positiveClickListener.onClick(memberCardBody, null);
            }
        }
    }

    /**
     * Handles the create-member response: it validates the returned body, stores it locally and
     * then requests the QR code.
     */
    private class MemberCardSubscriber extends BaseSubscriber<MemberCardBody> {

        @Override
        public void onSuccess(MemberCardBody memberCardBody) {
            handleCreateResult(memberCardBody);
        }

        public void handleCreateResult(MemberCardBody memberCardBody) {
            // The create counts as failed when the body is null or has no shop id, and the dialog
            // then stays open.
            if (memberCardBody == null || StringUtils.isEmpty(memberCardBody.getShopId())) {
                ToastEx.createToast(hostActivity, "新增会员异常");
            } else {
                // Dismissing first runs onDismiss, which unregisters from EventBus and deletes the
                // face file. The code below uses only the static hostActivity and the returned
                // body.
                CreateMemberDialog.this.dismiss();
                ToastEx.showSuccessToast(hostActivity, "新增会员成功");
                // Maps the server body to the local entity. Deletion flag and status are "0",
                // create and sync times are now, and the balance is formatted through
                // FormatUtil.doubleRoundStr.
                MemberCard memberCard = new MemberCard();
                memberCard.setId(memberCardBody.getId());
                memberCard.setDel_flag("0");
                memberCard.setCreate_time(new Date());
                memberCard.setUpdate_time(memberCardBody.getUpdateTime());
                memberCard.setCreate_by(memberCardBody.getCreateBy());
                memberCard.setUpdate_by(memberCardBody.getUpdateBy());
                memberCard.setSync_time(new Date());
                memberCard.setShop_id(memberCardBody.getShopId());
                memberCard.setName(memberCardBody.getName());
                memberCard.setLevel_id(memberCardBody.getLevelId());
                memberCard.setLevel_name(memberCardBody.getLevelName());
                memberCard.setPhone(memberCardBody.getPhone());
                memberCard.setBalance(FormatUtil.doubleRoundStr(memberCardBody.getBalance()));
                memberCard.setPoint(memberCardBody.getPoint());
                memberCard.setGender(memberCardBody.getGender());
                memberCard.setSerial(memberCardBody.getSerial());
                memberCard.setBirthday(DateUtils.shortStrToDate(memberCardBody.getBirthday()));
                memberCard.setIdentify_num(memberCardBody.getIdentifyNum());
                memberCard.setStatus("0");
                // Insert-or-replace keyed on the server id, so a repeated result for the same
                // member overwrites the row.
                DbUtil.getMemberCardDBHelper().insertOrReplace(memberCard, true);
                // The QR content is the shop code, an underscore, and the member serial: shop code
                // "S01" with serial "1005" gives "S01_1005".
                String qrcodeUrl = BaseApplication.getBaseApplication().getmShopModel().getCode() + "_" + memberCardBody.getSerial();
                // Runs asynchronously after the dialog is already dismissed; MemberQRCallback
                // delivers the result to the listener.
                memberQRUseCase.getMemberQRCode(qrcodeUrl).enqueue(new MemberQRCallback(memberCardBody));
                EventBus.getDefault().post(new MsgSync(MsgSync.MSG_UPDATE_MEMBER_CARD));
            }
        }
    }

    /**
     * Keeps its own reference to the uploaded file, so onComplete deletes the file that was
     * actually uploaded, whatever faceFile later holds.
     */
    private final class UploadSubscriber extends BaseSubscriber<String> {
        File faceFile;
        MemberCardBody memberCardBody;

        public UploadSubscriber(MemberCardBody memberCardBody, File file) {
            faceFile = file;
            this.memberCardBody = memberCardBody;
        }

        public void onUploadSuccess(String uploadImg) {
            DebugUtils.printLogE("UploadSubscriber success");
            // The face URL is the img_url string resource followed by the upload result: prefix P
            // and result a.jpg give Pa.jpg.
            String faceImgUrl = Utils.getContext().getResources().getString(R.string.img_url) + uploadImg;
            memberCardBody.setFaceImg(faceImgUrl);
            createMemberCard(memberCardBody);
        }

        @Override
        public void onError(Throwable e) {
            // An upload failure still creates the member, just without a face image.
            createMemberCard(memberCardBody);
            DebugUtils.printLogE("UploadSubscriber onError");
        }

        @Override
        public void onSuccess(String uploadImg) {
            onUploadSuccess(uploadImg);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Deletes the uploaded file after the base completion handling.
            FileUtils.deleteFile(faceFile);
        }
    }
}
