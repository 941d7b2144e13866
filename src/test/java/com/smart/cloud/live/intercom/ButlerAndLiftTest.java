/*
 * Robolectric tests for the building butler and the lift call, run against the shared
 * ICloudServer. Before each test a user is signed in, project 17 is put into ICloudCache, and
 * frame and house_person rows make h17 the user's one house. After each test the user logs out and
 * the server is reset. Each test first drives the real screen until it shows the seeded data, then
 * calls the view models directly to check single responses.
 */
package com.smart.cloud.live.intercom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.intercom.rtc.view.ExclusiveKeeperActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.elevator.view.CallElevatorActivity;
import com.smart.cloud.live.elevator.viewmodel.CallElevatorViewModel;
import com.smart.cloud.live.intercom.rtc.viewmodel.ExclusiveKeeperViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.StaffInfoDTO;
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

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The exclusive butler of the user's building (shown on the keeper screen, with no video call where
 * the community has none), and calling the lift to the user's house.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class ButlerAndLiftTest {

    /**
     * The shared server, set once per class and reset after each test.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        Backend.signIn(server, "13800000017");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(17);
        ICloudCache.getInstance().setProject(project);
        // The user's server id, found by phone number, which links the house_person row to this
        // user.
        Object owner = server.select("user", u -> "13800000017".equals(u.get("phone"))).get(0).get("id");
        // The building, unit and house rows chain through puid at levels 3, 2 and 1; their names
        // are joined into the house name checked below.
        server.insert("frame", row("id", "b17", "name", "Building 1", "puid", "0", "level", 3));
        server.insert("frame", row("id", "u17", "name", "Unit 1", "puid", "b17", "level", 2));
        server.insert("frame", row("id", "h17", "name", "Room 1701", "puid", "u17", "level", 1));
        server.insert("house_person", row("houseId", "h17", "userId", owner, "telephone", "13800000017", "personName", "Owner", "householdType", 1, "auditStatus", 2));
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * Builds an insertion-ordered map from alternating key and value arguments. An odd count
     * throws ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
     */
    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /**
     * Unchecked unwrap of a ChangedAction's payload; T comes from the call site's explicit type
     * argument.
     */
    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    @Test
    public void theButlerOfTheUsersBuilding() {
        // A butler row for the user's building b17, whose userId 5 is used later to look up that
        // staff user.
        server.insert("butler", row("buildingId", "b17", "staffName", "Ms Zhao", "mobile", "13700000001", "userId", 5));
        ExclusiveKeeperActivity screen = Robolectric.buildActivity(ExclusiveKeeperActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.tv_keeper_name);
        // Waits on both the name and the hidden video-call row together, so the assertions below
        // never run on a half-loaded screen.
        Backend.waitUntil(() -> name.getText().toString().startsWith("Ms Zhao")
                && screen.findViewById(R.id.ll_video_call_keeper).getVisibility() == View.GONE);
        // The names are joined with no separator: "Building 1" + "Unit 1" + "Room 1701".
        assertEquals("Building 1Unit 1Room 1701", ((TextView) screen.findViewById(R.id.tv_house_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_call).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_no_data).getVisibility());

        ExclusiveKeeperViewModel keeper = new ExclusiveKeeperViewModel(RuntimeEnvironment.getApplication());
        keeper.queryHouseList();
        // h17 is the only house, so records[0] is it.
        HouseDTO house = this.<Response<Page<HouseDTO>>>data(Backend.await(keeper.getHouseData())).getData().getRecords()[0];
        keeper.queryBuildingButler(house.getBuildingId());
        StaffInfoDTO butler = this.<Response<StaffInfoDTO>>data(Backend.await(keeper.getBuildingButlerLiveData())).getData();
        assertEquals("13700000001", butler.getMobile());
        keeper.isOpenTRTC(house.getHouseId());
        // isOpenTRTC reports false for h17, for which no row turning it on was seeded.
        assertFalse(this.<Response<Boolean>>data(Backend.await(keeper.getHouseOpenTrtcLiveData())).getData());
        // Adds staff user 5 with isTrtc "1", after which the query for the butler's userId returns
        // true.
        server.insert("user", row("id", 5, "phone", "13700000001", "isTrtc", "1"));
        keeper.queryPropertyTrtc(String.valueOf(butler.getUserId()));
        assertTrue(this.<Response<Boolean>>data(Backend.await(keeper.getPropertyTrtcLiveData())).getData());
    }

    @Test
    public void theLiftIsCalledToTheUsersHouseOnly() {
        // From its screen: where the project allows lift calls, its button calls the lift to the user's one house.
        server.insert("project_config", row("projectId", 17, "isCallLift", "1"));
        // A ladder row keyed by p17, the same person id that is placed in UserCache next.
        server.insert("ladder", row("id", "p17", "version", "HUAWEI_MIDDLE"));
        UserDetailDTO person = new UserDetailDTO();
        person.setPersonId("p17");
        UserCache.setCurProjectUserInfo(person);
        CallElevatorActivity screen = Robolectric.buildActivity(CallElevatorActivity.class).setup().get();
        View call = screen.findViewById(R.id.tv_call_elevator);
        // Waits until the button is shown, has a height and has a visible rectangle, so the click
        // is one a user could make.
        Backend.waitUntil(() -> call.isShown() && call.getHeight() > 0 && call.getGlobalVisibleRect(new Rect()));
        call.performClick();
        // Polls until the tap has written a lift_call row; the predicate c -> true selects every
        // row.
        Backend.waitUntil(() -> !server.select("lift_call", c -> true).isEmpty());
        assertEquals("h17", server.select("lift_call", c -> true).get(0).get("houseId"));

        // A second ladder row, keyed by the string "17" to match the cached project id, for the
        // view model's version query.
        server.insert("ladder", row("id", "17", "version", "HUAWEI_MIDDLE"));
        CallElevatorViewModel lift = new CallElevatorViewModel(RuntimeEnvironment.getApplication());
        lift.getLadderDeviceVersion();
        assertEquals("HUAWEI_MIDDLE", this.<Response<String>>data(Backend.await(lift.getDeviceVersionLiveData())).getData());
        lift.queryCallElevator("h17");
        assertTrue(this.<Response<Boolean>>data(Backend.await(lift.getCallElevatorLiveData())).getData());
        // A new view model, so the failed call's response is not mixed up with the earlier
        // success.
        CallElevatorViewModel elsewhere = new CallElevatorViewModel(RuntimeEnvironment.getApplication());
        elsewhere.queryCallElevator("h99");
        // A house that is not linked to the user is refused: the response itself reports failure.
        assertFalse(this.<Response<Boolean>>data(Backend.await(elsewhere.getCallElevatorLiveData())).isSuccess());
    }
}
