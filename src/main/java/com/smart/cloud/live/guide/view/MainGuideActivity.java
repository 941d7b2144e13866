/*
 * Shows a full-screen, step-by-step guide whose pages depend on the guideType extra: three pages
 * with top and bottom images for the main guide, or one image for the door guide. The pager
 * ignores swipes, so the next button is the only way forward. On the last page the skip button is
 * hidden and the next button reads as got-it; pressing it again finishes. Back presses are
 * swallowed, and when the screen is destroyed the view model records that this guide type should
 * stay hidden.
 */
package com.smart.cloud.live.guide.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityMainGuideBinding;
import com.smart.cloud.live.guide.adapter.MainGuideAdapter;
import com.smart.cloud.live.guide.bean.GuideBean;
import com.smart.cloud.live.guide.viewmodel.GuideViewModel;
import com.smart.cloud.live.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MainGuideActivity extends DataBindingActivity<ActivityMainGuideBinding> {
    private GuideViewModel guideViewModel;
    public static final int MAIN_GUIDE_TYPE = 0;
    public static final int DOOR_GUIDE_TYPE = 1;
    private int guideType = 0;
    private final List<GuideBean> guideList = new ArrayList<>();
    private ViewPager2.OnPageChangeCallback mBannerPageChangeCallback;

    /**
     * Does nothing when context is null. guideType should be MAIN_GUIDE_TYPE or DOOR_GUIDE_TYPE,
     * because any other value leaves the page list empty.
     */
    public static void gotoMainGuideActivity(Context context, int guideType) {
        if (context != null) {
            Intent intent = new Intent(context, MainGuideActivity.class);
            intent.putExtra("guideType", guideType);
            context.startActivity(intent);
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_main_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(mActivity, true);
        // initData must run before initGuideAdapter because it fills guideList, the list the
        // adapter is built over.
        initData();
        initGuideAdapter();
        onClickListener();
        onBindViewModel();
    }

    private void initData() {
        // A missing extra falls back to the main guide.
        guideType = getIntent().getIntExtra("guideType", MAIN_GUIDE_TYPE);
        mBinding.setGuideType(guideType);
        if (guideType == MAIN_GUIDE_TYPE) {
            guideList.add(new GuideBean(R.drawable.icon_main_operation_guide1, R.drawable.icon_main_operation_bottom_guide1));
            guideList.add(new GuideBean(R.drawable.icon_main_operation_guide2, R.drawable.icon_main_operation_bottom_guide2));
            guideList.add(new GuideBean(R.drawable.icon_main_operation_guide3, R.drawable.icon_main_operation_bottom_guide3));
        } else if (guideType == DOOR_GUIDE_TYPE) {
            guideList.add(new GuideBean(R.drawable.icon_door_operation_guide));
        }
    }

    private void onClickListener() {
        mBinding.tvSkip.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivClose.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvNextStep.setOnClickListener(v -> {
            int nextPos = mBinding.vpBanner.getCurrentItem() + 1;
            if (nextPos < guideList.size()) {
                // For example, with three pages and index 1 showing, nextPos is 2 and the pager
                // jumps there without animation. On index 2, nextPos is 3, which is not below the
                // size of 3, so the activity finishes.
                mBinding.vpBanner.setCurrentItem(nextPos, false);
            } else {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onBindViewModel() {
        guideViewModel = getViewModel(GuideViewModel.class);
    }


    private void initGuideAdapter() {
        final MainGuideAdapter adapter = new MainGuideAdapter(guideList);
        mBinding.vpBanner.setUserInputEnabled(false);
        // With at most three pages, a limit of 2 keeps every page built alongside the current one.
        mBinding.vpBanner.setOffscreenPageLimit(2);
        mBinding.vpBanner.setAdapter(adapter);
        mBinding.vpBanner.registerOnPageChangeCallback(mBannerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Runs only when the last index is reached. Nothing restores the skip button or
                // the button text, which holds because pages only move forward.
                if (position == guideList.size() - 1) {
                    mBinding.tvSkip.setVisibility(View.GONE);
                    mBinding.tvNextStep.setText(R.string.guide_got_it);
                }
            }
        });
    }

    private void destroyBanner() {
        if (mBannerPageChangeCallback != null) {
            mBinding.vpBanner.unregisterOnPageChangeCallback(mBannerPageChangeCallback);
            mBannerPageChangeCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the callback before teardown. guideViewModel is assigned in onCreate, so the
        // calls below rely on onCreate having completed.
        destroyBanner();
        super.onDestroy();
        if (guideType == MAIN_GUIDE_TYPE) {
            guideViewModel.hideMainGuidePage();
        } else if (guideType == DOOR_GUIDE_TYPE) {
            guideViewModel.hideDoorGuidePage();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Applies the guide's own transition after every finish, whether it came from skip, close
        // or next.
        overridePendingTransition(R.anim.guide_enter_anim, R.anim.guide_exit_anim);
    }

    @Override
    public void onBackPressed() {

    }
}
