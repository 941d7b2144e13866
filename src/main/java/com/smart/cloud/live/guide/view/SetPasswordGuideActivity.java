/*
 * Walks the user through a three-step set-password guide within one layout, switching steps by
 * setting the binding's index from 0 to 2 rather than using a pager. Each next button moves one
 * step forward, skip or finish closes the screen, and back presses are ignored. On destroy, the
 * view model records that this guide should stay hidden.
 */
package com.smart.cloud.live.guide.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivitySetPasswordGuideBinding;
import com.smart.cloud.live.guide.viewmodel.GuideViewModel;
import com.smart.cloud.live.util.ScreenUtil;

public class SetPasswordGuideActivity extends DataBindingActivity<ActivitySetPasswordGuideBinding> {
    private GuideViewModel guideViewModel;

    /**
     * Only builds the intent; the caller has to start it.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SetPasswordGuideActivity.class);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_set_password_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(mActivity, true);
        initView();
        onClickListener();
        onBindViewModel();
    }

    private void initView() {
        // All three images are loaded up front, so each is already in its view whichever index is
        // set.
        mBinding.setIndex(0);
        Glide.with(mActivity).load(R.drawable.icon_set_password_guide1).into(mBinding.ivGuide1);
        Glide.with(mActivity).load(R.drawable.icon_set_password_guide2).into(mBinding.ivGuide2);
        Glide.with(mActivity).load(R.drawable.icon_set_password_guide3).into(mBinding.ivGuide3);
    }

    private void onClickListener() {
        mBinding.tvSkip.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Each button sets a fixed index rather than incrementing, so repeated taps stay on the
        // same step.
        mBinding.tvNextStep1.setOnClickListener(v -> {
            mBinding.setIndex(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        mBinding.tvNextStep2.setOnClickListener(v -> {
            mBinding.setIndex(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvFinish.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onBindViewModel() {
        guideViewModel = getViewModel(GuideViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs whether the guide was skipped or finished, so the set-password guide is marked
        // hidden either way.
        guideViewModel.hideSetPwdPage();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.guide_enter_anim, R.anim.guide_exit_anim);
    }

    @Override
    public void onBackPressed() {

    }
}
