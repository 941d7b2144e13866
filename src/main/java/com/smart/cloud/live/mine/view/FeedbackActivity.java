/*
 * Collects a feedback message and a contact detail, checks them, and submits them through
 * FeedbackViewModel. A length filter and text watcher hold the message to 100 characters and show
 * a live counter. Submit shows a loading dialog and calls userFeedback; the live-data observer
 * then reports an error or opens a success dialog, and the loading dialog is closed in both cases.
 * Back presses always ask for confirmation before leaving.
 */
package com.smart.cloud.live.mine.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityFeedbackBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.mine.viewmodel.FeedbackViewModel;
import com.smart.cloud.live.util.CharacterUtils;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.UserFeedback;

/**
 * @description: 意见反馈
 */
public class FeedbackActivity extends DataBindingActivity<ActivityFeedbackBinding> {

    /**
     * Used by both the input length filter and the counter text, so changing it keeps the two in
     * step.
     */
    private final int MAX_INPUT_NUM = 100;
    private FeedbackViewModel mViewModel;

    @Override
    protected int layoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onBindViewModel();
        onClickListener();
    }

    private void initView() {
        InputFilter[] filters = {new InputFilter.LengthFilter(MAX_INPUT_NUM)};
        mBinding.etFeedbackMessage.setFilters(filters);
        // The counter starts at zero here because the text watcher only updates it after the first
        // edit.
        mBinding.tvTextNum.setText("(0/" + MAX_INPUT_NUM + ")");
        // Setting the flags replaces the paint's existing flags, so anti-aliasing is set again
        // next to the underline.
        mBinding.tvHistoryFeedbackRecord.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);   //设置文本下划线
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(FeedbackViewModel.class);
        // Handles only the two action types; in every case the loading dialog opened by submit is
        // dismissed at the end.
        mViewModel.getUserFeedBackLiveData().observe(mActivity, userFeedBackAction -> {
            if (userFeedBackAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) userFeedBackAction).getThrowable());
            } else if (userFeedBackAction instanceof ChangedAction) {
                new ConfirmDialog.Builder(mActivity)
                        .setMessage(getString(R.string.submit_success))
                        .setMessageSize(18)
                        .setMessageColor(R.color.textcolor_title)
                        .setNegativeButton(R.string.write_another_one, (dialog, which) -> {
                            dismissDialog();
                            mBinding.etFeedbackMessage.setText("");
                            mBinding.etContactMessage.setText("");
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .setPositiveButton(getString(R.string.return_msg), (dialog, which) -> {
                            dismissDialog();
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .show();
            }
            dismissDialog();
        });
    }

    private void onClickListener() {
        mBinding.etFeedbackMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, after 37 characters are typed the counter reads "(37/100)"; the
                // length filter keeps the count from going over 100.
                String text = "(" + s.length() + "/" + MAX_INPUT_NUM + ")";
                mBinding.tvTextNum.setText(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.tvHistoryFeedbackRecord.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, HistoryFeedbackRecordActivity.class);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Checks run in order (message empty, contact empty, contact neither a mobile number nor
        // an email, emoji in the message), and the first failure shows its toast and stops. Each
        // exit still records the click.
        mBinding.btnSubmit.setOnClickListener(view -> {
            String feedbackMessage = mBinding.etFeedbackMessage.getText().toString();
            // Text is not trimmed, so a message of only spaces passes this check.
            if (TextUtils.isEmpty(feedbackMessage)) {
                ToastUtils.showBottomLong(getString(R.string.please_enter_question_detail));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String contactMessage = mBinding.etContactMessage.getText().toString();
            if (TextUtils.isEmpty(mBinding.etContactMessage.getText().toString())) {
                ToastUtils.showBottomLong(getString(R.string.please_enter_contact_details));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (!FormatUtils.isMobileNO(contactMessage) && !FormatUtils.isEmail(contactMessage)) {
                ToastUtils.showBottomLong(getString(R.string.please_enter_correct_contact_details));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (CharacterUtils.containsEmoji(feedbackMessage)) {
                ToastUtils.showBottomLong(getString(R.string.input_emoji_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The observer in onBindViewModel closes this dialog when the result arrives.
            showLoadingDialog();
            UserFeedback userFeedback = new UserFeedback().setContactInfo(contactMessage).setContent(feedbackMessage);
            mViewModel.userFeedback(userFeedback);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation on every back press, even when both fields are empty; the negative
        // button has no listener, and only confirm calls the default back handling.
        new ConfirmDialog.Builder(mActivity)
                .setMessage(getString(R.string.quit_edit_title))
                .setMessageSize(18)
                .setMessageColor(R.color.textcolor_title)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    super.onBackPressed();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .show();
    }
}
