/*
 * Exercises the add-Wi-Fi dialog and the timeout dialog under Robolectric. openOn sets the phone's
 * current SSID, the GPS provider state and, when located, the fine-location permission, all before
 * the dialog is shown. It then records each connect callback in connects. The tests check the SSID
 * prefill, the password eye toggle, the confirmation asked for an empty password, the location tip
 * with a disabled connect button, and the config-again action closing the timeout dialog.
 */
package com.calverex.smart.device.net.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calverex.smart.device.net.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiDialogsTest {

    /**
     * Holds one entry per connect callback, in "name/password" form. JUnit builds a new instance
     * for each test method, so every test starts with an empty list.
     */
    private final List<String> connects = new ArrayList<>();

    private AddWifiDialog openOn(String ssid, boolean located) {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID set on the shadow WifiInfo is what the dialog is expected to copy into et_name.
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, located);
        // Only the located case gets ACCESS_FINE_LOCATION, so the other case has neither GPS nor
        // the permission.
        if (located) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        AddWifiDialog dialog = new AddWifiDialog(activity, "Next");
        // Name and password are joined with "/", so an empty password shows as a trailing slash,
        // e.g. "Cafe/".
        dialog.setClickAddWifiDialogListener((name, pwd) -> connects.add(name + "/" + pwd));
        dialog.show();
        return dialog;
    }

    @Test
    public void addWifiTakesThePhonesNetworkAndConnectsWithThePassword() {
        AddWifiDialog dialog = openOn("HomeNet", true);
        assertEquals("HomeNet", ((EditText) dialog.findViewById(R.id.et_name)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.permissionTip).getVisibility());

        EditText password = dialog.findViewById(R.id.et_password);
        dialog.findViewById(R.id.iv_password_eye).performClick();
        // After one tap on the eye, the field holds plain text with the visible-password
        // variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        password.setText("secret");
        dialog.findViewById(R.id.ll_connect).performClick();
        assertEquals(List.of("HomeNet/secret"), connects);
    }

    @Test
    public void emptyPasswordAsksFirstAndNoLocationShowsTheTip() {
        AddWifiDialog dialog = openOn("Cafe", true);
        // With no password typed, connect shows a confirm dialog first instead of calling the
        // listener.
        dialog.findViewById(R.id.ll_connect).performClick();
        assertTrue(connects.isEmpty());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The callback after confirming arrives only once the main looper runs its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Cafe/"), connects);

        // "<unknown ssid>" is the value Android reports when the network name cannot be read.
        // Without GPS or permission, the dialog shows the tip and disables connect.
        AddWifiDialog noLocation = openOn("<unknown ssid>", false);
        assertEquals(View.VISIBLE, noLocation.findViewById(R.id.permissionTip).getVisibility());
        assertFalse(noLocation.findViewById(R.id.ll_connect).isEnabled());
    }

    @Test
    public void timeoutDialogOffersToConfigureAgain() {
        // A one-element array lets the anonymous listener set a flag the test reads afterwards.
        boolean[] again = new boolean[1];
        TimeOutDialog dialog = new TimeOutDialog(Robolectric.setupActivity(AppCompatActivity.class));
        dialog.setListener(new TimeOutDialog.TimeOutDialogListener() {
            @Override
            public void onClickClose() {
            }

            @Override
            public void onClickConfigAgain() {
                again[0] = true;
            }
        });
        dialog.show();
        // Config again must call onClickConfigAgain and also dismiss the dialog.
        dialog.findViewById(R.id.tv_config_again).performClick();
        assertTrue(again[0]);
        assertFalse(dialog.isShowing());
    }
}
