package com.smart.cloud.live.device;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.ProductBean;
import com.smart.cloud.live.device.view.DeviceSettingActivity;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.sdk.manager.FamilyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Device settings: removing the device from its screen takes it out of the home and closes the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest {

    @Test
    public void aRemovedDeviceLeavesTheHome() {
        long[] homeId = new long[1];
        ThingHomeSdk.getHomeManagerInstance().createHome("Flat", 0, 0, "", List.of(), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeId[0] = bean.getHomeId();
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        DeviceBean plug = new DeviceBean("device-plug9", "Plug");
        plug.productBean = new ProductBean();
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], plug);
        FamilyManager.getInstance().setCurrentHomeId(homeId[0], "Flat");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class).putExtra("device_id", "device-plug9");
        DeviceSettingActivity screen = Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_delete_device).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.smart.cloud.live.base.R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ThingHomeSdk.getDataInstance().getDeviceBean("device-plug9"));
        assertTrue(screen.isFinishing());
    }
}
