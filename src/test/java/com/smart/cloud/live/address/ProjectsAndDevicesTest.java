/*
 * Checks the address pickers, community cameras, property contacts and indoor-unit binding against
 * the shared test server. Some checks call view models and await their live data; others drive
 * real activities and read their laid-out RecyclerView rows. Before each test the user signs in
 * and project 15 named Lakeside is cached as the current project, and the rows the tests insert
 * carry projectId 15. After each test the client logs out and the server is reset. The helpers
 * build ordered rows for server.insert, unwrap ChangedAction values, and wait for list rows to
 * appear before tapping or reading them.
 */
package com.smart.cloud.live.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.Indoor.view.IndoorUnitListActivity;
import com.smart.cloud.live.Indoor.viewmodel.IndoorUnitBindSecondViewModel;
import com.smart.cloud.live.address.bean.CityBean;
import com.smart.cloud.live.address.view.AreaSelectActivity;
import com.smart.cloud.live.address.view.ProjectSelectActivity;
import com.smart.cloud.live.address.viewmodel.CitySelectViewModel;
import com.smart.cloud.live.address.viewmodel.ProjectSelectViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.monitor.viewmodel.MonitorDeviceListViewModel;
import com.smart.cloud.live.property.view.ContactPropertyActivity;
import com.smart.cloud.live.property.viewmodel.ContactPropertyViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.CenterMachineDTO;
import com.smart.sdk.iowner.entity.CityDTO;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;
import com.smart.sdk.iowner.entity.IndoorUnitDTO;
import com.smart.sdk.iowner.entity.MonitorQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.PropertyContactDTO;
import com.smart.sdk.iowner.entity.Response;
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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The project and city pickers, the community cameras, the property contacts, and an indoor unit
 * bound and shown on the indoor-unit list with its name and house.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class ProjectsAndDevicesTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        Backend.forgetEarlierApplication();
        Backend.signIn(server, "13800000015");
        // The cached project's name is read back later: the indoor-unit list prefixes the house
        // name with it.
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(15);
        project.setProjectName("Lakeside");
        ICloudCache.getInstance().setProject(project);
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * Pairs alternating key and value arguments into a map that keeps their order, e.g. row("a",
     * 1, "b", 2) gives {a=1, b=2}. An odd argument count throws ArrayIndexOutOfBoundsException on
     * the last key, and a key that is not a String throws ClassCastException.
     */
    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /**
     * Unwraps the ChangedAction returned by Backend.await. The caller picks T with a type witness
     * such as this.<Response<...>>data; because of erasure, a wrong pick fails only where the
     * value is used.
     */
    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    @Test
    public void citiesAreIndexedByPinyinAndProjectsFollowTheCity() {
        // Two projects lie in city 4403 and one in 1101, so asking for 4403's projects must return
        // exactly two.
        server.insert("project", row("projectId", 15, "projectName", "Sunny Garden", "cityCode", "4403", "cityName", "深圳"));
        server.insert("project", row("projectId", 16, "projectName", "Lake View", "cityCode", "1101", "cityName", "北京"));
        server.insert("project", row("projectId", 17, "projectName", "River Court", "cityCode", "4403", "cityName", "深圳"));

        CitySelectViewModel cities = new CitySelectViewModel(RuntimeEnvironment.getApplication());
        cities.requestCity();
        List<CityBean> beans = new ArrayList<>();
        // Each city from the server is wrapped in a CityBean and sorted; the two checks below
        // expect the initials B and S in that order.
        for (CityDTO city : this.<Response<List<CityDTO>>>data(Backend.await(cities.getAllCityList())).getData()) {
            beans.add(new CityBean(city));
        }
        Collections.sort(beans);
        assertEquals("B", beans.get(0).getCityAlphabet());
        assertEquals("S", beans.get(1).getCityAlphabet());
        // The result is read straight from getValue without awaiting, so the search runs
        // synchronously over the cities already loaded; only one of the two names contains 深.
        cities.searchCity("深");
        assertEquals(1, cities.getSearchCityList().getValue().size());

        ProjectSelectViewModel projects = new ProjectSelectViewModel(RuntimeEnvironment.getApplication());
        projects.requestProject("4403");
        assertEquals(2, this.<Response<Page<ProjectDTO>>>data(Backend.await(projects.getProjectLiveData())).getData().getRecords().length);

        // On the area picker: a city, back to the city tab for another city, and its project.
        AreaSelectActivity picker = Robolectric.buildActivity(AreaSelectActivity.class).setup().get();
        // Picking a city puts its name on the city tab; tapping that tab returns to the city list,
        // where another city is picked so that its projects are listed.
        Screen.tap(rowShowing(picker, R.id.rv_select_city, "深圳").findViewById(R.id.tv_city));
        Backend.waitUntil(() -> Screen.shows(picker.findViewById(R.id.ll_select_city), "深圳"));
        Screen.tap(picker.findViewById(R.id.ll_select_city));
        Screen.tap(rowShowing(picker, R.id.rv_select_city, "北京").findViewById(R.id.tv_city));
        Screen.tap(rowShowing(picker, R.id.rv_select_project, "Lake View").findViewById(R.id.tv_project));
        // Choosing a project finishes the picker, and a second picker shows Lake View on its
        // project tab, so the choice outlives the first screen.
        Backend.waitUntil(picker::isFinishing);
        AreaSelectActivity again = Robolectric.buildActivity(AreaSelectActivity.class).setup().get();
        Backend.waitUntil(() -> Screen.shows(again.findViewById(R.id.ll_select_project), "Lake View"));
    }

    /** Taps the view as a user can: shown, with a size on the laid-out screen. */
    /** The row of the screen's list that shows the text, once the list shows it. */
    private static View rowShowing(Activity screen, int list, String text) {
        // A one-slot array lets the lambda hand the found row out, since locals that a lambda
        // captures must be effectively final.
        View[] row = new View[1];
        Backend.waitUntil(() -> {
            RecyclerView rows = screen.findViewById(list);
            // The list or its adapter may not exist yet while the screen loads, so this pass
            // returns false and the wait polls again.
            if (rows == null || rows.getAdapter() == null) {
                return false;
            }
            // Lays the list out so its rows are attached; only attached children are searched, so
            // a row outside the laid-out area is not found.
            Screen.laidOut(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (Screen.shownTexts(rows.getChildAt(i)).contains(text)) {
                    row[0] = rows.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /** Waits for the project picker's own projects to show n rows, and lays them out. */
    private static RecyclerView myProjects(ProjectSelectActivity screen, int n) {
        // Polls until the list exists, has an adapter and holds exactly n items; each condition
        // looks the view up again because it may appear only after setup.
        Backend.waitUntil(() -> screen.findViewById(R.id.rv_auto_project) != null
                && ((RecyclerView) screen.findViewById(R.id.rv_auto_project)).getAdapter() != null
                && ((RecyclerView) screen.findViewById(R.id.rv_auto_project)).getAdapter().getItemCount() == n);
        RecyclerView rows = screen.findViewById(R.id.rv_auto_project);
        // measure(0, 0) passes unspecified specs and layout then gives a fixed 720 by 1280 area,
        // so that rows are bound and getChildAt can return them.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows;
    }

    private static boolean ticked(RecyclerView rows, int row) {
        // Reads the check box of the row-th attached child, so the list must already be laid out.
        return ((CompoundButton) rows.getChildAt(row).findViewById(R.id.rb_check)).isChecked();
    }

    @Test
    public void thePickerListsMyProjectsAndTicksThePickedOne() {
        // Finds the id the server gave the signed-in user by phone, so the house_person rows below
        // belong to this account.
        Object me = server.select("user", u -> "13800000015".equals(u.get("phone"))).get(0).get("id");
        server.insert("project", row("projectId", 15, "projectName", "Sunny Garden"));
        server.insert("project", row("projectId", 16, "projectName", "Lake View"));
        // A house in each project makes both projects the user's own, hence the two rows expected.
        server.insert("house_person", row("houseId", "h15", "userId", me, "projectId", 15));
        server.insert("house_person", row("houseId", "h16", "userId", me, "projectId", 16));

        ProjectSelectActivity picker = Robolectric.buildActivity(ProjectSelectActivity.class).setup().get();
        RecyclerView rows = myProjects(picker, 2);
        assertEquals("Sunny Garden", Screen.texts(rows.getChildAt(0)).get(0));
        assertEquals("Lake View", Screen.texts(rows.getChildAt(1)).get(0));
        // The second row, project 16, starts unticked before it is picked.
        assertFalse(ticked(rows, 1));
        // Clicking the row's main area picks project 16 and finishes the picker.
        rows.getChildAt(1).findViewById(R.id.cl_main).performClick();
        Backend.waitUntil(picker::isFinishing);

        RecyclerView again = myProjects(Robolectric.buildActivity(ProjectSelectActivity.class).setup().get(), 2);
        // The reopened picker may tick its row only after loading, hence the wait; the first row
        // must then be clear.
        Backend.waitUntil(() -> ticked(again, 1));
        assertFalse(ticked(again, 0));
    }

    @Test
    public void camerasGiveALiveAddressAndContactsAreListed() {
        // The camera's sn is what the live address is expected to end with.
        server.insert("monitor", row("projectId", "15", "deviceId", "cam1", "deviceName", "Gate", "sn", "SN-1"));
        server.insert("property-contact", row("projectId", "15", "name", "Front desk", "contactPhone", "0755-1000"));

        MonitorDeviceListViewModel monitors = new MonitorDeviceListViewModel(RuntimeEnvironment.getApplication());
        monitors.requestDeviceList(new MonitorQuery());
        IPCDeviceDTO camera = this.<Response<Page<IPCDeviceDTO>>>data(Backend.await(monitors.getMonitorListResult())).getData().getRecords()[0];
        // The live address is requested with the device id of the first listed camera and must end
        // with live/rtmp/ followed by that camera's sn.
        monitors.requestIPCDevLiveUrl(camera.getDeviceId());
        assertTrue(this.<Response<String>>data(Backend.await(monitors.getDevUrlResult())).getData().endsWith("live/rtmp/SN-1"));

        ContactPropertyViewModel contacts = new ContactPropertyViewModel(RuntimeEnvironment.getApplication());
        // Asks for the first page of contacts.
        contacts.queryPropertyContactList(1);
        PropertyContactDTO contact = this.<Response<Page<PropertyContactDTO>>>data(Backend.await(contacts.getPropertyContactList())).getData().getRecords()[0];
        assertEquals("0755-1000", contact.getContactPhone());

        // The center machine is inserted only after the contacts were read, and its own query on
        // the same view model still finds it.
        server.insert("center_machine", row("projectId", "15", "deviceId", "c1", "deviceName", "Guard room"));
        contacts.queryCenterMachine();
        assertEquals(1, this.<Response<List<CenterMachineDTO>>>data(Backend.await(contacts.getCenterMachineLiveData())).getData().size());
    }

    /** With 25 contacts (20 a page), a swipe at the list's end shows the other 5, each once. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSwipeAtTheEndOfTheContactsShowsEachOfTheNextPageOnce() {
        // Inserts 25 contacts, numbered 0755-1001 to 0755-1025, which is 5 more than the 20 rows
        // of the first page.
        for (int i = 1; i <= 25; i++) {
            server.insert("property-contact", row("projectId", "15", "name", "Desk " + i, "contactPhone", "0755-" + (1000 + i)));
        }
        ContactPropertyActivity screen = Robolectric.buildActivity(ContactPropertyActivity.class).setup().get();
        View window = screen.getWindow().getDecorView();
        RecyclerView rows = screen.findViewById(R.id.rv_contact_property);
        // Before any swipe, the list holds exactly the first page of 20 rows.
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        // Swipes down to the list's end, stopping after 20 swipes so that a list which keeps
        // scrolling cannot loop forever.
        for (int i = 0; i < 20 && rows.canScrollVertically(1); i++) {
            Screen.swipeUp(window, rows);
        }
        // One more swipe at the end asks for the next page.
        Screen.swipeUp(window, rows);
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() > 20);
        // Exactly 25 rows, so none of the last five was added twice.
        assertEquals(25, rows.getAdapter().getItemCount());
    }

    /** A center machine with no primary call is listed above the contacts. */
    @Test
    public void aCenterMachineWithoutAPrimaryCallIsListedAboveTheContacts() {
        // The machine row has no primary-call field, the case this test covers.
        server.insert("center_machine", row("projectId", "15", "deviceId", "c1", "deviceName", "Guard room"));
        server.insert("property-contact", row("projectId", "15", "name", "Front desk", "contactPhone", "0755-1000"));
        ContactPropertyActivity screen = Robolectric.buildActivity(ContactPropertyActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_contact_property);
        // One machine and one contact make two list items.
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        Screen.laidOut(rows);
        // The contact must be the second row, which leaves the first to the machine.
        assertEquals("Front desk", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_property)).getText().toString());
    }

    @Test
    public void anIndoorUnitIsBoundOnce() {
        // The frame h1 named Room 101 is the house the unit is bound to; its name ends the house
        // label checked below.
        server.insert("frame", row("id", "h1", "name", "Room 101", "puid", "0", "level", 1));
        // The list shows this deviceName, not the sn.
        server.insert("indoor_device", row("sn", "IU-9", "deviceName", "Hall screen"));
        IndoorUnitDTO unit = new IndoorUnitDTO();
        unit.setSn("IU-9");
        unit.setHouseId("h1");
        unit.setDeviceType("1");
        IndoorUnitBindSecondViewModel bind = new IndoorUnitBindSecondViewModel(RuntimeEnvironment.getApplication());
        // The first bind of IU-9 to h1 must succeed.
        bind.addIndoorUnit(unit);
        assertTrue(this.<Response<String>>data(Backend.await(bind.getAddIndoorUnitLiveData())).isSuccess());
        // A second view model binding the same sn is refused, so a unit binds once.
        IndoorUnitBindSecondViewModel again = new IndoorUnitBindSecondViewModel(RuntimeEnvironment.getApplication());
        again.addIndoorUnit(unit);
        assertFalse(this.<Response<String>>data(Backend.await(again.getAddIndoorUnitLiveData())).isSuccess());

        IndoorUnitListActivity list = Robolectric.buildActivity(IndoorUnitListActivity.class).setup().get();
        RecyclerView units = list.findViewById(R.id.rv_indoor_unit);
        Backend.waitUntil(() -> units.getAdapter() != null && units.getAdapter().getItemCount() == 1);
        // Measured and laid out at 720 by 1280 so that the row's views are bound and can be read.
        units.measure(0, 0);
        units.layout(0, 0, 720, 1280);
        assertEquals("Hall screen", ((TextView) units.getChildAt(0).findViewById(R.id.tv_indoor_unit_name)).getText().toString());
        // The label joins the cached project name and the frame name with a space: Lakeside and
        // Room 101.
        assertEquals("Lakeside Room 101", ((TextView) units.getChildAt(0).findViewById(R.id.tv_house_name)).getText().toString());
    }
}
