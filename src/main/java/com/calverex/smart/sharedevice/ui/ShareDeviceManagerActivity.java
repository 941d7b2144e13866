/*
 * Hosts share management for one device as up to two pages the user cannot swipe between: shared
 * members and the Matter shared service. Which pages exist depends on the OPEN_FORM intent value
 * and on the cached DeviceBean for the device id. Both fragments receive the device id under
 * SHARE_DEVICE_ID. The tab strip appears only when both pages exist.
 */
package com.calverex.smart.sharedevice.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calverex.sdk.core.PluginManager;
import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sharedevice.R;
import com.calverex.smart.sharedevice.ui.fragment.MatterShareManagerFragment;
import com.calverex.smart.sharedevice.ui.fragment.MemberShareManagerFragment;
import com.calverex.stencil.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareDeviceManagerActivity extends BaseActivity {
    public static final String OPEN_FORM = "OPEN_FORM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_device_manager);

        initToolbar();
        initTitle();

        // The device id comes from SHARE_DEVICE_ID and falls back to the devId extra.
        String deviceId = getIntent().getStringExtra("SHARE_DEVICE_ID");
        // OPEN_FORM defaults to 0. A value of 1 opens on the Matter page when both pages exist,
        // and 2 leaves out the member page.
        int openForm = getIntent().getIntExtra(OPEN_FORM, 0);
        if (deviceId == null) {
            deviceId = getIntent().getStringExtra("devId");
        }

        // Labels are fixed to positions 0 and 1. They match the fragment order only when both
        // pages exist, and in every other case the tab strip stays hidden.
        List<String> tabs = Arrays.asList(
                getResources().getString(R.string.thing_device_shared_members),
                getResources().getString(R.string.thing_matter_shared_service));
        final TabLayout tabLayout = findViewById(R.id.tabs);
        final ViewPager2 viewPager = findViewById(R.id.view_pager);
        List<Fragment> fragmentList = new ArrayList<>();
        tabLayout.setVisibility(View.GONE);
        Bundle arguments = new Bundle();
        arguments.putString("SHARE_DEVICE_ID", deviceId);
        DeviceBean deviceBean = getDeviceBean(deviceId);
        // The member page is added unless OPEN_FORM is 2 or the device is Matter with a positive
        // protocol attribute. For example, a Matter device with attribute 0 opened with OPEN_FORM
        // 0 gets both pages, while attribute 1 gives only the Matter page.
        if (openForm != 2 && (deviceBean == null || !deviceBean.isMatter() || deviceBean.getProtocolAttribute() <= 0)) {
            MemberShareManagerFragment memberFragment = new MemberShareManagerFragment();
            memberFragment.setArguments(arguments);
            fragmentList.add(memberFragment);
        }

        if (deviceBean != null && deviceBean.isMatter()) {
            MatterShareManagerFragment matterFragment = new MatterShareManagerFragment();
            matterFragment.setArguments(arguments);
            fragmentList.add(matterFragment);
        }
        // Returns the prebuilt instances by position instead of creating new ones, so the
        // arguments set above reach the pages.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        };
        viewPager.setAdapter(fragmentStateAdapter);
        // A limit of 2 keeps both pages created. User swiping is turned off, so pages change only
        // through the tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(tabLayout, viewPager, false,
                (tab, position) -> tab.setText(tabs.get(position))).attach();
        if (fragmentList.size() == 2) {
            tabLayout.setVisibility(View.VISIBLE);
            if (openForm == 1) {
                viewPager.setCurrentItem(1);
            }
        }
        // This case means the Matter page is the only one because OPEN_FORM is 2, so the title
        // names the Matter service instead of the generic share title.
        if (fragmentList.size() == 1 && openForm == 2) {
            setTitle(getString(R.string.thing_matter_shared_service));
        }
    }

    @Override
    protected String getPageName() {
        return "ShareDeviceManagerActivity";
    }

    private void initTitle() {
        setDisplayHomeAsUpEnabled();
        hideTitleBarLine();
        setTitle(getString(R.string.menu_title_share));
    }

    /**
     * Reads the device from the device plugin's list cache, and returns null when the plugin
     * service is not registered.
     */
    public DeviceBean getDeviceBean(String devId) {
        IThingDevicePlugin iThingDevicePlugin = PluginManager.service(IThingDevicePlugin.class);
        if (iThingDevicePlugin == null) {
            return null;
        }
        return iThingDevicePlugin.getDevListCacheManager().getDev(devId);
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
