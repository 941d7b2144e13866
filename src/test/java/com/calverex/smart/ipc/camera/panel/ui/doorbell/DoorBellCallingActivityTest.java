/*
 * Robolectric tests that open the doorbell call screen the way a push does and check every way the
 * call can end. ring sends bell1 or null through the camera manager's doorbell route, takes the
 * intent that route started and builds the activity from it. The endings tested are answer,
 * refuse, a 30-second timeout, a missing device id, and a timeout while paused, which must also
 * leave no sound playing. setUp gives TestHome a Wi-Fi device with id bell1 named Front door
 * before each test, so ring("bell1") has a device to show.
 */
package com.calverex.smart.ipc.camera.panel.ui.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calverex.smart.ipc.TestHome;
import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.stencil.component.media.MediaUtils;
import com.calverex.stencil.component.media.PlayMediaEnum;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.smart.cloud.live.sdk.manager.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DoorBellCallingActivityTest {

    @Before
    public void setUp() {
        // SimpleDraweeView needs Fresco started before it inflates, and the guard stops a later
        // test in the same process from starting it a second time.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
        TestHome.with(TestHome.device("bell1", "Front door", DeviceBean.CAP_WIFI));
    }

    /** The call as the app opens it for a doorbell push: the "camera_door_bell" route. */
    private ActivityController<DoorBellCallingActivity> ring(String devId) {
        CameraManager.getInstance().gotoCameraDoorbellPanel(devId);
        // getNextStartedActivity returns the intent the route queued, so the screen is built with
        // the extras the app itself would pass, and setup then takes it up to resumed.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(DoorBellCallingActivity.class, intent).setup();
    }

    @Test
    public void callShowsTheDoorbellAndItsPictureThenAnswerEndsIt() {
        DoorBellCallingActivity activity = ring("bell1").get();
        assertEquals("Front door", ((TextView) activity.findViewById(R.id.tv_doorbell_title)).getText());
        SimpleDraweeView picture = activity.findViewById(R.id.img_door_bell_pic);
        // A non-null controller shows the picture view was handed an image to load.
        assertTrue(picture.getController() != null);
        assertFalse(activity.isFinishing());

        // In this test img_speaker_active acts as the answer button, and tapping it alone must
        // finish the screen.
        activity.findViewById(R.id.img_speaker_active).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refuseOrThirtySecondsEndTheCallAndNoDeviceEndsItAtOnce() {
        DoorBellCallingActivity refused = ring("bell1").get();
        refused.findViewById(R.id.img_speaker_cancel).performClick();
        assertTrue(refused.isFinishing());

        DoorBellCallingActivity unanswered = ring("bell1").get();
        // After 29 seconds the call is still open, and 2 more seconds (31 in all) pass the
        // 30-second mark, so the timeout finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertFalse(unanswered.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(unanswered.isFinishing());

        // A null device id makes the screen finish during setup, yet its loading image is still
        // left visible.
        DoorBellCallingActivity noDevice = ring(null).get();
        assertTrue(noDevice.isFinishing());
        assertEquals(View.VISIBLE, noDevice.findViewById(R.id.img_loading).getVisibility());
    }

    @Test
    public void aCallCoveredByAnotherWindowStopsRingingWhenItTimesOut() {
        ActivityController<DoorBellCallingActivity> call = ring("bell1");
        // Gaining window focus is what starts the ringtone here, so focus is granted before
        // checking that MediaUtils reports the doorbell sound.
        call.windowFocusChanged(true);
        assertEquals(PlayMediaEnum.DOORBELL, MediaUtils.getPlaying());

        // Pausing stands for another window covering the call, and the 31-second idle shows the
        // timeout still fires while paused. Destroying the screen afterwards must leave nothing
        // playing.
        call.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(call.get().isFinishing());
        call.stop().destroy();
        assertNull(MediaUtils.getPlaying());
    }
}
