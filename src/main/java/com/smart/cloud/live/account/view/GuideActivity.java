/*
 * Shows a four-page swipeable image guide and closes with RESULT_OK when the user taps skip or a
 * page's enter button. onCreate wires the skip button, creates the adapter and its page callback,
 * then fills the image list. The callback reads that list's size to hide the dots and skip button
 * on the last page. The callback is unregistered in onDestroy before the base class tears down.
 */
package com.smart.cloud.live.account.view;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.adapter.GuideAdapter;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityGuideBinding;
import com.smart.cloud.live.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends DataBindingActivity<ActivityGuideBinding> {

    /**
     * Drawable IDs of the pages in display order, shared by the adapter and the page callback.
     */
    private final List<Integer> guideList = new ArrayList<>();
    private GuideAdapter guideAdapter;
    private ViewPager2.OnPageChangeCallback mBannerPageChangeCallback;


    @Override
    protected int layoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(mActivity, true);
        setOnClickListener();
        setAdapter();
        initData();
    }


    private void setOnClickListener() {
        mBinding.tvSkip.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setAdapter() {
        guideAdapter = new GuideAdapter();
        // The adapter passes a page binding to this callback, which makes that page's enter button
        // finish with RESULT_OK.
        guideAdapter.setOnItemClickListener((binding, o) -> {
            binding.btnInto.setOnClickListener(v -> {
                setResult(RESULT_OK);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        mBinding.vpBanner.setAdapter(guideAdapter);
        mBinding.vpBanner.registerOnPageChangeCallback(mBannerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mBinding.dotsview.setSelection(position);
                // On the last index (3 with four images) the dots and skip button are hidden;
                // swiping back to an earlier page shows them again.
                mBinding.dotsview.setVisibility(position == guideList.size() - 1 ? View.GONE : View.VISIBLE);
                mBinding.tvSkip.setVisibility(position == guideList.size() - 1 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void initData() {
        guideList.add(R.drawable.icon_main_owner_guide1);
        guideList.add(R.drawable.icon_main_owner_guide2);
        guideList.add(R.drawable.icon_main_owner_guide3);
        guideList.add(R.drawable.icon_main_owner_guide4);
        // Runs after setAdapter, so guideAdapter is already set here.
        guideAdapter.setDataList(guideList);
        mBinding.dotsview.setCount(guideList.size());
    }


    private void destroyBanner() {
        if (null != mBannerPageChangeCallback) {
            mBinding.vpBanner.unregisterOnPageChangeCallback(mBannerPageChangeCallback);
            mBannerPageChangeCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters while mBinding is still set; clearing the field makes a second call do
        // nothing.
        destroyBanner();
        super.onDestroy();
    }

}
