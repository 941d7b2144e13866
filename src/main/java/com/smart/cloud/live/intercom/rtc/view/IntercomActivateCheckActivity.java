/*
 * Shows one house's intercom members and lets the user tick some of them. Depending on the boolean
 * activate extra, the ticked members are either activated directly or sent as an application with
 * a reason. onCreate reads the extras, registers three LiveData observers, and then requests the
 * house view with a loading dialog; that response fills the binding and the member adapter. A
 * click on the enable button rebuilds selectList from the check state, and the dialogs and the
 * activate observer then read that same list. Any ChangedAction response to activate or apply sets
 * RESULT_OK.
 */
package com.smart.cloud.live.intercom.rtc.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityIntercomActivateCheckBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.intercom.rtc.adapter.IntercomHouseMemberAdapter;
import com.smart.cloud.live.intercom.rtc.dialog.HouseTrtcRequestDialog;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;
import com.smart.sdk.iowner.entity.HouseTrtcPersonDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import java.util.ArrayList;
import java.util.List;

public class IntercomActivateCheckActivity
        extends Hilt_IntercomActivateCheckActivity<ActivityIntercomActivateCheckBinding> {
    private static final String EXTRA_HOUSE_NAME=  "extra_house_name";
    private static final String EXTRA_HOUSE_ID=  "extra_house_id";
    private static final String EXTRA_HOUSE_ACTIVATE=  "extra_house_activate";
    private IntercomActivateViewModel mViewModel;
    private IntercomHouseMemberAdapter adapter;
    //筛选的选中项目
    private final List<HouseTrtcPersonDTO> selectList = new ArrayList<>();
    /**
     * Read from the intent in initData, sent with the first request, and copied onto each loaded
     * DTO.
     */
    private String houseId;

    /**
     * isActivate picks the flow later taken by the enable button: direct activation when true, an
     * application with a reason when false.
     */
    public static Intent newIntent(Context context, String houseId,
                                   String houseName, boolean isActivate) {
        Intent intent = new Intent(context, IntercomActivateCheckActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        intent.putExtra(EXTRA_HOUSE_NAME, houseName);
        intent.putExtra(EXTRA_HOUSE_ACTIVATE,isActivate);
        return intent;
    }
    @Override
    protected int layoutResId() {
        return R.layout.activity_intercom_activate_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because it sets houseId for the request below; onBindViewModel
        // must run before that request because it assigns mViewModel.
        initData();
        initView();
        onBindViewModel();
        setOnClickListener();
        showLoadingDialog();
        mViewModel.requestHouseTrtcView(houseId,"1");
    }

    private void initData() {
        mBinding.tvHouseName.setText(getIntent().getStringExtra(EXTRA_HOUSE_NAME));
        mBinding.setActivate(getIntent().getBooleanExtra(EXTRA_HOUSE_ACTIVATE,false));
        houseId = getIntent().getStringExtra(EXTRA_HOUSE_ID);
    }

    private void initView() {
        // A null houseTrtc makes the enable button do nothing until a successful view response
        // binds data.
        mBinding.setHouseTrtc(null);
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(IntercomActivateViewModel.class);
        // Only a successful response with non-null data returns early. An exception, a failed
        // response or null data all fall through to clear houseTrtc, which disables the button
        // again.
        mViewModel.getHouseTrtcViewLiveData().observe(mActivity,action->{
            dismissDialog();
            if(action instanceof ExceptionAction){
                getExceptionMsg(((ExceptionAction)action).getThrowable());
            }else if(action instanceof ChangedAction){
                Response<HouseTrtcDTO> res = ((ChangedAction<Response<HouseTrtcDTO>>)action).getData();
                if(res.isSuccess()&&res.getData()!=null){
                    setViewByData(res.getData());
                    return;
                }
            }
            mBinding.setHouseTrtc(null);
        });

        mViewModel.getHouseTrtcActivateLiveData().observe(mActivity,action->{
            dismissDialog();
            if(action instanceof ExceptionAction){
                getExceptionMsg(((ExceptionAction)action).getThrowable());
            }else if(action instanceof ChangedAction){
                Response res = ((ChangedAction<Response<Boolean>>)action).getData();
                // This is set before the success check, so a failed response also returns
                // RESULT_OK. An exception does not.
                setResult(RESULT_OK);
                if(res.isSuccess()){
                    // A successful response whose message equals the insufficient-quota string is
                    // not treated as activation. The message is shown in a dialog and the screen
                    // stays open.
                    if(!getString(R.string.house_trtc_open_project_insufficient_quota).equals(res.getMsg())){
                        for (HouseTrtcPersonDTO dto:
                                selectList) {
                            // If the logged-in user's phone matches any selected member, true is
                            // published once on the "trtc_intercom_auth" bus channel, and break
                            // stops the scan at the first match.
                            if(UserCache.getUserPhone().equals(dto.getPhone())){
                                LiveDataBus.getInstance().with("trtc_intercom_auth",Boolean.class).setValue(true);
                                break;
                            }
                        }
                        ToastUtils.showBottomLong(R.string.activate_success);
                        finish();
                    }else{
                        showConfirmDialog(res.getMsg());
                    }
                }else{
                    ToastUtils.showBottomLong(res.getMsg());
                }
            }
        });

        mViewModel.getHouseTrtcApplyLiveData().observe(mActivity,action->{
            dismissDialog();
            if(action instanceof ExceptionAction){
                getExceptionMsg(((ExceptionAction)action).getThrowable());
            }else if(action instanceof ChangedAction){
                Result res = ((ChangedAction<Result>)action).getData();
                // As in the activate observer, any ChangedAction sets RESULT_OK whatever the
                // outcome; the screen closes only on success.
                setResult(RESULT_OK);
                if(res.isSuccess()){
                    finish();
                }else{
                    ToastUtils.showBottomLong(res.getMsg());
                }
            }
        });
    }

    private void setOnClickListener() {
        mBinding.btnEnableIntercom.setOnClickListener(v->{
            if(mBinding.getHouseTrtc()!=null){
                // The selection is rebuilt from each member's current check state on every click,
                // so no earlier selection carries over.
                selectList.clear();
                for (HouseTrtcPersonDTO dto:mBinding.getHouseTrtc().getApplyPersonList()) {
                    if(dto.isCheck()){
                        selectList.add(dto);
                    }
                }
                if(selectList.size()==0){
                    ToastUtils.showBottomLong(R.string.please_select_activate_member);
                    return;
                }

                if(mBinding.getActivate()){
                    // A surplus quota of -1 skips the check. For example, with surplus 2 and 3
                    // members selected the hint dialog is shown; with surplus 3 or -1 the confirm
                    // dialog opens.
                    if(mBinding.getHouseTrtc().getSurplusQuota()!=-1
                            &&mBinding.getHouseTrtc().getSurplusQuota()<selectList.size()){//配额不足给出提示
                        showConfirmDialog(getString(R.string.insufficient_housing_quota_hint));
                    }else{
                       showActivateConfirmDialog();
                    }
                }else{
                    showApplyDialog();
                }
            }
        });
    }

    /**
     * The summary uses the first selected member's name and phone, and adds the count hint when
     * more than one is selected. The click handler's empty check guarantees that index 0 exists.
     */
    private void showApplyDialog() {
        String message;
        String memberInfo = selectList.get(0).getPersonName()
                +"（"+selectList.get(0).getPhone()+"）";
        if(selectList.size()>1){
            memberInfo += String.format(getString(R.string.house_trtc_open_hint1),String.valueOf(selectList.size()));
        }
        message = String.format(getString(R.string.house_trtc_open_hint3),memberInfo);

        new HouseTrtcRequestDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton(R.string.cancel,null )
                .setPositiveButton(R.string.confirm, (dialog, reason) -> {
                    // An empty reason returns before dialog.dismiss(), so the dialog stays open
                    // for input.
                    if(TextUtils.isEmpty(reason)){
                        ToastUtils.showBottomLong(R.string.please_enter_the_reason);
                        return;
                    }
                    // The selection and reason are set on the clone, not on the object bound to
                    // the view.
                    HouseTrtcDTO trtcDTO = mBinding.getHouseTrtc().clone();
                    // The DTO holds selectList itself, the same list that the next button click
                    // clears and refills.
                    trtcDTO.setApplyPersonList(selectList);
                    trtcDTO.setReason(reason);
                    showLoadingDialog();
                    mViewModel.requestHouseTrtcApply(trtcDTO);
                    dialog.dismiss();
                }).show();
    }

    /**
     * Builds the same member summary as the apply dialog but with the hint2 template. Confirming
     * sends a confirm-open request built from a clone of the bound data.
     */
    private void showActivateConfirmDialog() {
        String message;
        String memberInfo = selectList.get(0).getPersonName()
                +"（"+selectList.get(0).getPhone()+"）";
        if(selectList.size()>1){
            memberInfo += String.format(getString(R.string.house_trtc_open_hint1),String.valueOf(selectList.size()));
        }
        message = String.format(getString(R.string.house_trtc_open_hint2),memberInfo);
        new ConfirmDialog.Builder(this)
                .setNowrap(true)
                .setMessage(message)
                .setNegativeButton(R.string.cancel,null )
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    HouseTrtcDTO trtcDTO = mBinding.getHouseTrtc().clone();
                    trtcDTO.setApplyPersonList(selectList);
                    showLoadingDialog();
                    mViewModel.requestHouseTrtcConfirmOpen(trtcDTO);
                }).show();
    }

    /**
     * A single-button notice, used for quota messages.
     */
    private void showConfirmDialog(String msg) {
        new ConfirmDialog.Builder(this)
                .setNowrap(true)
                .setMessage(msg)
                .setPositiveButton(R.string.confirm, null).show();
    }

    private void setViewByData(HouseTrtcDTO houseTrtcDTO) {
        // The house id is stamped here so clones built later for apply or confirm-open carry it.
        houseTrtcDTO.setHouseId(houseId);
        mBinding.setHouseTrtc(houseTrtcDTO);
        setMemberAdapter(houseTrtcDTO.getApplyPersonList());
    }

    /**
     * The adapter is created and attached once, on the first successful load; later loads only
     * replace its data list.
     */
    private void setMemberAdapter(List<HouseTrtcPersonDTO> memberList) {
        if (adapter == null) {
            adapter = new IntercomHouseMemberAdapter(memberList,true);
            mBinding.rvMember.setAdapter(adapter);
            mBinding.rvMember.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.setDataList(memberList);
        }
    }
}
