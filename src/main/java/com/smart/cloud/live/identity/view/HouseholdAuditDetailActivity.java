/*
 * Shows one audit record, chosen by the relaId in the launching intent, and lets the reviewer pass
 * or refuse it. onCreate reads the extras, subscribes to three view-model LiveData streams, then
 * requests the detail. A successful response fills auditDetailDTO, which the image, pass and
 * refuse handlers need before they do anything. Pass sends a PersonVerifyQuery with status 2 after
 * a confirm dialog; refuse opens a separate screen through an activity-result launcher. Both paths
 * end by setting RESULT_OK and finishing.
 */
package com.smart.cloud.live.identity.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityHouseholdAuditDetailBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.identity.viewmodel.HouseholdAuditViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.photo.PhotoPreViewActivity;
import com.smart.sdk.iowner.entity.HouseholdAuditDetailDTO;
import com.smart.sdk.iowner.entity.PersonVerifyQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserDetailDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭审核详情页面
 */
public class HouseholdAuditDetailActivity extends DataBindingActivity<ActivityHouseholdAuditDetailBinding> {

    /**
     * Extra keys written by gotoIdentityDetailActivity and read back in initData.
     */
    private static final String EXTRA_RELAID = "extra_relaid";
    private static final String EXTRA_HOUSE_NAME = "extra_house_name";
    private static final String EXTRA_PERSON_NAME = "extra_person_name";
    private HouseholdAuditViewModel mViewModel;

    /**
     * Null until the detail query succeeds; click handlers return early while it is null.
     */
    private HouseholdAuditDetailDTO auditDetailDTO;
    private String relaId;
    private String personName;
    private String houseName;
    private ActivityResultLauncher<Intent> jumpLauncher;

    /**
     * Only builds the intent and does not start it. Returns null for a null context, so callers
     * must check before launching.
     */
    public static Intent gotoIdentityDetailActivity(Context context, String relaId, String houseName, String personName) {
        if (context == null)
            return null;
        Intent intent = new Intent(context, HouseholdAuditDetailActivity.class);
        intent.putExtra(EXTRA_RELAID, relaId);
        intent.putExtra(EXTRA_HOUSE_NAME, houseName);
        intent.putExtra(EXTRA_PERSON_NAME, personName);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_household_audit_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run first, because onBindViewModel immediately queries with relaId. The
        // launcher is registered here because AndroidX requires registration before the activity
        // reaches STARTED.
        initData();
        onBindViewModel();
        onClickListener();
        registerForActivityResult();
    }

