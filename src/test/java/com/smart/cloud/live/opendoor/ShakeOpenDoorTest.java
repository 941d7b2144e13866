/*
 * Robolectric tests of shake-to-open through ShakeObserver, run against the shared ICloudServer.
 * shakeAtTheLock builds the whole scene. It signs in a user for the given project, inserts one
 * Bluetooth door row per id (all on one lock address) and a project config. It also marks the
 * app's process as foreground, grants permissions, bonds a shadow device, registers an
 * accelerometer, and then delivers a single strong reading to the observer. The tests then advance
 * the main looper in one-second steps until the server records the expected door events or the
 * success toast appears. tearDown logs out and resets the server after each test.
 */
package com.smart.cloud.live.opendoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mt.sdk.ble.base.d;
import com.pritatec.smartsdk.bleself.TestLock;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.opendoor.shake.ShakeObserver;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.UserDetailDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shake to open: shaking the phone finds the user's Bluetooth door nearby, opens it with the lock's
 * PIN and records the opening.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeOpenDoorTest {

    /**
     * Every door row and the bonded device share this address, so all of a test's doors sit behind
     * the same lock.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:21";
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        d.unregister(MAC);
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    @Test
    public void aShakeOpensTheNearbyBluetoothDoor() {
        // Project 21 with a single door, b21.
        shakeAtTheLock(21, "b21");

        // Each poll idles the looper for a second, so the scan and unlock steps that run after
        // delays get their turn.
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !server.select("door_event", e -> "bluetooth".equals(e.get("entranceType"))).isEmpty();
        });
        assertEquals("b21", server.select("door_event", e -> true).get(0).get("deviceId"));
    }

    @Test
    public void aShakeAtALockListedForTwoDoorsOpensBothAndSaysSo() {
        // One lock serves two doors of the list: the gate and the garden gate behind it.
        shakeAtTheLock(22, "b22", "b23");

        // The round ends with the success toast once each door was tried.
        Application app = RuntimeEnvironment.getApplication();
        // The toast string and its message view come from the community module's R class.
        String success = app.getString(com.smart.cloud.live.community.R.string.unlock_success2);
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Toast toast = ShadowToast.getLatestToast();
            return toast != null && success.equals(((TextView) toast.getView().findViewById(com.smart.cloud.live.community.R.id.tv_toast_message)).getText().toString());
        });
        // Each door behind the lock records its own opening, so the table ends with two rows.
        Backend.waitUntil(() -> server.select("door_event", e -> true).size() == 2);
    }

    /** Signs a resident of the project in, lists the doors on the lock and shakes the phone beside it. */
    private void shakeAtTheLock(int projectId, String... doorIds) {
        Application app = RuntimeEnvironment.getApplication();
        // The project id is appended to a fixed prefix, so each project gets its own user.
        Backend.signIn(server, "138000000" + projectId);
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(projectId);
        ICloudCache.getInstance().setProject(project);
        UserDetailDTO person = new UserDetailDTO();
        person.setPersonId("p" + projectId);
        UserCache.setCurProjectUserInfo(person);
        for (String id : doorIds) {
            Map<String, Object> door = new LinkedHashMap<>();
            // The project id is stored as a string in door rows and as an int in project_config,
            // as OpenDoorTest's rows do.
            door.put("projectId", String.valueOf(projectId));
            door.put("deviceId", id);
            door.put("deviceName", "Gate " + id);
            door.put("status", 1);
            door.put("isBluetooth", "1");
            door.put("mac", MAC);
            door.put("bluetoothMac", MAC);
            door.put("isNewBluetoothDevice", "0");
            server.insert("door", door);
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("projectId", projectId);
        config.put("androidThreshold", 0);
        server.insert("project_config", config);

        // The phone: in the foreground, Bluetooth and location allowed, the lock in range.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // The shadow ActivityManager reports this package's process with foreground importance.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice gate = bluetooth.getRemoteDevice(MAC);
        // The device name carries the project id, as in OpenDoorTest.
        shadowOf(gate).setName("BLE_OPEN_" + projectId);
        shadowOf(bluetooth).setBondedDevices(Set.of(gate));
        d.register(MAC, TestLock.lock("BLE_UNLOCK_KEY"));

        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer must be added to the shadow SensorManager, or getDefaultSensor below
        // finds no sensor to put in the event.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));

        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The observer is built on a set-up activity and attached to its lifecycle before the
        // reading arrives.
        ShakeObserver shake = new ShakeObserver(main);
        main.getLifecycle().addObserver(shake);
        // onSensorChanged is called directly with one reading of 30 on x and 0 on y and z; the
        // tests rely on this single reading counting as a shake.
        shake.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{30f, 0f, 0f}).build());
    }
}
