package com.smart.cloud.live.mine;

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

    private void opened(String door, String time) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", server.auth.user(PHONE).get("id"));
        row.put("deviceName", door);
        row.put("eventTime", time);
        server.insert("event", row);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMonthShowsItsDaysAndADayItsOpeningsNewestFirst() {
        Backend.signIn(server, PHONE);
        opened("North gate", "2026-12-03 08:01:00");
        opened("Unit 2 door", "2026-12-03 19:40:00");
        opened("North gate", "2026-12-09 07:55:00");
        opened("North gate", "2026-11-30 22:00:00");
        OpenDoorRecordViewModel records = new OpenDoorRecordViewModel(RuntimeEnvironment.getApplication());

        records.queryMonthOpenDoorRecord("2026-12");
        String[] days = ((ChangedAction<Response<String[]>>) Backend.await(records.getOpenMonthDoorRecord())).getData().getData();
        assertArrayEquals(new String[]{"2026-12-09 07:55:00", "2026-12-03 19:40:00"}, days);

        records.queryOpenDoorRecord(new DoorRecordQuery().setDate("2026-12-03").setCurrent(1));
        OpenDoorRecordDTO[] openings = ((ChangedAction<Response<Page<OpenDoorRecordDTO>>>) Backend.await(records.getOpenDoorRecord()))
                .getData().getData().getRecords();
        assertEquals(2, openings.length);
        assertEquals("Unit 2 door", openings[0].getDeviceName());
        assertEquals("North gate", openings[1].getDeviceName());
    }
}
