/*
 * Drives the dual-lens camera playback screen under Robolectric, using recordings registered with
 * ThingSmartCameraP2P.addRecording. at turns "days ago and hour" into epoch seconds. open puts the
 * camera in a new home, grants storage and starts the screen. confirmLatestDialog accepts the
 * newest alert. The tests cover recording a clip and downloading a range into the camera's record
 * folder, the dialog shown for one card status, and the no-card view for another. They also cover
 * pause and play on both lenses, seeking on the ruler, picking yesterday in the calendar, and a
 * snapshot from the chosen lens.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.camera.middleware.p2p.ThingSmartCameraP2P;
import com.calverex.smart.camera.uiview.timerrulerview.PlayBackTimebarView;
import com.calverex.smart.camera.utils.IPCCameraUtils;
import com.calverex.smart.ipc.TestHome;
import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.ipc.camera.panel.ui.binocular.view.BinocularCamPlayBackMonitorView;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BinocularCamPlayBackPanelTest {

    /**
     * Moves back daysAgo days from now in the default time zone and zeroes minute and second.
     * Milliseconds are left but drop out in the division to seconds. E.g. at(0, 1) is today
     * 01:00:00 and at(1, 3) is yesterday 03:00:00. The int cast holds while seconds stay below
     * Integer.MAX_VALUE.
     */
    private static int at(int daysAgo, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return (int) (c.getTimeInMillis() / 1000);
    }

    /**
     * Runs everything queued on the main looper, so callbacks posted by the screen finish before
     * the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call creates a new home holding a Wi-Fi device with this id. It grants storage write
     * permission so files can be saved, then opens the screen for that id through the
     * extra_camera_uuid extra.
     */
    private static BinocularCamPlayBackPanelActivity open(String devId) {
        TestHome.with(TestHome.device(devId, "Garden camera", DeviceBean.CAP_WIFI));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BinocularCamPlayBackPanelActivity.class)
                .putExtra("extra_camera_uuid", devId);
        BinocularCamPlayBackPanelActivity screen =
                Robolectric.buildActivity(BinocularCamPlayBackPanelActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    /**
     * Presses the positive button of the newest alert, then idles so the work it starts completes.
     */
    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aRecordingAndADownloadedRangeAreSavedForTheCamera() {
        ThingSmartCameraP2P.addRecording("dualCam2", at(0, 1), at(0, 1) + 600);
        BinocularCamPlayBackPanelActivity screen = open("dualCam2");
        // Both the recorded clip and the downloaded range are expected in this folder. Its file
        // count is checked after each step.
        File folder = new File(IPCCameraUtils.recordPath("dualCam2"));

        // The first tap starts recording and selects the button. The second stops it, and after
        // idling the photo layout shows and one file is in the folder.
        screen.findViewById(R.id.iv_cloud_record).performClick();
        assertTrue(screen.findViewById(R.id.iv_cloud_record).isSelected());
        screen.findViewById(R.id.iv_cloud_record).performClick();
        idle();
        assertFalse(screen.findViewById(R.id.iv_cloud_record).isSelected());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.camera_photo_layout).getVisibility());
        assertEquals(1, folder.list().length);

        screen.findViewById(R.id.iv_cloud_download).performClick();
        // Pause is disabled once download mode starts and enabled again after the download
        // completes.
        assertFalse(screen.findViewById(R.id.iv_pause).isEnabled());
        screen.findViewById(R.id.ll_cloud_download).performClick();
        confirmLatestDialog();
        String[] files = folder.list();
        // Sorted so each file's position is fixed. For the 600 s clip starting at today 01:00, the
        // name is at(0, 1) + "_" + (at(0, 1) + 600) + ".mp4".
        Arrays.sort(files);
        assertEquals(2, files.length);
        assertEquals(at(0, 1) + "_" + (at(0, 1) + 600) + ".mp4", files[0]);
        assertEquals(screen.getString(R.string.ipc_cloud_download_complete),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        assertTrue(screen.findViewById(R.id.iv_pause).isEnabled());
    }

    @Test
    public void anAbnormalCardIsFormattedOnConfirmAndAMissingCardIsShown() {
        ThingSmartCameraP2P.addRecording("dualCam3", at(0, 1), at(0, 1) + 600);
        // Status 2 is set before the screen opens, and the first alert shown is accepted by
        // confirmLatestDialog. Afterwards the camera reports status 1.
        ThingSmartCameraP2P.setSdCardStatus("dualCam3", 2);
        BinocularCamPlayBackPanelActivity screen = open("dualCam3");

        confirmLatestDialog();
        // Moves the clock forward one second so delayed work after the format runs before the
        // toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(screen.getString(R.string.pps_format_succeed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, new ThingSmartCameraP2P("dualCam3").getSdCardStatus());

        // With status 5 and the screen opened fresh, the no-card view shows and the calendar
        // button is disabled.
        ThingSmartCameraP2P.setSdCardStatus("dualCam4", 5);
        BinocularCamPlayBackPanelActivity noCard = open("dualCam4");
        assertEquals(View.VISIBLE, noCard.findViewById(R.id.binocular_playback_no_sdcard).getVisibility());
        assertFalse(noCard.findViewById(R.id.iv_play_calendar).isEnabled());
    }

    @Test
    public void bothLensesPlayPauseAndSeekAnotherDayIsPickedAndTheSnapshotComesFromTheChosenLens() {
        TestHome.with(TestHome.device("dualCam1", "Garden camera", DeviceBean.CAP_WIFI));
        // Three 600-second recordings: today at 1:00 and 2:00, and yesterday at 3:00.
        ThingSmartCameraP2P.addRecording("dualCam1", at(0, 1), at(0, 1) + 600);
        ThingSmartCameraP2P.addRecording("dualCam1", at(0, 2), at(0, 2) + 600);
        ThingSmartCameraP2P.addRecording("dualCam1", at(1, 3), at(1, 3) + 600);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BinocularCamPlayBackPanelActivity.class)
                .putExtra("extra_camera_uuid", "dualCam1");
        BinocularCamPlayBackPanelActivity screen =
                Robolectric.buildActivity(BinocularCamPlayBackPanelActivity.class, intent).setup().get();
        idle();

        // Today's first recording plays on both lenses; pause and mute are on.
        PlayBackTimebarView ruler = screen.findViewById(R.id.ctv_playback);
        // The ruler starts at the earliest of today's recordings.
        assertEquals(at(0, 1), ruler.getCurrentTime());
        BinocularCamPlayBackMonitorView lens1 = screen.findViewById(R.id.monitor1);
        BinocularCamPlayBackMonitorView lens2 = screen.findViewById(R.id.monitor2);
        assertEquals(View.GONE, lens1.findViewById(R.id.camera_loading_img).getVisibility());
        assertEquals(View.GONE, lens2.findViewById(R.id.camera_loading_img).getVisibility());
        assertTrue(screen.findViewById(R.id.iv_pause).isEnabled());
        RecyclerView days = screen.findViewById(R.id.rv_day_list);
        assertTrue(days.getAdapter().getItemCount() >= 1);

        // Pause stops both lenses, and play goes on.
        screen.findViewById(R.id.iv_pause).performClick();
        // Play state is compared by enum constant name, so only PAUSE or PLAY matters, not the
        // enum class.
        assertEquals("PAUSE", lens1.getVideoPlayStatus().getStatus().name());
        assertEquals("PAUSE", lens2.getVideoPlayStatus().getStatus().name());
        screen.findViewById(R.id.iv_pause).performClick();
        assertEquals("PLAY", lens1.getVideoPlayStatus().getStatus().name());

        // A drag of the time line that stops a minute into the second recording plays from there.
        ruler.getOnBarMoveListener().onBarMoveFinish(at(0, 2), at(0, 2) + 600, at(0, 2) + 60, 0, false);
        // The ruler moves to the stop time that was passed, at(0, 2) + 60, and lens 2 keeps
        // playing.
        assertEquals(at(0, 2) + 60, ruler.getCurrentTime());
        assertEquals("PLAY", lens2.getVideoPlayStatus().getStatus().name());

        // Yesterday from the calendar plays yesterday's recording.
        screen.findViewById(R.id.iv_play_calendar).performClick();
        idle();
        // The calendar is a platform DatePickerDialog. The date is set with updateDate and
        // confirmed, and idling lets the screen load the chosen day.
        DatePickerDialog calendar = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        // at returns seconds, so the value is multiplied by 1000L, a long, before it is set as
        // milliseconds.
        yesterday.setTimeInMillis(at(1, 3) * 1000L);
        calendar.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH));
        calendar.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(at(1, 3), ruler.getCurrentTime());

        // Switching to the second lens alone: the snapshot is that lens's.
        lens2.performClick();
        // After these two clicks, the asserts expect lens 2 selected and lens 1 not.
        lens1.performClick();
        assertFalse(lens1.isSelected());
        assertTrue(lens2.isSelected());
        screen.findViewById(R.id.iv_cloud_snapshot).performClick();
        // The snapshot is saved in the same record folder. Its name is expected to end in "_1.jpg"
        // while lens 2 is the selected lens.
        String[] pictures = new File(IPCCameraUtils.recordPath("dualCam1")).list();
        assertEquals(1, pictures.length);
        // Arrays.toString as the message lists the folder's contents if the check fails.
        assertTrue(Arrays.toString(pictures), pictures[0].endsWith("_1.jpg"));
    }
}
