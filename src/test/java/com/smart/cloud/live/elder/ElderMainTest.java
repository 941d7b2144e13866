/*
 * Tests ElderMainFragment, hosted in a plain AppCompatActivity, against the shared test backend.
 * One test signs in, stores a current project and a menu list, and waits for the tile list to hold
 * three items. The other stores two common doors, hides one, and checks that only the other is
 * laid out. Sign-in, menus and server data last for the whole process, so tearDown clears the menu
 * list, logs out and resets the server after each test.
 */
package com.smart.cloud.live.elder;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.cloud.live.elder.fragment.ElderMainFragment;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.MenuDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Elder home tab: the current project's menus the user may use become the tab's large tiles, with
 * the QR-code tile always there; its common devices are the user's most used doors not hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class ElderMainTest {

    /**
     * A single backend for the whole class, fetched once before any test runs.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        // MenuUtils is a singleton, so without this reset the menus set by one test would still be
        // there in the next.
        MenuUtils.getInstance().setMenuList(new ArrayList<>());
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * A top-level menu with parent "0" and only its id set.
     */
    private static MenuVO menu(int id) {
        MenuDTO dto = new MenuDTO();
        dto.setId(String.valueOf(id));
        dto.setParentId("0");
        return new MenuVO(dto);
    }

    @Test
    public void theTabShowsTheUsersMenusAsTiles() {
        Backend.signIn(server, "13800000035");
        UserCache.setUserPhone("13800000035");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(35);
        project.setProjectName("Garden Court");
        ProjectEntity current = new ProjectEntity(project);
        current.setPhoneNumber("13800000035");
        // The project row is stored under the same phone number that UserCache holds for this
        // test.
        new ProjectDaoWrapper(RuntimeEnvironment.getApplication()).insertOrUpdate(current);
        List<MenuVO> menus = new ArrayList<>();
        menus.add(menu(34));
        menus.add(menu(31));
        // Two menus are set; the awaited count of 3 is these two plus the QR-code tile.
        MenuUtils.getInstance().setMenuList(menus);

        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ElderMainFragment tab = ElderMainFragment.newInstance();
        // commitNow attaches the fragment at once, so requireView works on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView tiles = tab.requireView().findViewById(R.id.rv_elder);
        // The adapter and its items can come after the menus load, so the test waits for both
        // rather than checking once.
        Backend.waitUntil(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aHiddenDoorIsNotAmongTheCommonDevices() throws Exception {
        Backend.forgetEarlierApplication();
        Backend.signIn(server, "13800000036");
        UserCache.setUserPhone("13800000036");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(36);
        // door() reads this project's id into each entity, so it must be set before the doors are
        // built.
        ICloudSdk.getProjectClient().setCurrentProject(project);
        CommonDeviceDaoWrapper doors = new CommonDeviceDaoWrapper(RuntimeEnvironment.getApplication());
        // The garage has the higher use count, 5 against 1, so its absence below shows that hiding
        // outranks use count.
        doors.batchUpdateCommonDevices(List.of(door("d1", "North gate", 1), door("d2", "Garage", 5)));
        doors.hideDoorDevice("d2");
        // Waiting on an empty task queued on the disk executor after the writes means the writes
        // queued before it are expected to have run before the fragment reads the doors.
        AppExecutors.diskIO().submit(() -> { }).get();

        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ElderMainFragment tab = ElderMainFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView devices = tab.requireView().findViewById(R.id.rv_common_device);
        Backend.waitUntil(() -> devices.getAdapter() != null);
        // laidOut gives the list a size so its rows exist, and shownTexts collects their visible
        // text.
        assertEquals(List.of("North gate"), Screen.shownTexts(Screen.laidOut(devices)));
    }

    /**
     * Common device type 2, online and shown both set to 1; the project and phone come from the
     * current session, so this must run after sign-in and setCurrentProject.
     */
    private static CommonDeviceEntity door(String id, String name, int uses) {
        CommonDeviceEntity door = new CommonDeviceEntity();
        door.setDeviceId(id);
        door.setDeviceName(name);
        door.setCommonDeviceType(2);
        door.setProjectId(ICloudSdk.getProjectClient().getCurrentProjectId());
        door.setUserPhone(UserCache.getUserPhone());
        door.setRoomId("");
        door.setRoomCode("");
        door.setOnline(1);
        door.setShow(1);
        door.setUseNumber(uses);
        return door;
    }
}