    private void initData() {
        relaId = getIntent().getStringExtra(EXTRA_RELAID);
        houseName = getIntent().getStringExtra(EXTRA_HOUSE_NAME);
        personName = getIntent().getStringExtra(EXTRA_PERSON_NAME);
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(HouseholdAuditViewModel.class);
        // Every emission closes the loading dialog that was opened before queryIdentityDetail.
        // Errors go to getExceptionMsg.
        mViewModel.getQueryIdentityDetail().observe(HouseholdAuditDetailActivity.this, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
                dismissDialog();
            } else if (action instanceof ChangedAction) {
                Response response = ((ChangedAction<Response<HouseholdAuditDetailDTO>>) action).getData();
                // Response is used as a raw type here, so each getData result is cast back to
                // HouseholdAuditDetailDTO.
                if (response.isSuccess()) {
                    auditDetailDTO = (HouseholdAuditDetailDTO) response.getData();
                    mBinding.setBean((HouseholdAuditDetailDTO) response.getData());
                    // The house name comes from the intent extras, not from the response.
                    mBinding.tvHousesName.setText(houseName);
                    setLabelStatus((HouseholdAuditDetailDTO) response.getData());
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });

        // Receives the result of personVerify, which is sent from the pass confirm dialog.
        mViewModel.getPersonVerify().observe(HouseholdAuditDetailActivity.this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response response = ((ChangedAction<Response<String>>) action).getData();
                if (response.isSuccess()) {
                    //审核通过返回上一个界面
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                    //改状态只允许审核一次,如果改状态过了则直接让状态变成已审核
                    if ("2".equals(response.getData())) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
            dismissDialog();
        });
        // Only failures or a null payload show a toast; a successful lookup changes nothing on
        // this page.
        mViewModel.getQueryUserInfoByPhoneLiveData().observe(HouseholdAuditDetailActivity.this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response response = ((ChangedAction<Response<UserDetailDTO>>) action).getData();
                if (!response.isSuccess() || response.getData() == null) {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        // Opened before the request and closed by the detail observer on either outcome.
        showLoadingDialog(null);
        mViewModel.queryIdentityDetail(relaId);
    }

    /**
     * Shows the badge for status 2, 3 or 9. Status 1 and any unknown value hide it, unlike the
     * list adapter, which leaves its image untouched.
     */
    private void setLabelStatus(HouseholdAuditDetailDTO bean) {
        mBinding.labelAudit.setVisibility(View.VISIBLE);
        switch (bean.getAuditStatus()) {
            case 2:
                mBinding.labelAudit.setImageResource(R.drawable.icon_label_pass_green);
                break;
            case 3:
                mBinding.labelAudit.setImageResource(R.drawable.icon_label_revoke_grey);
                break;
            case 9:
                mBinding.labelAudit.setImageResource(R.drawable.icon_label_un_pass_red);
                break;
            default:
                mBinding.labelAudit.setVisibility(View.GONE);
                break;
        }
    }

    private void onClickListener() {
        // Both card images open the same two-picture preview, front first and back second. The
        // last argument is the start index, so this one opens on the front.
        mBinding.ivCardFront.setOnClickListener(view -> {
            if (auditDetailDTO == null)
                return;
            List<String> imgList = new ArrayList<>();
            imgList.add(auditDetailDTO.getJointCredentialPicFront());
            imgList.add(auditDetailDTO.getJointCredentialPicBack());
            PhotoPreViewActivity.gotoPhotoPreViewActivity(HouseholdAuditDetailActivity.this, imgList, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivCardBack.setOnClickListener(view -> {
            if (auditDetailDTO == null)
                return;
            List<String> imgList = new ArrayList<>();
            imgList.add(auditDetailDTO.getJointCredentialPicFront());
            imgList.add(auditDetailDTO.getJointCredentialPicBack());
            PhotoPreViewActivity.gotoPhotoPreViewActivity(HouseholdAuditDetailActivity.this, imgList, 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // No null check is needed here because passIdentityAudit checks auditDetailDTO itself.
        mBinding.tvPass.setOnClickListener(view -> {
            passIdentityAudit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvRefuse.setOnClickListener(view -> {
            if (auditDetailDTO == null)
                return;
            // Passes the house, household type and person from the loaded detail, plus relaId and
            // personName from the extras. The refuse screen's result comes back to jumpLauncher.
            Intent intent = HouseholdAuditRefuseActivity.newIntent(HouseholdAuditDetailActivity.this, auditDetailDTO.getHouseId(), auditDetailDTO.getHouseholdType(), auditDetailDTO.getPersonId(), relaId,personName);
            if (null != intent)
                jumpLauncher.launch(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * @descripton 通过审核
     **/
    private void passIdentityAudit() {
        // The query is built before the dialog opens, so confirming only shows the loader and
        // sends it. Status 2 is the value setLabelStatus shows as passed.
        if (auditDetailDTO == null)
            return;
        PersonVerifyQuery verifyQuery = new PersonVerifyQuery();
        verifyQuery.setAuditStatus(2)
                .setHouseId(auditDetailDTO.getHouseId())
                .setHouseholdType(auditDetailDTO.getHouseholdType())
                .setPersonId(auditDetailDTO.getPersonId())
                .setRelaId(relaId)
                .setCredentialPicBack(auditDetailDTO.getCredentialPicBack())
                .setCredentialPicFront(auditDetailDTO.getCredentialPicFront())
                .setEffTime(auditDetailDTO.getEffTime())
                .setExpTime(auditDetailDTO.getExpTime())
                .setPersonName(personName);

        ConfirmDialog.newBuilder(this)
                .setMessage(R.string.resident_audit_pass_hint)
                .setMessageColor(R.color.black)
                .setNegativeButton(R.string.cancel, null)
                .isNegativeBlob(true)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // The loader stays up until the personVerify observer dismisses it.
                    showLoadingDialog();
                    mViewModel.personVerify(verifyQuery);
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                })
                .isPositiveBlob(true)
                .show();
    }
    /**
     * 页面结果返回
     */
    private void registerForActivityResult() {
        // When the refuse screen returns RESULT_OK, that result is passed on to this page's caller
        // and the page closes. Any other result keeps the detail open.
        jumpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }
}
