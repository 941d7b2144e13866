/*
 * Robolectric tests of the open-door screens and OpenDoorViewModel against the shared
 * ICloudServer. Before each test, signIn signs a user in, caches project 9 and person p9, and
 * inserts two remote doors: one with status 1 and one with status 0. After each test, tearDown
 * logs out and resets the server. Helpers build door rows, start OpenDoorActivity and wait for its
 * list, switch the unlock-type tabs and read row names. The tests then tap rows and check the
 * server's door_event, menu_operate and user records, or the latest toast and dialog. Lists are
 * measured and laid out by hand, so that getChildAt returns bound rows.
 */
package com.smart.cloud.live.opendoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mt.sdk.ble.base.d;
import com.pritatec.smartsdk.bleself.TestLock;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.elder.door.view.ElderOpenDoorActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.opendoor.view.OpenDoorActivity;
import com.smart.cloud.live.opendoor.viewmodel.OpenDoorViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.AccessPasswordDTO;
import com.smart.sdk.iowner.entity.DevicePasswordDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The open-door screen: its door list, remote unlock of a tapped door (an offline door refuses),
 * Bluetooth unlock of a door found nearby (a phone without Bluetooth is told so), pinning a door to
 * the top of the list, and door passwords (the password tab shows the user's own, and a failed
 * regeneration closes its loading dialog); the elder open-door screen opens a tapped door.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class OpenDoorTest {

    /**
     * The same address is used for the Bluetooth door rows and for the shadow Bluetooth device, so
     * the door list and the nearby device agree.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:09";
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        // Every test starts signed in, with project 9 and person p9 in the client caches that the
        // screens read.
        Backend.signIn(server, "13800000009");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(9);
        ICloudCache.getInstance().setProject(project);
        UserDetailDTO person = new UserDetailDTO();
        person.setPersonId("p9");
        UserCache.setCurProjectUserInfo(person);
        // North gate (status 1) is the door that opens and Garage (status 0) the one refused as
        // offline; the tests rely on this pair and on their order.
        server.insert("door", door("d1", "North gate", 1));
        server.insert("door", door("d2", "Garage", 0));
    }

    @After
    public void tearDown() {
        d.unregister(MAC);
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * Builds a remote door row (isBluetooth "0") in project "9". A mutable LinkedHashMap is
     * returned so that sideGateOpensByBluetooth can overwrite and add fields, which an immutable
     * Map.of would not allow.
     */
    private static Map<String, Object> door(String id, String name, int status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("projectId", "9");
        row.put("deviceId", id);
        row.put("deviceName", name);
        row.put("status", status);
        row.put("isBluetooth", "0");
        return row;
    }

    /**
     * The cast is unchecked; T is fixed at each call site by an explicit type argument such as
     * this.<Result>data(...).
     */
    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    /** Starts the open-door screen and waits for its list (remote type) to show n rows. */
    private static RecyclerView doorRows(int n) {
        OpenDoorActivity activity = Robolectric.buildActivity(OpenDoorActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_open_door);
        // The adapter is attached later than setup, so the wait checks that it exists and that it
        // holds exactly n items; n must equal the number of doors listed.
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n);
        // Measuring with zero specs (UNSPECIFIED) and laying out a 720 by 1280 frame makes the
        // RecyclerView bind and attach its rows, which getChildAt needs.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows;
    }

    /** The project has a Bluetooth door, "Side gate", whose lock has the address MAC. */
    private static void sideGateOpensByBluetooth() {
        // Status 1 keeps the gate online. isBluetooth "1", with both address fields set to MAC,
        // ties the row to the bonded device the test creates.
        Map<String, Object> gate = door("b9", "Side gate", 1);
        gate.put("isBluetooth", "1");
        gate.put("mac", MAC);
        gate.put("bluetoothMac", MAC);
        gate.put("isNewBluetoothDevice", "0");
        server.insert("door", gate);
        // A project_config row for the same project is inserted alongside the Bluetooth door, for
        // the Bluetooth tab to read.
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("projectId", 9);
        config.put("androidThreshold", 0);
        server.insert("project_config", config);
    }

    /** Starts the open-door screen, taps its i-th unlock type (0 remote, 1 Bluetooth, 2 password) and returns the screen. */
    private static View tab(int i) {
        // The screen is started through doorRows(2), so the two doors from signIn must be listed
        // before any tab is tapped; the tab strip is found from the same root view.
        RecyclerView tabs = doorRows(2).getRootView().findViewById(R.id.rv_navigation);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 720, 200);
        // The strip is laid out first, so that the i-th tab exists as a child to click.
        tabs.getChildAt(i).performClick();
        // The root view is returned so callers can find views on whichever tab page is now
        // showing.
        return tabs.getRootView();
    }

    private static String rowName(RecyclerView rows, int i) {
        // i counts attached children, so the list must already have been laid out.
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tv_device_name)).getText().toString();
    }

    /** The open-door screen comes back after a rotation, listing its doors again. */
    @Test
    public void theOpenDoorScreenComesBackAfterARotation() {
        ActivityController<OpenDoorActivity> screen = Robolectric.buildActivity(OpenDoorActivity.class).setup();
        Backend.waitUntil(() -> Screen.shows(screen.get().getWindow().getDecorView(), "North gate"));
        // The frame the list asked for is drawn before the rotation, as on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // recreate runs the full destroy-and-rebuild cycle of a configuration change; the wait
        // then checks that the new instance lists the doors again.
        screen.recreate();
        Backend.waitUntil(() -> Screen.shows(screen.get().getWindow().getDecorView(), "North gate"));
    }

    @Test
    public void theElderDoorScreenOpensATappedDoor() {
        // The elder screen uses the elder module's R class, so its view ids come from
        // com.smart.cloud.live.elder.R.
        RecyclerView rows = Robolectric.buildActivity(ElderOpenDoorActivity.class).setup().get()
                .findViewById(com.smart.cloud.live.elder.R.id.rv_open_door);
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        // Row 0 is North gate, the online door; the click opens it remotely, which the server
        // records as a door_event row.
        rows.getChildAt(0).findViewById(com.smart.cloud.live.elder.R.id.ll_main).performClick();
        Backend.waitUntil(() -> !server.select("door_event", e -> true).isEmpty());
        assertEquals("North gate", server.select("door_event", e -> true).get(0).get("deviceName"));
    }

    @Test
    public void tappingAListedDoorOpensItWhenOnline() {
        RecyclerView rows = doorRows(2);
        assertEquals("North gate", rowName(rows, 0));
        // Row 1 is Garage, whose status is 0: the click shows the offline toast, and as the later
        // count of 1 shows, it writes no door event.
        rows.getChildAt(1).findViewById(R.id.ll_main).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.remote_open_door_device_offline_hint), toast.getText().toString());
        rows.getChildAt(0).findViewById(R.id.ll_main).performClick();
        Backend.waitUntil(() -> !server.select("door_event", e -> true).isEmpty());
        // Draining the main looper lets any work posted by the click run before the test checks
        // that exactly one event exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.select("door_event", e -> true).size());
        assertEquals("d1", server.select("door_event", e -> true).get(0).get("deviceId"));
        // Opening the remote-door menu is kept among the user's menu operations.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.remote_open_door),
                server.select("menu_operate", e -> true).get(0).get("menuName"));
    }

    @Test
    public void aPinnedDoorMovesToTheTopOfTheList() {
        RecyclerView rows = doorRows(2);
        // ll_operation on the Garage row pins it. Each poll lays the list out again, because the
        // order changes only after the server answers.
        rows.getChildAt(1).findViewById(R.id.ll_operation).performClick();
        Backend.waitUntil(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 720, 1280);
            return "Garage".equals(rowName(rows, 0));
        });
        assertEquals("North gate", rowName(rows, 1));
    }

    @Test
    public void theBluetoothTabOpensANearbyDoorThroughItsLock() {
        Application app = RuntimeEnvironment.getApplication();
        sideGateOpensByBluetooth();
        // All location and Bluetooth permissions are granted up front, so the Bluetooth tab can
        // scan without asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        // The lock becomes a bonded shadow device at MAC, with a name that carries the project
        // number.
        BluetoothDevice lock = bluetooth.getRemoteDevice(MAC);
        shadowOf(lock).setName("BLE_OPEN_9");
        shadowOf(bluetooth).setBondedDevices(Set.of(lock));
        d.register(MAC, TestLock.lock("BLE_UNLOCK_PASSWORD"));

        View screen = tab(1);
        // Each poll advances the main looper by a second so the scan's delayed steps can run; the
        // wait ends when exactly one nearby door is listed.
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            RecyclerView list = screen.findViewById(R.id.rv_open_door);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView nearby = screen.findViewById(R.id.rv_open_door);
        nearby.measure(0, 0);
        nearby.layout(0, 0, 720, 1280);
        assertEquals("Side gate", rowName(nearby, 0));
        // The click opens the gate through the registered test lock; success shows up as a
        // door_event with entranceType "bluetooth".
        nearby.getChildAt(0).findViewById(R.id.ll_main).performClick();
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !server.select("door_event", e -> "bluetooth".equals(e.get("entranceType"))).isEmpty();
        });
        // This event is the only one expected, so get(0) is the Bluetooth opening of b9.
        assertEquals("b9", server.select("door_event", e -> true).get(0).get("deviceId"));
    }

    /** On a phone without Bluetooth the Bluetooth tab says so and closes its loading dialog. */
    @Test
    public void theBluetoothTabOnAPhoneWithoutBluetoothClosesItsLoadingDialog() {
        sideGateOpensByBluetooth();
        // The shadow adapter now reports that the phone does not support Bluetooth at all.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        tab(1);
        // The toast can come after tab(1) has returned, so the wait checks both that a toast
        // exists and that it has the expected text.
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null
                && "手机不支持蓝牙".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message)).getText().toString()));
        // By the time the toast is up, the loading dialog that the tab opened must already be
        // dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void temporaryAndPersonalPasswords() {
        // A new view model for each call keeps each awaited LiveData free of values from an
        // earlier call.
        OpenDoorViewModel temporary = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        temporary.queryDevicePassword(new DevicePasswordDTO("d1", 1));
        DevicePasswordDTO password = this.<Response<DevicePasswordDTO>>data(Backend.await(temporary.getDevicePasswordLiveData())).getData();
        // Expects a six-digit code that expires after now; dividing currentTimeMillis by 1000 puts
        // both sides in epoch seconds.
        assertTrue(password.getPassword().matches("\\d{6}"));
        assertTrue(password.getExpireTime() > System.currentTimeMillis() / 1000);

        OpenDoorViewModel personal = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        personal.queryPersonAccessPwd();
        // Before createPersonAccessPwd the generate flag is "0"; after it, the query returns a
        // six-digit password.
        assertEquals("0", this.<Response<AccessPasswordDTO>>data(Backend.await(personal.getAccessPwdLiveData())).getData().getIsPassWordGenerate());
        OpenDoorViewModel create = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        create.createPersonAccessPwd();
        assertTrue(this.<Result>data(Backend.await(create.getCreateAccessPwdLiveData())).isSuccess());
        OpenDoorViewModel again = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        again.queryPersonAccessPwd();
        assertTrue(this.<Response<AccessPasswordDTO>>data(Backend.await(again.getAccessPwdLiveData())).getData().getPassWord().matches("\\d{6}"));

        // This is the password the server stores for the user. The tab shows it as three digits, a
        // space and the rest, so "135790" reads "135 790".
        String own = (String) server.auth.user("13800000009").get("doorPassword");
        View screen = tab(2);
        Backend.waitUntil(() -> screen.findViewById(R.id.ll_person_access_pwd).isShown());
        assertEquals(own.substring(0, 3) + " " + own.substring(3), ((TextView) screen.findViewById(R.id.tv_access_pwd)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.valid), ((TextView) screen.findViewById(R.id.tv_valid_time)).getText().toString());

        // Regenerating the password, from its row on the password tab, shows the new one.
        View regenerate = screen.findViewById(R.id.ll_re_generat_pwd);
        // Checks that the regenerate row is really on screen, with a height and a visible
        // rectangle, not just present in the hierarchy.
        assertTrue(regenerate.isShown() && regenerate.getHeight() > 0 && regenerate.getGlobalVisibleRect(new Rect()));
        regenerate.performClick();
        // The test first waits for the stored password to change, then for the tab to show the new
        // value in the same split form.
        Backend.waitUntil(() -> !own.equals(server.auth.user("13800000009").get("doorPassword")));
        String renewed = (String) server.auth.user("13800000009").get("doorPassword");
        Backend.waitUntil(() -> (renewed.substring(0, 3) + " " + renewed.substring(3)).equals(((TextView) screen.findViewById(R.id.tv_access_pwd)).getText().toString()));
    }

    /** Regenerating the password after the session has ended on the server closes the loading dialog. */
    @Test
    public void aFailedPasswordRegenerationClosesItsLoadingDialog() {
        // A known password is seeded so the test can show that it survives the failed
        // regeneration.
        server.auth.user("13800000009").put("doorPassword", "135790");
        View screen = tab(2);
        // The tab's own loading dialog must close before the token is removed, so the dialog
        // checked later belongs to the regeneration.
        Backend.waitUntil(() -> screen.findViewById(R.id.ll_person_access_pwd).isShown() && !ShadowDialog.getLatestDialog().isShowing());
        // removeToken ends the session on the server, and blockingGet waits for that answer, so
        // the next request fails.
        assertTrue(ICloudSdk.getUserClient().removeToken().blockingGet().isSuccess());
        screen.findViewById(R.id.ll_re_generat_pwd).performClick();
        // The dialog is up straight after the click and must close once the request fails; the
        // stored password stays unchanged.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Backend.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("135790", server.auth.user("13800000009").get("doorPassword"));
    }
}
