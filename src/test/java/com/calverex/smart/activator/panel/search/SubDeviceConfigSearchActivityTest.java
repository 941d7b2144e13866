/*
 * Tests the sub-device search screen opened for a gateway id. The home's devices, and the
 * sub-devices waiting to pair under each gateway, are seeded through TestHome and ThingHomeSdk.
 * The page is started the way a panel starts it, and the main-looper clock is advanced to let the
 * search run. One test checks that only the chosen gateway's sub-devices are paired and shown; the
 * other checks that an unknown gateway and an empty search each end in a dialog.
 */
package com.calverex.smart.activator.panel.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calverex.smart.activator.panel.search.sub.search.SubDeviceConfigSearchActivity;
import com.calverex.smart.activator.ui.kit.viewutil.RippleView;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.ipc.TestHome;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SubDeviceConfigSearchActivityTest {

    @Before
    public void setUp() {
        // Guarded so that repeated setups in one process initialize Fresco only once.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * actionStart records the intent on a panel activity; replaying that intent builds the page
     * with the gateway id exactly as a caller passes it.
     */
    private SubDeviceConfigSearchActivity search(String gwId) {
        AppCompatActivity panel = Robolectric.setupActivity(AppCompatActivity.class);
        SubDeviceConfigSearchActivity.Companion.actionStart(panel, gwId);
        return Robolectric.buildActivity(SubDeviceConfigSearchActivity.class,
                shadowOf(panel).getNextStartedActivity()).setup().get();
    }

    @Test
    public void gatewayPairsTheSubDevicesNearItAndShowsEachOne() {
        TestHome.with(TestHome.device("gw1", "Gateway", DeviceBean.CAP_WIFI), TestHome.device("gw9", "Hall gateway", DeviceBean.CAP_WIFI));
        // Two sub-devices wait under gw1 and one under gw9. The search for gw1 must show 2 of them
        // and leave s3 out.
        ThingHomeSdk.getDataInstance().putPairingSubDevice("gw1", TestHome.device("s1", "Door sensor", DeviceBean.CAP_ZIGBEE));
        ThingHomeSdk.getDataInstance().putPairingSubDevice("gw1", TestHome.device("s2", "Motion sensor", DeviceBean.CAP_ZIGBEE));
        ThingHomeSdk.getDataInstance().putPairingSubDevice("gw9", TestHome.device("s3", "Hall sensor", DeviceBean.CAP_ZIGBEE));

        SubDeviceConfigSearchActivity page = search("gw1");
        // 2.5 seconds of main-looper time let the search find and pair the sub-devices waiting
        // under gw1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.rlRectContainer)).getChildCount());
        assertEquals("2 devices found", ((TextView) page.findViewById(R.id.tvConfigFreeTip)).getText().toString());
        // A paired sub-device records its gateway's id as nodeId.
        assertEquals("gw1", ThingHomeSdk.getDataInstance().getDeviceBean("s2").nodeId);
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnComplete).getVisibility());
        // Completing the search stops the ripple animation.
        page.findViewById(R.id.btnComplete).performClick();
        assertFalse(((RippleView) page.findViewById(R.id.mRippleView)).isRippling());
    }

    @Test
    public void unknownGatewayIsReportedAndAnEmptySearchTimesOut() {
        // No device with this id exists in the home, so the offline dialog appears without any
        // idling.
        search("nowhere");
        assertEquals("The gateway is offline. Check its power and network.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        TestHome.with(TestHome.device("gw2", "Gateway", DeviceBean.CAP_WIFI));
        search("gw2");
        // 121 seconds pass the search's time limit with nothing waiting under gw2, so the timeout
        // dialog is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        AlertDialog timeout = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(timeout.isShowing());
        assertEquals("No devices were found. Make sure they are in pairing mode and near the gateway.",
                ((TextView) timeout.findViewById(android.R.id.message)).getText().toString());
    }
}
