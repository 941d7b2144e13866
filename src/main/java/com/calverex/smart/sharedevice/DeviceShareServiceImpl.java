package com.calverex.smart.sharedevice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calverex.smart.sharedevice.api.AbsDeviceShareService;
import com.calverex.smart.sharedevice.ui.AddShareMainActivity;

/**
 * The sharing module's service: a device's sharing page (by app account, recent contacts, links or
 * Matter), from which its shares are managed.
 */
public class DeviceShareServiceImpl extends AbsDeviceShareService {

    @Override
    public void gotoShareDeviceManager(Context context, String devId) {
        Intent intent = new Intent(context, AddShareMainActivity.class).putExtra(AddShareMainActivity.SHARE_DEVICE_ID, devId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
