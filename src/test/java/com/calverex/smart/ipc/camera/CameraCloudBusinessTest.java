/*
 * Tests two parts of CameraCloudBusiness: deleting a camera's cloud recordings within a time
 * range, and the RxJava global error handler it installs. answer[0] is read right after subscribe,
 * so the results must be delivered synchronously in this setup. The handler test swaps the
 * thread's uncaught handler and restores it, together with the Rx plugins, in finally.
 */
package com.calverex.smart.ipc.camera;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.camera.middleware.cloud.CloudStorage;
import com.calverex.smart.ipc.camera.panel.ui.cloud.business.CameraCloudBusiness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraCloudBusinessTest {

    @Test
    public void deleteByDayRemovesThatDaysCloudRecordingsOnly() {
        // Two recordings: one inside the range 0 to 86 400 and one at 90 000, past its end.
        CloudStorage.addRecording("cloudCam", 1_000, 1_060);
        CloudStorage.addRecording("cloudCam", 90_000, 90_060);
        Object[] answer = new Object[1];
        new CameraCloudBusiness().deleteCloudDataByDay("cloudCam", 0, 86_400, "+08:00")
                .subscribe(o -> answer[0] = o);
        // Only the first recording lies in the range, so one is deleted and the one at 90 000 is
        // left in first place.
        assertEquals(1, ((JSONObject) answer[0]).getIntValue("deleted"));
        assertEquals(90_000, CloudStorage.getRecordings("cloudCam").get(0)[0]);

        // A camera with no recordings gives an error rather than zero deleted, and the error
        // consumer stores its message.
        new CameraCloudBusiness().deleteCloudDataByDay("emptyCam", 0, 86_400, "+08:00")
                .subscribe(o -> answer[0] = o, e -> answer[0] = ((Throwable) e).getMessage());
        assertEquals("No cloud recordings of emptyCam", answer[0]);
    }

    @Test
    public void rxErrorHandlerDropsIoErrorsAndRaisesStateErrors() {
        List<Throwable> raised = new ArrayList<>();
        // Errors the handler passes on reach the thread's uncaught handler, so that handler is
        // swapped for one that collects them.
        Thread.UncaughtExceptionHandler old = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> raised.add(e));
        try {
            new CameraCloudBusiness().initRxJavaHander();
            // The I/O cause wrapped in UndeliverableException is dropped, while the
            // IllegalStateException is passed on, so exactly one error is collected.
            RxJavaPlugins.onError(new UndeliverableException(new IOException("gone")));
            RxJavaPlugins.onError(new IllegalStateException("bad"));
            assertEquals(1, raised.size());
            assertEquals("bad", raised.get(0).getMessage());
        } finally {
            // reset removes the installed global handler so later tests do not inherit it.
            RxJavaPlugins.reset();
            Thread.currentThread().setUncaughtExceptionHandler(old);
        }
    }
}
