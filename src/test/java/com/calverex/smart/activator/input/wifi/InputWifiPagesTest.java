/*
 * Checks the standalone Wi-Fi input page started through ActivatorInputWifiManager. Each test
 * launches the page with an InputWifiParams, builds the started intent into an InputWifiActivity,
 * and reads what the page reports to its callback. Every report is appended to one list, so the
 * entries appear in the same order as the user's actions.
 */
package com.calverex.smart.activator.input.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.calverex.smart.activator.input.wifi.bean.InputWifiParams;
import com.calverex.smart.activator.input.wifi.inter.InputWifiCallback;
import com.calverex.smart.activator.input.wifi.inter.InputWifiClickTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InputWifiPagesTest {

    /**
     * Holds one "ssid/password/type" entry per callback; a null field is written as the text
     * "null".
     */
    private final List<String> outcomes = new ArrayList<>();

    /**
     * launchInputWifi registers the callback and starts the page from the application; the
     * recorded intent is then built into a running activity.
     */
    private InputWifiActivity open(InputWifiParams params) {
        ActivatorInputWifiManager.launchInputWifi(RuntimeEnvironment.getApplication(), params, new InputWifiCallback() {
            @Override
            public void wifiInfo(String ssid, String password, InputWifiClickTypeEnum clickType) {
                outcomes.add(ssid + "/" + password + "/" + clickType);
            }
        });
        return Robolectric.buildActivity(InputWifiActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void manualInputReturnsTheNetworkOnceItHasAName() {
        InputWifiActivity page = open(new InputWifiParams());
        // Confirm stays disabled while the SSID field is empty and becomes enabled once it holds
        // text; the password can be anything.
        assertFalse(page.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) page.findViewById(R.id.et_wifi_ssid)).setText("HomeNet");
        ((EditText) page.findViewById(R.id.et_wifi_password)).setText("secret");
        assertTrue(page.findViewById(R.id.tv_confirm).isEnabled());
        page.findViewById(R.id.tv_confirm).performClick();
        // Confirm reports the typed values with CONFIRM and then finishes the page.
        assertEquals(List.of("HomeNet/secret/CONFIRM"), outcomes);
        assertTrue(page.isFinishing());

        // A second page, cancelled from its back icon, reports null for both fields; string
        // concatenation renders each as "null".
        open(new InputWifiParams()).findViewById(R.id.left_action_icon).performClick();
        assertEquals("null/null/CANCEL", outcomes.get(1));
    }

    @Test
    public void retryWithoutNetworksShowsTheTipWhichSkipsOrCancels() {
        // With these parameters the page opens on the tip. Its done button reports SKIP; a back
        // press on a second such page reports CANCEL.
        open(new InputWifiParams(true, true, null, "", false, false)).findViewById(R.id.btn_done_next).performClick();
        open(new InputWifiParams(true, true, null, "", false, false)).getOnBackPressedDispatcher().onBackPressed();
        assertEquals(List.of("null/null/SKIP", "null/null/CANCEL"), outcomes);
    }
}
