/*
 * Hosts OneKeyOpenDoorFragment and passes a device id and channel number from intent extras to
 * OpenDoorViewModel. Callers start it through gotoOpenDoorActivity. The extras are read in
 * onCreate, and again in onNewIntent when a running instance receives a new intent, so the view
 * model gets the newer pair. Either value is null when its extra is absent.
 */
package com.smart.cloud.live.opendoor.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityOpenDoorBinding;
import com.smart.cloud.live.opendoor.viewmodel.OpenDoorViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 开门界面
 */

@AndroidEntryPoint
public class OpenDoorActivity extends Hilt_OpenDoorActivity<ActivityOpenDoorBinding> {

    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_CHANNEL_NO = "device_channel_no";
    private OpenDoorViewModel viewModel;

    public static void gotoOpenDoorActivity(Context context, String deviceId, String deviceChannelNo) {
        // A null context is ignored and nothing starts.
        if (context != null) {
            Intent intent = new Intent(context, OpenDoorActivity.class);
            intent.putExtra(OpenDoorActivity.DEVICE_ID, deviceId);
            intent.putExtra(OpenDoorActivity.DEVICE_CHANNEL_NO, deviceChannelNo);
            context.startActivity(intent);
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_open_door;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model must be bound before initView passes the device to it.
        onBindViewModel();
        initView();

        // The fragment is attached after the device has been set on the shared view model.
        showTabFragment(OneKeyOpenDoorFragment.newInstance());
    }

    private void onBindViewModel() {
        viewModel = getViewModel(OpenDoorViewModel.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the new intent directly: without setIntent, getIntent still returns the first one.
        viewModel.setShortcutUnlockDevice(intent.getStringExtra(DEVICE_ID), intent.getStringExtra(DEVICE_CHANNEL_NO));
    }

    private void initView() {
        viewModel.setShortcutUnlockDevice(getIntent().getStringExtra(DEVICE_ID), getIntent().getStringExtra(DEVICE_CHANNEL_NO));
    }

    private void showTabFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit();
    }
}
