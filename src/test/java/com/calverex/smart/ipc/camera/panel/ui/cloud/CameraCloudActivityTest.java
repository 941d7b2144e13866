/*
 * Drives the cloud-recording panel and its large-screen variant under Robolectric. open puts a
 * camera in a new home, stores three one-minute cloud recordings (yesterday 1:00, today 1:00 and
 * 2:00) and starts the given panel class. Each test passes its own device id, so the recordings
 * stored for one test are kept apart from the others'. The tests cover the day and event lists,
 * deleting a day or cancelling that delete, mute, speed, cancelling a download, and the pad
 * variant's full-screen switch.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.camera.middleware.cloud.CloudCamera;
import com.calverex.smart.camera.middleware.cloud.CloudStorage;
import com.calverex.smart.ipc.TestHome;
import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.CameraCloudActivity;
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.CameraCloudActivityHD;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CameraCloudActivityTest {

    /**
     * Epoch seconds for today at the given hour, with minute and second zeroed. Milliseconds drop
     * out in the division.
     */
    private static long todayAt(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** The cloud panel of a camera with recordings yesterday at 1 and today at 1 and 2. */
    private static <T extends Activity> T open(Class<T> panel, String devId) {
        TestHome.with(TestHome.device(devId, "Porch camera", DeviceBean.CAP_WIFI));
        // 86 400 seconds is one day, so this recording is yesterday at 1:00, lasting 60 seconds.
        CloudStorage.addRecording(devId, todayAt(1) - 86_400, todayAt(1) - 86_400 + 60);
        CloudStorage.addRecording(devId, todayAt(1), todayAt(1) + 60);
        CloudStorage.addRecording(devId, todayAt(2), todayAt(2) + 60);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), panel).putExtra("extra_camera_uuid", devId);
        T screen = Robolectric.buildActivity(panel, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theNewestDaysEventsPlayAndDeletingTheWholeDayLeavesTheDayBefore() {
        CameraCloudActivity screen = open(CameraCloudActivity.class, "cloudCam1");

        RecyclerView days = screen.findViewById(R.id.rv_day_list);
        RecyclerView events = screen.findViewById(R.id.rv_cloud_record_list);
        // Two days have recordings, and today's two recordings fill the event list.
        assertEquals(2, days.getAdapter().getItemCount());
        assertEquals(2, events.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_cloud_video_status).getVisibility());

        screen.findViewById(R.id.iv_cloud_delete).performClick();
        // Item 1 of the delete choice is picked and confirmed. That removes both of today's
        // recordings, leaving one recording, one day and one event.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, CloudStorage.getRecordings("cloudCam1").size());
        assertEquals(1, days.getAdapter().getItemCount());
        assertEquals(1, events.getAdapter().getItemCount());
    }

    @Test
    public void cancellingTheDeleteOfTheDayResumesTheVideo() {
        CameraCloudActivity screen = open(CameraCloudActivity.class, "cloudCam2");
        screen.findViewById(R.id.iv_cloud_delete).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // While the delete choice is open, the pause button is selected. Cancelling deselects it
        // and deletes nothing, so all three recordings remain.
        assertEquals(true, screen.findViewById(R.id.iv_cloud_pause).isSelected());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.findViewById(R.id.iv_cloud_pause).isSelected());
        assertEquals(3, CloudStorage.getRecordings("cloudCam2").size());
    }

    @Test
    public void theMuteButtonTurnsThePlayersSoundOn() {
        CameraCloudActivity screen = open(CameraCloudActivity.class, "cloudCam4");
        screen.findViewById(R.id.iv_cloud_mute).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tap on mute leaves the button unselected, and the camera's mute value reads 0.
        assertFalse(screen.findViewById(R.id.iv_cloud_mute).isSelected());
        assertEquals(0, new CloudCamera("cloudCam4").getCloudMute());
    }

    @Test
    public void theSpeedButtonSpeedsThePlayerUp() {
        CameraCloudActivity screen = open(CameraCloudActivity.class, "cloudCam5");
        screen.findViewById(R.id.tv_cloud_speed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tap on the speed button sets the playback speed value to 2.
        assertEquals(2, new CloudCamera("cloudCam5").getPlayCloudDataSpeed());
    }

    @Test
    public void aCancelledDownloadClosesItsProgressAndWritesNoVideo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraCloudActivity screen = open(CameraCloudActivity.class, "cloudCam6");
        screen.findViewById(R.id.iv_cloud_download).performClick();
        // Confirms the selection and accepts the prompt. The progress dialog that follows is then
        // cancelled through its negative button.
        screen.findViewById(R.id.tv_cloud_select_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        progress.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Two seconds of clock let delayed work run. The progress dialog must be closed and still
        // be the newest dialog, so no other dialog appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(progress.isShowing());
        assertSame(progress, ShadowDialog.getLatestDialog());
        // Looks for files starting with "cloud_" in the app's external Camera folder. File.list
        // returns null when that folder does not exist, which also counts as nothing written.
        String[] videos = new File(screen.getExternalFilesDir(null), "Camera").list((dir, name) -> name.startsWith("cloud_"));
        assertTrue(videos == null || videos.length == 0);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void thePadVariantTurnsToLandscapeByLayingItselfOutAgain() {
        CameraCloudActivityHD screen = open(CameraCloudActivityHD.class, "cloudCam3");
        // After full screen, the panel is no longer portrait and hides its operate bar, while the
        // requested orientation stays unspecified.
        screen.findViewById(R.id.iv_cloud_full_screen).performClick();

        assertFalse(screen.isPortrait());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_cloud_operate).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, screen.getRequestedOrientation());
    }
}
