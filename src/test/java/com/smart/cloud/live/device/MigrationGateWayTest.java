/*
 * Drives one gateway migration from start to finish under Robolectric. It seeds a home with an
 * online and an offline gateway and a sensor attached to the offline one, then walks through
 * settings, the migration screen, the gateway picker and the state screen. Each screen is built
 * from the Intent taken off the previous activity's shadow, so the screens must be opened in this
 * order. The home SDK's data instance is the state the test and the screens share, and the last
 * checks read the sensor back from it to see its new parent.
 */
package com.smart.cloud.live.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.device.view.DeviceSystemSettingActivity;
import com.smart.cloud.live.device.view.MigrationGateWayActivity;
import com.smart.cloud.live.device.view.MigrationGateWayStateActivity;
import com.smart.cloud.live.device.view.SelectMigrationGateWayActivity;
import com.smart.cloud.live.miya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Gateway migration, from the new gateway's system settings: it takes over the home's faulty
 * (offline) gateway chosen on the select screen; its sub-devices move under the new gateway and
 * the state screen shows success.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationGateWayTest {

    @Test
    public void theNewGatewayTakesOverTheChosenFaultyGatewaysSubDevices() {
        // Only the first gateway is online; the picker below is expected to offer exactly one row,
        // and that row is the offline gateway.
        long home = DeviceSettingTest.homeWith(gateway("device-gw-new", true), gateway("device-gw-old", false));
        DeviceBean sensor = new DeviceBean("device-sensor-old", "Sensor");
        // A nodeId naming the old gateway ties the sensor to it; after the migration this same
        // field is expected to name the new gateway.
        sensor.nodeId = "device-gw-old";
        ThingHomeSdk.getDataInstance().putDevice(home, sensor);

        // The new gateway's system settings show the migration row once the gateway supports it.
        DeviceSystemSettingActivity settings = Robolectric.buildActivity(DeviceSystemSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceSystemSettingActivity.class).putExtra("device_id", "device-gw-new")).setup().get();
        View migrate = settings.findViewById(R.id.ll_migration_gateway);
        // The row may not be shown straight after setup, so the test polls for it rather than
        // checking it once.
        Backend.waitUntil(migrate::isShown);
        Screen.tap(migrate);
        // peekNextStartedActivity leaves the Intent queued, and the next line takes it off with
        // getNextStartedActivity.
        Backend.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(MigrationGateWayActivity.class.getName(), intent.getComponent().getClassName());
        // Building the migration screen from the captured Intent keeps whatever extras the
        // settings screen put on it.
        MigrationGateWayActivity screen = Robolectric.buildActivity(MigrationGateWayActivity.class, intent).setup().get();
        // Idling runs the work posted during setup, so the select-gateway view's visibility has
        // settled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_select_gateway).getVisibility());

        screen.findViewById(R.id.tv_select_gateway).performClick();
        // This Intent is kept because receiveResult below matches the picker's answer to this same
        // request.
        Intent selectIntent = shadowOf(screen).getNextStartedActivity();
        SelectMigrationGateWayActivity select = Robolectric.buildActivity(SelectMigrationGateWayActivity.class, selectIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = select.findViewById(R.id.rv_gateway);
        // A RecyclerView creates no child views until it is measured and laid out; a 720 by 1280
        // frame makes getChildAt(0) the first row.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        // tv_more comes from the base module's R rather than this module's, so it is named in
        // full; clicking it confirms the chosen row and sets the activity result.
        select.findViewById(com.smart.cloud.live.base.R.id.tv_more).performClick();
        ShadowActivity selected = shadowOf(select);
        assertEquals(Activity.RESULT_OK, selected.getResultCode());
        assertEquals("device-gw-old", selected.getResultIntent().getStringExtra("device_id"));

        // receiveResult hands the picker's result to the migration screen as though it had
        // returned through onActivityResult.
        shadowOf(screen).receiveResult(selectIntent, Activity.RESULT_OK, selected.getResultIntent());
        Screen.tap(screen.findViewById(R.id.iv_next));
        // Idling after the tap lets the posted migration work run before the started state screen
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent stateIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MigrationGateWayStateActivity.class.getName(), stateIntent.getComponent().getClassName());
        // The sensor is read back from the shared data store, not from any screen.
        assertEquals("device-gw-new", ThingHomeSdk.getDataInstance().getDeviceBean("device-sensor-old").nodeId);

        MigrationGateWayStateActivity state = Robolectric.buildActivity(MigrationGateWayStateActivity.class, stateIntent).setup().get();
        // A success shows the migration_state_succeed text and the success frame, and hides the
        // failure frame and the migration group.
        assertEquals(state.getString(R.string.migration_state_succeed), ((TextView) state.findViewById(R.id.tv_state)).getText().toString());
        assertEquals(View.VISIBLE, state.findViewById(R.id.fl_success).getVisibility());
        assertEquals(View.GONE, state.findViewById(R.id.fl_fail).getVisibility());
        assertEquals(View.GONE, state.findViewById(R.id.group_migration).getVisibility());
    }

    /** Taps the view as a user can: shown, with a size on the laid-out screen. */
    private static DeviceBean gateway(String devId, boolean online) {
        // Every gateway here gets protocolAttribute 1 and uses its id as its name; only the online
        // flag sets the two apart.
        DeviceBean gateway = new DeviceBean(devId, devId);
        gateway.protocolAttribute = 1;
        gateway.isOnline = online;
        return gateway;
    }
}
