/*
 * Sends what the shop types on the feedback screen to the server. The contact box starts with the
 * shop's phone, if one is set. The submit button checks both boxes, then picks the request from
 * the work-order radio button. It runs the request through the injected use case, which only shows
 * a toast. On success the text box is cleared. The use case is disposed when the fragment is
 * destroyed.
 */
package com.galtazo.smartpos.setting.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.utils.StringUtils;
import com.galtazo.model.entity.common.FeedBackBody;
import com.galtazo.model.entity.common.WorkSheetBody;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.model.usecase.CommonUseCase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.BaseFragment;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.melvetix.base.BaseSubscriber;

import javax.inject.Inject;

/**
 * 意见反馈: the shop sends either a feedback note (问题反馈) or a work order for the service team
 * (上报工单), each with a contact number that defaults to the shop's phone.
 */
public class FeedbackFragment extends BaseFragment {

    @Inject
    CommonUseCase mUseCase;

    private RadioButton rbWorkSheet;
    private EditText edFeedbackContent;
    private EditText edFeedbackContact;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    /**
     * Fills mUseCase through FeedbackFragment_MembersInjector.
     */
    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        ((TextView) view.findViewById(R.id.tvHeadTitle)).setText("意见反馈");
        rbWorkSheet = (RadioButton) view.findViewById(R.id.rbWorkSheet);
        edFeedbackContent = (EditText) view.findViewById(R.id.edFeedbackContent);
        edFeedbackContact = (EditText) view.findViewById(R.id.edFeedbackContact);
        // The shop model may be null or have no phone; the contact box then keeps what the layout
        // gives it.
        ShopModel shopModel = BaseApplication.getBaseApplication().getmShopModel();
        if (shopModel != null && !StringUtils.isEmpty(shopModel.getTel())) {
            edFeedbackContact.setText(shopModel.getTel());
        }
        view.findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        ((Button) view.findViewById(R.id.btnFeedbackSubmit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        return view;
    }

    private void submit() {
        // Both values are trimmed, so input of only spaces counts as empty and stops the request.
        String content = edFeedbackContent.getText().toString().trim();
        String contact = edFeedbackContact.getText().toString().trim();
        // The content is checked first, so an empty form gets only the content toast. Each failed
        // check returns before the use case is touched.
        if (StringUtils.isEmpty(content)) {
            showToastMessage("请填写反馈内容");
            return;
        }
        if (StringUtils.isEmpty(contact)) {
            showToastMessage("请填写联系电话");
            return;
        }
        String shopId = BaseApplication.getBaseApplication().getShopId();
        // The transformer from getLoadingTransformer is set again on every submit, just before
        // execute.
        mUseCase.setUseCaseTransformer(getLoadingTransformer());
        // Only the type of body changes between the two branches. Both carry the same shop id,
        // content and contact, and both report to a new SubmitSubscriber.
        if (rbWorkSheet.isChecked()) {
            WorkSheetBody body = new WorkSheetBody();
            body.setShopId(shopId);
            body.setContent(content);
            body.setContact(contact);
            mUseCase.execute(mUseCase.submitWorkSheet(body), new SubmitSubscriber());
        } else {
            FeedBackBody body = new FeedBackBody();
            body.setShopId(shopId);
            body.setContent(content);
            body.setContact(contact);
            mUseCase.execute(mUseCase.submitFeedback(body), new SubmitSubscriber());
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true tells the caller the back press was handled here by popping this
        // fragment.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here, and not in onDestroyView, lets a request started on this screen run as
        // long as the fragment itself lives.
        mUseCase.dispose();
    }

    private final class SubmitSubscriber extends BaseSubscriber<Object> {

        @Override
        public void onSuccess(Object o) {
            // The message is shown the same way for a feedback note and a work order.
            showSuccessMessage("提交成功，感谢您的反馈");
            // The contact stays for the next note; only the text is cleared.
            if (edFeedbackContent != null) {
                edFeedbackContent.setText("");
            }
        }
    }
}
