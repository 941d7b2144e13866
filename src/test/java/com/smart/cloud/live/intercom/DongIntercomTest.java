/*
 * Robolectric tests for the intercom cover several paths. They check the monitor list and monitor
 * screens against stations seeded on the shared ICloudServer, and the DongRTC shared instance's
 * login, secret change, monitor and unlock callbacks. They also cover unlocking from a pushed call
 * page and listener removal between pages. The DongRTC instance, DongConfiguration.mDeviceInfo,
 * the login and the server tables outlive a single test, so tearDown clears all of them after each
 * one. DongRTC results are recorded in lists through its callbacks and compared, in order, at the
 * end of each test.
 */
package com.smart.cloud.live.intercom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.view.SurfaceView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.jnisdk.InfoDevice;
import com.melsatra.jnisdk.InfoUser;
import com.smart.cloud.live.intercom.dong.api.DongAccountCallback;
import com.smart.cloud.live.intercom.dong.api.DongIntercomCallback;
import com.smart.cloud.live.intercom.dong.api.DongRTC;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.intercom.dong.view.DongIntercomActivity;
import com.smart.cloud.live.intercom.dong.view.DongMonitorDeviceActivity;
import com.smart.cloud.live.intercom.dong.view.MonitorDeviceListActivity;
import com.smart.cloud.live.intercom.dong.viewmodel.MonitorDeviceListViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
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
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * DongDong intercom: the monitor list screen of the project's stations and a station's monitor, signing in to the intercom
 * platform, viewing a door station and opening its door through DongRTC, and opening the door of a station whose call came
 * as a push.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class DongIntercomTest {

    @BeforeClass
    public static void startBackend() {
        // Creates the shared server before any test needs it.
        ICloudServer.shared();
    }

    @After
    public void tearDown() {
        // Destroys the shared DongRTC and clears the static current station before logging out, so
        // no listener, station or login carries over into the next test.
        DongRTC.destroySharedInstance();
        DongConfiguration.mDeviceInfo = null;
        AuthRetrofit.getInstance().logout();
        ICloudServer.shared().reset();
    }

    @Test
    public void theMonitorListShowsTheProjectsStationsAndWhoMayViewThem() {
        ICloudServer server = ICloudServer.shared();
        Backend.signIn(server, "13800000032");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(32);
        ICloudCache.getInstance().setProject(project);
        // Two stations of different kinds in project 32 and one in project 33; only the dong
        // station of project 32 is expected on the list.
        server.insert("station", row("projectId", 32, "kind", "dong", "deviceId", "3201", "deviceName", "Gate", "sn", "SN3201", "status", 1));
        server.insert("station", row("projectId", 32, "kind", "trtc", "deviceId", "3202", "deviceName", "Lobby", "sn", "SN3202", "status", 1));
        server.insert("station", row("projectId", 33, "kind", "dong", "deviceId", "3301", "deviceName", "Other", "sn", "SN3301", "status", 1));
        // Gives person p32 view permission on SN3201 only.
        server.insert("dong_permission", row("sn", "SN3201", "personId", "p32"));

        // The monitor list screen shows the project's DongDong station (the community has no TRTC).
        MonitorDeviceListActivity screen = Robolectric.buildActivity(MonitorDeviceListActivity.class).setup().get();
        RecyclerView stations = screen.findViewById(com.smart.cloud.live.community.R.id.rv_dong_device);
        // Waits until the adapter holds exactly one station, then lays the list out by hand so a
        // child row exists.
        Backend.waitUntil(() -> stations.getAdapter() != null && stations.getAdapter().getItemCount() == 1);
        stations.measure(0, 0);
        stations.layout(0, 0, 720, 1280);
        assertEquals(List.of("Gate"), Screen.texts(stations.getChildAt(0)));
        // The no-data message must not appear anywhere in the window.
        assertFalse(Screen.shows(screen.getWindow().getDecorView(), screen.getString(com.smart.cloud.live.community.R.string.no_view_monitor_data)));

        // Tapping the station opens its monitor, whose name and controls show below the video.
        UserDetailDTO person = new UserDetailDTO();
        person.setPersonId("p32");
        // Makes p32 the current user before the tap, matching the permission row seeded above.
        UserCache.setCurProjectUserInfo(person);
        Backend.waitUntil(() -> stations.getChildCount() == 1);
        stations.getChildAt(0).findViewById(com.smart.cloud.live.community.R.id.cl_dong_device).performClick();
        // The list's context is the activity that starts the monitor, so the started intent is
        // queued on it.
        Activity list = (Activity) stations.getContext();
        Backend.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity monitor = Robolectric.buildActivity(DongMonitorDeviceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Lets the monitor finish the start-up work it posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gate", ((TextView) monitor.findViewById(com.smart.cloud.live.community.R.id.tv_device_name)).getText().toString());
        // Each control must have a height and end within the window's height, so none is pushed
        // off-screen below the video; the failure message names the view's resource entry.
        for (int id : new int[]{com.smart.cloud.live.community.R.id.tv_device_name, com.smart.cloud.live.community.R.id.fl_unlock,
                com.smart.cloud.live.community.R.id.fl_snap, com.smart.cloud.live.community.R.id.fl_call, com.smart.cloud.live.community.R.id.fl_hangup}) {
            View control = monitor.findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(control.getResources().getResourceEntryName(id), control.getHeight() > 0 && at[1] + control.getHeight() <= monitor.getWindow().getDecorView().getHeight());
        }

        MonitorDeviceListViewModel model = new MonitorDeviceListViewModel(RuntimeEnvironment.getApplication());
        model.queryDongDeviceList();
        // Unwraps ChangedAction and then Response to get the device list; only the dong station of
        // project 32 is left in it.
        List<DeviceDTO> dong = ((ChangedAction<Response<List<DeviceDTO>>>) Backend.await(model.getQueryDongDeviceList())).getData().getData();
        assertEquals(1, dong.size());
        assertEquals("SN3201", dong.get(0).getSn());
        model.queryDongPermissions("SN3201", "p32");
        assertEquals(Boolean.TRUE, ((ChangedAction<Response<Boolean>>) Backend.await(model.getQueryDongPermissions())).getData().getData());
        // A separate model for the second permission query, because the first one's LiveData
        // already holds the earlier answer.
        MonitorDeviceListViewModel other = new MonitorDeviceListViewModel(RuntimeEnvironment.getApplication());
        other.queryDongPermissions("SN3201", "p33");
        assertEquals(Boolean.FALSE, ((ChangedAction<Response<Boolean>>) Backend.await(other.getQueryDongPermissions())).getData().getData());
    }

    @Test
    public void aPushedCallOpensTheCallingStationsDoor() {
        // The station's call arrives as a push; its notification opens the call page.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        Intent call = DongIntercomActivity.newPushIntent(RuntimeEnvironment.getApplication(), "C1<Gate 42><x><" + now + ">|1|42");
        Activity page = Robolectric.buildActivity(DongIntercomActivity.class, call).setup().get();
        // Lets the call page run the start-up work it posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(com.smart.cloud.live.community.R.id.btn_unlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getLatestToast());
        // The toast uses a custom view, so its text is read from tv_toast_message inside that
        // view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.smart.cloud.live.base.R.id.tv_toast_message);
        assertEquals(page.getString(com.smart.cloud.live.community.R.string.unlock_success), toast.getText().toString());
    }

    /**
     * Same builder as in the other tests: alternating key and value arguments, kept in insertion
     * order.
     */
    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return row;
    }

    @Test
    public void signInMonitorAndOpenTheDoor() {
        // The same process-wide instance that the screens use; tearDown destroys it.
        DongRTC rtc = DongRTC.sharedInstance(RuntimeEnvironment.getApplication());
        List<Object> events = new ArrayList<>();
        // The account callback records login and secret results as strings so that their order can
        // be compared.
        rtc.setAccountCallback(new DongAccountCallback() {
            public void onLogin(int result, InfoUser infoUser) {
                events.add("login " + result + " " + infoUser.userName);
            }

            public void onLoginOtherPlace(String msg) {
            }

            public void onCall(ArrayList<DeviceInfo> devices) {
            }

            public void onSetSecret(int result) {
                events.add("secret " + result);
            }
        });
        // DongRTC holds intercom callbacks weakly, as a screen does; the test keeps its own.
        DongIntercomCallback door = new DongIntercomCallback() {
            public void onAuthenticate(int result) {
            }

            public void onVideoSuccess() {
            }

            public void onPlayError(int mediaType, String player) {
            }

            public void onViewError(int viewMediaType) {
            }

            public void onOpenDoor(int status) {
                events.add("door " + status);
            }
        };
        // DongRTC holds this listener only weakly, so the local variable keeps it alive until it
        // is removed at the end.
        rtc.addDongIntercomCallback(door);

        // Logs in with the default password, which setSecret below must give as the old password.
        rtc.login("13800000031", DongRTC.DONG_DEFAULT_PWD);
        assertNotNull(rtc.getLoginUser());
        // A wrong old password is refused with result -1, and the correct one then succeeds with
        // 0.
        rtc.setSecret("wrong", "654321");
        rtc.setSecret(DongRTC.DONG_DEFAULT_PWD, "654321");

        // No view of the station is open yet, so the door stays shut.
        DeviceInfo station = new DeviceInfo(new InfoDevice(31, 0, 0, 0, false, "Gate 1", "SN31", null, "", 0, 0,
                (short) 0, (short) 0, 0, "", new ArrayList<>()));
        // Sets the static current station. The first unlock, made while no monitor is open,
        // reports -1.
        DongConfiguration.mDeviceInfo = station;
        rtc.unlock();
        // With a monitor open on the station, the second unlock reports 0.
        rtc.monitor(RuntimeEnvironment.getApplication(), new SurfaceView(RuntimeEnvironment.getApplication()), station);
        rtc.unlock();

        // Every callback must have run by this point, in call order: login, both secret results,
        // then both door results.
        assertEquals(List.of("login 0 13800000031", "secret -1", "secret 0", "door -1", "door 0"), events);
        // The station must also appear in DongRTC's cached device list.
        assertTrue(DongRTC.requestGetDeviceListFromCache().stream().anyMatch(d -> d.dwDeviceID == 31));
        // Unregisters the test's listener from the shared instance.
        rtc.removeDongIntercomCallback(door);
    }

    /** The monitor page and the call page both listen; when the call page stops, the monitor page still hears the door. */
    @Test
    public void theDoorIsStillHeardAfterAnotherPageStopsListening() {
        DongRTC rtc = DongRTC.sharedInstance(RuntimeEnvironment.getApplication());
        List<Integer> heard = new ArrayList<>();
        // Two listeners stand for two pages, and only the first one's results are kept.
        DongIntercomCallback monitorPage = doorListener(heard);
        DongIntercomCallback callPage = doorListener(new ArrayList<>());
        rtc.addDongIntercomCallback(monitorPage);
        rtc.addDongIntercomCallback(callPage);
        // Removing one listener must leave the other one registered.
        rtc.removeDongIntercomCallback(callPage);

        DeviceInfo station = new DeviceInfo(new InfoDevice(33, 0, 0, 0, false, "Gate 3", "SN33", null, "", 0, 0,
                (short) 0, (short) 0, 0, "", new ArrayList<>()));
        DongConfiguration.mDeviceInfo = station;
        rtc.monitor(RuntimeEnvironment.getApplication(), new SurfaceView(RuntimeEnvironment.getApplication()), station);
        rtc.unlock();

        // Only the remaining listener heard the single unlock, with status 0.
        assertEquals(List.of(0), heard);
        rtc.removeDongIntercomCallback(monitorPage);
    }

    /** A page's listener that keeps each door-open result it hears in heard. */
    private static DongIntercomCallback doorListener(List<Integer> heard) {
        return new DongIntercomCallback() {
            public void onAuthenticate(int result) {
            }

            public void onVideoSuccess() {
            }

            public void onPlayError(int mediaType, String player) {
            }

            public void onViewError(int viewMediaType) {
            }

            public void onOpenDoor(int status) {
                heard.add(status);
            }
        };
    }
}
