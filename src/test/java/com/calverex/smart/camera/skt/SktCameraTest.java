/*
 * Tests SktCameraImpl's task queue. dispatchEvent queues a camera task with its parameters and a
 * callback, and the answers come back in dispatch order. Each answer is recorded as "name:code",
 * with list data appended, so a test can compare the whole sequence at once. The last two tests
 * swap in an executor that only holds tasks; this lets a timeout pass on the main-looper clock
 * before held tasks are run by hand.
 */
package com.calverex.smart.camera.skt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calverex.smart.camera.middleware.p2p.ThingSmartCameraP2P;
import com.calverex.smart.camera.panelimpl.playback.bean.RecordInfoBean;
import com.calverex.smart.camera.skt.api.ThingCameraEvent;
import com.calverex.smart.camera.skt.api.ThingCameraStatus;
import com.calverex.smart.camera.skt.api.ThingCameraTaskCallback;
import com.calverex.smart.camera.skt.impl.SktCameraImpl;
import com.calverex.smart.ipc.TestHome;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SktCameraTest {

    private final List<String> results = new ArrayList<>();

    private ThingCameraTaskCallback record(String name) {
        // Only List data is appended, so the days query shows its days while other answers show
        // just the code.
        return (code, data) -> results.add(name + ":" + code + (data instanceof List ? ":" + data : ""));
    }

    /**
     * The camera's device is seeded into the home before the instance is created.
     */
    private SktCameraImpl camera(String devId) {
        TestHome.with(TestHome.device(devId, "Camera", DeviceBean.CAP_WIFI));
        return new SktCameraImpl(devId);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void syncOfficeRunsEventsInOrderAgainstTheCamerasRecordings() {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.MARCH, 5, 10, 0, 0);
        // Seconds since the epoch at 10:00 on the chosen day; a 60-second recording is added from
        // that point.
        int start = (int) (day.getTimeInMillis() / 1000);
        ThingSmartCameraP2P.addRecording("cam1", start, start + 60);
        SktCameraImpl camera = camera("cam1");

        Map<String, Object> month = new HashMap<>();
        month.put("year", 2026);
        month.put("month", 3);
        // dayParams copies year and month and adds the day, so the slice query targets the
        // recording's day.
        Map<String, Object> dayParams = new HashMap<>(month);
        dayParams.put("day", 5);
        // The slice callback stores its data here, because a lambda cannot assign a local
        // variable.
        Object[] slices = new Object[1];
        camera.dispatchEvent(ThingCameraEvent.CONNECT, null, false, record("connect"));
        camera.dispatchEvent(ThingCameraEvent.QUERY_DAYS_WITH_DATA, month, false, record("days"));
        camera.dispatchEvent(ThingCameraEvent.QUERY_TIME_SLICE_DATA_OF_DAY, dayParams, false,
                (code, data) -> slices[0] = data);
        camera.dispatchEvent(ThingCameraEvent.MUTE, Collections.singletonMap("mute", "on"), false, record("mute"));
        idle();

        // The days query returns the one day with a recording as "05"; mute answers -1310 in this
        // setup.
        assertEquals(List.of("connect:0", "days:0:[05]", "mute:-1310"), results);
        // The first slice ends where the recording ends, at start + 60.
        assertEquals(start + 60, ((RecordInfoBean) slices[0]).getItems().get(0).getEndTime());
        assertEquals(2, camera.getCameraStatus(ThingCameraStatus.CONNECT));
    }

    @Test
    public void timedOutTaskIsReportedOnceAndTheQueueMovesOn() {
        SktCameraImpl camera = camera("cam2");
        List<Runnable> held = new ArrayList<>();
        // Held tasks run only when the test calls run(), so the connect task cannot answer before
        // its timeout.
        camera.setExecutor(held::add);
        camera.dispatchEvent(ThingCameraEvent.CONNECT, null, false, record("connect"));
        camera.dispatchEvent(ThingCameraEvent.DISCONNECT, null, false, record("disconnect"));
        idle();
        // 11 s of main-looper time pass the task timeout: connect reports -4001 once, and the
        // queue moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(List.of("connect:-4001"), results);

        // Running the held connect late still delivers its own answer, connect:0, after the
        // timeout entry.
        held.get(0).run();
        idle();
        assertEquals(List.of("connect:-4001", "connect:0"), results);
        // The disconnect task, handed on at the timeout, answers normally.
        held.get(1).run();
        idle();
        assertEquals("disconnect:0", results.get(2));
    }

    @Test
    public void aLateAnswerAfterATimeoutDoesNotStartTheNextTaskBesideTheRunningOne() {
        SktCameraImpl camera = camera("cam3");
        List<Runnable> held = new ArrayList<>();
        camera.setExecutor(held::add);
        camera.dispatchEvent(ThingCameraEvent.CONNECT, null, false, record("connect"));
        camera.dispatchEvent(ThingCameraEvent.DISCONNECT, null, false, record("disconnect"));
        camera.dispatchEvent(ThingCameraEvent.CONNECT, null, false, record("reconnect"));
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // After the timeout, connect and disconnect are held and reconnect still waits.
        assertEquals(2, held.size());

        // The late connect answer must not hand reconnect to the executor while disconnect is
        // still running, so the count stays at 2.
        held.get(0).run();
        idle();
        assertEquals(2, held.size());
        held.get(1).run();
        idle();
        // Reconnect is handed on only once disconnect answers.
        assertEquals(3, held.size());
    }
}
