/*
 * Drives the Wi-Fi input step of device pairing under Robolectric. Each test first sets the
 * phone's network through shadows: the connected SSID and frequency, location turned on, and
 * fine-location permission granted. The fragment is then hosted alone in a bare activity, or
 * reached through the full add-device flow. Each test checks where the confirm button leads by
 * reading the SSID and password back from the started activity's intent extras. Cached passwords
 * are read and written under "THING_WIFI_PASSWD" followed by the SSID: one test seeds that key
 * before opening, and another checks that going on stores the typed password there.
 */
package com.calverex.smart.activator.device.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum;
import com.calverex.smart.activator.device.guide.ui.activity.DeviceActivatorActivity;
import com.calverex.smart.activator.device.guide.ui.activity.DeviceCameraConfigActivity;
import com.calverex.smart.activator.device.guide.ui.fragment.WifiInputFragment;
import com.calverex.smart.activator.device.guide.viewmodel.ActivatorResetViewModel;
import com.calverex.smart.activator.plug.mesosphere.api.IThingDeviceActiveListener;
import com.calverex.smart.activator.search.result.ui.activity.SearchResultActivity;
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil;
import com.calverex.smart.ipc.TestHome;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.smart.cloud.live.sdk.manager.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiInputFragmentTest {

    /** The phone on the given Wi-Fi, with location on, and the user's home made current by the app's sign-in. */
    private static long phoneOn(String ssid, int frequency) {
        Application app = RuntimeEnvironment.getApplication();
        // The guard means repeated calls in one process initialize Fresco only once.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app);
        // Full-flow tests later compare this id with the first dash-separated part of the config
        // token; open() ignores it.
        long homeId = TestHome.current();
        // The connection info is built and installed through the shadow WifiManager, so the app
        // reads this SSID and frequency (in MHz) as the phone's current network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(frequency);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Android hides the connected SSID from apps that lack location permission or have
        // location turned off, so both are set here.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return homeId;
    }

    /**
     * Hosts a bare WifiInputFragment for the given network. The activity-scoped
     * ActivatorResetViewModel gets QC mode before the fragment is added, so a fragment reading the
     * activity's view model sees QC. commitNow makes the fragment's views findable through the
     * activity as soon as this method returns.
     */
    private AppCompatActivity open(String ssid, int frequency) {
        phoneOn(ssid, frequency);
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        new ViewModelProvider(activity).get(ActivatorResetViewModel.class).setLinkmode(ConfigModeEnum.QC.type);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WifiInputFragment()).commitNow();
        return activity;
    }

    @Test
    public void cachedPasswordOfThePhonesNetworkLeadsToTheCameraQrPage() {
        // The password is seeded before the fragment opens, so the prefilled password field
        // checked below can only come from this cache entry.
        ThingSecurityPreferenceGlobalUtil.set("THING_WIFI_PASSWD" + "HomeNet", "cached-pw");
        // 2412 MHz lies in the 2.4 GHz band, so no band warning appears and the confirm click goes
        // straight on.
        AppCompatActivity activity = open("HomeNet", 2412);
        assertEquals("HomeNet", ((EditText) activity.findViewById(R.id.et_wifi_ssid)).getText().toString());
        assertEquals("cached-pw", ((EditText) activity.findViewById(R.id.et_wifi_password)).getText().toString());

        activity.findViewById(R.id.btn_confirm).performClick();
        // getNextStartedActivity pops the recorded intent. In QC mode, confirming opens the camera
        // configuration page and passes the password under "config_pass".
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceCameraConfigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cached-pw", next.getStringExtra("config_pass"));
    }

    @Test
    public void addDeviceLeadsThroughTheResetGuideAndTheWifiInputToTheSearchInTheCurrentHome() {
        // Sets up only the network here. This test reaches the Wi-Fi input through the real
        // add-device entry and keeps the home id to check the token.
        long homeId = phoneOn("HomeNet", 2412);
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        // Starting the add-device action records an intent on the home activity. The listener is
        // left empty because the test follows only the pages that are started.
        DeviceManager.getInstance().startDeviceActiveAction(home, homeId, new IThingDeviceActiveListener() {
            @Override
            public void onDevicesAdd(List<String> devIds) {
            }

            @Override
            public void onRoomDataUpdate() {
            }

            @Override
            public void onOpenDevicePanel(String devId) {
            }
        });
        // The recorded intent is built into DeviceActivatorActivity, so the pairing screen
        // receives the extras the entry point put on it.
        AppCompatActivity pairing = Robolectric.buildActivity(DeviceActivatorActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs posted main-looper work so the guide's first page is in place before its buttons
        // are clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The reset guide's two steps; the last asks to confirm that the light blinks fast.
        pairing.findViewById(R.id.tv_next).performClick();
        pairing.findViewById(R.id.ll_cb).performClick();
        pairing.findViewById(R.id.tv_next).performClick();
        // Lets the guide move on to the Wi-Fi input page before its fields are used; the SSID
        // field is already prefilled from the shadowed connection.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ((EditText) pairing.findViewById(R.id.et_wifi_password)).setText("home-pw");
        pairing.findViewById(R.id.btn_confirm).performClick();
        Intent search = shadowOf(pairing).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("home-pw", search.getStringExtra("config_pass"));
        // The token must begin with the home id followed by a dash: for home 7, "7-..." splits to
        // "7" at index 0.
        assertEquals(String.valueOf(homeId), search.getStringExtra("config_token").split("-")[0]);
    }

    @Test
    public void fiveGigahertzNetworkIsWarnedAboutBeforeGoingOn() {
        // 5180 MHz is in the 5 GHz band, so confirming shows the band warning instead of going on
        // at once.
        AppCompatActivity activity = open("Office5G", 5180);
        ((EditText) activity.findViewById(R.id.et_wifi_password)).setText("office-pw");
        activity.findViewById(R.id.btn_confirm).performClick();
        // The latest dialog is the one this click just showed; its text is read through the
        // platform message id.
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This device joins 2.4 GHz networks only. Switch the phone to a 2.4 GHz Wi-Fi, or go on if the router serves both bands under this name.",
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // On this warning the negative button continues anyway. Idling runs the navigation that
        // follows before the started intent is read.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("office-pw", shadowOf(activity).getNextStartedActivity().getStringExtra("config_pass"));
        // Going on also caches the typed password under the key prefix followed by this SSID.
        assertEquals("office-pw", ThingSecurityPreferenceGlobalUtil.getString("THING_WIFI_PASSWD" + "Office5G"));
    }
}
