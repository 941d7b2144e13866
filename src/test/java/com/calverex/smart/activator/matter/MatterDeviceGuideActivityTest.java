/*
 * Exercises the Matter guide screen as opened by a commissioning share intent carrying a device
 * name and a manual pairing code. share() signs in, makes a home current, sets Bluetooth, Wi-Fi
 * and location through shadows, and then builds the guide. The tests check the pairing data parsed
 * from the code, the hand-off to the Wi-Fi input page, and the cases that end the guide early.
 * Guide state is read through its MatterGuideViewModel, which also receives the Wi-Fi answer once
 * the input page quits.
 */
package com.calverex.smart.activator.matter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calverex.smart.activator.core.kit.ThingActivatorCoreKit;
import com.calverex.smart.activator.input.wifi.ActivatorInputWifiManager;
import com.calverex.smart.activator.input.wifi.InputWifiActivity;
import com.calverex.smart.activator.matter.ui.R;
import com.calverex.smart.activator.matter.ui.ui.MatterDeviceGuideActivity;
import com.calverex.smart.activator.matter.ui.viewmodel.MatterGuideViewModel;
import com.calverex.smart.android.user.ThingUserManager;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.ipc.TestHome;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.WiFiScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatterDeviceGuideActivityTest {

    /**
     * Everything is set up before the activity is built, so the guide's setup sees the login, the
     * current home and the Bluetooth state chosen by bluetoothOn. The login callback is empty and
     * its outcome is not checked.
     */
    private MatterDeviceGuideActivity share(boolean bluetoothOn, String code) {
        Application app = RuntimeEnvironment.getApplication();
        ThingUserManager.get().loginWithPhonePassword("86", "13800000000", "pw", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        TestHome.current();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The intent names the guide class explicitly and keeps the commissioning action and
        // extras that the guide reads.
        Intent intent = new Intent("com.google.android.gms.home.matter.ACTION_COMMISSION_DEVICE")
                .setClass(app, MatterDeviceGuideActivity.class)
                .putExtra("com.google.android.gms.home.matter.EXTRA_DEVICE_NAME", "Lamp")
                .putExtra("com.google.android.gms.home.matter.EXTRA_MANUAL_PAIRING_CODE", code);
        MatterDeviceGuideActivity guide = Robolectric.buildActivity(MatterDeviceGuideActivity.class, intent).setup().get();
        // Idling runs the guide's posted main-looper work before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return guide;
    }

    @Test
    public void googleHomeShareFindsTheDeviceAsksItsWifiThenGoesToPairing() {
        // A matching Matter device is put in pairing mode with one nearby network, so the guide's
        // search has something to find.
        ThingActivatorCoreKit.getMatterOperateManager().putInPairingMode(
                TestHome.device("lamp1", "Lamp", DeviceBean.CAP_MATTER), 3840, List.of(new WiFiScanResult("HomeNet", -50)));
        MatterDeviceGuideActivity guide = share(true, "34970112332");
        MatterGuideViewModel model = guide.getMViewModel$live();
        // The expected pin is the one the guide derives from the shared manual code.
        assertEquals(20202021L, model.getMatterQrCodeBean().setupPinCode);
        assertTrue(model.isThirdPartyShared());

        // Having found the device, the guide asks for Wi-Fi by starting the input page.
        Intent wifi = shadowOf(guide).getNextStartedActivity();
        assertEquals(InputWifiActivity.class.getName(), wifi.getComponent().getClassName());
        Activity wifiPage = Robolectric.buildActivity(InputWifiActivity.class, wifi).setup().get();
        // quit hands the SSID and password back as the page ends. After idling, the view model
        // holds the SSID and a token, and the guide has finished.
        ActivatorInputWifiManager.quit(wifiPage, "HomeNet", "secret");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HomeNet", model.getSsid());
        assertTrue(model.getToken() != null);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void missingBluetoothIsListedAndAnUnknownDeviceFails() {
        MatterDeviceGuideActivity noBluetooth = share(false, "34970112332");
        // With Bluetooth off, the search text asks for access and the list of missing items is
        // shown.
        assertEquals("Allow these to find the device",
                ((TextView) noBluetooth.findViewById(R.id.tv_search_content)).getText().toString());
        assertEquals(View.VISIBLE, noBluetooth.findViewById(R.id.rv_info).getVisibility());

        // For this code no device is in pairing mode, so the animation is hidden and the guide
        // ends.
        MatterDeviceGuideActivity nobody = share(true, "00000000010");
        assertEquals(View.GONE, nobody.findViewById(R.id.lottie_animator).getVisibility());
        assertTrue(nobody.isFinishing());

        // After sign-out the guide is only created, not resumed. It finishes without parsing the
        // code, so the QR bean stays null.
        ThingUserManager.get().removeUser();
        Intent share = new Intent("com.google.android.gms.home.matter.ACTION_COMMISSION_DEVICE")
                .putExtra("com.google.android.gms.home.matter.EXTRA_MANUAL_PAIRING_CODE", "34970112332");
        MatterDeviceGuideActivity signedOut = Robolectric.buildActivity(MatterDeviceGuideActivity.class, share).create().get();
        assertTrue(signedOut.isFinishing());
        assertEquals(null, signedOut.getMViewModel$live().getMatterQrCodeBean());
    }
}
