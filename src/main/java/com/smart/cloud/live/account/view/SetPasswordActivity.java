/*
 * Collects a new password with a confirmation and submits it in one of three modes chosen from the
 * launch intent: setting a password for a logged-in user, registering a phone number, or resetting
 * a forgotten password with a code. Every edit to either field recomputes three rule flags and a
 * match flag, then repaints the rule icons, underline colours and error hints. setPassWord sends a
 * request only when all four flags hold, showing a loading dialog that the result observer
 * dismisses. A successful result logs out every session through LoginManager and opens
 * LoginActivity.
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
import com.smart.cloud.live.databinding.ActivitySetPasswordBinding;
import com.smart.cloud.live.login.AccountViewModel;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Result;

public class SetPasswordActivity extends DataBindingActivity<ActivitySetPasswordBinding> {
    /**
     * Intent extra keys shared by the two factory methods and initData.
     */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_CODE = "extra_code";
    private static final String EXTRA_PHONE = "extra_phone";
    private static final String EXTRA_ALREADY_LOGIN = "extra_already_login";

    /**
     * Whether the first password field shows plain text; flipped by the eye icon.
     */
    private boolean showInputPassword = false;
    /**
     * Rule flags for length 8 to 16, at least two character classes, and
     * FormatUtils.patternPwdChar; only checkPassword sets them, and setPassWord needs all three.
     */
    private boolean rule1_check = false;
    private boolean rule2_check = false;
    private boolean rule3_check = false;
    /**
     * Starts true but is overwritten on the first edit to either field, and stays false while the
     * confirm field is empty.
     */
    private boolean theSamePwd = true;
    private String type;
    private String code;
    private String phone;
    private boolean alreadyLogin;
    private AccountViewModel mViewModel;

    /**
     * Intent for the register and forgot-password flows; type picks the flow, and code and phone
     * go unchanged into the view model request.
     */
    public static Intent newIntent(Context context, String type, String code, String phone) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CODE, code);
        intent.putExtra(EXTRA_PHONE, phone);
        return intent;
    }

    /**
     * Intent for a logged-in user; it carries no type, code or phone, so those fields stay null
     * and setPassWord sends only the password.
     */
    public static Intent newIntentAlreadyLogin(Context context) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(EXTRA_ALREADY_LOGIN, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(this, true);
        // initData must run first because it reads the extras that set the title and layout flag
        // and later choose the request.
        initData();
        onBindViewModel();
        setOnClickListener();
    }

    private void initData() {
        alreadyLogin = getIntent().getBooleanExtra(EXTRA_ALREADY_LOGIN, false);
        if (alreadyLogin) {
            mBinding.setIsRegister(false);
            mBinding.tvCustomTitle.setText(R.string.set_password);
        } else {
            code = getIntent().getStringExtra(EXTRA_CODE);
            phone = getIntent().getStringExtra(EXTRA_PHONE);
            type = getIntent().getStringExtra(EXTRA_TYPE);
            // Any type other than the register string, including null, is handled as the
            // forgot-password flow.
            mBinding.setIsRegister("YZ_REGISTER_PASSWORD".equals(type));
            mBinding.tvCustomTitle.setText(mBinding.getIsRegister() ? R.string.register : R.string.forget_password);
        }
        // Both fields start masked with the custom style; only the first one can be revealed.
        mBinding.etPassword.setTransformationMethod(new PasswordCharSequenceStyle());
        mBinding.etConfirmPassword.setTransformationMethod(new PasswordCharSequenceStyle());
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(AccountViewModel.class);
        mViewModel.getSetPasswordLiveData().observe(mActivity, action -> {
            // Every result closes the loading dialog opened in setPassWord, whether it failed or
            // succeeded.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    // Every session is logged out before the login screen starts, so the user
                    // signs in again with the new password.
                    LoginManager.logoutAll(this);
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });

    }

    private void setOnClickListener() {
        // The binding has two back icons and two check buttons; each pair shares the same
        // behaviour.
        mBinding.ivBack1.setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.ivBack.setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.ivPasswordState.setOnClickListener(view -> {
            showInputPassword = !showInputPassword;
            if (showInputPassword) {
                mBinding.ivPasswordState.setImageResource(R.drawable.icon_password_show);
                // SingleLineTransformationMethod shows the characters as typed; switching back
                // restores the masking style.
                mBinding.etPassword.setTransformationMethod(new SingleLineTransformationMethod());
            } else {
                mBinding.ivPasswordState.setImageResource(R.drawable.icon_password_hide);
                mBinding.etPassword.setTransformationMethod(new PasswordCharSequenceStyle());
            }
            // After the display method is swapped, the cursor is put back at the end of the text.
            mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                checkConfirmPassword();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.btnCheck1.setOnClickListener(view -> {
            setPassWord();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.btnCheck2.setOnClickListener(view -> {
            setPassWord();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 校验密码格式
     */
    private void checkPassword() {
        String password = mBinding.etPassword.getText().toString();
        // The confirm check runs first, so editing the main password also re-tests the match; e.g.
        // "abc" in both fields, then a fourth character typed in the main field, clears
        // theSamePwd.
        checkConfirmPassword();
        // Example: "Abcdefg1" passes length and has three classes (upper, lower, digit);
        // "abcdefgh" passes length but fails rule 2 with only one class.
        rule1_check = password.length() >= 8 && password.length() <= 16;
        rule2_check = matePassword(password);
        rule3_check = FormatUtils.patternPwdChar(password);

        // Only rules 1 and 2 have icons; rule 3 shows only through the underline colour and the
        // hint text.
        mBinding.ivRule1.setImageResource(rule1_check ? R.drawable.icon_rule_check : R.drawable.icon_rule_uncheck);
        mBinding.ivRule2.setImageResource(rule2_check ? R.drawable.icon_rule_check : R.drawable.icon_rule_uncheck);
        mBinding.viewPasswordBottom.setBackgroundResource((rule1_check && rule2_check && rule3_check) ? R.color.edeff0 : R.color.cFD4D4D);
        mBinding.tvPasswordErrHint.setVisibility(rule1_check && rule2_check && rule3_check ? View.GONE : View.VISIBLE);
        // The hint shows only the first failed rule, checked in the order length, classes, then
        // patternPwdChar.
        if (!rule1_check) {
            mBinding.tvPasswordErrHint.setText(R.string.set_password_rule1);
        } else if (!rule2_check) {
            mBinding.tvPasswordErrHint.setText(R.string.set_password_rule2);
        } else if (!rule3_check) {
            mBinding.tvPasswordErrHint.setText(R.string.set_password_rule3);
        }
    }

    /**
     * 校验确认密码
     */
    private void checkConfirmPassword() {
        String password = mBinding.etPassword.getText().toString();
        String confirmPassword = mBinding.etConfirmPassword.getText().toString();

        // An empty confirm field shows no error but still blocks submission by clearing
        // theSamePwd.
        if (TextUtils.isEmpty(confirmPassword)) {
            theSamePwd = false;
            mBinding.viewConfirmPasswordBottom.setBackgroundResource(R.color.edeff0);
            mBinding.tvConfirmPasswordErrHint.setVisibility(View.GONE);
        } else {
            theSamePwd = password.equals(confirmPassword);
            if (!theSamePwd) {
                // The mismatch text is set before the hint becomes visible, so the hint never
                // appears with old text.
                mBinding.tvConfirmPasswordErrHint.setText(R.string.password_not_the_same_hint);
            }
            mBinding.viewConfirmPasswordBottom.setBackgroundResource(theSamePwd ? R.color.edeff0 : R.color.cFD4D4D);
            mBinding.tvConfirmPasswordErrHint.setVisibility(theSamePwd ? View.GONE : View.VISIBLE);

        }
    }

    /**
     * 设置密码复杂度规则 大写字母，小写字母，数字，特殊字符 任意组合两种以上
     */
    private boolean matePassword(String password) {
        // Counts how many of the four classes appear: upper, lower, digit, and whatever
        // FormatUtils.containChar matches. E.g. "abc123" counts lower and digit for 2 and passes,
        // while "ABCDEF" counts 1 and fails; length is not checked here.
        int check = 0;
        if (FormatUtils.containUpperLetter(password)) {
            check++;
        }
        if (FormatUtils.containLowerLetter(password)) {
            check++;
        }
        if (FormatUtils.containNumber(password)) {
            check++;
        }
        if (FormatUtils.containChar(password)) {
            check++;
        }
        return check >= 2;
    }

    /**
     * 设置密码
     */
    private void setPassWord() {
        // If any flag is false the click does nothing, and the user relies on the hints already
        // shown.
        if (rule1_check && rule2_check && rule3_check && theSamePwd) {
            showLoadingDialog();
            // alreadyLogin is tested first because that mode has no type; otherwise the type
            // string picks register or reset, and both send phone and code.
            if (alreadyLogin) {
                mViewModel.setPassword(mBinding.etPassword.getText().toString());
            } else if ("YZ_REGISTER_PASSWORD".equals(type)) {
                mViewModel.registerByPwd(phone, mBinding.etPassword.getText().toString(), code);
            } else {
                mViewModel.modifyPwdByCode(phone, mBinding.etPassword.getText().toString(), code);
            }
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_set_password;
    }
}
