/*
 * Opens MainActivityV2 under Robolectric against the shared ICloudServer and walks its bottom bar,
 * community sub-tabs, carousel, home tab, access tab and a saved-state restore. Each test starts
 * from the same project 31: a Block A, Unit 1, Room 101 frame tree, the account as a member of
 * Room 101, weather for the project's city code, one banner, one news item, an unexpired YZ
 * service and eight menus. Five menus have parent 0 and form the bottom bar, which the tests click
 * by index: 1 smart home, 2 access, 3 news, 4 mine. The current page is the fragment in
 * fl_container, and most checks poll with Backend.waitUntil while data loads. Teardown clears
 * RxJava hooks, logs out and empties the server.
 */
package com.smart.cloud.live.mainv2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.ipc.TestHome;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.SDKManager;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.FragmentAccessBinding;
import com.smart.cloud.live.databinding.FragmentCommunityBinding;
import com.smart.cloud.live.mainv2.fragment.AccessFragment;
import com.smart.cloud.live.mainv2.fragment.CommunityFragment;
import com.smart.cloud.live.mainv2.fragment.HomeFragment;
import com.smart.cloud.live.mainv2.fragment.LifeFragment;
import com.smart.cloud.live.mainv2.fragment.MineFragment;
import com.smart.cloud.live.sdk.manager.RoomManager;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen after login: the project's tabs show in the bottom bar and each opens its page
 * (the community page with the city's weather, the project's banner and its sub-tabs; mine with
 * the house card; news with the project's news; smart home); the access tab's door QR code is renewed every 60 s;
 * the current home's devices show on the smart home card (environment readings) and the home tab (tiles);
 * the home tab comes back after the app is ended in the background and restored.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Phone of the signed-in owner; it is also cached in UserCache before the SDK starts.
     */
    private static final String PHONE = "13800000072";
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    /** A signed-in owner of a passed house in project 31, whose service holds the tabs' menus. */
    @Before
    public void signedInOwner() {
        Backend.signIn(server, PHONE);
        UserCache.setUserPhone(PHONE);
        // Runs after the phone is cached and blocks until the SDK is ready, before any activity is
        // built.
        SDKManager.initSDK().blockingAwait();
        Object me = server.auth.user(PHONE).get("id");
        // The cityCode matches the weather row below, which supplies the carousel's weather page.
        server.insert("project", Map.of("projectId", 31, "projectName", "Garden Court", "cityCode", "101020100", "enable", 2));
        // Block and unit names end in a space, so block, unit and room joined directly read "Block
        // A Unit 1 Room 101" on the mine page.
        server.insert("frame", Map.of("id", "b1", "name", "Block A ", "puid", "0", "level", 3));
        server.insert("frame", Map.of("id", "u1", "name", "Unit 1 ", "puid", "b1", "level", 2));
        server.insert("frame", Map.of("id", "h101", "name", "Room 101", "puid", "u1", "level", 1));
        server.insert("house_person", Map.of("houseId", "h101", "userId", me, "projectId", 31, "householdType", 1, "auditStatus", 2));
        server.insert("weather", Map.of("cityCode", "101020100", "weather", "Sunny", "weatherDetail", "Sunny", "temperature", "21"));
        server.insert("carousel", Map.of("projectId", 31, "type", 1, "coverPic", "/banner/spring.png", "origin", 2));
        server.insert("news", Map.of("projectId", 31, "title", "Pool opens", "content", "The pool opens on Monday.", "origin", 1));
        server.insert("project_service", Map.of("projectId", 31, "serviceType", "YZ", "expire", false));
        // The five parent-0 menus become tabs. 64, 65 and 1 sit under 62 and appear as sub-tabs in
        // this order, not sorted by id.
        menu(62, 0, "Community");
        menu(64, 62, "Common functions");
        menu(65, 62, "Smart home card");
        menu(1, 62, "Services");
        menu(58, 0, "Smart home");
        menu(73, 0, "Access");
        menu(51, 0, "News");
        menu(76, 0, "Mine");
    }

    /**
     * Adds a menu of project 31 under the given parent; parent 0 makes it a bottom-bar tab.
     */
    private static void menu(int id, int parentId, String name) {
        server.insert("menu", Map.of("projectId", 31, "id", id, "parentId", parentId, "name", name));
    }

    @After
    public void tearDown() {
        // Removes the io scheduler handler the access test installs, so later tests run on the
        // real io scheduler.
        RxJavaPlugins.reset();
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * The page currently shown, or null until the activity places a fragment in fl_container.
     */
    private static Fragment page(MainActivityV2 main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void theTabsShowAndEachOpensItsPage() {
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        RecyclerView tabs = main.findViewById(R.id.rv_navigation);
        // Five top-level menus give five tabs, and the community page opens first.
        Backend.waitUntil(() -> tabs.getChildCount() == 5 && page(main) instanceof CommunityFragment);
        // The sub-tab layout is reached through the data binding of the community page's root
        // view.
        TabLayout subTabs = ((FragmentCommunityBinding) DataBindingUtil.getBinding(page(main).requireView())).includeProject.tabLayout;
        Backend.waitUntil(() -> subTabs.getTabCount() == 3);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < subTabs.getTabCount(); i++) {
            // Each sub-tab has a custom view, and its title is read from tv_normal_title.
            titles.add(((TextView) subTabs.getTabAt(i).getCustomView().findViewById(R.id.tv_normal_title)).getText().toString());
        }
        assertEquals(List.of("Common functions", "Smart home card", "Services"), titles);
        // The carousel: the city's weather first, then the project's banner.
        ViewPager2 carousel = page(main).requireView().findViewById(R.id.vp_banner);
        // Two carousel pages: the city's weather and the one banner of project 31.
        Backend.waitUntil(() -> carousel.getAdapter() != null && carousel.getAdapter().getItemCount() == 2);
        carousel.setCurrentItem(0, false);
        // Runs pending main-thread work so the page selected by setCurrentItem is bound before its
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sunny", ((TextView) carousel.findViewById(R.id.tv_weather)).getText().toString());
        // The temperature "21" from the weather row is shown with a ℃ suffix.
        assertEquals("21℃", ((TextView) carousel.findViewById(R.id.tv_temperature)).getText().toString());

        tabs.getChildAt(4).performClick();
        // text yields "" until tv_houses_name exists, so the condition stays false instead of
        // throwing while the mine page loads.
        Backend.waitUntil(() -> page(main) instanceof MineFragment && page(main).getView() != null
                && "Block A Unit 1 Room 101".equals(text(page(main).requireView(), R.id.tv_houses_name)));

        tabs.getChildAt(3).performClick();
        Backend.waitUntil(() -> page(main) instanceof LifeFragment && page(main).getView() != null
                && "Pool opens".equals(text(page(main).requireView(), R.id.tv_title)));
        tabs.getChildAt(1).performClick();
        Backend.waitUntil(() -> page(main) instanceof HomeFragment && page(main).getView() != null);
    }

    /** A signed-in user whose home holds a lamp in the living room and an air sensor. */
    @Test
    public void theSmartHomeCardAndTheHomeTabShowTheCurrentHomesDevices() {
        // The sensor's data point 102 holds 35, and its schema entry gives the unit ug/m3 and a
        // max of 500.
        DeviceBean sensor = TestHome.device("air-1", "Air box", 1);
        sensor.categoryCode = "wf_pm2.5";
        sensor.dps.put("102", 35);
        SchemaBean pm = new SchemaBean();
        pm.property = "{\"unit\":\"ug/m3\",\"max\":\"500\"}";
        sensor.schemaMap.put("102", pm);
        // Creates a home holding both devices, then adds the lamp to that home's first room.
        long home = TestHome.with(TestHome.device("lamp-1", "Desk lamp", 1), sensor);
        long room = ThingHomeSdk.getDataInstance().getHomeRoomList(home).get(0).getRoomId();
        RoomManager.getInstance().addDeviceToRoom(home, room, "lamp-1", ActionLiveData.newIntance());
        // Makes this home the current one before the activity starts; the card and home tab then
        // show its devices.
        TestHome.current();
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        Backend.waitUntil(() -> page(main) instanceof CommunityFragment && page(main).getView() != null);
        TabLayout subTabs = ((FragmentCommunityBinding) DataBindingUtil.getBinding(page(main).requireView())).includeProject.tabLayout;
        Backend.waitUntil(() -> subTabs.getTabCount() == 3);
        // Index 1 is "Smart home card", the second of the three sub-tabs.
        subTabs.getTabAt(1).select();
        // The smart home card: the air sensor's reading.
        Backend.waitUntil(() -> Screen.shows(page(main).requireView(), "PM2.5"));
        // The parent of tv_value holds one reading's label, value and unit: "PM2.5", 35 and ug/m3.
        View reading = (View) page(main).requireView().findViewById(R.id.tv_value).getParent();
        assertEquals(List.of("PM2.5", "35", "ug/m3"), Screen.shownTexts(reading));

        // The home tab: the lamp's tile with its room.
        RecyclerView tabs = main.findViewById(R.id.rv_navigation);
        // Index 1 of the bottom bar is the smart home tab.
        tabs.getChildAt(1).performClick();
        Backend.waitUntil(() -> page(main) instanceof HomeFragment && page(main).getView() != null
                && Screen.shows(page(main).requireView(), "Desk lamp"));
        RecyclerView tiles = page(main).requireView().findViewById(R.id.rv_device);
        // The first tile of the laid-out list shows the lamp and the name of the room it was added
        // to.
        assertEquals(List.of("Desk lamp", "Living room"), Screen.shownTexts(Screen.laidOut(tiles).getChildAt(0)));
    }

    /** The main screen comes back from its saved state with the home tab open, and the tab shows its device page. */
    @Test
    public void theHomeTabComesBackAfterAProcessRestore() {
        // The controller is kept because its state is saved later in the test.
        ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class).setup();
        RecyclerView tabs = main.get().findViewById(R.id.rv_navigation);
        Backend.waitUntil(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(1).performClick();
        Backend.waitUntil(() -> page(main.get()) instanceof HomeFragment && page(main.get()).getView() != null
                && Screen.shows(page(main.get()).requireView(), main.get().getString(R.string.myDevice)));

        // The system ends the app in the background and later brings the screen back from its saved state.
        Bundle saved = new Bundle();
        // Saves the activity's state into the bundle, as the system does before ending the app in
        // the background.
        main.saveInstanceState(saved);
        // A new activity built from that bundle stands for the restored screen. Its home tab is
        // clicked again and must still show myDevice.
        MainActivityV2 restored = Robolectric.buildActivity(MainActivityV2.class).setup(saved).get();
        RecyclerView restoredTabs = restored.findViewById(R.id.rv_navigation);
        Backend.waitUntil(() -> restoredTabs.getChildCount() == 5);
        restoredTabs.getChildAt(1).performClick();
        Backend.waitUntil(() -> page(restored) instanceof HomeFragment && page(restored).getView() != null
                && Screen.shows(page(restored).requireView(), restored.getString(R.string.myDevice)));
    }

    /**
     * Returns "" when the page has no such view yet, so polling conditions can compare it safely
     * during loading.
     */
    private static String text(View page, int id) {
        TextView view = page.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void theAccessTabRenewsTheDoorQrCodeEveryMinute() {
        // The 60 s timer runs on a test clock; the requests on the real io threads.
        TestScheduler clock = new TestScheduler();
        // Only periodic tasks go to the test clock. Workers still come from the real io scheduler,
        // so one-off requests run normally while the 60 s renewal waits on advanceTimeBy.
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return io.createWorker();
            }

            @Override
            public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
                return clock.schedulePeriodicallyDirect(run, initialDelay, period, unit);
            }
        });
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        RecyclerView tabs = main.findViewById(R.id.rv_navigation);
        Backend.waitUntil(() -> tabs.getChildCount() == 5);
        // Index 2 of the bottom bar is the access tab.
        tabs.getChildAt(2).performClick();
        Backend.waitUntil(() -> page(main) instanceof AccessFragment && page(main).getView() != null);
        FragmentAccessBinding access = DataBindingUtil.getBinding(page(main).requireView());
        Backend.waitUntil(() -> access.getQrCodeBitmap() != null);
        Bitmap first = access.getQrCodeBitmap();
        // Opening the tab creates exactly one door QR code row on the server.
        assertEquals(1, server.select("door_qr_code", r -> true).size());

        // At 59 s the renewal has not run, so the server still holds one code.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.select("door_qr_code", r -> true).size());
        // The 60th second fires the renewal. The wait then expects a second server row and a
        // bitmap instance other than the first.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Backend.waitUntil(() -> server.select("door_qr_code", r -> true).size() == 2
                && access.getQrCodeBitmap() != null && access.getQrCodeBitmap() != first);
    }
}
