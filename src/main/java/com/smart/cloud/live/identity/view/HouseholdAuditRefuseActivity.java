/*
 * Collects a refusal reason for a household audit entry and submits it. newIntent packs the
 * identifiers into extras, and onCreate reads them back, observes the view model's verify result
 * and wires up the reason field and the completed button. On tap, the trimmed reason is checked
 * for being empty and for emoji, then a confirm dialog is shown; on confirm, a PersonVerifyQuery
 * with audit status 9 is sent. A successful reply, or a failed one whose data is "2", sets
 * RESULT_OK and closes the screen.
 */
package com.smart.cloud.live.identity.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityHouseholdAuditRefuseBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.identity.viewmodel.HouseholdAuditViewModel;
import com.smart.cloud.live.util.CharacterUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.PersonVerifyQuery;
import com.smart.sdk.iowner.entity.Response;

public class HouseholdAuditRefuseActivity extends DataBindingActivity<ActivityHouseholdAuditRefuseBinding> {

    private static final String EXTRA_HOUSE_ID = "extra_house_id";
    private static final String EXTRA_HOUSE_HOLD_TYPE = "extra_house_hold_type";
    private static final String EXTRA_PERSON_ID = "extra_person_id";
    private static final String EXTRA_RELA_ID = "extra_rela_id";
    private static final String EXTRA_PERSON_NAME = "extra_person_name";
    private String houseId,personId,relaId,personName;
    private int householdType;
    private HouseholdAuditViewModel mViewModel;

    /**
     * Returns null when the context is null, so callers must check the result before starting it.
     */
    public static Intent newIntent(Context context, String houseId, int householdType, String personId, String relaId,String personName) {
        if (context == null) return null;
        Intent intent = new Intent(context,HouseholdAuditRefuseActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID,houseId);
        intent.putExtra(EXTRA_HOUSE_HOLD_TYPE,householdType);
        intent.putExtra(EXTRA_PERSON_ID,personId);
        intent.putExtra(EXTRA_RELA_ID,relaId);
        intent.putExtra(EXTRA_PERSON_NAME,personName);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_household_audit_refuse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        onBindViewModel();
        onClickListener();
    }

    private void initData(){
        houseId = getIntent().getStringExtra(EXTRA_HOUSE_ID);
        // If the extra is missing, the household type defaults to 0.
        householdType = getIntent().getIntExtra(EXTRA_HOUSE_HOLD_TYPE,0);
        personId = getIntent().getStringExtra(EXTRA_PERSON_ID);
        relaId = getIntent().getStringExtra(EXTRA_RELA_ID);
        personName = getIntent().getStringExtra(EXTRA_PERSON_NAME);
    }

    private void onBindViewModel(){
        mViewModel = getViewModel(HouseholdAuditViewModel.class);
        // The activity is the lifecycle owner, so replies stop being delivered once it is
        // destroyed.
        mViewModel.getPersonVerify().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<String> response = (Response<String>) ((ChangedAction<?>) action).getData();
                if (response.isSuccess()) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                    // Even on failure, the message is shown first, and a data value of "2" still
                    // closes the screen with RESULT_OK.
                    if ("2".equals(response.getData())){
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            }
            // This closes the loading dialog opened on confirm, whatever the outcome.
            dismissDialog();
        });
    }

    private void onClickListener(){
        mBinding.tvCompleted.setOnClickListener(v -> {
            // The reason is trimmed, so input made only of spaces counts as empty and is rejected.
            String strRefuseCause = mBinding.etRefuseCause.getText().toString().trim();
            if (TextUtils.isEmpty(strRefuseCause)) {
                ToastUtils.showBottomLong(R.string.please_input_refuse_cause_hint);
            } else if (CharacterUtils.containsEmoji(strRefuseCause)) {
                //弹出提示为输入有非法表情
                ToastUtils.showBottomLong(getString(R.string.input_emoji_hint));
            } else {
                ConfirmDialog.newBuilder(this)
                        .setTitleMsg(R.string.confirm_complete).isTitleBlob(true)
                        .setMessage(R.string.confirm_complete_hint)
                        .setMessageColor(R.color.textcolor_caption)
                        .setNegativeButton(R.string.cancel,null)
                        .isNegativeBlob(true)
                        .setPositiveButton(R.string.confirm,
                                (dialog, which) -> {
                                    // The query is built only after the user confirms, and it
                                    // carries the trimmed reason together with every identifier
                                    // read in initData.
                                    showLoadingDialog();
                                    PersonVerifyQuery query = new PersonVerifyQuery();
                                    query.setAuditStatus(9).setAuditReason(strRefuseCause).setHouseId(houseId)
                                            .setHouseholdType(householdType).setPersonId(personId).setPersonName(personName).setRelaId(relaId);
                                    mViewModel.personVerify(query);
                                })
                        .isPositiveBlob(true)
                        .show();
            }
        });

        mBinding.etRefuseCause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = mBinding.etRefuseCause.getText().toString();
                // Text over 200 characters is cut to its first 199; for example, pasting 250
                // characters leaves 199. The setText call runs this listener again, but 199 is
                // within the limit, so it stops there.
                if (string.length() > 200) {
                    mBinding.etRefuseCause.setText(string.substring(0, 199));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //do nothing
            }
        });
    }

}
