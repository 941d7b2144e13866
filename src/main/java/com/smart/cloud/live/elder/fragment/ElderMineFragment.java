/*
 * Shows the user's profile from UserCache, and on every resume asks ElderMineViewModel to refresh
 * it and the unread notice count. Each reply arrives as an action on a LiveData bound to the
 * view's lifecycle. A successful profile is saved and redrawn, and a count shows or hides the
 * badge. The elder-mode reply either clears the stored mode or turns the switch back on.
 * onViewCreated must assign the view model before onResume uses it.
 */
package com.smart.cloud.live.elder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.elder.databinding.FragmentElderMineBinding;
import com.smart.cloud.live.elder.main.viewmodel.ElderMineViewModel;
import com.smart.cloud.live.mine.view.NoticeActivity;
import com.smart.cloud.live.mine.view.SettingActivity;
import com.smart.cloud.live.util.ImageLoadUtils;
import com.smart.cloud.live.util.SPUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserInfoDTO;

/**
 * The elder "mine" tab: the user's name and phone, the unread notice count, notices, settings,
 * and the switch that leaves elder mode (as in SettingActivity, after a confirmation).
 */
public class ElderMineFragment extends DataBindingFragment<FragmentElderMineBinding> {

    private ElderMineViewModel elderMineViewModel;

    public static ElderMineFragment newInstance() {
        return new ElderMineFragment();
    }

    @Override
    protected int layoutResId() {
        return com.smart.cloud.live.elder.R.layout.fragment_elder_mine;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Checked before setOnClickListener attaches the listener, so this initial state never
        // reaches it.
        mBinding.switchElder.setChecked(true);
        setOnClickListener();
        // Assigns elderMineViewModel, which onResume dereferences, so it must run in
        // onViewCreated.
        onBindViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from NoticeActivity or SettingActivity shows fresh
        // data.
        elderMineViewModel.requestUnreadNoticeCount();
        elderMineViewModel.queryUserCenterInfo();
    }

    private void initView() {
        // Reads UserCache, not the server, so the last saved profile shows until the user-info
        // reply calls initView again.
        ImageLoadUtils.loadImageCircle(getActivity(), UserCache.getAvatarPath(), mBinding.ivUserAvatar, R.drawable.icon_default_avatar);
        mBinding.tvUserName.setText(UserCache.getTrueName());
        mBinding.tvPhoneNumber.setText(UserCache.getPrivatePhone());
    }

    private void setOnClickListener() {
        mBinding.llMessage.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), NoticeActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llSetting.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SettingActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.switchElder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a change the user pressed asks; the reverts below are set in code.
            if (!buttonView.isPressed() || isChecked) {
                // Turning the switch on only records the click, and so does any change made in
                // code. This screen never asks to enter elder mode.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            // The switch already shows off while this dialog is open. Because the dialog cannot be
            // cancelled, the user must either send the request or restore the switch.
            new ConfirmDialog.Builder(getContext())
                    .setTitleMsg(R.string.quit_elder_model)
                    .setMessage(R.string.quit_elder_model_hint)
                    .setPositiveButton(getString(R.string.confirm), (dialogInterface, i) -> {
                        // The modify observer closes this dialog, because it calls dismissDialog
                        // for every action it receives.
                        showLoadingDialog();
                        elderMineViewModel.modifyUserElderType(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                        // This change is made in code, so isPressed is false and the listener
                        // returns without asking again.
                        mBinding.switchElder.setChecked(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    })
                    .setCancelable(false)
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    private void onBindViewModel() {
        elderMineViewModel = getViewModel(ElderMineViewModel.class);
        elderMineViewModel.getUserInfoResult().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ChangedAction) {
                Response<UserInfoDTO> response = ((ChangedAction<Response<UserInfoDTO>>) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    UserCache.saveUserInfo(response.getData());
                    initView();
                }
            }
        });
        elderMineViewModel.getUnreadCountResult().observe(getViewLifecycleOwner(), action -> {
            // Starts at zero, so a failed or empty reply, or any action that is not a
            // ChangedAction, hides the badge.
            int count = 0;
            if (action instanceof ChangedAction) {
                Response<Integer> response = ((ChangedAction<Response<Integer>>) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    count = response.getData();
                }
            }
            // For example, a count of 3 shows the badge with text "3". A count of 0 hides it,
            // though its text is still set to "0".
            mBinding.tvMessageDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            mBinding.tvMessageDot.setText(String.valueOf(count));
        });
        // Leaving elder mode is stored like SettingActivity does; the main screen follows the
        // stored mode. An error or a refusal turns the switch back on.
        elderMineViewModel.getModifyUserElderType().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                // Passes the failure to getExceptionMsg and turns the switch back on, because the
                // mode did not change.
                getExceptionMsg(((ExceptionAction<Response<Boolean>>) action).getThrowable());
                mBinding.switchElder.setChecked(true);
            } else if (action instanceof ChangedAction) {
                Response<Boolean> response = ((ChangedAction<Response<Boolean>>) action).getData();
                // Boolean.TRUE.equals treats null data as a refusal instead of throwing while
                // unboxing.
                if (response.isSuccess() && Boolean.TRUE.equals(response.getData())) {
                    // Clears the flag in both UserCache and SPUtils, and leaves the switch off.
                    UserCache.setAgingUi(false);
                    SPUtils.setElderMode(getContext(), false);
                } else {
                    mBinding.switchElder.setChecked(true);
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Runs after every action, so the loading dialog shown on confirm closes whatever the
            // reply.
            dismissDialog();
        });
    }
}
