/*
 * Guides the user through the settings that keep the app running in the background: auto-start,
 * battery optimization and notification permission. A horizontal list shows two hint images with
 * captions, and tapping one opens a full-screen preview of both images, starting at the tapped
 * one. Each button hands off to a helper or system screen and then reports the click to the
 * analytics helper.
 */
package com.smart.cloud.live.mine.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityPermissionSettingBinding;
import com.smart.cloud.live.mainv2.bean.PermissionHintBean;
import com.smart.cloud.live.mine.adapter.PermissionSettingImgAdapter;
import com.smart.cloud.live.util.MobileInfoUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.photo.PhotoPreViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PermissionSettingActivity extends DataBindingActivity<ActivityPermissionSettingBinding> {
    @Override
    protected int layoutResId() {
        return R.layout.activity_permission_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHintImgAdapter();
        setOnClickListener();
    }

    private void setHintImgAdapter() {
        List<PermissionHintBean> permissionHintBeanList = new ArrayList<>();
        permissionHintBeanList.add(new PermissionHintBean(R.drawable.icon_permission_setting_hint_1, getString(R.string.open_notification_manager)));
        permissionHintBeanList.add(new PermissionHintBean(R.drawable.icon_permission_setting_hint_2, getString(R.string.accept_notification_and_open_permission)));
        PermissionSettingImgAdapter permissionSettingImgAdapter = new PermissionSettingImgAdapter();
        permissionSettingImgAdapter.setDataList(permissionHintBeanList);
        // The item callback sets a click listener on the row's root view instead of handling the
        // click itself.
        permissionSettingImgAdapter.setOnItemClickListener((binding, data) -> {
            binding.llParent.setOnClickListener(view -> {
                // Drawable resource ids become strings that form the preview's image list; the
                // tapped image's index is its position there, so the second hint gives 1.
                List<String> imgUrlList = permissionHintBeanList.stream().map(item -> String.valueOf(item.getImgId()))
                        .collect(Collectors.toList());
                PhotoPreViewActivity.gotoPhotoPreViewActivity(this, imgUrlList, imgUrlList.indexOf(String.valueOf(data.getImgId())), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        });

        mBinding.rvHintImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvHintImg.setAdapter(permissionSettingImgAdapter);
    }

    private void setOnClickListener() {
        // 设置自启动
        mBinding.tvBackstageSetting.setOnClickListener(view -> {
            MobileInfoUtils.startToAutoStartSetting(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 设置电池优化
        mBinding.tvTvBatteryOptimizeSetting.setOnClickListener(view -> {
            // If the app is already exempt from battery optimization, a toast with the app name
            // shows instead of the exemption request.
            boolean hasIgnore = MobileInfoUtils.hasIgnoredBatteryOptimize(this);
            if (hasIgnore) {
                ToastUtils.showBottomLong(getString(R.string.has_battery_optimize_hint1) + getString(R.string.app_name) + getString(R.string.has_battery_optimize_hint2));
            } else {
                MobileInfoUtils.ignoreBatteryOptimization(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 设置通知权限
        mBinding.tvNotifySetting.setOnClickListener(view -> {
            // Opens the system app-details page for this package, where notifications can be
            // turned on; NEW_TASK is added before starting it.
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Same string as Settings.ACTION_APPLICATION_DETAILS_SETTINGS; the "package" URI below
            // selects this app.
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(localIntent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
