/*
 * Lets a signed-in user replace their password by entering the old one and the new one twice. Text
 * watchers re-run validation on every keystroke, updating three rule flags and a match flag along
 * with the rule icons, underline colours and hint texts. The confirm button sends modifyPwdByPwd
 * only when the old password is non-empty and all four flags hold. On success everything is logged
 * out and the login screen opens; a failed result marks the old-password field as wrong.
 */
package com.smart.cloud.live.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.LoginManager;
import com.smart.cloud.live.account.style.PasswordCharSequenceStyle;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityChangePasswordBinding;
import com.smart.cloud.live.login.AccountViewModel;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Result;

public class ChangePasswordActivity extends DataBindingActivity<ActivityChangePasswordBinding> {

    private AccountViewModel mViewModel;

    /**
     * These record whether the old and new fields currently show plain text; each eye tap flips
     * one of them.
     */
    private boolean showNewPwd = false, showOldPwd = false;
    /**
     * The validation results are cached here and read by the confirm button. The rule flags start
     * false, so nothing is sent until the new password has been typed. Because checkPassword also
     * calls checkConfirmPassword, theSamePwd turns false whenever the confirm field is empty.
     */
    private boolean rule1_check = false, rule2_check = false, rule3_check = false, theSamePwd = true;

    public static Intent newIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(this, true);
        initData();
        onBindViewModel();
        setOnClickListener();
    }


    private void initData() {
        // All three fields start masked. The eye toggles only cover the old and new fields, so the
        // confirm field always stays masked.
        mBinding.etOldPassword.setTransformationMethod(new PasswordCharSequenceStyle());
        mBinding.etPassword.setTransformationMethod(new PasswordCharSequenceStyle());
        mBinding.etConfirmPassword.setTransformationMethod(new PasswordCharSequenceStyle());
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(AccountViewModel.class);
        mViewModel.getSetPasswordLiveData().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    // On success the session is cleared, so the user has to log in again with the
                    // new password.
                    LoginManager.logoutAll(this);
                    startActivity(new Intent(mActivity,LoginActivity.class));
                } else {
                    // Any non-success result is shown as an old-password error, whatever message
                    // it carries.
                    mBinding.tvOldPasswordErrHint.setVisibility(View.VISIBLE);
                    mBinding.viewOldPasswordBottom.setBackgroundResource(R.color.cFD4D4D);
                }
            }
        });
    }

    private void setOnClickListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //密码显示状态的切换
        mBinding.ivOldPasswordState.setOnClickListener(v -> {
            // The flag is flipped inside the condition and the branch follows its new value, so
            // the first tap reveals the text.
            if (showOldPwd = !showOldPwd) {
                mBinding.ivOldPasswordState.setImageResource(R.drawable.icon_password_show);
                mBinding.etOldPassword.setTransformationMethod(new SingleLineTransformationMethod());
            } else {
                mBinding.ivOldPasswordState.setImageResource(R.drawable.icon_password_hide);
                mBinding.etOldPassword.setTransformationMethod(new PasswordCharSequenceStyle());
            }
            // After swapping the transformation, the cursor is placed back at the end of the
            // existing text.
            mBinding.etOldPassword.setSelection(mBinding.etOldPassword.getText().length());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivPasswordState.setOnClickListener(v -> {
            if (showNewPwd = !showNewPwd) {
                mBinding.ivPasswordState.setImageResource(R.drawable.icon_password_show);
                mBinding.etPassword.setTransformationMethod(new SingleLineTransformationMethod());
            } else {
                mBinding.ivPasswordState.setImageResource(R.drawable.icon_password_hide);
                mBinding.etPassword.setTransformationMethod(new PasswordCharSequenceStyle());
            }
            mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //设置新密码和确认密码的监听
        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change re-runs the full new-password validation, which also re-checks the
                // match with the confirm field.
                checkPassword();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the match is checked here; the rule flags depend solely on the new
                // password.
                checkConfirmPassword();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            // An empty old password stops the request with a toast; the click is still tracked
            // before returning.
            if (TextUtils.isEmpty(mBinding.etOldPassword.getText().toString())) {
                ToastUtils.showBottomLong(R.string.please_enter_old_password);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // If any flag is false, nothing is sent and no message is shown from here; only the
            // inline hints set by the watchers remain.
            if (rule1_check && rule2_check && rule3_check && theSamePwd) {
                showLoadingDialog();
                // The new password is passed first and the old password second.
                mViewModel.modifyPwdByPwd(mBinding.etPassword.getText().toString(),mBinding.etOldPassword.getText().toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
    /**
     * 设置密码的规则
     */
    private void checkPassword() {
        String password = mBinding.etPassword.getText().toString();
        //规则1：长度在8-16字符 规则2：至少包含两种不同类型的字符 规则3：字符格式校验
        checkConfirmPassword();//同步确认密码的校验状态
        // Lengths 8 to 16 inclusive pass; for example, 7 characters fail and 16 pass.
        rule1_check = password.length() >= 8 && password.length() <= 16;
        rule2_check = matePassword(password);
        rule3_check = FormatUtils.patternPwdChar(password);
        mBinding.ivRule1.setImageResource(rule1_check ? R.drawable.icon_rule_check : R.drawable.icon_rule_uncheck);
        // Rule 3 has no icon of its own; it shows only through the underline colour and the hint.
        mBinding.ivRule2.setImageResource(!rule2_check ? R.drawable.icon_rule_uncheck : R.drawable.icon_rule_check);
        mBinding.viewPasswordBottom.setBackgroundResource((rule1_check && rule2_check && rule3_check) ? R.color.edeff0 : R.color.cFD4D4D);
        mBinding.tvPasswordErrHint.setVisibility((rule1_check && rule2_check && rule3_check) ? View.GONE : View.VISIBLE);
        // Only the first failing rule's text is shown, checked in the order 1, 2, 3. When all
        // rules pass the hint is hidden and its text is left unchanged.
        if (!rule1_check) {
            mBinding.tvPasswordErrHint.setText(R.string.set_password_rule1);
        } else if (!rule2_check) {
            mBinding.tvPasswordErrHint.setText(R.string.set_password_rule2);
        } else if (!rule3_check) {
            mBinding.tvPasswordErrHint.setText(R.string.set_password_rule3);
        }

    }

    private void checkConfirmPassword() {
        String password = mBinding.etPassword.getText().toString();
        String confirmPassword = mBinding.etConfirmPassword.getText().toString();
        // An empty confirm field counts as not matching but shows no error, so the user isn't
        // warned before typing.
        if (TextUtils.isEmpty(confirmPassword)) {
            theSamePwd = false;
            mBinding.viewConfirmPasswordBottom.setBackgroundResource(R.color.edeff0);
            mBinding.tvConfirmPasswordErrHint.setVisibility(View.GONE);
        } else {
            // The assignment stores the match result, and the hint text is set only on a mismatch.
            if (!(theSamePwd = password.equals(confirmPassword))) {
                mBinding.tvConfirmPasswordErrHint.setText(R.string.password_not_the_same_hint);
            }
            mBinding.viewConfirmPasswordBottom.setBackgroundResource(!theSamePwd ? R.color.cFD4D4D : R.color.edeff0);
            mBinding.tvConfirmPasswordErrHint.setVisibility(!theSamePwd ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 密码是否符合规范（密码设置必须包含两种不同类型的字符(有大小写需要区分)）
     *
     * @param pwd 密码字符串
     * @return true 是 false 不是
     */
    private boolean matePassword(String pwd) {
        // This counts how many of four categories appear: upper case, lower case, digits, and the
        // category tested by containChar. For example, "abc12345" has lower case and digits,
        // giving 2 and true, while "abcdefgh" gives 1 and false.
        int count = 0;
        if (FormatUtils.containUpperLetter(pwd)) {
            count++;
        }
        if (FormatUtils.containLowerLetter(pwd)) {
            count++;
        }
        if (FormatUtils.containNumber(pwd)) {
            count++;
        }
        if (FormatUtils.containChar(pwd)) {
            count++;
        }
        return count >= 2;
    }
}
