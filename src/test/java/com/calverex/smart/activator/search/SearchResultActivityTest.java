/*
 * Runs the pairing search screen against seeded devices. pair() makes a home current, routes to
 * SearchResultActivity through RouterOperator with a token built from that home's id, and builds
 * the started intent into a running activity. The tests then advance main-looper time in fixed
 * steps and check which home each device landed in. The 1.6-, 2.1- and 2.6-second steps are the
 * times these tests allow for a device to be listed, bound or flagged.
 */
package com.calverex.smart.activator.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calverex.smart.activator.core.kit.ThingActivatorDeviceCoreKit;
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum;
import com.calverex.smart.activator.search.result.R;
import com.calverex.smart.activator.search.result.ui.activity.SearchResultActivity;
import com.calverex.smart.activator.search.result.ui.view.ThingDeviceStateView;
import com.calverex.smart.activator.ui.kit.route.RouterOperator;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.ipc.TestHome;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * Set by each pair() call, so later assertions compare a device's home with the home the token
     * names.
     */
    private long homeId;

    /** The pairing screen as the AP guide opens it, with a token of the user's home. */
    private SearchResultActivity pair(String ssid) {
        return pair(ConfigModeEnum.AP, ssid);
    }

    private SearchResultActivity pair(ConfigModeEnum mode, String ssid) {
        homeId = TestHome.current();
        Application app = RuntimeEnvironment.getApplication();
        // The token carries the home id before its dash; home 7 gives "7-token".
        String token = homeId + "-token";
        RouterOperator.goToSearchResult(app, mode.type, ssid, "secret1234", token, (String) null);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SearchResultActivity.class, started).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aDeviceInPairingModeIsFoundBoundAndListedInTheHome() {
        ThingActivatorDeviceCoreKit.putInPairingMode(TestHome.device("plug1", "Desk plug", DeviceBean.CAP_WIFI));
        SearchResultActivity screen = pair("HomeNet");
        // In AP mode, 2.1 s are enough for the device in pairing mode to be bound into the token's
        // home.
        idle(2100);
        assertEquals(homeId, ThingHomeSdk.getDataInstance().getDeviceHome("plug1").homeId);
        // Another 1.6 s let the list show its done button, which ends the screen.
        idle(1600);
        TextView done = screen.findViewById(R.id.tv_search_list_done);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noDeviceTimesOutToTheFailurePageAndOneInAnotherHomeIsShownAsExisting() {
        SearchResultActivity screen = pair("HomeNet");
        // After 121 s with nothing in pairing mode, the failure page shows the timeout text.
        idle(121_000);
        assertEquals("Adding the device timed out",
                ((TextView) screen.findViewById(R.id.error_code_tv)).getText().toString());

        // with() and no devices gives a second home. Putting the plug there first makes the search
        // find a device that already belongs to another home.
        long otherHome = TestHome.with();
        DeviceBean plug = TestHome.device("plug2", "Kitchen plug", DeviceBean.CAP_WIFI);
        ThingHomeSdk.getDataInstance().putDevice(otherHome, plug);
        ThingActivatorDeviceCoreKit.putInPairingMode(plug);
        SearchResultActivity again = pair("HomeNet");
        // After 2.6 s the existing-device message names the plug and the home it is in.
        idle(2600);
        assertEquals("Kitchen plug is already in My Home.",
                ((TextView) again.findViewById(R.id.tv_device_exist)).getText().toString());
    }

    @Test
    public void anEzScanListsTheDeviceSeenAndItsAddButtonPairsIt() {
        ThingActivatorDeviceCoreKit.putInPairingMode(TestHome.device("bulb1", "Bulb", DeviceBean.CAP_WIFI));
        // In EZ mode a found device is listed with an add button instead of being bound at once.
        SearchResultActivity screen = pair(ConfigModeEnum.EZ, "HomeNet");
        idle(1600);
        // Rows share a parent with the done button; each row holds the name at child 0 and a
        // ThingDeviceStateView at child 1.
        ViewGroup list = (ViewGroup) screen.findViewById(R.id.tv_search_list_done).getParent();
        ThingDeviceStateView row = (ThingDeviceStateView) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertEquals("Bulb", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
        // Child 0 of the state view is the add button. Clicking it binds the bulb, after which
        // child 1, the done control, is visible.
        row.getChildAt(0).performClick();
        idle(2100);
        assertEquals(homeId, ThingHomeSdk.getDataInstance().getDeviceHome("bulb1").homeId);
        assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility());
    }

    @Test
    public void addAllPairsTheListedDeviceAndTheOneTheScanFindsLaterOneAfterTheOther() {
        ThingActivatorDeviceCoreKit.putInPairingMode(TestHome.device("bulb2", "Hall bulb", DeviceBean.CAP_WIFI));
        ThingActivatorDeviceCoreKit.putInPairingMode(TestHome.device("bulb3", "Porch bulb", DeviceBean.CAP_WIFI));
        SearchResultActivity screen = pair(ConfigModeEnum.EZ, "HomeNet");
        // 2.6 s let the scan list both bulbs; the one put in pairing mode second sits at row 1.
        idle(2600);
        ViewGroup list = (ViewGroup) screen.findViewById(R.id.tv_search_list_done).getParent();
        assertEquals("Porch bulb", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0)).getText().toString());
        // Add all binds one device at a time. After the first 2.1 s only bulb2 is in the home and
        // bulb3 has none; the next 2.1 s bind bulb3.
        screen.findViewById(R.id.tv_search_list_add_all).performClick();
        idle(2100);
        assertEquals(homeId, ThingHomeSdk.getDataInstance().getDeviceHome("bulb2").homeId);
        assertEquals(null, ThingHomeSdk.getDataInstance().getDeviceHome("bulb3"));
        idle(2100);
        assertEquals(homeId, ThingHomeSdk.getDataInstance().getDeviceHome("bulb3").homeId);
        screen.findViewById(R.id.tv_search_list_done).performClick();
        assertTrue(screen.isFinishing());
    }
}
