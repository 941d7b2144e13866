/*
 * Tests door-open records against the shared ICloudServer in two ways. One test calls
 * OpenDoorRecordViewModel directly, asking for the days of a month and then the page of one day.
 * The other starts from the main screen so that the record menu resolves to its activity, then
 * reads the rows that screen shows. opened() inserts events for the signed-in user, so it must run
 * after sign-in, and tearDown logs out and resets the server.
 */
package com.smart.cloud.live.mine;

import static org.junit.Assert.assertTrue;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.smart.cloud.live.R;
import com.smart.cloud.live.SDKManager;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.mainv2.MainActivityV2;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mine.view.OpenDoorRecordActivity;
import java.time.LocalDate;
import java.util.List;
import org.robolectric.Robolectric;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.mine.viewmodel.OpenDoorRecordViewModel;
import com.smart.sdk.iowner.entity.DoorRecordQuery;
import com.smart.sdk.iowner.entity.OpenDoorRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Door-open records: the days of a month that have openings, and the openings of one day.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenDoorRecordTest {

    /**
     * This phone number is used both to sign in and to look up the user id that tags each inserted
     * event.
     */
    private static final String PHONE = "13800000004";
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * Each event is tied to the user only by id; the tests add any other fields, such as the area
     * name, separately.
     */
    private void opened(String door, String time) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", server.auth.user(PHONE).get("id"));
        row.put("deviceName", door);
        row.put("eventTime", time);
        server.insert("door_event", row);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMonthShowsItsDaysAndADayItsOpeningsNewestFirst() {
        Backend.signIn(server, PHONE);
        opened("North gate", "2026-12-03 08:01:00");
        opened("Unit 2 door", "2026-12-03 19:40:00");
        opened("North gate", "2026-12-09 07:55:00");
        // This event falls in the previous month, so the month query must leave it out.
        opened("North gate", "2026-11-30 22:00:00");
        OpenDoorRecordViewModel records = new OpenDoorRecordViewModel(RuntimeEnvironment.getApplication());

        records.queryMonthOpenDoorRecord("2026-12");
        String[] days = ((ChangedAction<Response<String[]>>) Backend.await(records.getOpenMonthDoorRecord())).getData().getData();
        // The month result holds one entry per day that has openings, using that day's latest
        // event time, newest day first. The earlier day is represented by 19:40 rather than 08:01,
        // and the previous month's event is dropped.
        assertArrayEquals(new String[]{"2026-12-09 07:55:00", "2026-12-03 19:40:00"}, days);

        // Both events of that day come back on page 1, newest first, so the 19:40 door comes
        // before the 08:01 one.
        records.queryOpenDoorRecord(new DoorRecordQuery().setDate("2026-12-03").setCurrent(1));
        OpenDoorRecordDTO[] openings = ((ChangedAction<Response<Page<OpenDoorRecordDTO>>>) Backend.await(records.getOpenDoorRecord()))
                .getData().getData().getRecords();
        assertEquals(2, openings.length);
        assertEquals("Unit 2 door", openings[0].getDeviceName());
        assertEquals("North gate", openings[1].getDeviceName());
    }

    /** From the main screen of an owner with a passed house, the record menu's screen lists today's openings. */
    @Test
    public void todaysOpeningsShowTheDoorItsAreaAndTheTime() {
        Backend.signIn(server, PHONE);
        UserCache.setUserPhone(PHONE);
        // As in MainTabsTest: the start-up steps the welcome screen takes before the main screen.
        SDKManager.initSDK().blockingAwait();
        Object me = server.auth.user(PHONE).get("id");
        server.insert("project", Map.of("projectId", 31, "projectName", "Garden Court", "enable", 2));
        server.insert("frame", Map.of("id", "h101", "name", "Room 101", "puid", "0", "level", 4));
        server.insert("house_person", Map.of("houseId", "h101", "userId", me, "projectId", 31, "householdType", 1, "auditStatus", 2));
        server.insert("project_service", Map.of("projectId", 31, "serviceType", "YZ", "expire", false));
        server.insert("menu", Map.of("projectId", 31, "id", 62, "parentId", 0, "name", "Community"));
        server.insert("menu", Map.of("projectId", 31, "id", 76, "parentId", 0, "name", "Mine"));
        server.insert("menu", Map.of("projectId", 31, "id", 66, "parentId", 76, "name", "Door records"));
        // LocalDate.now() puts the event on today, the day the record screen lists when it opens.
        opened("North gate", LocalDate.now() + " 08:01:00");
        // The row returned by select is changed in place to add the area name, which the screen
        // shows next to the door.
        server.select("door_event", r -> "North gate".equals(r.get("deviceName"))).get(0).put("deviceRegionName", "Building 2");

        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        // Menu 66 and the house flag are filled in only after the main screen loads the project,
        // so both must be ready before the activity name is read.
        Backend.waitUntil(() -> UserCache.isCurProjectHasHouse() && MenuUtils.getInstance().getMenuVO(66) != null);
        // The record screen is opened by the class name that menu 66 maps to, so a wrong mapping
        // fails here.
        Intent records = new Intent().setClassName(main, MenuUtils.getInstance().getMenuVO(66).getActivityName());
        OpenDoorRecordActivity screen = Robolectric.buildActivity(OpenDoorRecordActivity.class, records).setup().get();
        // Exactly one row is expected: today's single event.
        Backend.waitUntil(() -> Screen.laidOut(screen.findViewById(R.id.rv_record)).getChildCount() == 1);
        RecyclerView rows = screen.findViewById(R.id.rv_record);
        // The time is shown as hours and minutes only, so the row holds 08:01 without the seconds.
        assertTrue(Screen.shownTexts(rows.getChildAt(0)).containsAll(List.of("North gate", "Building 2", "08:01")));
    }
}
